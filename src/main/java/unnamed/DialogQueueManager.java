/*
 * Serializes dialog display through two priority queues: dialogQueue holds the tasks waiting or
 * showing, and actionQueue holds pending requests to show one task, work through a group, or stop.
 * Callers enqueue tasks, then add actions with enqueueShow, enqueueAction or the dismiss helpers,
 * each of which calls processNext. processNext reads the head action and dispatches at most one
 * dialog. The dismiss listener installed by attachListeners removes the finished task and calls
 * processNext again, so the queue advances one dialog per dismissal. currentTask tracks the action
 * being worked on and carries the callback that dismiss and dispatch report to.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.helper.dialogs.exception.AlreadyInQueueException;
import com.ixdevex.helper.dialogs.exception.EmptyQueueException;
import com.ixdevex.helper.dialogs.exception.ShowingException;

import java.util.Iterator;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Queue;

// 动作类型：1 请求关闭分组，2 请求显示任务，3 停止显示；任务状态 1 表示正在显示
public class DialogQueueManager {
    /**
     * Published through double-checked locking in getInstance; volatile makes the constructed
     * instance visible to other threads before they skip the lock.
     */
    public static volatile DialogQueueManager instance;

    /**
     * Order in both queues comes from the element types' own comparison; element() returns the
     * head in that order, but the for-each scans below visit elements in no particular order.
     */
    public Queue<WindowTask> dialogQueue;
    public Queue<PendingAction> actionQueue;

    /**
     * Action whose tasks are being shown; processNext compares it by reference to fire onFinish
     * only when an action is first reached. Stop actions, group and full clears, and suspended
     * dismissals reset it.
     */
    @Nullable public PendingAction currentTask;
    public DialogCallback windowCallback;

    /**
     * Both fields are still null when the constructor runs, so each check always creates a fresh
     * PriorityQueue.
     */
    public DialogQueueManager() {
        if (dialogQueue == null) {
            dialogQueue = new PriorityQueue<>();
        }
        if (actionQueue == null) {
            actionQueue = new PriorityQueue<>();
        }
    }

    public static DialogQueueManager getInstance() {
        if (instance == null) {
            synchronized (DialogQueueManager.class) {
                if (instance == null) {
                    instance = new DialogQueueManager();
                }
            }
        }
        return instance;
    }

    public void setWindowCallback(DialogCallback windowCallback) {
        this.windowCallback = windowCallback;
    }

    // 1. Put task into the queue
    public void enqueue(WindowTask task) {
        if (task == null) {
            return;
        }
        // Duplicates are judged by task id, not by object identity; a repeat is reported to
        // windowCallback and not queued, so listeners are attached once per queued id.
        if (!containsTask(task, dialogQueue)) {
            attachListeners(task);
            dialogQueue.add(task);
        } else {
            String tag = task.getGroup();
            if (windowCallback != null) {
                windowCallback.onFailure(new AlreadyInQueueException("Queue group name：" + tag + "，Task id is " + task.getTaskId()));
            }
        }
    }

    public final void attachListeners(WindowTask task) {
        if (task == null) {
            return;
        }
        DialogHost dialog = task.getWindow();
        if (dialog != null) {
            dialog.setOnDismissListener(new DismissListener() {
                @Override
                public void onDismiss() {
                    if (windowCallback != null) {
                        windowCallback.onDismissed(task);
                    }
                    // The task leaves dialogQueue before the next action is processed; otherwise
                    // findShowingTask could still see its status 1 and block processNext.
                    removeTask(task);
                    // 统一在非挂起状态下检测和驱动下一个任务
                    if (!task.isSuspendNextWindowTask()) {
                        if (currentTask != null) {
                            ResultCallback6 callback = currentTask.getCallback();
                            if (callback != null) {
                                // The current action's onStart fires when the action queue is
                                // empty, when the next head action has a different type, or when
                                // both are show actions. A dismiss-group action still at the head
                                // gets no onStart, because processNext will keep showing that
                                // group.
                                if (!actionQueue.isEmpty()) {
                                    PendingAction next = actionQueue.element();
                                    if (next != null) {
                                        if (currentTask.getType() != next.getType()) {
                                            callback.onStart();
                                        } else {
                                            if (currentTask.getType() == 2) {
                                                callback.onStart();
                                            }
                                        }
                                    }
                                } else {
                                    // 动作队列已经被消费完毕
                                    callback.onStart();
                                }
                            }
                        }
                        // 下一个任务的展示动作
                        processNext();
                    } else {
                        // 挂起状态，重置当前的执行任务
                        if (currentTask != null) {
                            ResultCallback6 callback = currentTask.getCallback();
                            if (callback != null) {
                                // A suspended dismissal reports result code 1 with the task and
                                // drops currentTask without calling processNext, so the queue
                                // halts until another call drives it.
                                callback.onResult(1, task);
                            }
                            currentTask = null;
                        }
                    }
                }
            });
            // The show listener only notifies windowCallback; task status is set by dispatchTask,
            // not here.
            dialog.setOnShowListener(new ShowListener() {
                @Override
                public void onShow() {
                    if (windowCallback != null) {
                        windowCallback.onShown(task);
                    }
                }
            });
        }
    }

    // 此处的显示动作与请求关闭动作不同，是一个链式的重复处理过程
    public final void processNext() {
        if (actionQueue.isEmpty()) {
            return;
        }
        // The head is read, not removed: show actions are removed below, dismiss-group actions
        // stay until dismissGroup drops them, and stop actions stay until clearStopRequests
        // removes them.
        PendingAction action = actionQueue.element();
        if (action == null) {
            currentTask = null;
            return;
        }

        // A stop action at the head freezes processing; nothing behind it runs until it is
        // removed.
        if (action.getType() == 3) {
            // 2.1 注入的停止动作执行，其中的回调不处理
            currentTask = null;
            return;
        }
        // 校验是否存在正在显示的弹窗
        WindowTask showing = findShowingTask();
        // Only one dialog shows at a time; while any task has status 1 or a showing dialog, the
        // call reports ShowingException and waits for that dialog's dismiss listener to call back
        // in.
        if (showing != null) {
            if (windowCallback != null) {
                windowCallback.onFailure(new ShowingException("There is currently a pop-up window being displayed，Task id is " + showing.getTaskId()));
            }
            return;
        }

        // 获取关闭完成回调结果
        ResultCallback6 callback = action.getCallback();
        // onFinish fires once per action: on first arrival currentTask is null or another object,
        // while repeated passes for the same dismiss-group action find it already current.
        if (action != currentTask && callback != null) {
            callback.onFinish();
        }
        // 如果队列为空，并不校验是否执行入列的任务动作
        if (isQueueEmpty()) {
            // With no tasks at all, the action's callback gets onStart and clearAll(false) empties
            // both queues, dropping every pending action without dismissing anything.
            if (windowCallback != null) {
                windowCallback.onFailure(new EmptyQueueException("The queue is empty!"));
            }
            // 关闭动作采取清理全部任务的策略
            if (callback != null) {
                callback.onStart();
            }
            clearAll(false);
            return;
        }
        // 赋值当前的处理动作
        currentTask = action;
        // For a show action the group field holds the task id as text (see enqueueShow), so the
        // action is removed at once and its task looked up by id; if no task matches, dispatchTask
        // gets null and nothing is shown.
        if (action.getType() == 2) {
            actionQueue.remove(action);
            String dismissGroup = action.getGroup();
            WindowTask task = findTaskById(dismissGroup);
            dispatchTask(action.getType(), task);
        } else {
            // 消费请求关闭的动作
            String showGroup = action.getGroup();
            // 在消费请求关闭的动作之前，需要校验任务队列中是否存在此队列名称的保留任务
            Queue<WindowTask> windowTasks = getGroupQueue(showGroup);
            // 在存在特定分组的任务时，需要进行动作派发
            if (windowTasks != null && !windowTasks.isEmpty()) {
                // The group's head task is shown while the action stays queued; each later
                // dismissal re-enters here with the same action, so the group's tasks show one
                // after another. A null group matches every task.
                WindowTask next = windowTasks.element();
                dispatchTask(action.getType(), next);
            } else {
                // 执行状态上的回调
                if (callback != null) {
                    // Once the group has no tasks left, onStart signals completion, dismissGroup
                    // removes this action, and the recursive call moves on to the next action.
                    callback.onStart();
                }
                dismissGroup(showGroup, false);
                // 继续处理下一个动作
                processNext();
            }
        }
    }

    /**
     * Shows the task only when its host reports active, setting status 1 first so findShowingTask
     * counts it as showing before the dialog itself does. An inactive host drops the task, reports
     * result code 0 to the current callback for show actions only, and recurses into processNext;
     * for a dismiss-group action that picks the group's next task.
     */
    public final void dispatchTask(int actionType, WindowTask next) {
        if (next == null) {
            return;
        }
        DialogHost dialog = next.getWindow();
        if (dialog == null) {
            return;
        }
        if (dialog.isActive()) {
            next.setStatus(1);
            dialog.show();
        } else {
            if (currentTask != null) {
                ResultCallback6 callback = currentTask.getCallback();
                if (callback != null) {
                    if (actionType == 2) {
                        callback.onResult(0, next);
                    }
                }
            }
            // 移除无法显示的任务
            removeTask(next);
            processNext();
        }
    }

    /**
     * Matches on the text form of the task id: task id 42 matches the string "42" that enqueueShow
     * stores as a show action's group.
     */
    public WindowTask findTaskById(String taskId) {
        if (!isQueueEmpty()) {
            for (WindowTask window : dialogQueue) {
                if (Objects.equals(String.valueOf(window.getTaskId()), taskId)) {
                    return window;
                }
            }
        }
        return null;
    }

    // 查找正在显示的弹窗任务
    @Nullable
    public WindowTask findShowingTask() {
        // Returns the first task met in iteration order, not priority order, that has status 1 or,
        // failing that, a dialog reporting isShowing.
        if (!isQueueEmpty()) {
            for (WindowTask window : dialogQueue) {
                if (window != null) {
                    // 使用外部传递的状态
                    if (window.getStatus() == 1) {
                        return window;
                    } else {
                        // 否则使用弹窗自身的显示状态
                        DialogHost dialog = window.getWindow();
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                return window;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Always returns a new queue, never null, and a null tag copies every task. The copy holds the
     * same task objects, so dismissGroup can remove them from dialogQueue with removeAll.
     */
    public Queue<WindowTask> getGroupQueue(String tag) {
        Queue<WindowTask> queue = new PriorityQueue<>();
        if (!isQueueEmpty()) {
            for (WindowTask window : dialogQueue) {
                if (tag == null || Objects.equals(window.getGroup(), tag)) {
                    queue.add(window);
                }
            }
        }
        return queue;
    }

    public final boolean isQueueEmpty() {
        return dialogQueue.isEmpty();
    }

    public final void removeTask(WindowTask task) {
        if (task != null) {
            dialogQueue.remove(task);
        }
    }

    /**
     * True only when tasks are queued and none is showing; an empty queue counts as not idle.
     */
    public boolean isQueueIdle() {
        if (!isQueueEmpty()) {
            return !hasShowingDialog();
        }
        return false;
    }

    // 是否存在正在显示的弹窗
    public boolean hasShowingDialog() {
        // Uses the same two tests as findShowingTask: status 1 first, then the dialog's own
        // isShowing.
        if (!isQueueEmpty()) {
            for (WindowTask window : dialogQueue) {
                if (window != null) {
                    if (window.getStatus() == 1) {
                        return true;
                    } else {
                        DialogHost dialog = window.getWindow();
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares task ids with ==; enqueue relies on this so each id is queued at most once.
     */
    public final boolean containsTask(WindowTask task, Queue<WindowTask> queue) {
        for (WindowTask window : queue) {
            if (window.getTaskId() == task.getTaskId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on group alone, whatever the action type; a null group matches an action whose group
     * is also null, so a second dismiss-all request is not queued.
     */
    public final boolean containsAction(String action, Queue<PendingAction> queue) {
        for (PendingAction window : queue) {
            if (window != null) {
                if (Objects.equals(window.getGroup(), action)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 2. Show next dialog
    public void enqueueShow(final WindowTask task, ResultCallback6 callback) {
        // The show action gets time 0L, while dismiss actions get the current time; processNext
        // runs even when an identical request was already queued.
        if (task != null) {
            // 入列请求显示的动作
            String taskId = String.valueOf(task.getTaskId());
            if (!containsAction(taskId, actionQueue)) {
                PendingAction action = new PendingAction(2, taskId, 0L);
                action.setOnWindowEventListener(callback);
                actionQueue.add(action);
            }
            processNext();
        }
    }

    public void requestDismissAll() {
        // A null group makes the dismiss action cover every task.
        enqueueAction(null, null);
    }

    public void requestDismissGroup(final String tag) {
        enqueueAction(tag, null);
    }

    public void enqueueAction(final String tag, ResultCallback6 callback) {
        if (!containsAction(tag, actionQueue)) {
            // Stamped with the current time; the callback may be null, as the two dismiss helpers
            // above pass.
            PendingAction action = new PendingAction(1, tag, System.currentTimeMillis());
            action.setOnWindowEventListener(callback);
            actionQueue.add(action);
        }
        processNext();
    }

    public void enqueueStop() {
        // Queues the stop action without calling processNext; it takes effect when processNext
        // next finds it at the head.
        if (!containsAction("action_stop_task_data", actionQueue)) {
            PendingAction action = new PendingAction(3, "action_stop_task_data", -1L);
            actionQueue.add(action);
        }
    }

    public void clearStopRequests() {
        if (actionQueue == null || actionQueue.isEmpty()) {
            return;
        }
        // Removes stop actions and restarts processing, which also picks up anything queued while
        // stopped.
        removeActions(3, "action_stop_task_data");
        processNext();
    }

    // 移除指定标记的任务，正在显示的任务则挂起后关闭
    public synchronized void removeTasksWithTag(String tag) {
        // Matches on getTag, not getGroup. Tasks neither at status 1 nor showing are removed
        // outright, as is a task at status 1 with no dialog. A showing task with a dialog stays
        // queued so its dismiss listener can remove it; it is flagged to suspend, so that listener
        // reports result code 1 and halts instead of advancing.
        if (tag != null && !isQueueEmpty()) {
            WindowTask showing = null;
            Iterator<WindowTask> it = dialogQueue.iterator();
            while (it.hasNext()) {
                WindowTask window = it.next();
                if (window != null && tag.equals(window.getTag())) {
                    DialogHost dialog = window.getWindow();
                    if (window.getStatus() != 1 && (dialog == null || !dialog.isShowing())) {
                        it.remove();
                        continue;
                    }
                    if (dialog != null) {
                        showing = window;
                        continue;
                    }
                    it.remove();
                }
            }
            if (showing != null) {
                DialogHost dialog = showing.getWindow();
                if (dialog != null) {
                    showing.setSuspendNextWindowTask(true);
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Removes every action whose type and group both match; a null group matches only null groups.
     */
    public final synchronized void removeActions(int type, String group) {
        if (actionQueue != null && !actionQueue.isEmpty()) {
            Iterator<PendingAction> it = actionQueue.iterator();
            while (it.hasNext()) {
                PendingAction action = it.next();
                if (action != null) {
                    if (action.getType() == type) {
                        if (Objects.equals(action.getGroup(), group)) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    public void dismissGroup(@NonNull String tag, boolean dismiss) {
        // The showing task is captured first because, once the group is removed, it could no
        // longer be found in dialogQueue.
        WindowTask showing = findShowingTask();
        // 1. 清理该分组的任务
        Queue<WindowTask> windowTasks = getGroupQueue(tag);
        if (windowTasks != null && windowTasks.size() > 0) {
            dialogQueue.removeAll(windowTasks);
            windowTasks.clear();
        }

        // 2. 移除当前请求队列下的关闭动作
        removeActions(1, tag);
        // 3. 关闭当前正在显示的任务弹窗
        if (dismiss && showing != null && (tag == null || tag.equals(showing.getGroup()))) {
            // Dismissed only when requested and the showing task is in this group, or in any group
            // for a null tag; its dismiss listener then runs against queues already cleared of the
            // group.
            DialogHost dialog = showing.getWindow();
            dialog.dismiss();
        }
        // 4. 重置当前的执行动作
        if (currentTask != null && Objects.equals(currentTask.getGroup(), tag)) {
            // Reset only when its group matches; processNext passes a null group for dismiss-all
            // actions, which this clears too.
            currentTask = null;
        }
    }

    /**
     * Does for all tasks and actions what dismissGroup does for one group; the showing task is
     * read first for the same reason, and currentTask is always reset.
     */
    public void clearAll(boolean dismiss) {
        WindowTask showing = findShowingTask();
        // 1. 清理任务队列
        if (!isQueueEmpty()) {
            dialogQueue.clear();
        }
        // 2. 清理请求动作队列
        if (actionQueue != null && !actionQueue.isEmpty()) {
            actionQueue.clear();
        }
        // 3. 关闭当前正在显示的任务弹窗
        if (dismiss && showing != null) {
            DialogHost dialog = showing.getWindow();
            dialog.dismiss();
        }
        // 4. 重置当前的执行动作
        currentTask = null;
    }
}
