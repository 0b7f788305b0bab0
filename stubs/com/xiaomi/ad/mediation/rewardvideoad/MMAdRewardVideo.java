// Stand-in for the ad SDK (not the vendor's code): a load answers one video for the position.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMAdRewardVideo extends MMAdLoader {
    public MMAdRewardVideo(Context context, String posId) {
        super(context, posId);
    }

    public void load(MMAdConfig config, final RewardVideoAdListener listener) {
        answer(new Answer() {
            @Override
            public void loaded() {
                listener.onRewardVideoAdLoaded(new MMRewardVideoAd("Video " + posId));
            }

            @Override
            public void failed(MMAdError error) {
                listener.onRewardVideoAdLoadError(error);
            }
        });
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
