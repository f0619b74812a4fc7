package unnamed;

/**
 * Posted when the user followed or unfollowed someone, so that every screen showing that user's
 * follow button shows the new state.
 */
public class AttentionStatus {
    private final long uid;
    private final boolean followed;

    public AttentionStatus(long uid, boolean followed) {
        this.uid = uid;
        this.followed = followed;
    }

    public long getUid() {
        return uid;
    }

    public boolean isFollowed() {
        return followed;
    }
}
