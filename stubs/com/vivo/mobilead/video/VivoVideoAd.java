// Stand-in for vivo's rewarded video: loadAd answers onAdLoad online, onNetError offline. showAd
// before the load has finished answers onVideoError; after it the video plays through at once.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdServiceStandIn;

import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_MESSAGE;

public class VivoVideoAd {

    private final Activity mActivity;
    private final VideoAdListener mListener;
    private boolean mLoaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAd() {
        AdServiceStandIn.answer(mActivity, () -> {
            mLoaded = true;
            mListener.onAdLoad();
        }, () -> mListener.onNetError(OFFLINE_MESSAGE));
    }

    public void showAd(Activity activity) {
        if (!mLoaded) {
            AdServiceStandIn.post(() -> mListener.onVideoError("video not loaded"));
            return;
        }
        mLoaded = false;
        AdServiceStandIn.post(() -> {
            mListener.onVideoStart();
            mListener.onVideoCompletion();
            mListener.onRewardVerify();
            mListener.onVideoCloseAfterComplete();
        });
    }
}
