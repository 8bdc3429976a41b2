/*
 * Holds one BaseTextBeanDao and one BaseTextCollectBeanDao for a database, each with a private
 * copy of its DaoConfig. It registers both by entity class, so the session's generic entity calls
 * reach the matching DAO. clear empties both identity scopes together.
 */
package com.draderix.batteryrechargethree.database.greenDao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.draderix.batteryrechargethree.bean.BaseTextBean;
import com.draderix.batteryrechargethree.bean.BaseTextCollectBean;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig baseTextBeanDaoConfig;
    private final DaoConfig baseTextCollectBeanDaoConfig;

    private final BaseTextBeanDao baseTextBeanDao;
    private final BaseTextCollectBeanDao baseTextCollectBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope is not shared with other sessions built from the
        // same DaoMaster.
        baseTextBeanDaoConfig = daoConfigMap.get(BaseTextBeanDao.class).clone();
        baseTextBeanDaoConfig.initIdentityScope(type);

        baseTextCollectBeanDaoConfig = daoConfigMap.get(BaseTextCollectBeanDao.class).clone();
        baseTextCollectBeanDaoConfig.initIdentityScope(type);

        baseTextBeanDao = new BaseTextBeanDao(baseTextBeanDaoConfig, this);
        baseTextCollectBeanDao = new BaseTextCollectBeanDao(baseTextCollectBeanDaoConfig, this);

        // Registering by entity class lets the session's generic entity calls route a BaseTextBean
        // to its DAO.
        registerDao(BaseTextBean.class, baseTextBeanDao);
        registerDao(BaseTextCollectBean.class, baseTextCollectBeanDao);
    }
    
    /**
     * Forgets cached entities, so the next load reads from the database; objects handed out
     * earlier stay as they are.
     */
    public void clear() {
        baseTextBeanDaoConfig.clearIdentityScope();
        baseTextCollectBeanDaoConfig.clearIdentityScope();
    }

    public BaseTextBeanDao getBaseTextBeanDao() {
        return baseTextBeanDao;
    }

    public BaseTextCollectBeanDao getBaseTextCollectBeanDao() {
        return baseTextCollectBeanDao;
    }

}
