package com.platform;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's SharedPreferences. init must run, with any context, before the first
 * get or set.
 */
public class SharedPreferencesUtils {

    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * False while the key is unset.
     */
    public static boolean getBooleanData(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void setBooleanData(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences preferences() {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }
}
