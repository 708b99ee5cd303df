// Stand-in for vivo's splash ad: loadAd answers onADPresent then onADDismissed online, onNoAD
// offline. It shows nothing.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.AdServiceStandIn;

import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_CODE;
import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_MESSAGE;

public class VivoSplashAd {

    private final Activity mActivity;
    private final SplashAdListener mListener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAd() {
        AdServiceStandIn.answer(mActivity, () -> {
            mListener.onADPresent();
            mListener.onADDismissed();
        }, () -> mListener.onNoAD(new AdError(OFFLINE_CODE, OFFLINE_MESSAGE)));
    }
}
