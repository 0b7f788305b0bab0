/*
 * Quits through the base IQuit step first, then hands the exit to MiCommplatform's miAppExit,
 * which ends the process only on confirmation.
 */
package com.obtafen.sdk.xiaomi.gamecenter;

import android.util.Log;

import com.obtafen.base.IQuit;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;

public class OQuit extends IQuit
{
    public void quit()
    {
        super.quit();

        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner()
        {
            @Override
            public void onExit(int code)
            {
                Log.i("hay", "onExit  code = " + code);
                // Only code 10001 finishes the activity and kills the process; any other code
                // leaves the app running.
                if (code == 10001)
                {
                    //执行游戏退出操作
                    activity.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }
}
