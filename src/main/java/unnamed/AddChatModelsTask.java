/*
 * Main-thread step after OfflineRefreshTask. Unless the page is finishing, it appends the whole
 * refreshed batch of models to the end of the chat list.
 */
package unnamed;

/**
 * 更新ui 任务
 */

public class AddChatModelsTask implements Runnable {
    public final OfflineRefreshTask task;

    public AddChatModelsTask(OfflineRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.manager.getContext().isFinishing()) {
            task.manager.chatDC.appendChatModels(task.refresh.getModels());
        }
    }
}
