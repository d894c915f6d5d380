/*
 * Builds the one DAO this session serves, for UploadImgState rows, from a shared config map, and
 * registers it so that session-level calls for that entity class reach it. clear() drops cached
 * entities only.
 */
package com.talmevia.maijiaxiu.data.dao;

import com.talmevia.maijiaxiu.data.entity.UploadImgState;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig uploadImgStateDaoConfig;

    private final UploadImgStateDao uploadImgStateDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so each session gets its own identity scope, even when several
        // sessions share one map; if the map has no UploadImgStateDao entry, this line throws
        // NullPointerException.
        uploadImgStateDaoConfig = daoConfigMap.get(UploadImgStateDao.class).clone();
        uploadImgStateDaoConfig.initIdentityScope(type);

        uploadImgStateDao = new UploadImgStateDao(uploadImgStateDaoConfig, this);

        registerDao(UploadImgState.class, uploadImgStateDao);
    }

    public void clear() {
        // Empties only the in-memory identity scope; rows already stored in the database are
        // untouched.
        uploadImgStateDaoConfig.clearIdentityScope();
    }

    public UploadImgStateDao getUploadImgStateDao() {
        return uploadImgStateDao;
    }

}
