/*
 * Initialises MiCommplatform when the application is created, using the AppId and AppKey found
 * under this package's component entry. Both init callbacks only log, so nothing here waits on the
 * init result or reacts to it.
 */
package com.obtafen.sdk.xiaomi.gamecenter;

import android.util.Log;

import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IApplication;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class App extends IApplication
{
    public void onCreate()
    {
        super.onCreate();
        Log.i("hay", "xiaomi gamecenter App onCreate");

        // Keys are looked up by this package's name, so the config entry must use
        // "com.obtafen.sdk.xiaomi.gamecenter".
        ComponentInfo ci = ComponentManager.GetComponent(this.getClass().getPackage().getName());

        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(ci.keys.get("AppId"));
        appInfo.setAppKey(ci.keys.get("AppKey"));

        MiCommplatform.Init(app, appInfo, new OnInitProcessListener()
        {
            @Override
            public void finishInitProcess(List<String> nameList, int code)
            {
                // The init code and name list are only logged; no failure path is taken.
                Log.i("hay",
                        "finishInitProcess  list = " + nameList + " i = " + code);
            }

            @Override
            public void onMiSplashEnd()
            {
                Log.i("hay", "onMiSplashEnd");
            }
        });
    }
}
