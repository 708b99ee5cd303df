package com.ads;

import android.app.Activity;
import android.content.Intent;

import com.platform.YinsiActivity;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, run by the README's start command (plain mvn test leaves it out): does the host's
 * part, from the launcher through each started activity to the game, then Unity's part, the ad
 * calls on UnityPlayerActivity.inst, printing the log as it goes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Host.grantPermissions();
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get());

        Activity game = UnityPlayerActivity.inst;
        new BannerActivity().Create(game);
        new NativeActivity().Create(game, "native-1");
        new InterstitialAcitvity().Create(game);
        RewardVideoActivity video = new RewardVideoActivity();
        video.Create(game);
        Host.idle();
        System.out.println("RewardVideoActivity.IsReady: " + video.IsReady());
        video.playVideo();
        Host.idle();
        game.startActivity(new Intent(game, SplashDetailsPortraitActivity.class));
        follow(game);
    }

    /**
     * Follows each started activity, agreeing on the privacy screen, until none is started.
     */
    private static void follow(Activity activity) throws Exception {
        while (activity != null) {
            if (activity instanceof YinsiActivity) {
                activity.findViewById(R.id.yinsi_agree).performClick();
            }
            ActivityController<? extends Activity> next = Host.next(activity);
            activity = next == null ? null : next.get();
        }
    }
}
