/*
 * A full-screen landscape splash ad, with no layout of its own, that starts once the permission
 * step is done. initView builds the params and starts the load. Dismissal, no ad, or a return from
 * the background all lead to goToMainActivity. It calls sdk.StartYinsi while the YinSiConfig flag
 * is false, otherwise sdk.StartUnity, and then finishes.
 */
package com.ads;

import android.util.Log;

import com.platform.SharedPreferencesUtils;
import com.platform.sdk;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashDetailsLandscapeActivity extends BaseActivity {

    private static final String TAG = "PlatformSDK";

    private SplashAdParams adParams;

    /**
     * Set in onPause and never reset, so once it is true every later onResume leaves the screen.
     */
    private boolean isForceMain = false;

    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            /**
             * 启动页广告展示完毕，切换到游戏Activity
             */
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError adError) {
            /**
             * 启动页广告加载失败，切换到游戏Activity
             */
            Log.d(TAG, "onNoAD: " + adError.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            /**
             * 当广告展示时回调
             */
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            /**
             * 广告被点击时
             */
            Log.d(TAG, "onADClicked");
        }
    };



    @Override
    protected int getLayoutRes() { return 0; }

    @Override
    protected void initView() {
        initLandscapeParams();
        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    private void initLandscapeParams() {
        SplashAdParams.Builder builder =
                new SplashAdParams.Builder("YOUR_SPLASH_LANDSCAPE_POS_ID");
        // The fetch timeout is in milliseconds: 3000 gives the ad three seconds to arrive.
        builder.setFetchTimeout(3000);
        //设置logo图标的标题与描述
        builder.setAppTitle("迷失之旅");
        builder.setAppDesc("迷失之旅");
        //设置开屏为横屏
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面曾被切到后台（例如点击广告打开外链页）后再回来时，直接进入主页面；
        // 第一次进入时isForceMain为false，等待开屏回调
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        isForceMain = true;
    }

    /**
     * The empty body blocks Back, so the screen is left only through the ad callbacks or onResume.
     */
    @Override
    public void onBackPressed() {

    }

    private void goToMainActivity(){
        // 是否已确认隐私协议
        boolean isPrivacyConfirmed = SharedPreferencesUtils.getBooleanData("YinSiConfig");

        // 未确认时先进入隐私页
        if (!isPrivacyConfirmed) {
            sdk.StartYinsi(this);
        } else
            sdk.StartUnity(this);

        // Finishing removes the splash from the back stack once the next activity is started.
        finish();
    }
}
