/*
 * Manages one template ad rendered into an overlay container on the activity. Init creates the
 * loader on the application context and calls Load(0). Load runs requestAd through one Handler:
 * requestAd swaps the old container for a new 700x700 FrameLayout and loads an ad into it. The
 * listener stores the first returned ad, which makes Ready true, or retries after 5 s. Show
 * displays the stored ad; dismissal clears it and starts a new load at once, and Close reloads
 * only while an ad is held.
 */
package com.obtafen.sdk.mimosdk;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.obtafen.base.AdParam;
import com.obtafen.base.MainApplication;
import com.obtafen.base.common.ViewUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public class Template {

    final String TAG = "TempLate";

    android.app.Activity act;
    String posId;
    AdParam param;
    MMAdTemplate templateAD;
    FrameLayout templateView;


    /**
     * Not the same as templateAD: that is the loader, this is the loaded ad; null means none is
     * ready.
     */
    private MMTemplateAd templateAd = null;

    public void Init(Object... args) {
        Log.i("hay", TAG + "|onTemplateAdInited");
        act = (android.app.Activity)args[0];
        posId = (String)args[1];
        templateAD = new MMAdTemplate(MainApplication.getInstance(), posId);
        templateAD.onCreate();
        Load(0);
    }

    /**
     * One listener serves every request, so each result, whichever request it answers, writes the
     * same templateAd field.
     */
    private MMAdTemplate.TemplateAdListener mTemplateAdListener = new MMAdTemplate.TemplateAdListener() {
        @Override
        public void onTemplateAdLoaded(List<MMTemplateAd> templateADs) {
            if (templateADs != null && templateADs.size() > 0) {
                // Keeps only the first ad and schedules no further load; the next request waits
                // for dismissal or Close.
                templateAd = templateADs.get(0);
                Log.i("hay", TAG + "|onTemplateAdLoaded");
            } else {
                Log.i("hay", TAG + "|onTemplateAdLoaded null");
                // An empty result counts as a failure and is retried 5 s later.
                Load(1000 * 5);
            }

        }

        @Override
        public void onTemplateAdLoadError(MMAdError error) {
            Log.i("hay", TAG + "|onTemplateAdLoadError error : " + error.errorCode + ", " + error.errorMessage);
            Load(1000 * 5);
        }


    };

    void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 1920;
        adConfig.imageHeight = 1080;


        // Removes the previous container first so repeated requests do not stack views; each load
        // renders into a fresh container.
        if(templateView != null) {
            ViewUtil.RemoveContentView(act, templateView);
            templateView = null;
        }
        templateView = new FrameLayout(act);
        // Sizes are raw pixels, not dp: a 700x700 box anchored to the bottom with a 190 px left
        // margin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(700, 700);
        layoutParams.leftMargin=190;
        layoutParams.gravity = Gravity.BOTTOM;
        ViewUtil.AddContentView(act, templateView, layoutParams);

        adConfig.setTemplateContainer(templateView);
        templateAD.load(adConfig, mTemplateAdListener);
        Log.i("hay", TAG + "|requestAd87");
    }

    Handler loadHandler = new Handler();

    void Load(long delay) {
        Log.i("hay", TAG+"mimosdk Load "+delay/1000);
        // Cancels any pending request so a newer Load replaces an older scheduled one instead of
        // adding a second request.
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
        }, delay);

    }

    public boolean Ready() {
        // True from a successful load until dismissal; it does not tell whether the ad has been
        // shown.
        return templateAd != null;
    }

    public void Close() {
        if (templateAd != null) {
            // Rebuilds the container, which removes the view the held ad rendered into; templateAd
            // keeps its value until a later load replaces it.
            Load(0);
        }
    }

    public void Show(AdParam adParam) {
        this.param = adParam;
        Log.i("hay", TAG + "|showAdStart");
        // With no ad loaded, Show does nothing and starts no load.
        if (templateAd != null) {
            Log.i("hay", TAG + "|showAd");
            templateAd.showAd(new MMTemplateAd.TemplateAdInteractionListener() {

                @Override
                public void onAdLoaded() {
                    Log.i("hay", TAG + "|onAdLoaded");
                }

                @Override
                public void onAdRenderFailed() {
                    Log.i("hay", TAG + "|onAdRenderFailed");
                }

                @Override
                public void onError(MMAdError error) {
                    Log.i("hay", TAG + "|onErrorcode = " + error.errorCode + "msg = " + error.errorMessage);
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdShow() {
                    Log.i("hay", TAG + "|onAdShow");
                }

                @Override
                public void onAdDismissed() {
                    Log.i("hay", TAG + "|onAdDismissed");
                    // Clearing makes Ready false until the reload started next stores a new ad.
                    templateAd = null;
                    Load(0);
                }
            });
        }

    }

}
