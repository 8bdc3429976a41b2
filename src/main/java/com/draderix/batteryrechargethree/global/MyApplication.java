package com.draderix.batteryrechargethree.global;

import android.content.Context;

import com.draderix.batteryrechargethree.database.greenDao.db.DaoMaster;
import com.draderix.batteryrechargethree.database.greenDao.db.DaoSession;
import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * The application: keeps its context for the code that has no other, and one greenDAO session
 * over the app's database.
 */
public class MyApplication extends BaseApplication {
    public static Context context;
    private static boolean adOpen = false;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set before Api is used, because Api reads its base URLs through it. It is
        // null before onCreate.
        context = getApplicationContext();
        // Opens the database on the main thread at start-up. Renaming "charge.db" starts from an
        // empty database, and a schema version rise wipes both tables.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "charge.db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The ad switch: off unless set. Nothing in the app turns it on.
     */
    public static boolean getAdOpen() {
        return adOpen;
    }

    public static void setAdOpen(boolean open) {
        adOpen = open;
    }
}
