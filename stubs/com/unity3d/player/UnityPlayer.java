// Stand-in for the Unity engine's UnityPlayer: an empty view in place of the game, and a
// UnitySendMessage that logs each message under the tag UnitySendMessage instead of reaching C#.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String object, String method, String argument) {
        Log.i("UnitySendMessage", object + "." + method + "(" + argument + ")");
    }
}
