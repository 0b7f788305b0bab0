// Stand-in for the ad SDK (not the vendor's code): init succeeds for a non-empty app id.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdLoader;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, final String appId, String appName, MIMOAdSdkConfig config,
                            final IMediationConfigInitListener listener) {
        MMAdLoader.post(new Runnable() {
            @Override
            public void run() {
                MMAdLoader.initialised = !TextUtils.isEmpty(appId);
                if (MMAdLoader.initialised) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(-1);
                }
            }
        });
    }
}
