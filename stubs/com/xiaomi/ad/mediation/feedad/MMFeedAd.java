// Stand-in for the ad SDK (not the vendor's code): a feed ad's texts and image addresses, made from
// the request (nothing is fetched); it counts the shows and clicks reported to it.
package com.xiaomi.ad.mediation.feedad;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.Collections;
import java.util.List;

public class MMFeedAd {
    final String id;
    final MMAdConfig config;
    public int shown;
    public int clicked;

    MMFeedAd(String id, MMAdConfig config) {
        this.id = id;
        this.config = config;
    }

    public String getTitle() {
        return "Ad " + id;
    }

    public String getDescription() {
        return "Feed ad " + id;
    }

    public MMAdImage getAdLogo() {
        return new MMAdImage("https://ads.invalid/" + id + "/logo.png");
    }

    public MMAdImage getIcon() {
        return new MMAdImage("https://ads.invalid/" + id + "/icon.png");
    }

    public List<MMAdImage> getImageList() {
        return Collections.singletonList(new MMAdImage("https://ads.invalid/" + id + "/" + config.imageWidth + "x" + config.imageHeight + ".png"));
    }

    public void notifyAdShown() {
        shown++;
    }

    public void notifyAdClicked() {
        clicked++;
    }
}
