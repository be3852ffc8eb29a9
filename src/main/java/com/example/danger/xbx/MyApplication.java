package com.example.danger.xbx;

import android.app.Application;

import com.example.danger.xbx.util.shares.PreferencesHelper;

/**
 * The manifest's application: gives the static helpers the context they keep.
 */
public class MyApplication extends Application {

    /**
     * Starts as an empty string.
     */
    public static String currentUserNick = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so PreferencesHelper is set up before
        // use.
        PreferencesHelper.init(this);
    }
}
