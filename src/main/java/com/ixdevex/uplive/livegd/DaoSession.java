/*
 * Holds one DAO per entity for a single session, each with its own copy of the master's DaoConfig.
 * Copying the config gives each session its own identity scope of the requested type, so cached
 * entities are not shared with other sessions. The constructor copies the configs first, then
 * builds the DAOs on them, then registers each DAO under its entity class. clear empties those
 * caches.
 */
package com.ixdevex.uplive.livegd;

import java.util.Map;

import com.ixdevex.uplive.live.httpgift.model.LiveGiftAntiLostModel;
import com.ixdevex.uplive.live.model.GiftCacheV2Model;
import com.ixdevex.uplive.live.model.MountInfoModel;
import com.ixdevex.uplive.live.monitor.model.db.LiveMonitorReportModel;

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

    /**
     * These are the session's own copies. clear() acts on these copies, not on the master's
     * configs.
     */
    private final DaoConfig liveGiftAntiLostModelDaoConfig;
    private final DaoConfig liveMonitorReportModelDaoConfig;
    private final DaoConfig giftCacheV2ModelDaoConfig;
    private final DaoConfig mountInfoModelDaoConfig;

    private final LiveGiftAntiLostModelDao liveGiftAntiLostModelDao;
    private final LiveMonitorReportModelDao liveMonitorReportModelDao;
    private final GiftCacheV2ModelDao giftCacheV2ModelDao;
    private final MountInfoModelDao mountInfoModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() keeps identity caches separate between sessions made from the same DaoMaster.
        // initIdentityScope then sets up the requested cache type on the copy only.
        liveGiftAntiLostModelDaoConfig = daoConfigMap.get(LiveGiftAntiLostModelDao.class).clone();
        liveGiftAntiLostModelDaoConfig.initIdentityScope(type);

        liveMonitorReportModelDaoConfig = daoConfigMap.get(LiveMonitorReportModelDao.class).clone();
        liveMonitorReportModelDaoConfig.initIdentityScope(type);

        giftCacheV2ModelDaoConfig = daoConfigMap.get(GiftCacheV2ModelDao.class).clone();
        giftCacheV2ModelDaoConfig.initIdentityScope(type);

        mountInfoModelDaoConfig = daoConfigMap.get(MountInfoModelDao.class).clone();
        mountInfoModelDaoConfig.initIdentityScope(type);

        // The DAOs must be built after their configs are ready. Passing this session lets each DAO
        // reach the session.
        liveGiftAntiLostModelDao = new LiveGiftAntiLostModelDao(liveGiftAntiLostModelDaoConfig, this);
        liveMonitorReportModelDao = new LiveMonitorReportModelDao(liveMonitorReportModelDaoConfig, this);
        giftCacheV2ModelDao = new GiftCacheV2ModelDao(giftCacheV2ModelDaoConfig, this);
        mountInfoModelDao = new MountInfoModelDao(mountInfoModelDaoConfig, this);

        // Registering by entity class lets session-wide calls such as insert(entity) or
        // load(Class, key) find the right DAO.
        registerDao(LiveGiftAntiLostModel.class, liveGiftAntiLostModelDao);
        registerDao(LiveMonitorReportModel.class, liveMonitorReportModelDao);
        registerDao(GiftCacheV2Model.class, giftCacheV2ModelDao);
        registerDao(MountInfoModel.class, mountInfoModelDao);
    }

    /**
     * Empties each DAO's entity cache, so later loads build new objects from the database. Stored
     * rows are not touched.
     */
    public void clear() {
        liveGiftAntiLostModelDaoConfig.clearIdentityScope();
        liveMonitorReportModelDaoConfig.clearIdentityScope();
        giftCacheV2ModelDaoConfig.clearIdentityScope();
        mountInfoModelDaoConfig.clearIdentityScope();
    }

    public LiveGiftAntiLostModelDao getLiveGiftAntiLostModelDao() {
        return liveGiftAntiLostModelDao;
    }

    public LiveMonitorReportModelDao getLiveMonitorReportModelDao() {
        return liveMonitorReportModelDao;
    }

    public GiftCacheV2ModelDao getGiftCacheV2ModelDao() {
        return giftCacheV2ModelDao;
    }

    public MountInfoModelDao getMountInfoModelDao() {
        return mountInfoModelDao;
    }

}
