/*
 * The start-up activity: it initialises the union SDK and then the ad SDK, and moves on through go
 * whichever way ad init ends. go requests runtime permissions on API 23 and above, or goes
 * straight to the landscape splash on older versions. If no permission is missing, or phone state
 * is granted after the request, the landscape splash ad activity starts. Otherwise the game is
 * entered directly, through sdk.StartYinsi when the YinSiConfig flag is false, or sdk.StartUnity
 * when it is true. The activity finishes itself once it hands off.
 */
package com.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.platform.SharedPreferencesUtils;
import com.platform.sdk;
import com.unity3d.player.R;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    private final String mediaID = "YOUR_MEDIA_ID";
    private final String appID = "YOUR_APP_ID";

    private static final int REQUEST_PERMISSIONS_CODE = 100;
    //用来保存需要获取的权限
    private List<String> mNeedRequestPMSList = new ArrayList<>();


    @Override
    protected int getLayoutRes() { return R.layout.activity_splash; }

    @Override
    protected void initView() {
        // Must come before goMainActivity, which reads the YinSiConfig flag through
        // SharedPreferencesUtils.
        SharedPreferencesUtils.init(this);
        //先初始化联运SDK
        VivoUnionSDK.initSdk(this, appID, false);

        //再初始化广告SDK
        VivoAdManager.getInstance().init(this.getApplication(), mediaID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
                // Ad SDK init is asynchronous, so navigation waits for this callback; the
                // outer-class reference is needed because this code runs inside the anonymous
                // callback.
                SplashActivity.this.go();
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                //失败也继续
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                SplashActivity.this.go();
            }
        });
    }

    private void go()
    {
        // Above LOLLIPOP_MR1 means API 23 (M) or higher.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            //运行时申请权限
            checkAndRequestPermissions();
        }else {
            //低版本安装时已授予权限
            startLandscapeSplash();
        }
    }

    private void startLandscapeSplash()
    {
        startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
        finish();
    }

    /**
     * 检查并申请缺少的权限，全部已授予时直接进入开屏广告
     */
    private void checkAndRequestPermissions() {
        // Phone state is asked for only below Android 10 (API 29); storage and fine location are
        // asked for on every version from API 23 up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // For example, if all three are already granted the list stays empty, no dialog appears
        // and the splash starts at once.
        if (mNeedRequestPMSList.size() == 0) {
            startLandscapeSplash();
        } else {
            String[] permissions = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(permissions);
            // The answer arrives in onRequestPermissionsResult with code 100.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            //拥有必要权限则进入开屏广告，否则直接进入主页面
            if (hasNecessaryPMSGranted()) {
                startLandscapeSplash();
            } else {
                goMainActivity();
            }
        }
    }

    private boolean hasNecessaryPMSGranted() {
        // On Android 10 and above this always returns true, so the goMainActivity branch can only
        // be reached on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    @Override
    protected void initAdParams() {

    }

    private void goMainActivity(){
        // 是否已确认隐私协议
        boolean isPrivacyConfirmed = SharedPreferencesUtils.getBooleanData("YinSiConfig");

        // 未确认时先进入隐私页
        if (!isPrivacyConfirmed) {
            sdk.StartYinsi(this);
        } else
            sdk.StartUnity(this);

        // Both branches finish this activity, so Back does not return to it.
        finish();
    }
}
