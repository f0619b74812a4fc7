/*
 * Queued dialog task that carries a window, group, priority, status and tag, built through a
 * fluent Builder. show first calls unregister, which passes the task to the manager's enqueue, and
 * then calls enqueueShow with an optional callback. Tasks are ordered by priority alone but are
 * equal by task id and group, so compareTo can return 0 for tasks that are not equal.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

public class WindowTask implements Comparable<WindowTask> {

    public long taskId;
    public DialogHost window;
    public String group;
    public int status;
    public int priority;
    public boolean suspendNextWindowTask;
    public String tag;

    /**
     * Copies each builder value through its static readers; status always starts at 0, whatever
     * the builder holds.
     */
    public WindowTask(Builder builder) {
        taskId = Builder.getTaskId(builder);
        window = Builder.getWindow(builder);
        priority = Builder.getPriority(builder);
        status = 0;
        group = Builder.getGroup(builder);
        suspendNextWindowTask = Builder.isSuspendNextWindowTask(builder);
        tag = Builder.getTag(builder);
    }

    public void showDefault() {
        show(null);
    }

    /**
     * unregister runs before enqueueShow, so the manager receives the task through enqueue before
     * the show request.
     */
    public void show(ResultCallback6 callback6) {
        unregister();
        DialogQueueManager.getInstance().enqueueShow(this, callback6);
    }

    public void unregister() {
        DialogQueueManager.getInstance().enqueue(this);
    }

    @Override
    public int compareTo(@NonNull WindowTask o) {
        // Ascending by priority: for priorities 1 and 5, compareTo returns -1, so a sorted order
        // puts priority 1 first.
        return priority > o.getPriority() ? 1 : (priority < o.getPriority() ? -1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WindowTask)) return false;
        WindowTask other = (WindowTask) obj;

        // Equality ignores priority, status, window and tag, so two tasks with id 7 and group "a"
        // are equal even at different priorities, matching hashCode.
        return getTaskId() == other.getTaskId() &&
                Objects.equals(getGroup(), other.getGroup());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getTaskId(), getGroup());
    }

    @Override
    public String toString() {
        return "WindowTask{" +
                "taskId=" + taskId +
                ", window=" + window +
                ", group=" + group +
                ", status=" + status +
                ", priority='" + priority + '\'' +
                ", suspendNextWindowTask=" + suspendNextWindowTask +
                ", tag=" + tag +
                '}';
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getTaskId() {
        return taskId;
    }

    public DialogHost getWindow() {
        return window;
    }

    public String getGroup() {
        return group;
    }

    public int getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isSuspendNextWindowTask() {
        return suspendNextWindowTask;
    }

    public String getTag() {
        return tag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuspendNextWindowTask(boolean suspendNextWindowTask) {
        this.suspendNextWindowTask = suspendNextWindowTask;
    }


    public static class Builder {
        public long taskId;
        public DialogHost window;
        public int priority;
        public String group;
        public String tag;
        /**
         * Unset fields keep Java defaults: id 0, priority 0, and a null window, group and tag.
         */
        public boolean suspendNextWindowTask = false;

        /**
         * Static readers that the WindowTask constructor uses to copy the builder's fields.
         */
        public static long getTaskId(Builder builder) {
            return builder.taskId;
        }

        public static DialogHost getWindow(Builder builder) {
            return builder.window;
        }

        public static int getPriority(Builder builder) {
            return builder.priority;
        }

        public static String getGroup(Builder builder) {
            return builder.group;
        }

        public static boolean isSuspendNextWindowTask(Builder builder) {
            return builder.suspendNextWindowTask;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public Builder setTaskId(long taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setWindow(DialogHost window) {
            this.window = window;
            return this;
        }

        public Builder setGroup(@NonNull String group) {
            this.group = group;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setSuspendNextWindowTask(boolean suspendNextWindowTask) {
            this.suspendNextWindowTask = suspendNextWindowTask;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Each build returns a new task, so one builder can produce several equal tasks.
         */
        public WindowTask build() {
            return new WindowTask(this);
        }
    }
}
