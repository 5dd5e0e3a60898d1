/*
 * Holds one HistoryDao per session. It clones the master's HistoryDao config so that the identity
 * scope belongs to this session only, builds the DAO on that clone and registers it for the
 * History class. clear empties that scope, so later reads build fresh objects.
 */
package com.quavozo.verbaltrick.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.quavozo.verbaltrick.db.entity.History;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyDaoConfig;

    private final HistoryDao historyDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps cached entities of separate sessions apart, even though they share one
        // master config.
        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        historyDao = new HistoryDao(historyDaoConfig, this);

        // Lets session-wide calls that take a History entity find this DAO by its class.
        registerDao(History.class, historyDao);
    }

    public void clear() {
        historyDaoConfig.clearIdentityScope();
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

}
