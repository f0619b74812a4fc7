package unnamed;

/**
 * The cursor of the next page of replies under a comment: back is where the last page ended,
 * front the parent comment the replies belong to.
 */
public class CommentRequest {
    private final long back;
    private final long front;

    public CommentRequest(long back, long front) {
        this.back = back;
        this.front = front;
    }

    public long getBack() {
        return back;
    }

    public long getFront() {
        return front;
    }
}
