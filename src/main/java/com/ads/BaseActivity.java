/*
 * A template activity: onCreate sets the layout only when getLayoutRes returns nonzero, then calls
 * initView, initAdParams and loadAd in that order, so subclasses override these hooks instead of
 * onCreate.
 */
package com.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
        initAdParams();
        loadAd();
    }

    @Override
    public void onClick(View v) {

    }

    protected abstract int getLayoutRes();

    protected void initView() {
    }

    protected abstract void initAdParams();

    protected void loadAd() {
    }

    protected void showAd() {
    }

    /**
     * This overload launches the given class with an explicit Intent from this activity.
     */
    protected void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
