package com.sytevo.yaoyao.daomanager;

import android.content.Context;

/**
 * Holds the one connection to the local database. It opens on first use and again after
 * closeConnection(), so screens may close it when they are destroyed while others still use it.
 */
public class DaoManager {

    private static final String DB_NAME = "yaoyao.db";
    private static DaoManager instance;
    private Context mContext;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoSession mDaoSession;

    private DaoManager() {
    }

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            mHelper = new DaoMaster.DevOpenHelper(mContext, DB_NAME);
            mDaoSession = new DaoMaster(mHelper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }

    /**
     * 关闭数据库连接，未打开时什么也不做
     */
    public synchronized void closeConnection() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }
}
