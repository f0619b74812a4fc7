/*
 * Main-thread step after ChatModelSaveTask. Unless the page is finishing, it flags the message as
 * received in the current window when the chat view is shown, then adds it to the list.
 */
package unnamed;

/**
 * 聊天更新UI线程
 *
 */
public class AddChatModelTask implements Runnable {
    public final ChatModelSaveTask task;

    public AddChatModelTask(ChatModelSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.manager.getContext().isFinishing()) {
            if (task.manager.chatDC.isViewShown()) {
                task.chatModel.setReceiveInCurrentWindow(true);
            }
            task.manager.chatDC.addChatModel(task.chatModel);
        }
    }
}
