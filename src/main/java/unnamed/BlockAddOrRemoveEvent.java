package unnamed;

/**
 * Posted when a user was blocked (add) or unblocked; feed lists refresh on it.
 */
public class BlockAddOrRemoveEvent {
    private long uid;
    private boolean add;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
