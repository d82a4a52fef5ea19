/*
 * Stand-in for Google Analytics v3's EasyTracker, which no package registry here serves.
 * It sends nothing: each screen start and stop is only written to the log.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {

    private static final String TAG = "EasyTracker";
    private static EasyTracker _instance;

    private EasyTracker() {}

    public static synchronized EasyTracker getInstance(Context context) {
        if (_instance == null) {
            _instance = new EasyTracker();
        }
        return _instance;
    }

    public void activityStart(Activity activity) {
        Log.i(TAG, "activityStart " + activity.getClass().getSimpleName());
    }

    public void activityStop(Activity activity) {
        Log.i(TAG, "activityStop " + activity.getClass().getSimpleName());
    }
}
