/*
 * Drives the ad component that start-up registers through Game: each test shows an ad, presses its
 * dialog button or clicks its view, then checks the events the game receives and whether a new ad
 * is ready. Game.idle advances the main looper's clock: idle(0) runs only what is already due, and
 * idle(1000) gives the reload that follows a closed ad time to run.
 */
package com.obtafen.sdk.mimosdk;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtafen.base.AdGrade;
import com.obtafen.base.AdParam;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.DevGOManager;
import com.obtafen.base.Game;
import com.obtafen.base.IAds;
import com.xiaomi.ad.mediation.MMAdLoader;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Game game;
    IAds ads;

    @Before
    public void start() throws Exception {
        game = new Game();
        ads = DevGOManager.GetComponent(IAds.class);
    }

    @Test
    public void bannerShowsInItsContainerAndRemoves() {
        ads.ShowAD(Game.param("Banner", Gravity.BOTTOM), AdGrade.banner);
        FrameLayout container = ((OAds) ads).banner.bannerView;
        // The container must sit directly in the activity's content frame, with the requested
        // Gravity as its layout gravity.
        assertSame(game.activity.findViewById(android.R.id.content), container.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, container.getChildCount());
        assertEquals(Collections.singletonList("Banner Expose"), game.events);

        ads.RemoveAD(Game.param("Banner", Gravity.BOTTOM), AdGrade.banner);
        assertNull(container.getParent());
        assertEquals(0, container.getChildCount());

        // A Show before the next banner loads shows no destroyed ad, and Remove takes the container off.
        ads.ShowAD(Game.param("Banner", Gravity.BOTTOM), AdGrade.banner);
        assertEquals(0, container.getChildCount());
        ads.RemoveAD(Game.param("Banner", Gravity.BOTTOM), AdGrade.banner);
        assertNull(container.getParent());

        // After the reload, a Show with TOP fills the same container object again; only a Show
        // made before the reload finds it empty.
        Game.idle(1000);
        ads.ShowAD(Game.param("Banner", Gravity.TOP), AdGrade.banner);
        assertNotNull(container.getParent());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interstitialShowsClosesAndReloads() {
        AdParam ap = Game.param("Insert", 0);
        // An interstitial is already loaded when start-up returns, before any idle.
        assertTrue(ads.ADReady(ap, AdGrade.normal));
        ads.ShowAD(ap, AdGrade.normal);
        assertEquals(Collections.singletonList("Insert Expose"), game.events);

        // Close on the ad's dialog sends Close, and the ad stays spent until the reload runs.
        Game.press(BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Insert Expose", "Insert Close"), game.events);
        assertFalse(ads.ADReady(ap, AdGrade.normal));
        Game.idle(1000);
        assertTrue(ads.ADReady(ap, AdGrade.normal));
    }

    @Test
    public void videoRewardsOnceAndReloads() {
        AdParam ap = Game.param("Video", 0);
        ads.ShowAD(ap, AdGrade.reward);
        Game.press(BUTTON_POSITIVE);
        // One press gives Complete and Reward, each once, before Close.
        assertEquals(Arrays.asList("Video Expose", "Video Complete", "Video Reward", "Video Close"), game.events);
        assertFalse(ads.ADReady(ap, AdGrade.reward));
        Game.idle(1000);
        assertTrue(ads.ADReady(ap, AdGrade.reward));
    }

    @Test
    public void templateShowsInItsBoxAndReloadsWhenDismissed() {
        // A Template made directly is not kept by DevGOManager; Init with an id plus one idle
        // loads it.
        Template template = new Template();
        template.Init(game.activity, "template-0001");
        Game.idle(0);
        assertTrue(template.Ready());

        template.Show(Game.param("Template", 0));
        FrameLayout box = template.templateView;
        assertEquals(700, box.getLayoutParams().width);
        assertEquals(1, box.getChildCount());

        // Clicking the ad view dismisses it: Ready turns false, and by the next idle(0) a
        // replacement is ready and the box is off the screen.
        box.getChildAt(0).performClick();
        assertFalse(template.Ready());
        Game.idle(0);
        assertTrue(template.Ready());
        assertNull(box.getParent());
    }

    @Test
    public void nativeAdReportsShowAndClickAndLoadsAReplacement() {
        NativeCustom feed = new NativeCustom();
        feed.Init(game.activity, "feed-0001");
        Game.idle(0);

        // GetData hands out each loaded ad once, as JSON with a guid and a title built from the id
        // and index 0, so a second call with nothing new loaded gives null.
        JsonObject data = JsonParser.parseString(feed.GetData()).getAsJsonObject();
        String guid = data.get("guid").getAsString();
        assertEquals("Ad feed-0001/0", data.get("title").getAsString());
        assertNull(feed.GetData());

        // dataMap finds the ad by guid, which lets ShowData and ClickData report to it; shown and
        // clicked count those reports.
        MMFeedAd ad = feed.dataMap.get(guid);
        feed.ShowData(guid);
        feed.ClickData(guid);
        assertEquals(1, ad.shown);
        assertEquals(1, ad.clicked);
        // A replacement is loaded after the show and click, so GetData has data again.
        Game.idle(1000);
        assertNotNull(feed.GetData());
    }

    @Test
    public void adErrorPaths() {
        // A load error retries after 5 s.
        MMAdLoader.initialised = false;
        Insert insert = new Insert();
        insert.Init(game.activity, "insert-0002");
        // While the SDK counts as uninitialised, the first load fails on this idle, and the retry
        // delay is timed from here.
        Game.idle(0);
        MMAdLoader.initialised = true;
        // 4999 ms is one short of the 5 s retry delay, so nothing is loaded yet; the next
        // millisecond runs the retry.
        Game.idle(4999);
        assertFalse(insert.Ready());
        Game.idle(1);
        assertTrue(insert.Ready());

        // An empty id leaves that ad out; ShowAD with nothing loaded sends nothing.
        ComponentManager.GetComponent("com.obtafen.sdk.mimosdk").keys.put("InsertId", "");
        // This fresh OAds replaces the kept one, and with InsertId empty it sets up no
        // interstitial.
        IAds fresh = DevGOManager.AddComponent(OAds.class);
        fresh.doInit();
        // Before any idle the video has not loaded, so this ShowAD is dropped rather than held: no
        // event arrives even after the idle, though the video is then ready.
        fresh.ShowAD(Game.param("Video", 0), AdGrade.reward);
        Game.idle(0);
        assertTrue(game.events.isEmpty());
        assertFalse(fresh.ADReady(Game.param("Insert", 0), AdGrade.normal));
        assertTrue(fresh.ADReady(Game.param("Video", 0), AdGrade.reward));
    }
}
