package unnamed;

import com.ixdevex.uplive.feed.model.FeedLikeUserModel;

import java.util.List;

/** One page of a feed's liking users (FeedApi.getLikeUsers) with the feed's like count. */
public class LikeListResponse {

    private List<FeedLikeUserModel> users;
    private long likeCount;

    public List<FeedLikeUserModel> getUsers() {
        return users;
    }

    public void setUsers(List<FeedLikeUserModel> users) {
        this.users = users;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }
}
