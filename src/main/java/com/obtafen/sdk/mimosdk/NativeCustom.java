/*
 * Keeps a cache of native feed ads and hands them out one at a time as JSON. Init reads the
 * activity and position id from args, creates the feed loader and starts Load. Load sends a
 * request only while the GUID queue is empty, and it checks again after each result: 1 s after a
 * load, 5 s after an error. GetData takes the oldest GUID and serializes the ad's title,
 * description and logo, icon and first image URLs. The caller passes that guid back to ShowData
 * and ClickData, which report the impression or click on the stored ad.
 */
package com.obtafen.sdk.mimosdk;

import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;

import com.google.gson.Gson;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NativeCustom {
    android.app.Activity act;
    String posId;

    final String _TAG = "NativeCustom";

    /**
     * Gson turns these field names into JSON keys; fields left null are omitted by Gson's default
     * settings.
     */
    class NativeData {
        String logoUrl;
        String desc;    // 广告描述
        String title;   //广告标题。
        String imgUrl;  //广告图片

        String iconUrl;
        String guid;
    }

    /**
     * dataList is a FIFO of GUIDs not yet handed out; dataMap keeps every loaded ad by GUID,
     * including handed-out ones, since nothing here removes entries.
     */
    ArrayList<String> dataList = new ArrayList<>();
    ArrayMap<String, MMFeedAd> dataMap = new ArrayMap<>();
    MMAdFeed nativeAd;

    /**
     * args[0] must be an Activity and args[1] the position id String; other types throw
     * ClassCastException.
     */
    public void Init(Object... args) {

        act = (android.app.Activity) args[0];
        posId = (String)args[1];
        nativeAd = new MMAdFeed(act, posId);
        nativeAd.onCreate();
        Load(0);
    }

    Handler loadHandler = new Handler();

    void Load(long delay) {
        // Cancels any pending check so only the latest delay applies, e.g. a 5 s retry after an
        // error is replaced by GetData's 1 s Load.
        loadHandler.removeCallbacksAndMessages(null);
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With ads queued the runnable does nothing and schedules nothing, so checking
                // stops until GetData, ShowData or ClickData calls Load again.
                if (dataList.size() < 1) {
                    MMAdConfig adConfig = new MMAdConfig();
                    adConfig.imageWidth = 480;
                    adConfig.imageHeight = 320;
                    adConfig.adCount = 1;//请求广告条数
                    adConfig.setFeedActivity(act);
                    nativeAd.load(adConfig, new MMAdFeed.FeedAdListener() {
                        @Override
                        public void onFeedAdLoaded(List<MMFeedAd> ads) {
                            if (ads == null || ads.size() == 0) {
                                Log.i("hay", _TAG + "|onAdFailed = LOAD_NO_AD");
                            } else {
                                Log.i("hay", _TAG + "|onAdSuccess = " + ads);
                                for (MMFeedAd ad : ads) {
                                    // Random UUID with dashes removed gives a 32-character key the
                                    // caller uses to refer back to this ad.
                                    String guid = UUID.randomUUID().toString().replace("-", "");

                                    dataMap.put(guid, ad);
                                    dataList.add(guid);

                                }
                            }
                            // One second later the check runs again: with an ad queued it does
                            // nothing; after an empty response it requests again.
                            Load(1000);
                        }

                        @Override
                        public void onFeedAdLoadError(MMAdError error) {
                            Log.i("hay", _TAG + "|onAdFailed = " + error);
                            Load(1000 * 5);
                        }
                    });
                }
            }
        }, delay);

    }

    public String GetData() {
        if (dataList.size() > 0) {
            NativeData nativeData = new NativeData();
            // Removes the oldest GUID before building the result and schedules a refill for when
            // the queue empties.
            nativeData.guid = dataList.get(0);
            dataList.remove(0);
            Load(1000);

            // Never null here, since every GUID added to dataList was put into dataMap in the same
            // step.
            MMFeedAd mAdData = dataMap.get(nativeData.guid);

            nativeData.title = mAdData.getTitle();
            nativeData.desc = mAdData.getDescription();
            MMAdImage adImage = mAdData.getAdLogo();
            if (adImage != null) {
                nativeData.logoUrl = adImage.getUrl();
            }

            if (mAdData.getIcon() != null) {
                nativeData.iconUrl = mAdData.getIcon().getUrl();
            }

            if (mAdData.getImageList() != null && mAdData.getImageList().size() > 0) {
                nativeData.imgUrl = mAdData.getImageList().get(0).getUrl();
            }

            return new Gson().toJson(nativeData);
        }
        // Null means no ad is cached yet; the refill already scheduled may supply one later.
        return null;
    }

    public void ShowData(String guid) {

        // An unknown guid reports nothing but still schedules the refill check.
        if (dataMap.containsKey(guid)) {
            Log.i("hay", _TAG + "|onAdShow");

            MMFeedAd data = dataMap.get(guid);
            data.notifyAdShown();
        }
        Load(1000);
    }

    public void ClickData(String guid) {
        Log.i("hay", _TAG + "|ClickData");
        if (dataMap.containsKey(guid)) {
            Log.i("hay", _TAG + "|onAClicked");

            MMFeedAd data = dataMap.get(guid);
            data.notifyAdClicked();
        }
        Load(1000);
    }
}
