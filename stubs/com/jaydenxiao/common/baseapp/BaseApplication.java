// Stand-in for the jaydenxiao common library (its base Application), which no registry serves.
package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
