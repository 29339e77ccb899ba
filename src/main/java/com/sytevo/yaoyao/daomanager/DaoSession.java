/*
 * Creates one DAO per table over a database handle, each with its own copy of the master's config,
 * so identity-scope caches are not shared between sessions. registerDao lets the base session find
 * the DAO by entity class for its generic calls. clear() empties those caches without closing the
 * database.
 */
package com.sytevo.yaoyao.daomanager;

import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.data.PostFileData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig areaDataDaoConfig;
    private final DaoConfig baseInfoDataDaoConfig;
    private final DaoConfig postFileDataDaoConfig;

    private final AreaDataDao areaDataDao;
    private final BaseInfoDataDao baseInfoDataDao;
    private final PostFileDataDao postFileDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each DAO class must be registered in DaoMaster, or get() returns null and clone() fails
        // here.
        areaDataDaoConfig = daoConfigMap.get(AreaDataDao.class).clone();
        // type decides whether loaded entities are cached by key (Session) or not cached at all.
        areaDataDaoConfig.initIdentityScope(type);

        baseInfoDataDaoConfig = daoConfigMap.get(BaseInfoDataDao.class).clone();
        baseInfoDataDaoConfig.initIdentityScope(type);

        postFileDataDaoConfig = daoConfigMap.get(PostFileDataDao.class).clone();
        postFileDataDaoConfig.initIdentityScope(type);

        areaDataDao = new AreaDataDao(areaDataDaoConfig, this);
        baseInfoDataDao = new BaseInfoDataDao(baseInfoDataDaoConfig, this);
        postFileDataDao = new PostFileDataDao(postFileDataDaoConfig, this);

        registerDao(AreaData.class, areaDataDao);
        registerDao(BaseInfoData.class, baseInfoDataDao);
        registerDao(PostFileData.class, postFileDataDao);
    }

    public void clear() {
        // Later loads read rows again instead of returning cached objects; objects already handed
        // out stay with their callers.
        areaDataDaoConfig.clearIdentityScope();
        baseInfoDataDaoConfig.clearIdentityScope();
        postFileDataDaoConfig.clearIdentityScope();
    }

    public AreaDataDao getAreaDataDao() {
        return areaDataDao;
    }

    public BaseInfoDataDao getBaseInfoDataDao() {
        return baseInfoDataDao;
    }

    public PostFileDataDao getPostFileDataDao() {
        return postFileDataDao;
    }

}
