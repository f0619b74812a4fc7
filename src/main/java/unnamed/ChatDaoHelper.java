/*
 * Static helpers that hand chat models to a greenDAO DAO. The single and list inserts use
 * insert-or-replace, so a row with the same key is overwritten. The list versions run in one
 * transaction, and update rewrites an existing row.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDao;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.ChatModel;
import com.belderia.ppim.logic.message.model.GroupChatModel;

import java.util.List;

public class ChatDaoHelper {

    /**
     * greenDAO's insertOrReplace returns the row ID of the row it wrote.
     */
    public static long insertChat(AbstractDao dao, BaseChatModel model) {
        return dao.insertOrReplace(model);
    }

    public static void insertGroupChats(AbstractDao dao, List<GroupChatModel> models) {
        dao.insertOrReplaceInTx(models);
    }

    public static void insertChats(AbstractDao dao, List<ChatModel> models) {
        dao.insertOrReplaceInTx(models);
    }

    public static void updateChat(AbstractDao dao, BaseChatModel model) {
        dao.update(model);
    }
}
