package com.obtafen.base;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start (not in the default test run): Android, here Robolectric, starts the app from
 * its manifest, and this does the game's part, printing each event that the game receives.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        Game game = new Game();

        ((EditText) shadowOf(Game.dialog()).getView()).setText("Player One");
        Game.press(BUTTON_POSITIVE);
        com.obtafen.sdk.xiaomi.gamecenter.Activity.Login("Login");

        IAds ads = DevGOManager.GetComponent(IAds.class);
        ads.ShowAD(Game.param("Banner", Gravity.BOTTOM), AdGrade.banner);
        ads.RemoveAD(Game.param("Banner", Gravity.BOTTOM), AdGrade.banner);
        ads.ShowAD(Game.param("Insert", 0), AdGrade.normal);
        Game.press(BUTTON_POSITIVE);
        ads.ShowAD(Game.param("Video", 0), AdGrade.reward);
        Game.press(BUTTON_POSITIVE);

        game.activity.onBackPressed();
        Game.press(BUTTON_POSITIVE);
        System.out.println("game ended: " + game.activity.isFinishing());
    }
}
