package com.platform;

import android.view.View;

import com.ads.BaseActivity;
import com.unity3d.player.R;

/**
 * Privacy page shown before the game until the player agrees. Agreeing stores YinSiConfig, so the
 * splash screens open the game directly from then on.
 */
public class YinsiActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() { return R.layout.activity_yinsi; }

    @Override
    protected void initView() {
        findViewById(R.id.yinsi_agree).setOnClickListener(this);
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    public void onClick(View v) {
        SharedPreferencesUtils.setBooleanData("YinSiConfig", true);
        sdk.StartUnity(this);
        finish();
    }
}
