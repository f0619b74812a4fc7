/*
 * Sends the video detail page's network requests and turns each outcome into a message to the page
 * manager through sendMsgToManager. These requests follow the author, remove a video from the hot
 * list, report play records and load the gift rank. videoApi is built once in the constructor from
 * the application context, while followApi is made on the first follow. Every transport error
 * posts 10000. Server outcomes post codes specific to each request, some with a payload.
 */
package com.ixdevex.uplive.video.detail;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.DynamicVideoPlay;
import com.ixdevex.uplive.proto.DynamicVideoPlayInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicVideoRemovehot;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.proto.ResultResponse.Code;

import java.util.List;

import unnamed.BaseEngine;
import unnamed.DynamicFeedPresenter;
import unnamed.DynamicVideoApi;
import unnamed.FollowApi;
import unnamed.GiftRankResponse;
import unnamed.PageManager;
import unnamed.StatisticsManager;
import unnamed.UserProfileRepository;

public class VideoDetailRequestHandler extends BaseEngine {
    /**
     * Created in the constructor and used for the hot-removal, play-report and gift-rank requests.
     */
    public DynamicVideoApi videoApi;

    /**
     * Stays null until the first followUser call creates it.
     */
    public FollowApi followApi;

    public VideoDetailRequestHandler(PageManager pageManager) {
        super(pageManager);
        videoApi = new DynamicFeedPresenter(pageManager.context.getApplicationContext());
    }

    /**
     * Outcomes: a null model posts 10021 with no payload. SC_SUCCESS logs the adjust focus event,
     * stamps the uid and posts 10020 with the model. The max-follow and missing-account codes post
     * 10021 with a string resource for the message, and any other code posts plain 10021.
     */
    public void followUser(final long uid) {
        if (followApi == null) {
            followApi = new UserProfileRepository(manager.context.getApplicationContext());
        }

        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder()
                .setFuid(uid).build();
        followApi.addFollow(request, new SuccessListener<FollowUserModel>() {
            @Override
            public void onResponse(FollowUserModel followUserModel) {
                if (followUserModel == null) {
                    sendMsgToManager(10021);
                } else if (followUserModel.getCode() == Code.SC_SUCCESS) {
                    StatisticsManager.onAdjustFocusEvent();
                    // The uid comes from the method argument, so the 10020 receiver gets the
                    // followed user together with the result.
                    followUserModel.setUid(uid);
                    sendMsgToManager(10020, followUserModel);
                } else if (followUserModel.getCode() == Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    sendMsgToManager(10021, R.string.follow_response_max_num);
                } else if (followUserModel.getCode() == Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendMsgToManager(10021, R.string.uplive940_follow_banned);
                } else {
                    sendMsgToManager(10021);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(Object errorInfo) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Only the feed's rid is sent. The same feedInfo is handed back on success, so the receiver
     * knows which item was removed. A null code and any code other than SC_SUCCESS both post the
     * failure message.
     */
    public void removeFromHot(final FeedInfoModel feedInfo) {
        DynamicVideoRemovehot.Request request = DynamicVideoRemovehot.Request.newBuilder().setRid(feedInfo.getRid()).build();
        videoApi.removeVideoFromHot(request, new SuccessListener<Code>() {
            @Override
            public void onResponse(Code code) {
                if (code != null && code == Code.SC_SUCCESS) {
                    sendMsgToManager(VideoDetailManager.Companion.getVIDEO_REMOVE_HOT_SUCCESS(), feedInfo);
                } else {
                    sendMsgToManager(VideoDetailManager.Companion.getVIDEO_REMOVE_HOT_FAILURE());
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(Object errorInfo) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Sends all play records in one batch request with no callbacks, so neither success nor
     * failure reaches the manager.
     */
    public void reportPlayInfo(List<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo> playInfoList) {
        DynamicVideoPlay.Request request = DynamicVideoPlay.Request.newBuilder().addAllDynamicVideoPlayInfos(playInfoList).build();
        videoApi.updateVideoPlayInfo(request);
    }

    /**
     * request is final so the callback can attach it and its page number to the response. The
     * receiver can then tell, for example, page 2 results from page 1. A null response posts the
     * rank failure code, and a transport error posts 10000.
     */
    public void loadGiftRank(final MallGiftSmallVideoRank.Request request) {
        videoApi.getVideoGiftRank(request, new SuccessListener<GiftRankResponse>() {
            @Override
            public void onResponse(GiftRankResponse giftRankResponse) {
                if (giftRankResponse != null) {
                    giftRankResponse.setRequest(request);
                    giftRankResponse.setPage(request.getPageNo());
                    sendMsgToManager(VideoDetailManager.Companion.getVIDEO_RANK_RESPONSE(), giftRankResponse);
                } else {
                    sendMsgToManager(VideoDetailManager.Companion.getVIDEO_RANK_FAIL());
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(Object obj) {
                sendMsgToManager(10000);
            }
        });
    }
}
