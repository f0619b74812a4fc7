/*
 * Background step for a batch of offline messages. It persists each BaseChatModel that is neither
 * cached nor sent by the current user. While the chat view is shown, it marks those models as
 * received in the current window. It then posts AddChatModelsTask to append the whole list on the
 * main thread.
 */
package unnamed;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.event.OffLineSingleChatRefresh;
import com.ixdevex.uplive.chat.im.ChatMessageManager;

/**
 * 单人聊天 异步线程
 */
public class OfflineRefreshTask implements Runnable {
    public final ChatBaseManager manager;
    public final OffLineSingleChatRefresh refresh;

    public OfflineRefreshTask(ChatBaseManager manager,OffLineSingleChatRefresh refresh) {
        this.manager = manager;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        if (!manager.getContext().isFinishing()) {
            try {
                // Elements that are not BaseChatModel are skipped here, but they still reach the
                // UI, because AddChatModelsTask appends refresh.getModels() unchanged.
                for (Object object : refresh.getModels()) {
                    if (object instanceof BaseChatModel) {
                        BaseChatModel model = (BaseChatModel) object;
                        if (!model.isCacheMessage() && model.getSid() != UserSession.getUserId()) {
                            ChatMessageManager.getInstance(manager.context).updateChatModel(model, true);
                            // Finishing is checked again for each model, because the page can
                            // close while earlier saves are running.
                            if (!manager.getContext().isFinishing() && manager.chatDC.isViewShown()) {
                                model.setReceiveInCurrentWindow(true);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.logInfo("chatbase manager onEvent error " + e);
            }
            //更新消息UI
            TaskExecutor.getMainExecutor().post(new AddChatModelsTask(this));
        }
    }
}
