/*
 * Loads one interstitial ad and shows it as soon as the SDK reports it ready. Create stores the
 * parent and calls init directly on the caller's thread. init builds params from the placement id,
 * creates the ad with the shared listener and starts the load. Every outcome is only logged;
 * nothing is reported back to the game.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class InterstitialAcitvity {

    private static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    private static final String TAG = "PlatformSDK";

    private VivoInterstitialAd mInterstitialAd;

    private Activity mParent;

    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            /**
             * 广告展示回调接口
             */
            Log.d(TAG, "InterstitialAcitvity onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            /**
             * 广告加载失败接口
             */
            Log.d(TAG, "InterstitialAcitvity onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            /**
             * 广告物料准备完成回调接口，准备好后立即展示
             */
            Log.d(TAG, "InterstitialAcitvity onAdReady");
            // Relies on init having assigned mInterstitialAd before calling load, so the callback
            // finds the current ad.
            mInterstitialAd.showAd();
        }

        @Override
        public void onAdClick() {
            /**
             * 广告被点击时回调
             */
            Log.d(TAG, "InterstitialAcitvity onAdClick");
        }

        @Override
        public void onAdClosed() {
            /**
             * 广告关闭回调接口
             */
            Log.d(TAG, "InterstitialAcitvity onAdClosed");
        }
    };

    public void Create(Activity parent){
        mParent = parent;

        // Unlike the banner and native classes, this does not post to the UI thread.
        init();
    }

    public void Destroy(){
    }

    private void init(){
        InterstitialAdParams.Builder builder =
                new InterstitialAdParams.Builder(INTERSTITIAL_POS_ID);

        InterstitialAdParams params = builder.build();
        mInterstitialAd = new VivoInterstitialAd(mParent, params, adListener);

        mInterstitialAd.load();
    }
}
