// Stand-in for the game-center SDK (not the vendor's code).
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> nameList, int code);

    void onMiSplashEnd();
}
