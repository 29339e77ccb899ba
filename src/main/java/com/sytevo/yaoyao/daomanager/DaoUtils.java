package com.sytevo.yaoyao.daomanager;

import android.content.Context;
import android.util.Log;

import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.data.PostFileData;

import java.util.List;

/**
 * Local cache of the picker lists (areas, education, month income) and of downloaded post files.
 */
public class DaoUtils {

    private static final String TAG = DaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public DaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * Replaces the stored items of this type ("education", "monthIncome") with the list.
     *
     * @return false if the database write failed
     */
    public boolean insertMultBaseInfo(final List<BaseInfoData> list, final String type) {
        try {
            final BaseInfoDataDao dao = mManager.getDaoSession().getBaseInfoDataDao();
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    dao.queryBuilder().where(BaseInfoDataDao.Properties.Type.eq(type))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                    dao.detachAll();
                    for (BaseInfoData data : list) {
                        data.setId(null);
                        data.setType(type);
                        dao.insert(data);
                    }
                }
            });
            return true;
        } catch (Exception e) {
            Log.e(TAG, "insertMultBaseInfo " + type, e);
            return false;
        }
    }

    /**
     * Replaces all stored areas with the list.
     */
    public boolean insertMultArea(final List<AreaData> list) {
        try {
            final AreaDataDao dao = mManager.getDaoSession().getAreaDataDao();
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    dao.deleteAll();
                    dao.insertOrReplaceInTx(list);
                }
            });
            return true;
        } catch (Exception e) {
            Log.e(TAG, "insertMultArea", e);
            return false;
        }
    }

    public List<AreaData> queryAllAreaData() {
        return mManager.getDaoSession().getAreaDataDao().queryBuilder()
                .orderAsc(AreaDataDao.Properties.Id).list();
    }

    /**
     * Items of one type in the order they were stored.
     */
    public List<BaseInfoData> queryBaseInfoByType(String type) {
        return mManager.getDaoSession().getBaseInfoDataDao().queryBuilder()
                .where(BaseInfoDataDao.Properties.Type.eq(type))
                .orderAsc(BaseInfoDataDao.Properties.Id).list();
    }

    /**
     * The label (key) stored for a code (value) of this type; "" when there is none.
     */
    public String queryBaseInfoKeyByTypeAndValue(String type, String value) {
        if (type == null || value == null) return "";
        List<BaseInfoData> list = mManager.getDaoSession().getBaseInfoDataDao().queryBuilder()
                .where(BaseInfoDataDao.Properties.Type.eq(type), BaseInfoDataDao.Properties.Value.eq(value))
                .limit(1).list();
        return list.isEmpty() ? "" : list.get(0).getKey();
    }

    /**
     * @return the record saved for this server url, or null
     */
    public PostFileData queryFileDataByUrl(String url) {
        if (url == null) return null;
        List<PostFileData> list = mManager.getDaoSession().getPostFileDataDao().queryBuilder()
                .where(PostFileDataDao.Properties.RemotePath.eq(url))
                .limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Updates the record with the same server url, or saves a new one.
     */
    public void updateOrSavePostFileData(PostFileData data) {
        PostFileDataDao dao = mManager.getDaoSession().getPostFileDataDao();
        PostFileData old = queryFileDataByUrl(data.getRemotePath());
        if (old != null) {
            data.setId(old.getId());
            dao.update(data);
        } else {
            data.setId(0);
            dao.insert(data);
        }
    }
}
