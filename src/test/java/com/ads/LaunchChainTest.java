/*
 * Walks the launch chain with Host.next, which idles the looper and builds whichever activity was
 * started. SplashActivity goes on to the landscape splash once the permission question is settled.
 * The landscape splash opens the privacy screen until the YinSiConfig flag is stored, and the game
 * after that. The privacy screen stores the flag and opens the game. The portrait splash is
 * checked on its own, through the toasts it shows.
 */
package com.ads;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.platform.SharedPreferencesUtils;
import com.platform.YinsiActivity;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchChainTest {

    /**
     * setup runs onCreate, onStart and onResume, so whatever the splash starts in them is waiting
     * for Host.next.
     */
    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Launches with the permissions granted and returns the landscape splash that follows.
     */
    private static ActivityController<? extends Activity> landscapeSplash() throws Exception {
        // Granting the permissions before launch lets the splash go on without a request.
        Host.grantPermissions();
        return Host.next(launch());
    }

    @Test
    public void launchWithPermissionsGrantedOpensLandscapeSplash() throws Exception {
        Host.grantPermissions();
        SplashActivity splash = launch();
        assertTrue(Host.next(splash).get() instanceof SplashDetailsLandscapeActivity);
        // The launch splash must finish itself once it has started the next screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchAsksForMissingPermissionsAndGoesOnOnceAnswered() throws Exception {
        SplashActivity splash = launch();
        // Idling lets any permission request that was posted to the looper run before it is read.
        Host.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // READ_PHONE_STATE is asked for only below API 29.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // Popping this intent means that Host.next sees only what the splash itself starts.
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // A result that carries a different request code must be ignored, so nothing is started.
        splash.onRequestPermissionsResult(request.requestCode + 1, request.requestedPermissions, denied);
        assertNull(Host.next(splash));

        // With the matching code, even a full denial must go on to the landscape splash.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertTrue(Host.next(splash).get() instanceof SplashDetailsLandscapeActivity);
    }

    @Test
    public void landscapeSplashOpensPrivacyScreenOnFirstRunThenGame() throws Exception {
        Activity landscape = landscapeSplash().get();
        assertTrue(Host.next(landscape).get() instanceof YinsiActivity);
        assertTrue(landscape.isFinishing());

        // With consent stored and the device offline, the chain must still reach the game, so
        // failed ad answers must not stop it.
        SharedPreferencesUtils.setBooleanData("YinSiConfig", true);
        Host.goOffline();
        assertTrue(Host.next(Host.next(launch()).get()).get() instanceof UnityPlayerActivity);
    }

    @Test
    public void landscapeSplashBackFromBackgroundTakesTheSameRoute() throws Exception {
        ActivityController<? extends Activity> landscape = landscapeSplash();
        // Coming back from the background must not change the route: the next started screen is
        // still the privacy screen, and the splash finishes. Only the class name is compared, and
        // nothing more is built.
        landscape.pause().resume();
        assertEquals(YinsiActivity.class.getName(),
                shadowOf(landscape.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(landscape.get().isFinishing());
    }

    @Test
    public void privacyAgreeStoresConsentAndOpensGame() throws Exception {
        Activity privacy = Host.next(landscapeSplash().get()).get();
        privacy.findViewById(R.id.yinsi_agree).performClick();
        // Consent is read back through SharedPreferencesUtils, so it was stored under the key the
        // splash reads.
        assertTrue(SharedPreferencesUtils.getBooleanData("YinSiConfig"));
        assertTrue(Host.next(privacy).get() instanceof UnityPlayerActivity);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void portraitSplashToastsEachAnswerThenCloses() {
        Activity portrait = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        Host.idle();
        // Online, the stub splash answers onADPresent and then onADDismissed, each shown as a
        // toast, and the portrait splash must then finish.
        assertTrue(ShadowToast.showedToast("onADPresent") && ShadowToast.showedToast("onADDismissed"));
        assertTrue(portrait.isFinishing());

        Host.goOffline();
        portrait = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        Host.idle();
        // ShadowToast keeps the earlier toasts, so the latest one is checked. Offline it is the
        // onNoAD toast followed by the error text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onNoAD: "));
        assertTrue(portrait.isFinishing());
    }
}
