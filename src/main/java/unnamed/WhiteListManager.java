package unnamed;

import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.tempgd.ChatWordWhiteListDao;
import com.ixdevex.uplive.tempgd.DaoSession;

/**
 * The word-filter white list (table CHAT_WORD_WHITE_LIST of the signed-in user's database): a
 * white-listed user's texts go out without the sensitive-word filter.
 */
public class WhiteListManager {

    private static final WhiteListManager INSTANCE = new WhiteListManager();

    public static WhiteListManager getInstance() {
        return INSTANCE;
    }

    public boolean isInWhiteList(long uid) {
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
