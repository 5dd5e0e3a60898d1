package com.quavozo.verbaltrick.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the app's database (history.db) once, through greenDAO's open helper, which creates the
 * tables on first use.
 */
public class DBManager {
    public static final String DB_NAME = "history.db";
    private static DBManager instance;
    private final DaoMaster.DevOpenHelper openHelper;

    private DBManager(Context context) {
        openHelper = new DaoMaster.DevOpenHelper(context, DB_NAME);
    }

    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager(context.getApplicationContext());
        }
        return instance;
    }

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }
}
