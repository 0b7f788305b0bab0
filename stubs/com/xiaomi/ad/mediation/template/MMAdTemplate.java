// Stand-in for the ad SDK (not the vendor's code): a load answers one template ad for the load's container.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate extends MMAdLoader {
    public MMAdTemplate(Context context, String posId) {
        super(context, posId);
    }

    public void load(final MMAdConfig config, final TemplateAdListener listener) {
        answer(new Answer() {
            @Override
            public void loaded() {
                listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(posId, config)));
            }

            @Override
            public void failed(MMAdError error) {
                listener.onTemplateAdLoadError(error);
            }
        });
    }

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }
}
