/*
 * Static helpers over the greenDAO HistoryDao for counting, clearing, updating, saving and paging
 * History rows. Each helper goes through getDao, which opens the writable database from DBManager
 * using the application instance and builds a new DaoSession on every call, so no session object
 * is kept between calls.
 */
package com.quavozo.verbaltrick.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.db.DBManager;
import com.quavozo.verbaltrick.db.DaoMaster;
import com.quavozo.verbaltrick.db.DaoSession;
import com.quavozo.verbaltrick.db.HistoryDao;
import com.quavozo.verbaltrick.db.entity.History;

import java.util.List;

import org.greenrobot.greendao.Property;

public class HisDao {

    /**
     * AppBaseApplication.instance must already be set. Each call creates a fresh DaoMaster and
     * session over the database that DBManager returns.
     */
    public static HistoryDao getDao(){
        Context context = AppBaseApplication.instance;
        DBManager dbManager = DBManager.getInstance(context);
        SQLiteDatabase writableDatabase = dbManager.getWritableDatabase();
        DaoSession daoSession = new DaoMaster(writableDatabase).newSession();
        return daoSession.getHistoryDao();
    }

    public static long getCount(){
        return getDao().count();
    }

    public static boolean delAllHistory(){
        getDao().deleteAll();
        // Returns true unconditionally and never reports false.
        return true;
    }


    public static void upDateHistory(History history){
        getDao().update(history);
    }

    public static void saveHistory(History history){
        // insertOrReplace overwrites a row that has the same key instead of failing on the
        // duplicate.
        getDao().insertOrReplace(history);
    }


    public static List<History> getByNameList(String name){
        HistoryDao dao = getDao();
        return dao.queryBuilder()
                .where(HistoryDao.Properties.Name.eq(name)).list();
    }


    // page is zero-based; newest entries first
    public static List<History> getList(Property orderBy, int page, int pageSize){
        // The offset is page * pageSize. For example, page 2 with pageSize 8 skips 16 rows and
        // returns at most 8.
        return getDao().queryBuilder()
                .orderDesc(orderBy)
                .offset(page * pageSize).limit(pageSize)
                .list();
    }

    public static List<History> getDefaultList(){
        // Returns the first page of eight rows, newest Time first.
        return getList(HistoryDao.Properties.Time, 0, 8);
    }
}
