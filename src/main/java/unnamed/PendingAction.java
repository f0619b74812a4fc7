package unnamed;

import androidx.annotation.NonNull;

/**
 * One request in DialogQueueManager's action queue: 1 dismiss a group, 2 show a task, 3 stop.
 * The queue is a PriorityQueue ordered by the time given here, so the stop action (-1) comes
 * first, then show actions (0), then dismiss actions in the order they were asked for.
 */
public class PendingAction implements Comparable<PendingAction> {
    private final int type;
    private final String group;
    private final long time;
    private ResultCallback6 callback;

    public PendingAction(int type, String group, long time) {
        this.type = type;
        this.group = group;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public String getGroup() {
        return group;
    }

    public ResultCallback6 getCallback() {
        return callback;
    }

    public void setOnWindowEventListener(ResultCallback6 callback) {
        this.callback = callback;
    }

    @Override
    public int compareTo(@NonNull PendingAction o) {
        return Long.compare(time, o.time);
    }
}
