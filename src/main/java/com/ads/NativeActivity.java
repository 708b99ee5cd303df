/*
 * Loads a native ad and forwards its fields to the Unity object JSWrapper through a series of
 * UnitySendMessage calls. Create records the parent and the caller's id, builds params, and then
 * creates the ad and starts loading on the UI thread. On success it keeps the first response and
 * sends a begin marker, the id, title, description, icon, first image URL, an empty logo and an
 * end marker. On failure only an error message carrying the id goes out. ReportShow and
 * ReportClick only log.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;

public class NativeActivity {

    private static final String NATIVE_TEXT_IMG_POS_ID = "YOUR_NATIVE_POS_ID";

    private static final String TAG = "PlatformSDK";

    private VivoNativeAd mNativeAd;

    /**
     * 原生广告请求对象
     */
    private NativeAdParams adParams;

    /**
     * 原生广告回调
     */
    private NativeResponse nativeResponse;

    private Activity mParent;
    /**
     * An id supplied by the caller and echoed in the begin, end, ID and error messages so the
     * Unity side can match them to its request; it is not passed to the ad SDK.
     */
    private String mNativeID;
    private NativeAdListener nativeAdListener = new NativeAdListener() {
        /**
         * 广告加载回调
         *
         * @param adList 广告对象列表
         */
        @Override
        public void onADLoaded(List<NativeResponse> adList) {
            // Only a non-null first entry of a non-empty list is used; a null list, an empty list
            // or a null first element sends nothing to Unity.
            if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                nativeResponse = adList.get(0);
                Log.i(TAG, "onADLoaded");
            }
            if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                nativeResponse = adList.get(0);

                // The receiver gets the messages in a fixed order: the load-begin marker, the
                // define fields between BeginStr and EndStr, then the load-end marker.
                UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadBegin", mNativeID);
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADBeginStr", "");
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADID", mNativeID);
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADTitle", nativeResponse.getTitle());
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADDesc", nativeResponse.getDesc());
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADIcon", nativeResponse.getIconUrl());

                // If the response has no images an empty string is still sent, so the receiver
                // gets every field on each load.
                if (nativeResponse.getImgUrl().size() > 0) {
                    UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADImageURL", nativeResponse.getImgUrl().get(0));
                }
                else {
                    UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADImageURL", "");
                }

                // The logo is always sent as an empty string.
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADLogo", "");
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADEndStr", "");
                UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadEnd", mNativeID);
            }
        }

        /**
         * 广告加载失败提示
         * @param error
         */
        @Override
        public void onNoAD(AdError error) {
            // AdError里包含着错误码和错误信息
            Log.i(TAG, "onNoAD:" + error);
            UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadError", mNativeID);
        }

        /**
         * 广告点击回调
         *
         * @param response 广告对象
         */
        @Override
        public void onClick(NativeResponse response) {
            Log.i(TAG, "onClick");
        }

        /**
         * 广告曝光回调
         *
         * @param response 广告对象
         */
        @Override
        public void onAdShow(NativeResponse response) {
            Log.i(TAG, "onAdShow");
        }
    };

    public void Create(final Activity parent, String nativeID){
        mParent = parent;
        mNativeID = nativeID;

        // The params are built on the calling thread; the ad object itself is created on the UI
        // thread.
        adParams = new NativeAdParams.Builder(NATIVE_TEXT_IMG_POS_ID).build();

        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNativeAd = new VivoNativeAd(parent, adParams, nativeAdListener);
                mNativeAd.loadAd();
            }
        });
    }

    public void Destroy(){
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mNativeAd != null){
                    // Only drops the reference; the ad object is not destroyed here.
                    mNativeAd = null;
                }
            }
        });
    }

    public void ReportShow(String AdId){
        Log.d(TAG, "NativeAD ReportShow, " + AdId);
    }

    public void ReportClick(String AdId){
        Log.d(TAG, "NativeAD ReportClick, " + AdId);
    }
}
