// Stand-in for vivo's ad service, shared by the ad stand-ins: no server is reached. An ad succeeds
// while the device is online and fails while it is offline; every answer is posted to the main
// thread, so it comes after the call returns.
package com.vivo.mobilead;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdServiceStandIn {

    public static final int OFFLINE_CODE = 402;
    public static final String OFFLINE_MESSAGE = "network unavailable";

    public static boolean online(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Posts online or offline, whichever the device's network state calls for now.
     */
    public static void answer(Context context, Runnable online, Runnable offline) {
        post(online(context) ? online : offline);
    }
}
