package com.obtafen.sdk.mimosdk;

import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;

import com.obtafen.base.AdParam;
import com.obtafen.base.common.ViewUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class Banner {
    final String TAG = "Banner";

    android.app.Activity act;
    FrameLayout bannerView;
    String posId;
    /**
     * objects[0] must be the Activity and objects[1] the position id. The container is made once
     * here, so every load renders into the one that Show puts on screen. The first load is
     * scheduled right away, before any Show.
     */
    public void Init(Object... objects) {
        act = (android.app.Activity) objects[0];
        posId = (String) objects[1];
        bannerView = new FrameLayout(act);
        mAdBanner = new MMAdBanner(act,posId);
        mAdBanner.onCreate();
        Load(0);
    }

    public void Show(AdParam ap) {
        try {
            // The gravity from ap.place decides where the banner sits.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = ap.place;
            ViewUtil.AddContentView(act, bannerView, lp);

            // Only an ad whose load has already finished is shown. Otherwise the container stays
            // empty.
            if (mBannerAd != null) {
                showAd();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Handler loadHandler = new Handler();
    void Load(long del) {
        // Dropping pending callbacks keeps at most one load scheduled. A new call replaces any
        // earlier delay.
        loadHandler.removeCallbacksAndMessages(null);
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },del);
    }


    void loadAd(){
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        /*传递实际的view宽高用于自适应，单位是dp*/
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(bannerView);
        adConfig.setBannerActivity(act);

        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> adList) {
                // Only the first ad is kept. A null or empty list leaves the earlier ad in place.
                if(adList!=null && adList.size()>0){
                    mBannerAd = adList.get(0);
                }
            }
            @Override
            public void onBannerAdLoadError(MMAdError error) {
                Log.i("hay", "loadAd error code : " + error.errorCode + ", message : " + error.errorMessage);
                // A failed load is retried after 5 s.
                Load(5000);
            }
        });
    }


    private void showAd() {
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                Log.i("hay","Banner|onAdShow");
            }

            @Override
            public void onAdClicked() {
                Log.i("hay","Banner|onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                Log.i("hay","Banner|onAdDismissed");
            }

            @Override
            public void onAdRenderFail(int code, String msg){
                Log.i("hay","Banner|onAdRenderFail = "+code+", msg : "+msg);
            }
        });
    }


    private MMBannerAd mBannerAd;
    private MMAdBanner mAdBanner;
    public void Remove() {
        try {
            // The container is always removed. A loaded ad is destroyed and dropped, so no Show
            // reaches it, and a new load starts after 1 s for the next Show.
            ViewUtil.RemoveContentView(act,bannerView);
            if (mBannerAd != null) {
                mBannerAd.destroy();
                mBannerAd = null;
                Load(1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
