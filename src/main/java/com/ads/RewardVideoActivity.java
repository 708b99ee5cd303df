/*
 * Loads a rewarded video and reports the result to the game through the sdk class. Create resets
 * the ready and reward flags and starts a load. The listener marks the video ready when it loads,
 * records a verified reward, and sends the result on close; load, playback, network and
 * request-limit errors send a failure instead. Callers check IsReady before playVideo shows the ad
 * on the parent. Each Create builds a new ad object, so one instance can be reused for successive
 * videos.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.platform.sdk;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class RewardVideoActivity {
    private static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";

    private static final String TAG = "PlatformSDK";
    private VivoVideoAd mRewardVideoAd;
    private VideoAdParams adParams;

    private Activity mParent;

    /**
     * Set by onAdLoad and cleared after either close callback; IsReady also requires a non-null
     * ad.
     */
    private boolean mIsReady = false;
    /**
     * Set only by onRewardVerify and reset only in Create, so it keeps its value past a close
     * until the next Create.
     */
    private boolean mIsRewarded = false;

    private VideoAdListener videoAdListener = new VideoAdListener() {

        @Override
        public void onAdLoad() {
            /**
             * 激励视频广告加载完毕回调
             */
            Log.d(TAG, "RewardVideoActivity onAdLoad");
            mIsReady = true;
        }

        @Override
        public void onAdFailed(String message) {
            /**
             * 激励视频广告加载失败回调
             */
            Log.d(TAG, "RewardVideoActivity onAdFailed: " + message);
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.SendRewardVideoFailed();
                }
            });
        }

        @Override
        public void onVideoStart() {
            /**
             * 激励视频广告开始播放
             */
            Log.d(TAG, "RewardVideoActivity onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            /**
             * 激励视频广告播放完成
             */
            Log.d(TAG, "RewardVideoActivity onVideoCompletion");
        }

        @Override
        public void onVideoClose(int i) {
            Log.d(TAG, "RewardVideoActivity onVideoClose");
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A close without completion reports what onRewardVerify recorded: true if the
                    // reward was verified earlier, otherwise false.
                    sdk.SendRewardVideoResult(mIsRewarded);
                }
            });
            // Cleared at once on the callback thread while the result is posted; a closed video
            // must be loaded again through Create before IsReady returns true again.
            mIsReady = false;
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.d(TAG, "RewardVideoActivity onVideoCloseAfterComplete");
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closing after the video finished reports a reward whatever mIsRewarded
                    // holds.
                    sdk.SendRewardVideoResult(true);
                }
            });
            mIsReady = false;
        }

        @Override
        public void onVideoError(String message) {
            /**
             * 激励视频广告播放中发生错误
             */
            Log.d(TAG, "RewardVideoActivity onVideoError");
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.SendRewardVideoFailed();
                }
            });
        }

        // A frequency limit is only logged; unlike onRequestLimit, it sends no failure to the
        // game.
        @Override
        public void onFrequency() {
            /**
             * 广告播放频率限制时回调
             */
            Log.d(TAG, "RewardVideoActivity onFrequency");
        }

        @Override
        public void onNetError(String message) {
            /**
             * 网络错误回调
             */
            Log.d(TAG, "RewardVideoActivity onNetError");
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.SendRewardVideoFailed();
                }
            });
        }

        @Override
        public void onRequestLimit() {
            /**
             * 请求限制错误回调
             */
            Log.d(TAG, "RewardVideoActivity onRequestLimit");
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.SendRewardVideoFailed();
                }
            });
        }

        @Override
        public void onVideoCached() {
            /**
             * 广告缓存完毕回调
             */
            Log.d(TAG, "RewardVideoActivity onVideoCached");
        }

        @Override
        public void onRewardVerify() {
            /**
             * 奖励校验通过时回调，标记为已获得奖励
             */
            Log.d(TAG, "RewardVideoActivity onRewardVerify");
            mIsRewarded = true;
        }
    };

    public void Create(Activity parent) {
        mParent = parent;

        // Resetting both flags before loading stops a reward from the previous video from reaching
        // this one's close result.
        mIsReady = false;
        mIsRewarded = false;

        loadVideo();
    }

    public void Destroy() {
        destroyVideo();
    }

    public boolean IsReady(){
        // Both checks are needed: onAdLoad sets the flag asynchronously, and Destroy nulls the ad
        // without touching the flag.
        return mRewardVideoAd != null && mIsReady;
    }

    private void loadVideo() {
        adParams = new VideoAdParams.Builder(REWARD_VIDEO_POS_ID).build();

        mRewardVideoAd =
                new VivoVideoAd(mParent, adParams, videoAdListener);

        mRewardVideoAd.loadAd();
    }

    public void playVideo()
    {
        if(mRewardVideoAd != null)
        {
            // Does nothing if Destroy has run or Create never did; mIsReady is not checked here,
            // so callers ask IsReady first.
            mRewardVideoAd.showAd(mParent);
        }
    }

    private void destroyVideo()
    {
        // Only drops the reference; callbacks from the old ad can still arrive and use mParent.
        mRewardVideoAd = null;
    }
}
