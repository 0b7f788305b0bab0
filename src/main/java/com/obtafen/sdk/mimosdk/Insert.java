/*
 * Keeps one full-screen interstitial ad preloaded for a position id and shows it on request. Init
 * builds the loader and schedules the first request. The load listener stores a returned ad or
 * retries after 5 s. Ready reports whether an ad is held. Show attaches a listener that passes
 * Expose and Close to the caller's callbacks. A close drops the ad and reloads after 1 s.
 */
package com.obtafen.sdk.mimosdk;

import android.os.Handler;
import android.util.Log;

import com.obtafen.base.AdParam;
import com.obtafen.base.MainApplication;
import com.obtafen.base.common.Event;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class Insert {
    final String TAG = "Insert";

    android.app.Activity act;
    String posId;
    /**
     * objects[0] must be the Activity and objects[1] the position id; other types fail with a
     * ClassCastException.
     */
    public void Init(Object... objects) {
        act = (android.app.Activity) objects[0];
        posId = (String) objects[1];
        // The loader is built on the application context, while the Activity reaches the SDK only
        // through the config in requestAd.
        interstitial = new MMAdFullScreenInterstitial(MainApplication.getInstance(), posId);
        interstitial.onCreate();
        Load(0);
    }

    private MMAdFullScreenInterstitial interstitial = null;
    void requestAd(){
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Image and view sizes both describe a 1080 by 1920 portrait screen.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        /*传递实际的view宽高用于自适应，单位是dp*/
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.setInsertActivity(act);
        interstitial.load(adConfig,mFullScreenInterstitialAdListener);
    }


    MMFullScreenInterstitialAd insertAd;
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
            // A success callback that carries no ad is handled like an error: nothing is stored
            // and a retry runs after 5 s.
            if(ad==null){
                Log.i("hay","Insert|onFullScreenInterstitialAdLoaded null");
                Load(5000);
            }else{
                Log.i("hay","Insert|onFullScreenInterstitialAdLoaded");
                insertAd = ad;
            }
        }
        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError error) {
            Log.i("hay","Insert|onFullScreenInterstitialAdLoadError error : "+error.errorCode+", "+error.errorMessage);
            Load(5000);
        }
    };

    Handler loadHandler = new Handler();
    void Load(long del){
        // Dropping queued callbacks first means a new call replaces a pending one. For example, a
        // waiting 5000 ms retry followed by Load(1000) gives one request after 1 s, not two.
        loadHandler.removeCallbacksAndMessages(null);
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    requestAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },del);
    }

    /**
     * True from a non-null load result until that ad is closed.
     */
    public boolean Ready() {
        return insertAd!=null;
    }

    AdParam param;
    /**
     * With no loaded ad nothing is shown and none of ap's callbacks run.
     */
    public void Show(AdParam ap) {
        param = ap;
        if(insertAd!=null){
            insertAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                @Override
                public void onAdClicked(MMFullScreenInterstitialAd ad) {
                    Log.i("hay", "Insert|onAdClicked");
                }

                @Override
                public void onAdShown(MMFullScreenInterstitialAd ad) {
                    Log.i("hay", "Insert|onAdShown");
                    ap.cbi.Run(Event.Expose);
                }
                @Override
                public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                    Log.i("hay", "Insert|onAdVideoSkipped");
                }

                @Override
                public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                    Log.i("hay","Insert|onAdVideoComplete");
                }

                @Override
                public void onAdClosed(MMFullScreenInterstitialAd ad) {
                    Log.i("hay","Insert|onAdClosed");
                    // Clearing the ad before Close runs makes Ready false inside the caller's
                    // Close handler. The 1 s reload then prepares the next ad.
                    insertAd = null;
                    ap.cbi.Run(Event.Close);
                    Load(1000);
                }
                @Override
                public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg) {
                    Log.i("hay","Insert|onAdRenderFail "+code+", "+msg);
                }
            });
            insertAd.showAd(act);
        }
    }
}
