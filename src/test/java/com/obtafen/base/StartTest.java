/*
 * Checks start-up through Game, which launches the manifest's launcher under Robolectric: the log
 * lines, the single permission request, the kept components and the dialog left showing. The
 * second test clears App's isInit flag and calls App.onCreate twice, showing that queued waitInit
 * work stays queued after an init with an empty AppId and runs once after an init with the real
 * one.
 */
package com.obtafen.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.obtafen.sdk.mimosdk.App;
import com.obtafen.sdk.mimosdk.Component;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startRunsEveryConfiguredPackage() throws Exception {
        Game game = new Game();

        List<String> logs = ShadowLog.getLogs().stream().map(log -> log.msg).toList();
        assertTrue(logs.contains("mimosdk onSdkInitSuccess"));
        assertTrue(logs.contains("finishInitProcess  list = [] i = 0"));
        // Order matters here: permissions are requested in the order they were registered, which
        // PermissionManager's LinkedHashMap keeps.
        assertEquals(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                Arrays.asList(shadowOf(game.activity).getLastRequestedPermission().requestedPermissions));
        assertNotNull(DevGOManager.GetComponent(IAds.class));
        assertNotNull(DevGOManager.GetComponent(IQuit.class));
        assertTrue(Game.dialog().isShowing());
    }

    @Test
    public void waitInitReleasesQueuedWorkOnceAfterASuccessfulInit() throws Exception {
        new Game();
        Field isInit = App.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        // Set by reflection; with false, waitInit holds the runnable instead of running it.
        isInit.set(null, false);
        int[] runs = {0};
        App.waitInit(() -> runs[0]++);
        ComponentInfo info = ComponentManager.GetComponent("com.obtafen.sdk.mimosdk");
        // put returns the configured id, kept so it can be restored; the empty id makes the first
        // onCreate release nothing.
        String appId = info.keys.put("AppId", "");
        App app = new App();
        app.app = MainApplication.getInstance();

        app.onCreate();
        Game.idle(0);
        assertEquals(0, runs[0]);

        info.keys.put("AppId", appId);
        app.onCreate();
        Game.idle(0);
        // A waitInit call after the successful init must not run the held work again, so the count
        // stays at 1.
        App.waitInit(null);
        assertEquals(1, runs[0]);

        // Component, App's copy from another version, releases its queue the same way.
        Component.waitInit(() -> runs[0]++);
        // AddComponent replaces any earlier Component, and doInit starts its init, which releases
        // Component's own held work on the next idle.
        DevGOManager.AddComponent(Component.class).doInit();
        Game.idle(0);
        assertEquals(2, runs[0]);
    }
}
