/*
 * Declares the asynchronous contract for feed (dynamic post) operations: listing square and feed
 * posts, loading details, likes, comments and recommended users, liking, sharing, publishing,
 * deleting, reporting and shielding posts, and fetching config, share URLs and square region
 * codes. Each method returns nothing and takes a protobuf request from the proto package where one
 * exists. The outcome arrives later through a SuccessListener typed to what that call yields, with
 * an ErrorListener passed alongside. getFeedLikes and getSquareRegionCodes take no ErrorListener,
 * so callers of those two get no failure callback from this contract.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.FeedCommentModel;
import com.ixdevex.uplive.feed.model.FeedDetailModel;
import com.ixdevex.uplive.feed.model.FeedLikeModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentList;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicLikeList;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicNewCommentList;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicShield;
import com.ixdevex.uplive.proto.DynamicSquareList;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * publishFeed is the only method that takes an argument besides the request and listeners: a
 * FeedPublishLocalModel passed together with the DynamicAdd request. deleteFeed, reportFeed and
 * shieldFeed deliver only a ResultResponse.Code rather than a model. getFeedConfig and
 * getSquareRegionCodes take no request at all.
 */
public interface FeedApi {

    /**
     * 获取广场列表
     */
    void getSquareList(DynamicSquareList.Request request, SuccessListener<FeedListModel> successLister, ErrorListener errorListener);

    /**
     * 获取动态列表
     */
    void getFeedList(DynamicList.Request request, SuccessListener<FeedListModel> successLister, ErrorListener errorListener);

    /**
     * 获取动态详情
     */
    void getFeedDetail(DynamicDetail.Request request, SuccessListener<FeedDetailModel> successLister, ErrorListener errorListener);

    /**
     * 点赞/取消点赞动态
     */
    void likeFeed(DynamicClickLike.Request request, SuccessListener<DynamicClickLikeResponse> successLister, ErrorListener errorListener);

    /**
     * 分享动态
     */
    void shareFeed(DynamicShare.Request request, SuccessListener<DynamicShareResponse> successLister, ErrorListener errorListener);

    /**
     * 获取点赞列表
     */
    void getFeedLikes(DynamicLikeList.Request request, SuccessListener<List<FeedLikeModel>> successLister);

    /**
     * 加载评论列表
     */
    void getComments(DynamicCommentList.Request request, SuccessListener<List<FeedCommentModel>> successLister, ErrorListener errorLister);

    /**
     * 加载最新评论列表
     */
    void getNewComments(DynamicNewCommentList.Request request, SuccessListener<List<FeedCommentModel>> successLister, ErrorListener errorLister);

    /**
     * 发布动态
     */
    void publishFeed(FeedPublishLocalModel feed, DynamicAdd.Request request, SuccessListener<DynamicAddResponse> successLister, ErrorListener errorListener);

    /**
     * 删除动态
     */
    void deleteFeed(DynamicDelete.Request request, SuccessListener<ResultResponse.Code> successLister, ErrorListener errorListener);

    /**
     * 举报动态
     */
    void reportFeed(DynamicReport.Request request, SuccessListener<ResultResponse.Code> successLister, ErrorListener errorListener);

    /**
     * 屏蔽动态
     */
    void shieldFeed(DynamicShield.Request request, SuccessListener<ResultResponse.Code> successLister, ErrorListener errorListener);

    /**
     * 获取推荐用户
     */
    void getRecommendUsers(DynamicRecommendUsers.Request request, SuccessListener<FeedRemoveEvent> successLister, ErrorListener errorListener);

    /**
     * 获取动态配置
     */
    void getFeedConfig(SuccessListener<FeedActionEvent> successLister, ErrorListener errorListener);

    /**
     * 获取点赞详情用户列表
     */
    void getLikeUsers(DynamicLikeList.Request request, SuccessListener<LikeListResponse> successLister, ErrorListener errorListener);

    /**
     * Fetches a share URL for a feed from a DynamicGetShareUrl request and delivers it as a
     * ShareUrlResponse on successLister. It is separate from shareFeed, which sends a DynamicShare
     * request and yields a DynamicShareResponse.
     */
    void getShareUrl(DynamicGetShareUrl.Request request, SuccessListener<ShareUrlResponse> successLister, ErrorListener errorListener);

    /**
     * 获取广场区域代码列表
     */
    void getSquareRegionCodes(SuccessListener<DynamicSquareReginoCodeList.Response> successLister);
}
