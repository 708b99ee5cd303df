/*
 * Shows a banner ad in a container laid over the activity's window, and reports the outcome to the
 * game through the sdk class. Create stores the parent and runs init on the UI thread. init builds
 * or reuses the container, hides it and attaches a new banner view. The listener later makes the
 * container visible and reports success, or reports failure or hiding. Destroy destroys the banner
 * and empties the shared container. Create must run before Destroy or any listener callback,
 * because every one of them uses mParent.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.platform.sdk;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class BannerActivity{

    private static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";

    private static final String TAG = "PlatformSDK";

    /**
     * Static, so the container is created once per window and reused by every instance and every
     * later Create call on that window.
     */
    private static RelativeLayout mBannerContainer;

    /**
     * Replaced on every init call; Destroy destroys it and sets it to null.
     */
    private VivoBannerAd mBannerAd;
    private BannerAdParams adParams;

    private Activity mParent;

    /**
     * Callbacks from the ad SDK; each one that touches views or the sdk class posts that work to
     * the UI thread through mParent.
     */
    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            /**
             * 广告展示回调接口
             */
            Log.d(TAG, "BannerActivity onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            /**
             * 广告加载失败接口
             */
            Log.d(TAG, "BannerActivity onAdFailed：" + vivoAdError.toString());
            // A failure reports false to the game, and the container stays GONE as init left it.
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.OnBannerCreated(false);
                }
            });
        }

        @Override
        public void onAdReady() {
            /**
             * 广告物料准备完成回调接口
             */
            Log.d(TAG, "BannerActivity onAdReady");
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // init hid the container, so the banner only becomes visible once its material
                    // is ready.
                    mBannerContainer.setVisibility(View.VISIBLE);
                    sdk.OnBannerCreated(true);
                }
            });
        }

        @Override
        public void onAdClick() {
            /**
             * 广告被点击时回调
             */
            Log.d(TAG, "BannerActivity onAdClick");
        }

        @Override
        public void onAdClosed() {
            /**
             * 广告关闭回调接口
             */
            Log.d(TAG, "BannerActivity onAdClosed");
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.OnBannerHide();
                }
            });
        }
    };

    public void Create(Activity parent){
        mParent = parent;

        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    public void Destroy(){
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                    mBannerAd = null;
                }
                // Empties the container but leaves it attached to the decor view, so a later init
                // can reuse it.
                mBannerContainer.removeAllViews();
            }
        });
    }

    private void init(){
        /**
         * 首次调用时（或窗口更换后）创建横幅广告容器
         */
        if (mBannerContainer == null || mBannerContainer.getRootView() != mParent.getWindow().getDecorView()) {
            FrameLayout decorView = (FrameLayout) mParent.getWindow().getDecorView();
            // Inflated with attachToRoot false and then added explicitly, so content is the
            // inflated root and not decorView; the inflater comes from UnityPlayerActivity.inst,
            // while decorView only supplies layout params.
            RelativeLayout content = (RelativeLayout) LayoutInflater.from(UnityPlayerActivity.inst).inflate(R.layout.activity_banner, decorView, false);
            decorView.addView(content);
            mBannerContainer = content.findViewById(R.id.banner_container);
        }

        // Clearing and hiding before each new banner means a repeated Create drops the previous ad
        // view and shows nothing until onAdReady.
        mBannerContainer.removeAllViews();
        mBannerContainer.setVisibility(View.GONE);

        BannerAdParams.Builder builder = new BannerAdParams.Builder(BANNER_POS_ID);
        /**
         * 每30秒刷新一次
         */
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();

        mBannerAd = new VivoBannerAd(mParent, adParams, adListener);

        // If getAdView returns null, the container stays empty.
        View adView = mBannerAd.getAdView();
        if (adView != null) {
            mBannerContainer.addView(adView);
        }
    }
}
