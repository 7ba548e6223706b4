package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad service, which is not rebuilt here: it loads and shows no ad,
 * uses no network and draws nothing. Each call only logs its name under the tag "StartAppAd", so
 * that a run shows the ad lifecycle the activities drive.
 */
public class StartAppAd {
    private static final String TAG = "StartAppAd";

    public StartAppAd(Context context) {
    }

    public void showAd() {
        Log.i(TAG, "showAd");
    }

    public void loadAd() {
        Log.i(TAG, "loadAd");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
    }
}
