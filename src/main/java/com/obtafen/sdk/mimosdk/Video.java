/*
 * Keeps one reward video ad preloaded for a position id and plays it on request, reporting
 * progress through the caller's callback set. Init builds the loader and schedules the first
 * request. The load listener keeps a returned ad or retries after 5 s. Load cancels any pending
 * request first, so at most one request waits. Show maps the shown, complete or reward, and closed
 * callbacks to the Expose, Complete and Close events. A close drops the ad and reloads after 1 s.
 */
package com.obtafen.sdk.mimosdk;

import android.os.Handler;
import android.util.Log;

import com.obtafen.base.AdParam;
import com.obtafen.base.MainApplication;
import com.obtafen.base.common.Action;
import com.obtafen.base.common.Event;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class Video {
    final String TAG = "Video";

    android.app.Activity act;
    String posId;
    /**
     * objects[0] must be the Activity and objects[1] the position id.
     */
    public void Init(Object... objects) {
        act = (android.app.Activity) objects[0];
        posId = (String) objects[1];
        mAdRewardVideo = new MMAdRewardVideo(MainApplication.getInstance(), posId);
        mAdRewardVideo.onCreate();
        Load(0);
    }

    Handler loadHandler = new Handler();
    void Load(long del) {
        // Removing earlier posts keeps a single scheduled request. A 5 s retry is replaced by a
        // later Load(1000), so one request runs after 1 s.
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


    private MMAdRewardVideo mAdRewardVideo = null;
    void requestAd(){
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.setRewardVideoActivity(act);
        mAdRewardVideo.load(adConfig,mRewardVideoAdListener);
    }


    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            // An empty success is treated like an error: videoAd keeps its value and a retry runs
            // after 5 s.
            if(ad==null){
                Log.i("hay","Video|onRewardVideoAdLoaded null");
                Load(5000);
            }else{
                Log.i("hay","Video|onRewardVideoAdLoaded");
                videoAd = ad;
            }
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            Log.i("hay","Video|onRewardVideoAdLoadError error : "+error.errorCode+", "+error.errorMessage);
            Load(5000);
        }

    };


    MMRewardVideoAd videoAd ;
    /**
     * True from a non-null load result until the ad is closed.
     */
    public boolean Ready() {
        return videoAd!=null;
    }
    AdParam param;
    /**
     * Does nothing unless an ad is loaded; param only records the latest request.
     */
    public void Show(AdParam ap) {
        param = ap;
        if(videoAd!=null){
            videoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {

                @Override
                public void onAdShown(MMRewardVideoAd ad) {
                    Log.i("hay", "Video|onAdShown");
                    ap.cbi.Run(Event.Expose);
                }
                @Override
                public void onAdVideoComplete(MMRewardVideoAd ad) {
                    Log.i("hay","Video|onAdVideoComplete");
                    // Complete can come from both the video-complete and the reward callback.
                    // Swapping in a new Action after the first run means the second call runs that
                    // Action instead of the caller's handlers again.
                    ap.cbi.Run(Event.Complete);
                    ap.cbi.Set(Event.Complete, new Action());
                }

                @Override
                public void onAdReward(MMRewardVideoAd ad, MMAdReward info) {
                    Log.i("hay","Video|onAdReward");
                    ap.cbi.Run(Event.Complete);
                    ap.cbi.Set(Event.Complete, new Action());
                }

                @Override
                public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                    Log.i("hay","Video|onAdError "+error.errorCode+", "+error.errorMessage);
                    // A play error schedules a new load after 5 s.
                    Load(5000);
                }

                @Override
                public void onAdClicked(MMRewardVideoAd ad) {
                    Log.i("hay", "Video|onAdClicked");

                }
                @Override
                public void onAdVideoSkipped(MMRewardVideoAd ad) {
                    Log.i("hay", "Video|onAdVideoSkipped");
                }
                @Override
                public void onAdClosed(MMRewardVideoAd ad) {
                    Log.i("hay","Video|onAdClosed");
                    // Close is run once and then replaced with a new Action, the same way as
                    // Complete.
                    ap.cbi.Run(Event.Close);
                    ap.cbi.Set(Event.Close,new Action());
                    Load(1000);
                    // Clearing videoAd makes Ready false until the reload posted above delivers a
                    // new ad.
                    videoAd = null;
                }

            });
            videoAd.showAd(act);
        }
    }

}
