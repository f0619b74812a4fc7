package com.ixdevex.uplive.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixdevex.uplive.tempgd.DaoMaster;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.LiveAgreementDao;
import com.ixdevex.uplive.tempgd.PopupModelDao;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DaoSessionProvider;

/**
 * The app's config databases as the app opens them: DaoSessionProvider (over TempDaoManager) for
 * the per-user file p{uid}.db and the shared preload file pup.db.
 */
@RunWith(RobolectricTestRunner.class)
public class TempDaoManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The manager is a process-wide singleton holding the first context: a new one per test. */
    @After
    public void tearDown() throws Exception {
        DaoSessionProvider.clearDaoManager();
        java.lang.reflect.Field instance = TempDaoManager.class.getDeclaredField("daoManager");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The splash popup: stored, found as MainEngine looks it up, marked shown, removed. */
    @Test
    public void userDatabaseStoresAndFindsPopups() {
        DaoSession session = DaoSessionProvider.getMyDaoSession(context, 42L);
        assertTrue(context.getDatabasePath(DbConstants.INSTANCE.getMyDbPath(42L)).exists());
        PopupModelDao dao = session.getPopupModelDao();

        PopupModel popup = new PopupModel();
        popup.setBannerId("b1");
        popup.setType(1);
        popup.setShowLocation(1);
        popup.setImage("https://example.invalid/splash.png");
        dao.insert(popup);
        assertNotNull(popup.getId());

        PopupModel found = (PopupModel) session.queryBuilder(PopupModel.class)
                .where(PopupModelDao.Properties.Type.eq(1), PopupModelDao.Properties.ShowLocation.eq(1))
                .limit(1).unique();
        assertEquals("https://example.invalid/splash.png", found.getImage());

        found.setType(-1);
        dao.update(found);
        session.clear();
        assertNull(session.queryBuilder(PopupModel.class)
                .where(PopupModelDao.Properties.Type.eq(1)).unique());
        assertEquals(-1, dao.load(popup.getId()).getType());

        dao.delete(found);
        assertEquals(0, dao.count());
    }

    /** The preload database holds the live agreement per country (LiveStartLocalPrepare's query). */
    @Test
    public void preloadDatabaseFindsAgreementByCountry() {
        DaoSession up = DaoSessionProvider.getUpDaoSession(context);
        LiveAgreement agreement = new LiveAgreement();
        agreement.setCountry("ID");
        agreement.setUrl("https://example.invalid/agreement");
        up.getLiveAgreementDao().insert(agreement);

        LiveAgreement found = (LiveAgreement) up.queryBuilder(LiveAgreement.class)
                .where(LiveAgreementDao.Properties.Country.eq("ID")).limit(1).unique();
        assertEquals("https://example.invalid/agreement", found.getUrl());
        assertTrue(context.getDatabasePath(DbConstants.INSTANCE.getPreloadDbPath()).exists());
    }

    /**
     * Each user has a database of his own once the manager is cleared; a schema upgrade through
     * DevOpenHelper drops the tables and creates them again, empty.
     */
    @Test
    public void usersHaveOwnDatabasesAndUpgradeStartsEmpty() {
        DaoSession first = DaoSessionProvider.getMyDaoSession(context, 1L);
        first.getFollowHintRecordDao().insertOrReplace(new FollowHintRecord(7L, 100L));
        first.getFollowHintRecordDao().insertOrReplace(new FollowHintRecord(7L, 200L));
        assertEquals(1, first.getFollowHintRecordDao().count());
        assertEquals(200L, first.getFollowHintRecordDao().load(7L).getTime());

        DaoSessionProvider.clearDaoManager();
        DaoSession second = DaoSessionProvider.getMyDaoSession(context, 2L);
        assertNotSame(first, second);
        assertNull(second.getFollowHintRecordDao().load(7L));

        DaoMaster.DevOpenHelper helper =
                new DaoMaster.DevOpenHelper(context, DbConstants.INSTANCE.getMyDbPath(1L));
        Database db = helper.getWritableDb();
        assertEquals(1, new DaoMaster(db).newSession().getFollowHintRecordDao().count());
        helper.onUpgrade(db, DaoMaster.SCHEMA_VERSION - 1, DaoMaster.SCHEMA_VERSION);
        assertEquals(0, new DaoMaster(db).newSession().getFollowHintRecordDao().count());
        helper.close();
    }
}
