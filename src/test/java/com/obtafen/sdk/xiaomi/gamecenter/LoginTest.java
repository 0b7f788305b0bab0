/*
 * Checks the gamecenter Activity's login against the login SDK, which asks for a name in a text
 * dialog. Login answers only once a name is entered, and later calls get the same account at once.
 * Cancelling the first dialog leads to certification, one failure code from the login listener is
 * ignored, and another ends the app. Back asks before quitting.
 */
package com.obtafen.sdk.xiaomi.gamecenter;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.obtafen.base.Game;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void loginAnswersTheGame() throws Exception {
        // _info is static and outlives earlier tests, so it is cleared to make the first Login
        // wait for a name.
        Activity._info = null;
        Game game = new Game();
        Activity.Login("Login");
        assertTrue(game.events.isEmpty());

        ((EditText) shadowOf(Game.dialog()).getView()).setText("Ann");
        Game.press(BUTTON_POSITIVE);
        // The expected uid is the name's hashCode with the sign bit cleared, so it is never
        // negative.
        String account = "{\"uid\":\"" + ("Ann".hashCode() & 0x7fffffff) + "\",\"userName\":\"Ann\"}";
        assertEquals(Arrays.asList("Login Success " + account), game.events);

        // A second Login answers immediately with the same account, with no press needed.
        Activity.Login("Again");
        assertEquals(Arrays.asList("Login Success " + account, "Again Success " + account), game.events);
    }

    @Test
    public void loginFailuresCertifyQuitOrAreIgnored() throws Exception {
        Game game = new Game();
        // Cancelling the start-up login dialog brings up certification, and certifying reopens the
        // Log in dialog.
        Game.press(BUTTON_NEGATIVE);
        AlertDialog certification = Game.dialog();
        assertEquals("Real-name certification", shadowOf(certification).getTitle());
        Game.press(BUTTON_POSITIVE);
        assertEquals("Log in", shadowOf(Game.dialog()).getTitle());

        OnLoginProcessListener login = MiCommplatform.getInstance().loginListener;
        AlertDialog shown = Game.dialog();
        // This code leaves the current dialog showing and the app running.
        login.finishLoginProcess(-18006, null);
        assertSame(shown, Game.dialog());
        assertFalse(game.activity.isFinishing());

        // This code finishes the activity and kills the process.
        login.finishLoginProcess(-102, null);
        assertTrue(game.activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void backAsksBeforeQuitting() throws Exception {
        Game game = new Game();
        // Back opens a confirm dialog: the negative button keeps the game, and the positive one
        // finishes the activity and kills the process.
        game.activity.onBackPressed();
        Game.press(BUTTON_NEGATIVE);
        assertFalse(game.activity.isFinishing());

        game.activity.onBackPressed();
        Game.press(BUTTON_POSITIVE);
        assertTrue(game.activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
