/*
 * Starts the ad SDK when the application is created, using the AppId key from this package's
 * component entry. It also keeps a static queue of runnables that is released once init has
 * succeeded. waitInit queues its runnable when given one, and after success it invokes and clears
 * the queue. onSuccess sets the flag before calling waitInit(null), so the queue is flushed right
 * then.
 */
package com.obtafen.sdk.mimosdk;

import android.util.Log;

import com.obtafen.base.AppManager;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IApplication;
import com.obtafen.base.common.Action;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class App extends IApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        String appId = ComponentManager.GetComponent(getClass().getPackage().getName()).keys.get("AppId");
        // Debug and staging are off. Success releases the work queued with waitInit; failure
        // only logs.
        MiMoNewSdk.init(app, appId, AppManager.ProductName(), new MIMOAdSdkConfig.Builder().setDebug(false).setStaging(false).build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                Log.i("hay","mimosdk onSdkInitSuccess");
                isInit = true;
                waitInit(null);
            }

            @Override
            public void onFailed(int errCode) {
                Log.i("hay","mimosdk onSdkInitFailed");
            }
        });
    }

    private static Action action =new Action();
    private static boolean isInit=false;
    /**
     * A null runnable queues nothing and only triggers the flush. Before success every runnable
     * waits. After success a runnable is added and run at once together with anything still
     * queued, and Clear stops any entry from running twice.
     */
    public static void waitInit(Runnable runnable){
        if(runnable!=null){
            action.Add(runnable);
        }
        if(isInit){
            action.Invoke();
            action.Clear();
        }
    }
}
