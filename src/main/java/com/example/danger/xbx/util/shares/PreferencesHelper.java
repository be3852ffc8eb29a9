package com.example.danger.xbx.util.shares;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's data (uid, user_type, city ...), kept in SharedPreferences.
 * MyApplication calls init once; absent keys read as "".
 */
public class PreferencesHelper {

    private static final String NAME = "xbx_user";
    private static SharedPreferences sp;

    /**
     * Every other method reads sp, so calling one before init throws NullPointerException.
     */
    public static void init(Context context) {
        // Only the application context is kept, so the static field holds no Activity.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setInfo(String key, String value) {
        // apply writes to disk in the background, and a read right after already sees the new
        // value.
        sp.edit().putString(key, value).apply();
    }

    public static String getStringData(String key) {
        return sp.getString(key, "");
    }

    public static void clearData() {
        sp.edit().clear().apply();
    }
}
