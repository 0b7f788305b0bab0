// Stand-in for the ad SDK (not the vendor's code): a plain view in the load's container; a tap
// dismisses it.
package com.xiaomi.ad.mediation.template;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMTemplateAd {
    final String posId;
    final MMAdConfig config;

    MMTemplateAd(String posId, MMAdConfig config) {
        this.posId = posId;
        this.config = config;
    }

    public void showAd(final TemplateAdInteractionListener listener) {
        if (config.container == null) {
            listener.onAdRenderFailed();
            return;
        }
        final View view = MMAdLoader.view(config.container, "Ad " + posId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                config.container.removeView(view);
                listener.onAdDismissed();
            }
        });
        listener.onAdShow();
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onError(MMAdError error);

        void onAdClicked();

        void onAdShow();

        void onAdDismissed();
    }
}
