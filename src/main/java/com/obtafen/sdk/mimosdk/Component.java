/*
 * Initializes the mediation ad SDK with an app id read from this component's configuration and the
 * product name, and lets other code defer work until that init succeeds. waitInit queues runnables
 * in one static Action shared by all instances. The success callback sets isInit and flushes the
 * queue; once isInit is set, each waitInit call runs its runnable right after queuing it. A failed
 * init only logs, so queued work stays pending.
 */
package com.obtafen.sdk.mimosdk;

import android.util.Log;

import com.obtafen.base.AppManager;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IComponent;
import com.obtafen.base.MainApplication;
import com.obtafen.base.common.Action;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class Component extends IComponent {

    /**
     * Static and never reset, so it stays false after a failed init and waitInit then only queues.
     */
    private static boolean isInit = false;
    private static  Action action = new Action();

    @Override
    public void DoInit() {

        Package pkg = getClass().getPackage();
        // Keyed by the package name, so the config entry must use exactly "com.obtafen.sdk.mimosdk".
        String appId = ComponentManager.GetComponent(pkg.getName()).keys.get("AppId");

        MiMoNewSdk.init(
                MainApplication.getInstance(),
                appId,
                AppManager.ProductName(),
                new MIMOAdSdkConfig.Builder().setDebug(false).setStaging(false).build(),  new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.i("hay", "mimosdk onSdkInitSuccess");
                        isInit = true;
                        // Passing null adds nothing and just runs whatever was queued before init
                        // finished.
                        waitInit(null);
                    }

                    @Override
                    public void onFailed(int errCode) {
                        Log.i("hay", "mimosdk onSdkInitFailed");
                    }
                }
        );

        // Called right after starting the SDK init, without waiting for either listener callback.
        super.DoInit();
    }

    /**
     * Non-null runnables are always queued; the queue is run and cleared once isInit is true,
     * which a successful init sets.
     */
    public static void waitInit(Runnable runnable){
        if(runnable!=null)
            action.Add(runnable);
        if(isInit) {
            // Clear after Invoke so each queued runnable runs once, not again on the next flush.
            action.Invoke();
            action.Clear();
        }
    }
}
