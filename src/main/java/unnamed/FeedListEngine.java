/*
 * Feed-screen presenter: each request method calls a remote API (the inherited api, the lazily
 * built nearbyEngine or followApi) and reports back by sendMsgToManager with an integer message
 * code and optional payload, most error listeners using 10000. Locally stored publish drafts and
 * cached feeds are read through greenDAO; cached feeds hold content, user and share as JSON
 * strings that parseFeedJson fills into objects before toFeedItems wraps each in a
 * FeedItemWrapper. Database work in loadLocalFeedsIfNeeded, deleteLocalPublishAsync and
 * requestDynamicList runs on a TaskExecutor background thread, and messages from the first and
 * last are sent from that thread.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.FeedFilterConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedShareModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.gd.FeedInfoModelDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicSquareList;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;

public class FeedListEngine extends DynamicPresenter {


    /**
     * Created on the first requestNearbyDynamic call and reused afterwards; null before that.
     */
    public DynamicVideoApi nearbyEngine;
    /**
     * Decides whether local drafts and cached feeds are merged in; may be null, which
     * loadLocalFeedsIfNeeded treats as loading and requestDynamicList as not attaching drafts.
     */
    public FeedConfig feedConfig;
    public FollowApi followApi;

    /**
     * manager.context must be usable here because followApi is built from it immediately.
     */
    public FeedListEngine(BaseView manager, FeedConfig feedConfig) {
        super(manager);
        this.feedConfig = feedConfig;
        followApi = new UserProfileRepository(manager.context);
    }

    /**
     * Success sends 31 with the feeds wrapped into items and page as the extra argument, a null or
     * non-success response sends 32, and a transport error sends 33 through onSquareError.
     */
    public void requestSquareList(final int page, FeedFilterConfig filterConfig) {
        DynamicSquareList.Request.Builder request = DynamicSquareList.Request.newBuilder();
        request.setPage(page);



        // With no filter only the page is set, leaving gender, hot flag and region code unset.
        if (filterConfig != null) {
            request.setGender(filterConfig.getGender()).setIsHot(filterConfig.isHot()).setRegionCode(filterConfig.getRegionCode());
        }


        api.getSquareList(request.build(), response -> {
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                // toFeedItems yields null for an empty feed list, so items can be null even on
                // success.
                response.setItems(toFeedItems(response.getFeeds()));
                sendMsgToManagerArg(31, response, page);

            } else {
                sendMsgToManager(32, null);
            }
        }, this::onSquareError);
    }

    /**
     * With location access it asks for the nearby list by page; otherwise it asks for the list of
     * the session's country and page is not sent. Both paths send 1 on success, 5 on a null or
     * non-success response and 29 on error.
     */
    public void requestNearbyDynamic(final int page) {

        if (nearbyEngine == null) {
            nearbyEngine = new DynamicFeedPresenter(manager.context);
        }
        if (AppDeviceUtils.hasLocationAccess(manager.context.getApplicationContext())) {
            Logger6.debug("FeedListEngine getNearbyDynamic nearby request:= " + page);
            nearbyEngine.getNearbyVideoList(page, new ResponseCallbacks.SuccessListener<FeedListModel>() {
                @Override
                public void onResponse(FeedListModel response) {


                    if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        //周边视频相关 需要包装 feedList
                        if (CommonUtils.isListNotEmpty(response.getFeeds())) {

                            response.setItems(toFeedItems(response.getFeeds()));
                        }

                        sendMsgToManager(1, response);
                    } else {
                        sendMsgToManager(5);
                    }

                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    sendMsgToManager(29);
                }
            });
        } else {
            Logger6.debug("FeedListEngine getNearbyDynamic country request");
            // Each page request in this branch builds the same country request, since page is not
            // part of it.
            nearbyEngine.getCountryVideoList(DynamicCountrys.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build(), new ResponseCallbacks.SuccessListener<FeedListModel>() {
                @Override
                public void onResponse(FeedListModel response) {


                    if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        //周边视频相关 需要包装 feedList
                        if (CommonUtils.isListNotEmpty(response.getFeeds())) {
                            response.setItems(toFeedItems(response.getFeeds()));
                        }

                        sendMsgToManager(1, response);
                    } else {
                        sendMsgToManager(5);
                    }

                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    sendMsgToManager(29);
                }
            });
        }

    }


    /**
     * Synchronous database read on the caller's thread: returns every stored draft, possibly an
     * empty list, or null when the DAO is missing or the query throws (the exception is logged).
     */
    public final List<FeedPublishLocalModel> loadPublishLocalModels() {
        try {
            AbstractDao<FeedPublishLocalModel, ?> dao = DaoManager3.getDefaultSession()
                    .getFeedPublishLocalModelDao();
            if (dao != null) {

                return dao.loadAll();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        return null;
    }

    /**
     * Fills content, user and share objects in place from their stored JSON strings; a null string
     * gives a null object, while malformed JSON throws and stops the loop.
     */
    public void parseFeedJson(List<FeedInfoModel> feedList) {
        Gson gson = new Gson();
        if (AppUtils.isListNotEmpty(feedList)) {
            for (FeedInfoModel feed : feedList) {
                feed.setContent(gson.fromJson(feed.getCotentStr(), FeedContentModel.class));
                feed.setUserInfo(gson.fromJson(feed.getUserinfoStr(), FeedUserModel.class));
                feed.setShareModel(gson.fromJson(feed.getShareStr(), FeedShareModel.class));
            }
        }
    }

    /**
     * Runs only with no config, or with userId 0 and sortOrder 2 (userId 0 with sortOrder 1 loads
     * nothing). On a background thread it puts one draft wrapper first, then cached feeds, and
     * sends 4 with that list only when cached feeds exist and the screen is not finishing, so
     * drafts alone are never sent. Any exception, including from parseFeedJson, is logged and
     * nothing is sent.
     */
    public void loadLocalFeedsIfNeeded() {
        if (feedConfig == null || (feedConfig.getUserId() == 0 && feedConfig.getSortOrder() == 2)) {
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                List<Object> feedList = new ArrayList();
                try {
                    AbstractDao<FeedPublishLocalModel, ?> dao = DaoManager3.getDefaultSession()
                        .getFeedPublishLocalModelDao();
                    if (dao != null) {
                        List<FeedPublishLocalModel> publishLocalModels = dao.loadAll();

                        if (CommonUtils.isListNotEmpty(publishLocalModels)) {
                            FeedItemWrapper feedItemWrapper = new FeedItemWrapper();
                            // Type 9 and displayState 8 mark the single wrapper carrying all
                            // drafts, the same shape getLocalPublishBatch returns.
                            feedItemWrapper.type = 9;
                            feedItemWrapper.displayState = 8;
                            feedItemWrapper.publishingItems = publishLocalModels;

                            feedList.add(feedItemWrapper);
                        }
                    }

                    AbstractDao<FeedInfoModel, ?> feedInfoModelDao = DaoManager3.getDefaultSession().getFeedInfoModelDao();
                    if (feedInfoModelDao != null) {
                        // Newest first by creation time, and this order carries into the wrappers.
                        List<FeedInfoModel> localFeeds = feedInfoModelDao.queryBuilder().orderDesc(FeedInfoModelDao.Properties.CreateTime).list();

                        if (AppUtils.isListNotEmpty(localFeeds)) {
                            parseFeedJson(localFeeds);
                            List<FeedItemWrapper> cachedFeedModels = toFeedItems(localFeeds);
                            if (CommonUtils.isListNotEmpty(cachedFeedModels)) {
                                feedList.addAll(cachedFeedModels);

                            }
                            // Sending is skipped when the activity is finishing, since the
                            // background query may end after the screen closes.
                            if (manager != null && !((BaseView) manager).getContext().isFinishing()) {
                                sendMsgToManager(4, feedList);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }

            });
        }
    }


    /**
     * Moves the database delete off the calling thread; failures are only logged inside
     * deleteLocalPublish.
     */
    public void deleteLocalPublishAsync(FeedPublishLocalModel localModel){
        TaskExecutor.getInstance().executeOnBackgroundThread(()->{
            deleteLocalPublish(localModel);
        });
    }


    /**
     * Deletes the draft row by the entity's key; does nothing when the DAO is missing, and logs
     * instead of throwing.
     */
    public static void deleteLocalPublish(FeedPublishLocalModel localModel) {
        try {
            AbstractDao<FeedPublishLocalModel, ?> dao = DaoManager3.getDefaultSession()
                    .getFeedPublishLocalModelDao();
            if (dao != null) {
                dao.delete(localModel);
                return;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Synchronous variant of the draft wrapper from loadLocalFeedsIfNeeded; null when there are no
     * drafts, no DAO or the query fails.
     */
    public FeedItemWrapper getLocalPublishBatch() {
        try {
            AbstractDao<FeedPublishLocalModel, ?> dao = DaoManager3.getDefaultSession()
                    .getFeedPublishLocalModelDao();
            if (dao != null) {
                List<FeedPublishLocalModel> publishLocalModels = dao.loadAll();

                if (CommonUtils.isListNotEmpty(publishLocalModels)) {
                    FeedItemWrapper feedItemWrapper = new FeedItemWrapper();
                    feedItemWrapper.type = 9;
                    feedItemWrapper.displayState = 8;
                    feedItemWrapper.publishingItems = publishLocalModels;

                    return feedItemWrapper;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        return null;
    }

    /**
     * Sends 35 only when the response lists more than one region code; with one or none, and on
     * any failure (no error listener is given), the view gets no message.
     */
    public void requestRegionCodes() {

        api.getSquareRegionCodes( new ResponseCallbacks.SuccessListener<DynamicSquareReginoCodeList.Response>() {
            @Override
            public void onResponse(DynamicSquareReginoCodeList.Response response) {
                if(response!=null &&  response.getRegionCodeListCount()>1){
                    sendMsgToManager(35,response);
                }
            }
        });
    }

    /**
     * A non-null response sends 3, a null one sends nothing, and an error sends 10000.
     */
    public void requestRecommendUsers() {
        api.getRecommendUsers(DynamicRecommendUsers.Request.newBuilder().build(), new ResponseCallbacks.SuccessListener<FeedRemoveEvent>() {
            @Override
            public void onResponse(FeedRemoveEvent response) {
                if (response != null) {

                    sendMsgToManager(3, response);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Every response or error sends 26; the payload is the response only for a success code with a
     * non-empty list, otherwise null.
     */
    public void requestRegionList() {

        api.getFeedConfig( new ResponseCallbacks.SuccessListener<FeedActionEvent>() {
            @Override
            public void onResponse(FeedActionEvent response) {
                if (response != null && response.getCode()== ResultResponse.Code.SC_SUCCESS && CommonUtils.isListNotEmpty(response.getList())) {
                    sendMsgToManager(26, response);
                } else {
                    sendMsgToManager(26, null);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(26, null);
            }
        });
    }

    /**
     * A null item is ignored without a message. The response is forwarded with code 10 as is, null
     * included, and errors send 10000.
     */
    public void clickLike(FeedInfoModel item) {
        if (item == null) {
            return;
        }
        // An empty or null M1 becomes "" because protobuf string setters throw on null.
        api.likeFeed(DynamicClickLike.Request.newBuilder().setRid(item.getRid()).setAb(TextUtils.isEmpty(item.getM1()) ? "" : item.getM1()).build(), new ResponseCallbacks.SuccessListener<DynamicClickLikeResponse>() {
            @Override
            public void onResponse(DynamicClickLikeResponse response) {

                sendMsgToManager(10, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Forwards whatever response arrives, null included, as 24; errors send 10000.
     */
    public void shareDynamic(DynamicShare.Request request) {
        api.shareFeed(request, new ResponseCallbacks.SuccessListener<DynamicShareResponse>() {
            @Override
            public void onResponse(DynamicShareResponse response) {
                sendMsgToManager(24, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * A non-null result code, whether success or not, sends 14; null sends 15; errors send 10000.
     */
    public void reportDynamic(DynamicReport.Request request) {
        api.reportFeed(request, new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code response) {
                if (response != null) {
                    sendMsgToManager(14, response);
                } else {
                    sendMsgToManager(15);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Same pattern as reportDynamic: a non-null code sends 20, null sends 21, errors send 10000.
     */
    public void deleteDynamic(DynamicDelete.Request request) {
        api.deleteFeed(request, new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code response) {
                if (response != null) {
                    sendMsgToManager(20, response);
                } else {
                    sendMsgToManager(21);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Returns null, not an empty list, for null or empty input; otherwise one wrapper per model in
     * input order, each view type chosen by FeedItemWrapper.ofViewType.
     */
    @Override
    public List<FeedItemWrapper> toFeedItems(List<FeedInfoModel> feedList) {
        if (AppUtils.isListNotEmpty(feedList)) {
            List<FeedItemWrapper> feedItems = new ArrayList<>();

            for (FeedInfoModel infoModel : feedList) {
                feedItems.add(FeedItemWrapper.ofViewType(infoModel));
            }
            return feedItems;
        }

        return null;
    }

    /**
     * Both callbacks switch to a background thread because they may read drafts from the database.
     * Success sends 1, with drafts attached only when lastRid is 0 and the config shows all users
     * (userId 0), the current user's enabled feed, or sortOrder 2; a non-success response sends 5
     * and an error 29, both carrying the drafts.
     */
    public void requestDynamicList(final DynamicList.Request request) {
        api.getFeedList(request, new ResponseCallbacks.SuccessListener<FeedListModel>() {
            @Override
            public void onResponse(final FeedListModel response) {
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // Example: lastRid 0, userId equal to the session user, enabled false,
                            // sortOrder 1 attaches nothing; the same with userId 0 attaches
                            // drafts. A null feedConfig never attaches.
                            if (request.getLastRid() == 0 && feedConfig != null &&
                                    (feedConfig.getUserId() == 0 || (feedConfig.getUserId() == UserSession.getUserId() && feedConfig.isEnabled()) || (feedConfig.getSortOrder() == 2))) {
                                response.setLocalFeeds(loadPublishLocalModels());
                            }
                            sendMsgToManager(1, response);
                        } else {
                            sendMsgToManager(5, loadPublishLocalModels());
                        }
                    }
                });
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMsgToManager(29, loadPublishLocalModels());
                    }
                });
            }
        });
    }


    /**
     * Any non-null response sends 7 regardless of its code, null sends 8 and errors 10000; a null
     * fuids list makes addAllFuids throw before any request.
     */
    public void followUsers(List<Long>fuids){
        FollowUserMultiAdd.Request request = FollowUserMultiAdd.Request.newBuilder().addAllFuids(fuids)
                                                     .build();
        this.followApi.addMultiFollow(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                if (response != null) {
                    sendMsgToManager(7,response);
                }else{
                    sendMsgToManager(8);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });

    }

    /**
     * Follows the recommended user in itemWrapper.dynamicRecommend, which with its user info must
     * be non-null. Success logs a statistics event, sets loadState to 1 and sends 10020; a null
     * response sends 10021; codes other than success and SC_ACCOUNT_USER_NOT_EXIST go to
     * onFollowResponse; errors send 10000.
     */
    public void followUser(FeedItemWrapper itemWrapper) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder()
                .setAddFriend(false)
                .setFuid(itemWrapper.dynamicRecommend.getUserInfo().getUid()).build();
        this.followApi.addFollow(request, new ResponseCallbacks.SuccessListener<FollowUserModel>() {
            @Override
            public void onResponse(FollowUserModel response) {

                if (response == null) {
                    sendMsgToManager(10021);
                } else {
                    if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        StatisticsManager.onAdjustFocusEvent();
                        // Mutates the shared wrapper before 10020 is sent, so the handler already
                        // sees loadState 1.
                        itemWrapper.loadState = 1;
                        sendMsgToManager(10020);
                    } else {
                        if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {

                        } else {
                            onFollowResponse(response);
                        }
                    }

                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Follows the author of a feed, whose user info must be non-null. Success logs the statistics
     * event, sets follow status 1 on the model and sends 10020; SC_FOLLOW_ADD_LIMIT and
     * SC_ACCOUNT_USER_NOT_EXIST dismiss loading and show a toast instead of a message; other codes
     * go to onFollowResponse.
     */
    public void followFeedUser(FeedInfoModel dynamicInfoModel) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder()
                .setAddFriend(false)
                .setFuid(dynamicInfoModel.getUserInfo().getUid()).build();
        this.followApi.addFollow(request, new ResponseCallbacks.SuccessListener<FollowUserModel>() {
            @Override
            public void onResponse(FollowUserModel response) {

                if (response == null) {
                    sendMsgToManager(10021);
                } else {
                    if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        StatisticsManager.onAdjustFocusEvent();
                        // Set before 10020 is sent so the handler sees the model already followed.
                        dynamicInfoModel.setFollowStatus(1);
                        sendMsgToManager(10020);
                    } else {
                        if (response.getCode() == ResultResponse.Code.SC_FOLLOW_ADD_LIMIT) {
                            // A failing cast or view call is caught and ignored, so no message or
                            // toast follows in that case.
                            try {
                                ((BaseView)manager).dismissLoading();
                                ((BaseView)manager).showToastShort(R.string.can_not_see_action);
                            } catch (Exception e) {
                            }
                        } else if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                            try {
                                ((BaseView)manager).dismissLoading();
                                ((BaseView)manager).showToastShort(R.string.uplive940_follow_banned);
                            } catch (Exception e) {
                            }
                        } else {
                            onFollowResponse(response);
                        }
                    }

                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Error listener for requestSquareList; sends 33 rather than the 10000 most methods use.
     */
    private void onSquareError(Object error) {
        sendMsgToManager(33, null);
    }
}
