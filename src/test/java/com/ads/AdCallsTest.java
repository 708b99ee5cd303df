/*
 * Drives the ad wrappers against the stub ad service under Robolectric and checks the messages
 * that reach Unity, which the UnityPlayer stub logs. Before each test the game activity is built
 * so that inst holds the activity the wrappers receive. sent() runs the main looper so that the
 * posted ad answers arrive, then clears the log, so each assertion sees only what came after the
 * previous call. Host.goOffline makes every later request fail, so each test keeps its offline
 * case for the end.
 */
package com.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The ad calls that Unity makes on UnityPlayerActivity.inst, and what reaches Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallsTest {

    /**
     * Taken from inst, not from the controller, because inst is the activity that the game's
     * scripts pass to the wrappers.
     */
    private Activity game;

    @Before
    public void openGame() {
        // setup runs onCreate, onStart and onResume, so onCreate has set inst before the next line
        // reads it.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = UnityPlayerActivity.inst;
    }

    /**
     * Runs the main looper and returns what reached Unity since the last call.
     */
    private static List<String> sent() {
        // The stub ad service posts every answer to the main looper, so nothing reaches the log
        // until the looper runs.
        Host.idle();
        List<String> messages = Host.sentToUnity();
        // Without clearing, the next call would return these messages again.
        ShadowLog.clear();
        return messages;
    }

    // The banner container is static: this is the only test that creates banners.
    @Test
    public void bannerReadyClosedDestroyedAndOffline() {
        BannerActivity banner = new BannerActivity();
        banner.Create(game);
        assertEquals(singletonList("JSWrapper.OnBannerCreated(true)"), sent());
        // The container is looked up through the game's decor view, so the assertions check that
        // it sits in the game's window.
        ViewGroup container = game.getWindow().getDecorView().findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, container.getVisibility());

        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        // The click above hits the stub bar's × mark: the container's child 0 is the bar, and the
        // bar's child 1 is the mark. That click removes the bar and reports onAdClosed, which must
        // arrive as OnBannerHide.
        assertEquals(singletonList("JSWrapper.OnBannerHide()"), sent());
        assertEquals(0, container.getChildCount());

        banner.Create(game);
        // This sent() only drains the second banner's messages, and the one below drains
        // Destroy's.
        sent();
        banner.Destroy();
        sent();
        assertEquals(0, container.getChildCount());
        // Destroy must leave the container empty but still in place, so looking it up again must
        // find the same view.
        assertEquals(container, game.getWindow().getDecorView().findViewById(R.id.banner_container));

        Host.goOffline();
        banner.Create(game);
        // Offline the stub builds no bar and answers onAdFailed, which must arrive as
        // OnBannerCreated(false) and leave the container hidden.
        assertEquals(singletonList("JSWrapper.OnBannerCreated(false)"), sent());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void interstitialIsShownOnceReady() {
        // Nothing goes to Unity, so only the PlatformSDK log shows that the ad appeared. A single
        // idle covers both the load answer and the show that follows, because idling also runs
        // tasks posted while it runs.
        new InterstitialAcitvity().Create(game);
        Host.idle();
        boolean shown = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlatformSDK")) {
            shown |= item.msg.equals("InterstitialAcitvity onAdShow");
        }
        assertTrue(shown);
    }

    @Test
    public void nativeAdSendsItsFieldsInOrderOrTheError() {
        new NativeActivity().Create(game, "n1");
        // The expected values are the fields of the stub's one sample ad, each in its own message
        // between the begin and end markers, with an empty logo.
        assertEquals(asList("JSWrapper.OnNativeADLoadBegin(n1)", "JSWrapper.OnDefineNativeADBeginStr()",
                "JSWrapper.OnDefineNativeADID(n1)", "JSWrapper.OnDefineNativeADTitle(Sample ad)",
                "JSWrapper.OnDefineNativeADDesc(A sample native ad)",
                "JSWrapper.OnDefineNativeADIcon(https://ad.invalid/icon.png)",
                "JSWrapper.OnDefineNativeADImageURL(https://ad.invalid/image.png)",
                "JSWrapper.OnDefineNativeADLogo()", "JSWrapper.OnDefineNativeADEndStr()",
                "JSWrapper.OnNativeADLoadEnd(n1)"), sent());

        Host.goOffline();
        new NativeActivity().Create(game, "n2");
        // Offline, only the error is sent, carrying the id passed to Create.
        assertEquals(singletonList("JSWrapper.OnNativeADLoadError(n2)"), sent());
    }

    @Test
    public void rewardVideoRewardedTooEarlyAfterDestroyAndOffline() {
        RewardVideoActivity video = new RewardVideoActivity();
        video.Create(game);
        // Drains the load messages so that the next assertion sees only the play result.
        sent();
        assertTrue(video.IsReady());
        video.playVideo();
        assertEquals(singletonList("JSWrapper.SendRewardVideoResult(true)"), sent());
        assertFalse(video.IsReady());

        // Playing straight after Create, before the looper has answered the load, must report
        // SendRewardVideoFailed.
        video.Create(game);
        video.playVideo();
        assertEquals(singletonList("JSWrapper.SendRewardVideoFailed()"), sent());
        video.Destroy();
        assertFalse(video.IsReady());

        Host.goOffline();
        // Offline the stub answers onNetError, and the failure is reported from Create alone, with
        // no play call.
        video.Create(game);
        assertEquals(singletonList("JSWrapper.SendRewardVideoFailed()"), sent());
        assertFalse(video.IsReady());
    }
}
