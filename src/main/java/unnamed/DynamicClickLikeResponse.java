package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of liking or unliking a feed: its rid, whether it is now liked and its like count.
 */
public class DynamicClickLikeResponse extends ResponseBaseModel {
    private long rid;
    private boolean liked;
    private int likeNum;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
}
