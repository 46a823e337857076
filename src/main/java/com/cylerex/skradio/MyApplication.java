package com.cylerex.skradio;

import android.app.Application;
import android.content.Context;

import app.radio.DatabaseHelper;
import utils.AppThemeHelper;

/**
 * The application: holds the app context and the one database helper for code that has no
 * context of its own.
 */
public class MyApplication extends Application {

    /**
     * Both are set in onCreate, which runs before any activity, service or receiver is created;
     * before that they are null.
     */
    private static Context appContext;
    private static DatabaseHelper databaseHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        databaseHelper = new DatabaseHelper(appContext);
        // Runs once per process, before any activity picks its theme.
        AppThemeHelper.applyNightMode();
    }

    /**
     * The SQLite helper behind stations, alarms, listening times and preferences.
     */
    public static DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
