// Stand-in for vivo's banner ad: a plain bar with the word 广告 (a click reports onAdClick) and a
// close mark × (a click removes the bar and reports onAdClosed). Offline there is no bar and
// onAdFailed follows.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.AdServiceStandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_CODE;
import static com.vivo.mobilead.AdServiceStandIn.OFFLINE_MESSAGE;

public class VivoBannerAd {

    private View mAdView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (!AdServiceStandIn.online(activity)) {
            AdServiceStandIn.post(() -> listener.onAdFailed(new VivoAdError(OFFLINE_CODE, OFFLINE_MESSAGE)));
            return;
        }
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.DKGRAY);
        TextView word = label(activity, "广告");
        word.setOnClickListener(v -> listener.onAdClick());
        TextView close = label(activity, "×");
        close.setOnClickListener(v -> {
            ((ViewGroup) bar.getParent()).removeView(bar);
            listener.onAdClosed();
        });
        bar.addView(word, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(close);
        mAdView = bar;
        AdServiceStandIn.post(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(18);
        label.setPadding(24, 24, 24, 24);
        return label;
    }

    public View getAdView() {
        return mAdView;
    }

    public void destroy() {
        mAdView = null;
    }
}
