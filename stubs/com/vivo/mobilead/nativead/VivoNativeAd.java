// Stand-in for vivo's native ad: loadAd answers onADLoaded with one sample ad online, onNoAD
// offline. Its URLs are under the reserved .invalid domain and are never fetched.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.AdServiceStandIn;

import java.util.Collections;

import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_CODE;
import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_MESSAGE;

public class VivoNativeAd {

    private final Activity mActivity;
    private final NativeAdListener mListener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAd() {
        NativeResponse ad = new NativeResponse("Sample ad", "A sample native ad",
                "https://ad.invalid/icon.png", Collections.singletonList("https://ad.invalid/image.png"));
        AdServiceStandIn.answer(mActivity, () -> mListener.onADLoaded(Collections.singletonList(ad)),
                () -> mListener.onNoAD(new AdError(OFFLINE_CODE, OFFLINE_MESSAGE)));
    }
}
