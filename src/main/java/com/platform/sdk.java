package com.platform;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The bridge between the ad wrappers and the game: each result goes to the Unity object JSWrapper
 * under the call's own name, and the two Start calls open the privacy screen or the game.
 */
public class sdk {

    public static void OnBannerCreated(boolean success) {
        send("OnBannerCreated", String.valueOf(success));
    }

    public static void OnBannerHide() {
        send("OnBannerHide", "");
    }

    public static void SendRewardVideoResult(boolean rewarded) {
        send("SendRewardVideoResult", String.valueOf(rewarded));
    }

    public static void SendRewardVideoFailed() {
        send("SendRewardVideoFailed", "");
    }

    public static void StartYinsi(Activity activity) {
        activity.startActivity(new Intent(activity, YinsiActivity.class));
    }

    public static void StartUnity(Activity activity) {
        activity.startActivity(new Intent(activity, UnityPlayerActivity.class));
    }

    private static void send(String method, String value) {
        UnityPlayer.UnitySendMessage("JSWrapper", method, value);
    }
}
