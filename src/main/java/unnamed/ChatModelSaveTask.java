/*
 * Background step for one incoming chat message, run on the IM thread pool. Unless the page is
 * finishing, it stores a message that is not a cached one and not sent by the current user, and
 * fills in missing sender info from chatDC. It then posts AddChatModelTask to the main executor.
 */
package unnamed;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.chat.im.ChatMessageManager;

/**
 * 单人聊天异步线程
 *
 */

public class ChatModelSaveTask implements Runnable {
    public final ChatBaseManager manager;
    public final BaseChatModel chatModel;

    public ChatModelSaveTask(ChatBaseManager manager, BaseChatModel chatModel) {
        this.manager = manager;
        this.chatModel = chatModel;
    }

    @Override
    public void run() {
        if (!manager.getContext().isFinishing()) {
            try {
                //保存消息
                if (!chatModel.isCacheMessage() && chatModel.getSid() != UserSession.getUserId()) {
                    ChatMessageManager.getInstance(manager.context).updateChatModel(chatModel, true);
                }

                // Save or lookup failures are only logged; the UI post below still runs, so the
                // message is shown even if saving failed.
                if (chatModel.getUserInfo() == null) {
                    chatModel.setUserInfo(manager.chatDC.getUserInfoById(chatModel.getSid()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.logInfo("chatbase manager onEvent error " + e);
            }
            //更新消息UI
            TaskExecutor.getMainExecutor().post(new AddChatModelTask(this));

        }
    }
}
