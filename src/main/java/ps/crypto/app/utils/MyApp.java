package ps.crypto.app.utils;

import android.app.Application;
import android.content.Context;

import ps.db.dbhelper.DBHelper;

/**
 * The application: opens the entity store and gives code without a context the application
 * context.
 */
public class MyApp extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        DBHelper.Companion.init(this);
    }

    /**
     * Null until the application has been created.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
