/*
 * Acts as the ad component. onInit creates a banner, interstitial and reward-video handler only
 * for each id key that is non-empty. The ready, show and remove calls dispatch on the ad grade to
 * those handlers. Banners always report ready; the other two grades are ready only when their
 * handler exists and holds a loaded ad.
 */
package com.obtafen.sdk.mimosdk;

import android.text.TextUtils;

import com.obtafen.base.AdGrade;
import com.obtafen.base.AdParam;
import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IAds;
import com.obtafen.base.common.CallbackInfo;
import com.obtafen.base.common.Event;

public class OAds extends IAds {

    Banner banner;
    Insert insert;
    Video video;
    @Override
    public void onInit() {
        super.onInit();
        ComponentInfo info = ComponentManager.GetComponent(getClass().getPackage().getName());
        String bannerId = info.keys.get("BannerId");
        // A missing or empty id leaves the field null, so that grade is never loaded.
        if(!TextUtils.isEmpty(bannerId)){
            banner = new Banner();
            banner.Init(activity,bannerId);
        }
        String insertId = info.keys.get("InsertId");
        if(!TextUtils.isEmpty(insertId)){
            insert = new Insert();
            insert.Init(activity,insertId);
        }
        String videoId = info.keys.get("VideoId");
        if(!TextUtils.isEmpty(videoId)){
            video = new Video();
            video.Init(activity,videoId);
        }
    }

    @Override
    public boolean ADReady(final AdParam ap, AdGrade grade) {
        switch (grade){
            case banner:{
                return true;
            }
            case normal:{
                return insert!=null && insert.Ready();
            }
            case reward:{
                return video!=null && video.Ready();
            }
        }
        return super.ADReady(ap, grade);
    }

    @Override
    public void ShowAD(AdParam ap, AdGrade grade) {
        super.ShowAD(ap, grade);
        // The banner's Expose and the Complete-to-Reward link use this clone, while Insert and
        // Video run their events on ap.cbi itself.
        final CallbackInfo cbi = ap.cbi.Clone();
        switch (grade){
            case banner:{
                if(banner!=null)banner.Show(ap);
                // Expose is reported as soon as Show returns, whether or not a banner ad was
                // loaded.
                if(cbi!=null)cbi.Run(Event.Expose);
            }break;
            case normal:{
                insert.Show(ap);
            }break;
            case reward:{
                // When Complete runs on the clone, it runs Reward on the same clone.
                cbi.Add(Event.Complete, new Runnable() {
                    @Override
                    public void run() {
                        cbi.Run(Event.Reward);
                    }
                });
                video.Show(ap);
            }break;
        }
    }

    @Override
    public void RemoveAD(AdParam ap, AdGrade grade) {
        super.RemoveAD(ap, grade);
        switch (grade){
            case banner:{
                // Only banners are removed here; the interstitial and the video end through their
                // own close callbacks.
                if(banner!=null)banner.Remove();
            }break;
        }
    }
}
