// Stand-in for the game-center SDK (not the vendor's code).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
