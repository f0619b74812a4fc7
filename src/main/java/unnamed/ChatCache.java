package unnamed;

import android.content.Context;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.VipServiceUser;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gd.DaoSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat facts the message list and the chat pages look up: the VIP customer-service users the
 * user talks to (table VIP_SERVICE_USER), the users the user has blocked (UserConfigs.uidSet) and
 * the last single-chat message of each conversation seen in this process.
 */
public class ChatCache {

    private final Context context;
    private final Map<Long, BaseChatModel> lastModels = new HashMap<>();

    public ChatCache(Context context) {
        this.context = context;
    }

    /**
     * Keeps the model as the newest one of its conversation.
     */
    public synchronized void put(BaseChatModel model) {
        if (model != null) {
            lastModels.put(model.getChatWithId(), model);
        }
    }

    public synchronized BaseChatModel get(long chatWithId) {
        return lastModels.get(chatWithId);
    }

    public boolean isBlocked(long uid) {
        synchronized (UserConfigs.uidSet) {
            return UserConfigs.uidSet.contains(uid);
        }
    }

    public List<Long> getChatBlackList() {
        synchronized (UserConfigs.uidSet) {
            return new ArrayList<>(UserConfigs.uidSet);
        }
    }

    /**
     * The uid of the VIP customer-service user the user talks to, 0 when there is none.
     */
    public long getVipChatId() {
        try {
            DaoSession session = DaoManager.getInstance(context).getMyDaoSession();
            if (session != null) {
                List<VipServiceUser> users = session.getVipServiceUserDao().loadAll();
                if (users != null && !users.isEmpty() && users.get(0).getUid() != null) {
                    return users.get(0).getUid();
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return 0L;
    }

    public boolean isVipService(long uid) {
        try {
            DaoSession session = DaoManager.getInstance(context).getMyDaoSession();
            return session != null && session.getVipServiceUserDao().load(uid) != null;
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }
}
