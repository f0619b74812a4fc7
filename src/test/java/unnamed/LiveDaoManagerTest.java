/*
 * Opens the live database through ManagerHolder and uses LiveGiftAntiLostModelDao the way a room
 * visit does. Rows are saved per room visit id (UserRoomHisId), the current visit's rows are read
 * back, rows of earlier visits are deleted, and then one row is updated and removed. The database
 * file name comes from DbConstants.getMyDbPath for the current user id. tearDown clears both the
 * holder and LiveDaoManager.instance, so a later test opens the database again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixdevex.uplive.live.httpgift.model.LiveGiftAntiLostModel;
import com.ixdevex.uplive.livegd.LiveGiftAntiLostModelDao;
import com.ixdevex.uplive.model.db.DbConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The live database as the live room opens it (ManagerHolder over LiveDaoManager): the gift
 * messages already seen in a room visit, kept so that a gift is not shown twice.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDaoManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Both are cleared, so a later getInstance builds a new manager instead of reusing this
        // one.
        ManagerHolder.release();
        LiveDaoManager.instance = null;
    }

    @Test
    public void giftMessagesOfAVisitAreStoredFoundAndOldVisitsDropped() {
        LiveGiftAntiLostModelDao dao = ManagerHolder.getInstance(context).getLiveGiftAntiLostModelDao();
        assertTrue(context.getDatabasePath(DbConstants.INSTANCE.getMyDbPath(UserSession.getUserId())).exists());

        // Three rows in one transaction, all in room 5: one for visit 9 and two for visit 10.
        dao.saveInTx(Arrays.asList(gift(9L, "old"), gift(10L, "m1"), gift(10L, "m2")));

        List<LiveGiftAntiLostModel> seen = dao.queryBuilder()
                .where(LiveGiftAntiLostModelDao.Properties.UserRoomHisId.eq(10L)).list();
        assertEquals(2, seen.size());

        // lt(10) removes only the visit 9 row, which leaves the two visit 10 rows and a count of
        // 2.
        dao.queryBuilder().where(LiveGiftAntiLostModelDao.Properties.UserRoomHisId.lt(10L))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        assertEquals(2, dao.count());

        LiveGiftAntiLostModel first = seen.get(0);
        first.setGiftMsgId("m1b");
        dao.update(first);
        // detachAll empties the DAO's identity scope, so load reads the updated row from the
        // database and does not return the cached object.
        dao.detachAll();
        assertEquals("m1b", dao.load(first.getId()).getGiftMsgId());
        // Deleting one of the two remaining rows leaves a count of 1.
        dao.delete(first);
        assertEquals(1, dao.count());
    }

    /**
     * No id is set here; the id read back later is the one the save assigned.
     */
    private static LiveGiftAntiLostModel gift(long userRoomHisId, String msgId) {
        LiveGiftAntiLostModel model = new LiveGiftAntiLostModel();
        model.setRoomId(5L);
        model.setUserRoomHisId(userRoomHisId);
        model.setGiftMsgId(msgId);
        return model;
    }
}
