/*
 * A portrait version of the splash ad screen that shows a toast for each ad event. It simply
 * finishes on dismissal, on no ad, or on a return from the background, without starting another
 * activity. initView builds portrait params and starts the load; BaseActivity supplies showTip and
 * calls initView from onCreate.
 */
package com.ads;

import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashDetailsPortraitActivity extends BaseActivity {

    private static final String TAG = "PlatformSDK";

    private SplashAdParams adParams;

    private boolean isForceMain = false;

    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            /**
             * 启动页广告展示完毕，关闭页面
             */
            Log.d(TAG, "onADDismissed");
            // Each toast is shown through showTip with this activity as context, before finish.
            showTip("onADDismissed");
            finish();
        }

        @Override
        public void onNoAD(AdError adError) {
            /**
             * 启动页广告加载失败，关闭页面
             */
            Log.d(TAG, "onNoAD: " + adError.toString());
            showTip("onNoAD: " + adError.toString());
            finish();
        }

        @Override
        public void onADPresent() {
            /**
             * 当广告展示时回调
             */
            Log.d(TAG, "onADPresent");
            showTip("onADPresent");
        }

        @Override
        public void onADClicked() {
            /**
             * 广告被点击时
             */
            Log.d(TAG, "onADClicked");
            showTip("onADClicked");
        }
    };



    @Override
    protected int getLayoutRes() { return 0; }

    @Override
    protected void initView() {
        initPortraitParams();
        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    private void initPortraitParams() {
        SplashAdParams.Builder builder =
                new SplashAdParams.Builder("YOUR_SPLASH_PORTRAIT_POS_ID");
        // A 3000 ms fetch timeout, the same as the landscape screen.
        builder.setFetchTimeout(3000);
        //设置logo图标的标题与描述
        builder.setAppTitle("王牌射手");
        builder.setAppDesc("王牌射手");
        //设置开屏为竖屏
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面曾被切到后台（例如点击广告打开外链页）后再回来时，直接关闭；
        // 第一次进入时isForceMain为false，等待开屏回调
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Never cleared, so any resume after the first pause finishes the activity.
        isForceMain = true;
    }

    /**
     * The empty body ignores Back while the ad is on screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Unlike the landscape screen, this only calls finish, so whatever started this activity shows
     * again.
     */
    private void goToMainActivity(){
        finish();
    }
}
