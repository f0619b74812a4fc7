package unnamed;

import android.content.Context;

import com.ixdevex.uplive.model.db.ChatWordWhiteList;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.tempgd.ChatWordWhiteListDao;
import com.ixdevex.uplive.tempgd.DaoSession;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The word-filter white list (table CHAT_WORD_WHITE_LIST of the signed-in user's database): a
 * white-listed user's texts go out without the sensitive-word filter. Once the server's list has
 * been set, it answers from that list; before, from the database.
 */
public class WhiteListManager {

    private static final WhiteListManager INSTANCE = new WhiteListManager();

    public static WhiteListManager getInstance() {
        return INSTANCE;
    }

    /** The uids last set from the server, or null before the first set. */
    private volatile Set<Long> uids;

    /** Keeps the server's list in memory; null clears it (the database rows stay). */
    public void setWhiteList(Context context, List<Long> list) {
        uids = list == null ? new HashSet<Long>() : new HashSet<Long>(list);
    }

    /**
     * The server's list could not be had: the list is read from the signed-in user's table into
     * memory. done (may be null) runs after the read.
     */
    public void loadLocalWhiteList(Context context, Runnable done) {
        try {
            DaoSession session = TempDaoManager.getInstance(context != null ? context : AppContextProvider.getContext())
                    .getDaoSession(UserSession.getUserId());
            if (session != null) {
                Set<Long> loaded = new HashSet<Long>();
                for (ChatWordWhiteList row : session.getChatWordWhiteListDao().loadAll()) {
                    loaded.add(row.getUid());
                }
                uids = loaded;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        if (done != null) {
            done.run();
        }
    }

    public boolean isInWhiteList(long uid) {
        Set<Long> current = uids;
        if (current != null) {
            return current.contains(uid);
        }
        try {
            DaoSession session = TempDaoManager.getInstance(AppContextProvider.getContext()).getDaoSession(UserSession.getUserId());
            if (session == null) {
                return false;
            }
            return session.getChatWordWhiteListDao().queryBuilder()
                    .where(ChatWordWhiteListDao.Properties.Uid.eq(uid)).count() > 0;
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }
}
