// Stand-in for the ad SDK (not the vendor's code): a load answers one banner made from the request.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

public class MMAdBanner extends MMAdLoader {
    public MMAdBanner(Context context, String posId) {
        super(context, posId);
    }

    public void load(final MMAdConfig config, final BannerAdListener listener) {
        answer(new Answer() {
            @Override
            public void loaded() {
                listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(posId, config)));
            }

            @Override
            public void failed(MMAdError error) {
                listener.onBannerAdLoadError(error);
            }
        });
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
