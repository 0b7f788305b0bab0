// Stand-in for the ad SDK (not the vendor's code).
package com.xiaomi.ad.mediation;

public class MMAdImage {
    final String url;

    public MMAdImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
