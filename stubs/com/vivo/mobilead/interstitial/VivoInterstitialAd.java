// Stand-in for vivo's interstitial ad: load answers onAdReady online and onAdFailed offline;
// showAd answers onAdShow.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdServiceStandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_CODE;
import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_MESSAGE;

public class VivoInterstitialAd {

    private final Activity mActivity;
    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void load() {
        AdServiceStandIn.answer(mActivity, mListener::onAdReady,
                () -> mListener.onAdFailed(new VivoAdError(OFFLINE_CODE, OFFLINE_MESSAGE)));
    }

    /**
     * Shows nothing on screen, unlike vivo's interstitial, and posts onAdShow even when load
     * failed or never ran.
     */
    public void showAd() {
        AdServiceStandIn.post(mListener::onAdShow);
    }
}
