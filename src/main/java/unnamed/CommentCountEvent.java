package unnamed;

/**
 * Posted when the comment count of a feed changed (a comment added or deleted in its details), so
 * that the lists show the new count.
 */
public class CommentCountEvent {
    private final long rid;
    private final int commentNum;

    public CommentCountEvent(long rid, int commentNum) {
        this.rid = rid;
        this.commentNum = commentNum;
    }

    public long getRid() {
        return rid;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
