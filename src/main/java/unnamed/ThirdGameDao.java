package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.FeedLoginRecommend;
import com.ixdevex.uplive.proto.ThirdGameWhiteList;

/**
 * The home screen's start-up requests about third-party games and the room recommended at login.
 */
public interface ThirdGameDao {

    /** The room recommended to a user who just logged in; the listener gets null on failure. */
    void getLoginRecommend(FeedLoginRecommend.Request request, ResponseCallbacks.SuccessListener<FeedLoginRecommend.Response> successListener);

    /** Fetches the third-party game hosts the app may open and stores them in the local table. */
    void requestThirdGameWhiteList(ThirdGameWhiteList.Request request);
}
