package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's main activity. inst is the activity that the game's scripts hand to the ad wrappers.
 */
public class UnityPlayerActivity extends Activity {

    public static UnityPlayerActivity inst;

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inst = this;
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }
}
