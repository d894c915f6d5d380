/*
 * Builds one session's DAO from the master's shared config; entity operations on the session go to
 * the UploadImageStatusDao created here.
 */
package com.talmevia.maijiaxiu.model.dao;

import com.talmevia.maijiaxiu.model.UploadImageStatus;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Registers UploadImageStatusDao, so insertOrReplace, update, delete and loadAll on this session
 * work on UploadImageStatus.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig uploadImageStatusDaoConfig;

    private final UploadImageStatusDao uploadImageStatusDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloned so that this session's identity scope is its own and not shared with other
        // sessions of the same master.
        uploadImageStatusDaoConfig = daoConfigMap.get(UploadImageStatusDao.class).clone();
        uploadImageStatusDaoConfig.initIdentityScope(type);

        uploadImageStatusDao = new UploadImageStatusDao(uploadImageStatusDaoConfig, this);

        // Maps the entity class to its DAO so that generic session calls can find it.
        registerDao(UploadImageStatus.class, uploadImageStatusDao);
    }

}
