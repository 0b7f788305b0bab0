// Stand-in for the ad SDK (not the vendor's code): shows a plain view in the load's container.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMBannerAd {
    final String posId;
    final MMAdConfig config;
    View view;

    MMBannerAd(String posId, MMAdConfig config) {
        this.posId = posId;
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        if (config.container == null) {
            listener.onAdRenderFail(-1, "no banner container");
            return;
        }
        float density = config.container.getResources().getDisplayMetrics().density;
        view = MMAdLoader.view(config.container, "Ad " + posId, (int) (config.viewWidth * density), (int) (config.viewHeight * density));
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }
}
