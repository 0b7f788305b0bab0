// Stand-in for the ad SDK (not the vendor's code): a load answers adCount feed ads made from the request.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.ArrayList;
import java.util.List;

public class MMAdFeed extends MMAdLoader {
    public MMAdFeed(Context context, String posId) {
        super(context, posId);
    }

    public void load(final MMAdConfig config, final FeedAdListener listener) {
        answer(new Answer() {
            @Override
            public void loaded() {
                List<MMFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < config.adCount; i++) {
                    ads.add(new MMFeedAd(posId + "/" + i, config));
                }
                listener.onFeedAdLoaded(ads);
            }

            @Override
            public void failed(MMAdError error) {
                listener.onFeedAdLoadError(error);
            }
        });
    }

    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> ads);

        void onFeedAdLoadError(MMAdError error);
    }
}
