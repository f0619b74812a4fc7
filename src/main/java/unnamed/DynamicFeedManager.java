/*
 * Implements FeedApi by sending each feed request through HttpRequests.sendRequest with a URL and
 * a handler object. Each handler checks that the reply is a ResultResponse.Result, reads its code,
 * and unpacks the protobuf Any payload only after Any.is confirms the expected type. It then
 * returns a model whose type matches the success listener passed alongside it. Shared converter
 * methods (toFeedInfo, toFeedUser, toFeedComment and others) turn protobuf messages into the app's
 * feed models. The first page of the followed-feed list is also written to the local
 * FeedInfoModelDao, after its nested objects are serialized to JSON strings. The only instance
 * state is the inherited mContext, which every request uses and which publishFeed also inspects
 * for an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.feed.model.FeedCommentModel;
import com.ixdevex.uplive.feed.model.FeedDetailModel;
import com.ixdevex.uplive.feed.model.FeedLikeModel;
import com.ixdevex.uplive.feed.model.FeedLikeUserModel;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedShareModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import com.ixdevex.uplive.live.model.ShareData;
import com.ixdevex.uplive.live.player.HttpProxyCacheServerDelegate;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentList;
import com.ixdevex.uplive.proto.DynamicCommentOuterClass;
import com.ixdevex.uplive.proto.DynamicCommentRootOuterClass;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicLikeList;
import com.ixdevex.uplive.proto.DynamicLikeOuterClass;
import com.ixdevex.uplive.proto.DynamicLikeUserInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicNewCommentList;
import com.ixdevex.uplive.proto.DynamicRecommendContent;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicShield;
import com.ixdevex.uplive.proto.DynamicSquareList;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;
import com.ixdevex.uplive.gd.FeedInfoModelDao;

/**
 * Stateless apart from the context kept by ContextHolder, so one instance can serve many
 * overlapping requests. Every public request method returns immediately, and its outcome is only
 * visible through the listeners handed to HttpRequests together with the parsing handler.
 */
public class DynamicFeedManager extends ContextHolder implements FeedApi {

    /**
     * Passes the context up to ContextHolder, which exposes it as mContext. Every sendRequest call
     * and the Activity check in publishFeed read that field.
     */
    public DynamicFeedManager(Context mContext) {
        super(mContext);
    }

    /**
     * Static accessor so that the anonymous handler in publishFeed can reach the outer instance's
     * context through DynamicFeedManager.this and test whether it is an Activity.
     */
    public static Context getOwnerContext(DynamicFeedManager manager) {
        return manager.mContext;
    }

    /**
     * Returns the same field as getOwnerContext. publishFeed casts this result to Activity only
     * after getOwnerContext has passed the instanceof test, and because both read one field the
     * cast cannot fail there.
     */
    public static Context getHostContext(DynamicFeedManager manager) {
        return manager.mContext;
    }

    /**
     * Sends no request body to the recommend-content URL. On any Result, the handler builds a
     * FeedActionEvent carrying the server code. Items are filled only for SC_SUCCESS with a
     * DynamicRecommendContent payload. A reply that is not a Result, or any exception while
     * unpacking, yields null instead of an event.
     */
    @Override
    public void getFeedConfig(ResponseCallbacks.SuccessListener<FeedActionEvent> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getDynamicRecommendContentUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        FeedActionEvent event = new FeedActionEvent();
                        event.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            // Any.unpack throws when the packed type differs, so this check keeps
                            // a mismatched payload from reaching the catch. Such a reply still
                            // returns the event with only its code set.
                            if (any.is(DynamicRecommendContent.Response.class)) {
                                DynamicRecommendContent.Response responseT = any.unpack(DynamicRecommendContent.Response.class);
                                // The raw contents list is stored even when it is empty, while the
                                // wrapped items below are created only for a non-empty list.
                                event.setContents(responseT.getContentsList());
                                // Each content becomes its own wrapper, in server order, with type
                                // 8 and the content attached as dynamicRecommend. For example,
                                // three contents give three wrappers at indices 0, 1 and 2. An
                                // empty list leaves items unset on the event.
                                if (CommonUtils.isListNotEmpty(responseT.getContentsList())) {
                                    List<FeedItemWrapper> modelList = new ArrayList<>();
                                    for (int i = 0; i < responseT.getContentsList().size(); i++) {
                                        FeedItemWrapper model = new FeedItemWrapper();
                                        model.type = 8;
                                        model.dynamicRecommend = responseT.getContentsList().get(i);
                                        modelList.add(model);
                                    }
                                    event.setItems(modelList);
                                }

                            }
                        }
                        // Returned for every Result code, not only success, so a consumer has to
                        // check getCode before trusting contents or items.
                        return event;
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, listener, errorListener);
    }


    /**
     * One of four methods here (with shareFeed, publishFeed and likeFeed) that wraps the request
     * with EncryptUtils.buildDefaultRequest, targets an AppApiConfigs URL and parses in an
     * ApiListRequest handler. That handler's onResponse also receives a ResponseHolder, which this
     * code does not read.
     */
    @Override
    public void getShareUrl(DynamicGetShareUrl.Request request, ResponseCallbacks.SuccessListener<ShareUrlResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.getDynamicShareDataEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object data, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        ShareUrlResponse response = new ShareUrlResponse();
                        // The code is recorded here, but the response is returned only from the
                        // success branch below. Every other path ends in return null, so a failure
                        // code is never delivered inside a ShareUrlResponse.
                        response.setCode(result.getCode());

                        if (result.getCode() == com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicGetShareUrl.Response.class)) {
                                DynamicGetShareUrl.Response responseT = any.unpack(DynamicGetShareUrl.Response.class);
                                response.setTitle(responseT.getTitle());
                                response.setDesc(responseT.getDesc());
                                // Each ShareInfo is mapped through toShareData in order. For
                                // example, two entries give a list of two ShareData objects. An
                                // empty share list leaves shareDataList unset while title and desc
                                // are still filled.
                                if (CommonUtils.isListNotEmpty(responseT.getShareInfosList())) {
                                    List<ShareData> list = new ArrayList<>();
                                    for (DynamicGetShareUrl.ShareInfo info : responseT.getShareInfosList()) {
                                        list.add(toShareData(info));
                                    }
                                    response.setShareDataList(list);
                                }
                                return response;


                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Builds a DynamicShareResponse that keeps the original request and the server code. It
     * reports deleted feeds through handleNotExistOrDeleted and copies the new share count only on
     * SC_SUCCESS with a DynamicShare payload.
     */
    @Override
    public void shareFeed(DynamicShare.Request request, ResponseCallbacks.SuccessListener<DynamicShareResponse> listener, ResponseCallbacks.ErrorListener errorListener) {

        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.getDynamicShareEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object data, @NonNull ResponseCallbacks.ResponseHolder holder) {

                try {
                    // Created before the type check, but it is returned only inside the Result
                    // branch. A reply that is not a Result discards it and yields null.
                    DynamicShareResponse response = new DynamicShareResponse();
                    response.setRequest(request);
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;

                        response.setCode(result.getCode());
                        // Runs before the success test, so the deleted-feed notice for this rid is
                        // issued even though the code is a failure. That is exactly when
                        // SC_DYNAMIC_NOT_EXIST_OR_DELETED arrives.
                        handleNotExistOrDeleted(result.getCode(), request.getRid());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicShare.Response.class)) {
                                DynamicShare.Response responseT = any.unpack(DynamicShare.Response.class);
                                response.setShareNum(responseT.getShareNum());
                            }
                        }
                        // Handed to ReferenceUtil.release for every Result, successful or not,
                        // before the same object is returned. A failed share therefore passes on a
                        // response whose shareNum was never set.
                        ReferenceUtil.release(response);
                        return response;
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, listener, errorListener);

    }

    /**
     * Logs the paging fields and then sends the unwrapped request to the new-comment-list URL. The
     * reply is parsed by parseNewCommentList, which expands root comments and their replies into
     * one flat list.
     */
    @Override
    public void getNewComments(DynamicNewCommentList.Request request, ResponseCallbacks.SuccessListener<List<FeedCommentModel>> listener, ResponseCallbacks.ErrorListener errorListener) {

        try {
            if (null != request) {
                Logger6.debug("BaseSquareManager关注广场", "request请求-------getNewCommentList-----------Rid:" + request.getRid() + "------CommentId:" + request.getCommentId() + "------Cursor:" + request.getCursor());
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        HttpRequests.sendRequest(mContext, request, APIConfigs.getNewDynamicCommentListUrl(), data-> parseNewCommentList(data), listener, errorListener);

    }

    /**
     * Logs page, hot flag and gender, then sends the request. The lambda captures the request
     * because parseSquareListResponse copies its page number into the result.
     */
    @Override
    public void getSquareList(DynamicSquareList.Request request, ResponseCallbacks.SuccessListener<FeedListModel> listener, ResponseCallbacks.ErrorListener errorListener) {
        try {
            if (null != request) {
                Logger6.debug("BaseSquareManager关注广场", "request请求-------getDynamicSquareList---------------page:" + request.getPage() + "--------hot:" + request.getIsHot() + "--------Gender:" + request.getGender());
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicSquareListUrl(), data-> parseSquareListResponse(request, data), listener, errorListener);
    }

    /**
     * Sends no body and passes null as the error listener. The static parser hands back the
     * unpacked protobuf response itself rather than an app model.
     */
    @Override
    public void getSquareRegionCodes(ResponseCallbacks.SuccessListener<DynamicSquareReginoCodeList.Response> listener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getDynamicSquareRegionUrl(), data-> DynamicFeedManager.parseRegionCodeList(data), listener, null);
    }

    /**
     * Static and free of instance state. It returns the DynamicSquareReginoCodeList.Response
     * unchanged when the code is SC_SUCCESS and the payload type matches. A reply that is not a
     * Result, a failure code, a wrong payload type, or an exception thrown while unpacking all
     * give null.
     */
    public static Object parseRegionCodeList(Object data) {
        try {
            if (null != data && data instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) data;
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any any = result.getData();
                    if (any.is(DynamicSquareReginoCodeList.Response.class)) {
                        return any.unpack(DynamicSquareReginoCodeList.Response.class);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Turns a square-list reply into a FeedListModel. It keeps only supported dynamic types, tags
     * each kept model with from value 5, and asks HttpProxyCacheServerDelegate to preload media
     * for resource types. The result is returned for every Result code, with feeds present only on
     * success.
     */
    private Object parseSquareListResponse(DynamicSquareList.Request request, Object data) {
        try {
            if (null != data && data instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) data;
                FeedListModel response = new FeedListModel();
                // The request's page number goes into the model's type field, which lets the
                // consumer tell which page this reply belongs to.
                response.setType(request.getPage());
                response.setCode(result.getCode());
                Logger6.debug("BaseSquareManager关注广场", "response返回-------getDynamicSquareList-------code：" + result.getCode());
                if (result.getCode() == com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS) {
                    Any any = result.getData();
                    if (any.is(DynamicSquareList.Response.class)) {
                        DynamicSquareList.Response responseT = any.unpack(DynamicSquareList.Response.class);
                        Logger6.debug("BaseSquareManager关注广场", "response返回-------getDynamicSquareList-------count：" + responseT.getDynamicInfosCount());
                        List<DynamicInfoOuterClass.DynamicInfo> infoList = responseT.getDynamicInfosList();
                        if (CommonUtils.isListNotEmpty(infoList)) {
                            List<FeedInfoModel> models = new ArrayList<>();
                            for (DynamicInfoOuterClass.DynamicInfo info : infoList) {
                                if (FeedTypes.isSupportedType(info.getDynamicType())) {
                                    FeedInfoModel model = toFeedInfo(info);
                                    // Applied after toFeedInfo, so it replaces whatever from value
                                    // the new FeedInfoModel had. Only square-list items receive
                                    // it; getFeedList leaves from untouched.
                                    model.setFrom(5);
                                    models.add(model);
                                    //预加载
                                    if (FeedTypes.isResourceType(info.getDynamicType())) {
                                        // The URL is read from the converted model, not from the
                                        // raw proto, so it reflects whatever toFeedContent stored.
                                        // Non-resource types are not preloaded.
                                        HttpProxyCacheServerDelegate.INSTANCE.preload(FeedTypes.getResourceUrl(model));
                                    }
                                }
                            }
                            // nextId is the number of kept models, not a server total. For
                            // example, 10 infos with 2 unsupported types give nextId 8 and 8
                            // feeds. An empty info list skips this line, and nextId keeps
                            // FeedListModel's default.
                            response.setNextId(models.size());
                            response.setFeeds(models);
                        }
                    }
                }
                return response;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Returns a non-null list for every Result. It is empty for failure codes or a wrong payload
     * type, and null only for a reply that is not a Result or an exception. Root comments go
     * through toRootFeedComments, so the list mixes roots, their replies and view-more rows.
     */
    private Object parseNewCommentList(Object data) {
        try {
            if (null != data && data instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) data;
                List<FeedCommentModel> list = new ArrayList<>();
                Logger6.debug("BaseSquareManager关注广场", "response返回--------------code:" + result.getCode());
                if (result.getCode() == com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS) {
                    Any any = result.getData();
                    if (any.is(DynamicNewCommentList.Response.class)) {
                        DynamicNewCommentList.Response responseT = any.unpack(DynamicNewCommentList.Response.class);
                        list.addAll(toRootFeedComments(responseT.getDynamicCommentRootsList()));
                    }

                }
                return list;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Requests the followed-feed list, paged by lastRid and filtered by vuid. It builds a
     * FeedListModel with feeds, wrapper items, paging values and the request's own cursor, then
     * stores first-page results locally through cacheFeedList before returning.
     */
    @Override
    public void getFeedList(DynamicList.Request request, ResponseCallbacks.SuccessListener<FeedListModel> listener, ResponseCallbacks.ErrorListener errorListener) {

        // The logging is guarded separately so that a logging failure cannot stop the request from
        // being sent.
        try {
            if (null != request) {
                Logger6.debug("BaseSquareManager关注广场", "request请求 FeedListEngine requestFeedList request:= --------LastRid:" + request.getLastRid() + "--------Vuid:" + request.getVuid());
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        FeedListModel response = new FeedListModel();
                        response.setCode(result.getCode());
                        Logger6.debug("BaseSquareManager关注广场", "response返回--------requestFeedList------Code：" + result.getCode());
                        // SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR is parsed like success, so
                        // its payload fills lastTime, nextId and feeds in the same way.
                        // cacheFeedList also accepts that code.
                        if (result.getCode() == com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS || result.getCode() == ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR) {
                            Any any = result.getData();
                            if (any.is(DynamicList.Response.class)) {
                                DynamicList.Response responseT = any.unpack(DynamicList.Response.class);

                                response.setLastTime(responseT.getLastRid());
                                // Starts nextId at the server's totalCount. The two first-page
                                // cases below may then override it.
                                response.setNextId(responseT.getTotalCount());

                                List<DynamicInfoOuterClass.DynamicInfo> infoList = responseT.getDynamicInfosList();
                                Logger6.debug("BaseSquareManager关注广场", "response返回--------requestFeedList------count：" + responseT.getDynamicInfosCount());
                                if (CommonUtils.isListNotEmpty(infoList)) {
                                    // For example, with lastRid 0, totalCount 0 and 5 infos,
                                    // nextId becomes 5 instead of 0. A later page (lastRid 123)
                                    // with totalCount 0 keeps nextId 0.
                                    if (request.getLastRid() == 0 && responseT.getTotalCount() == 0) { // 第一页加载并且返回的TotalCount为0时
                                        response.setNextId(infoList.size());// 提供本地的数量，使得请求继续加载
                                    }
                                    List<FeedInfoModel> models = new ArrayList<>();
                                    for (DynamicInfoOuterClass.DynamicInfo info : infoList) {
                                        // Uses the same type filter and media preload as the
                                        // square list. It does not set from, and it does not
                                        // recompute nextId from the kept count, so dropped types
                                        // leave nextId at the server's figure.
                                        if (FeedTypes.isSupportedType(info.getDynamicType())) {
                                            FeedInfoModel model = toFeedInfo(info);
                                            models.add(model);
                                            //预加载
                                            if (FeedTypes.isResourceType(info.getDynamicType())) {
                                                HttpProxyCacheServerDelegate.INSTANCE.preload(FeedTypes.getResourceUrl(model));
                                            }
                                        }
                                    }
                                    response.setFeeds(models);
                                } else if (request.getLastRid() == 0 && responseT.getTotalCount() > 0) { // 第一页加载并且返回的数据与TotalCount 不一致
                                    response.setNextId(0);// 返回空的列表时 nextid设置为0，使得停止加载状态
                                }
                            }
                        }
                        // Set for every Result code, including failures, because cacheFeedList
                        // relies on rid and uid both being 0 to recognise the first page.
                        response.setRid(request.getLastRid());
                        response.setUid(request.getVuid());
                        // toFeedItems returns null when feeds is null or empty, so items is null
                        // for failures and for empty pages, not an empty list.
                        response.setItems(toFeedItems(response.getFeeds()));
                        // Called for every Result. cacheFeedList checks the code and the
                        // first-page condition itself, so non-cacheable replies pass through
                        // without touching the database.
                        cacheFeedList(response);
                        return response;
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, listener, errorListener);

    }

    /**
     * Loads one feed with its likes and comments. The FeedDetailModel type records the outcome: 0
     * for SC_SUCCESS with a DynamicDetail payload, 1 for SC_DYNAMIC_NOT_EXIST_OR_DELETED, 2 for
     * SC_DYNAMIC_HAS_NO_RIGHT, and -1 for any other failure code.
     */
    @Override
    public void getFeedDetail(DynamicDetail.Request request, ResponseCallbacks.SuccessListener<FeedDetailModel> listener, ResponseCallbacks.ErrorListener errorListener) {

        try {
            if (null != request) {
                Logger6.debug("BaseSquareManager关注广场", "request请求----------getFeedDetail----rid:" + request.getRid());
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicDetailUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        FeedDetailModel response = new FeedDetailModel();
                        Logger6.debug("BaseSquareManager关注广场", "response返回----------getFeedDetail----code：" + result.getCode());
                        // Failure codes are handled first and each returns early, so the else
                        // branch only ever sees SC_SUCCESS.
                        if (result.getCode() != com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS) {
                            if (result.getCode() == ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED) {
                                response.setType(1);
                                CommentEvent event = new CommentEvent();
                                // The event carries SC_SUCCESS rather than the server's code,
                                // together with the request's dynamic id, before it goes to
                                // ReferenceUtil.release. The detail response itself gets no code,
                                // only type 1.
                                event.setCode(com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS);
                                event.setDynamicId(request.getDynamicId());
                                ReferenceUtil.release(event);
                                return response;
                            }

                            if (result.getCode() == ResultResponse.Code.SC_DYNAMIC_HAS_NO_RIGHT) {
                                response.setType(2);
                                CommentEvent event = new CommentEvent();
                                // Built and released the same way as the not-exist case. Only the
                                // response type differs (2), which is how the two outcomes are
                                // told apart.
                                event.setCode(com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS);
                                event.setDynamicId(request.getDynamicId());
                                ReferenceUtil.release(event);
                                return response;
                            }
                            response.setType(-1);
                            return response;
                        } else {
                            Any any = result.getData();
                            if (any.is(DynamicDetail.Response.class)) {
                                DynamicDetail.Response responseT = any.unpack(DynamicDetail.Response.class);
                                response.setType(0);
                                // Converted first because the next two lines read the like and
                                // comment counts from the converted info rather than from the
                                // proto.
                                response.setInfo(toFeedInfo(responseT.getDynamicInfo()));
                                // The view count is filled from the info's likeNum and the comment
                                // count from its commentNum, so both mirror the feed's own
                                // counters.
                                response.setViewCount(response.getInfo().getLikeNum());
                                response.setCommentCount(response.getInfo().getCommentNum());
                                // Neither list is null: toFeedLikes and toFeedComments return an
                                // empty list when the proto list is empty.
                                response.setLikes(toFeedLikes(responseT.getDynamicLikesList()));
                                response.setComments(toFeedComments(responseT.getCommentsList()));
                                return response;
                            }

                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Builds a FeedRemoveEvent holding recommended users converted by toFeedUser, in server order.
     * The event is created before the Result check, so a reply that is not a Result yields an
     * empty event with no code, and only an exception yields null.
     */
    @Override
    public void getRecommendUsers(DynamicRecommendUsers.Request request, ResponseCallbacks.SuccessListener<FeedRemoveEvent> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicRecommendUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    FeedRemoveEvent response = new FeedRemoveEvent();
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicRecommendUsers.Response.class)) {
                                DynamicRecommendUsers.Response responseT = any.unpack(DynamicRecommendUsers.Response.class);
                                // An empty user list leaves modelList unset on the event while its
                                // code is still recorded.
                                if (AppUtils.isListNotEmpty(responseT.getDynamicUserInfosList())) {
                                    List<FeedUserModel> userModels = new ArrayList<>();
                                    for (DynamicUserInfoOuterClass.DynamicUserInfo info : responseT.getDynamicUserInfosList()) {
                                        userModels.add(toFeedUser(info));
                                    }
                                    response.setModelList(userModels);
                                }
                            }
                        }
                    }
                    return response;
                } catch (Exception e) {
                    Logger6.error(e);
                    return null;
                }
            }
        }, listener, errorListener);
    }

    /**
     * Returns the server code to the listener. It also releases a CommentEvent that carries that
     * same code and the request's dynamic id, for success and failure alike. A reply that is not a
     * Result, or an exception, falls back to UNRECOGNIZED instead of null.
     */
    @Override
    public void deleteFeed(DynamicDelete.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicDeleteUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        CommentEvent event = new CommentEvent();
                        // Unlike the detail path, this event carries the server's real code, so a
                        // receiver of the released event can tell whether the delete succeeded.
                        event.setCode(result.getCode());
                        event.setDynamicId(request.getDynamicId());
                        ReferenceUtil.release(event);
                        return result.getCode();
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return ResultResponse.Code.UNRECOGNIZED;
            }
        }, listener, errorListener);
    }

    /**
     * Follows deleteFeed's pattern: it returns the server code, releases a CommentEvent with that
     * code, and falls back to UNRECOGNIZED. The id placed in the event comes from request.getRid()
     * rather than a dynamic id.
     */
    @Override
    public void shieldFeed(DynamicShield.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicShieldUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        CommentEvent event = new CommentEvent();
                        event.setCode(result.getCode());
                        event.setDynamicId(request.getRid());
                        ReferenceUtil.release(event);
                        return result.getCode();
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return ResultResponse.Code.UNRECOGNIZED;
            }
        }, listener, errorListener);
    }

    /**
     * Returns a flat comment list built by toFeedComments, without the reply nesting or view-more
     * rows of parseNewCommentList. It is empty for failure codes and null only when the reply is
     * not a Result or parsing throws.
     */
    @Override
    public void getComments(DynamicCommentList.Request request, ResponseCallbacks.SuccessListener<List<FeedCommentModel>> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicCommentListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        List<FeedCommentModel> list = new ArrayList<>();
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicCommentList.Response.class)) {
                                DynamicCommentList.Response responseT = any.unpack(DynamicCommentList.Response.class);
                                list.addAll(toFeedComments(responseT.getDynamicCommentsList()));
                            }
                        }
                        return list;
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Passes null as the error listener. For each like user it builds a FeedLikeModel, copying the
     * user fields inline because the like-user proto is a different type from DynamicUserInfo.
     * Every model gets the request's rid as feedId. Failure codes and wrong payload types return
     * null.
     */
    @Override
    public void getFeedLikes(DynamicLikeList.Request request, ResponseCallbacks.SuccessListener<List<FeedLikeModel>> listener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicLikeListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;

                        if (result.getCode() == com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS) {
                            List<FeedLikeModel> list = new ArrayList<>();
                            Any any = result.getData();
                            if (any.is(DynamicLikeList.Response.class)) {
                                DynamicLikeList.Response responseT = any.unpack(DynamicLikeList.Response.class);

                                for (DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo info : responseT.getDynamicLikeUserInfosList()) {
                                    FeedLikeModel model = new FeedLikeModel();
                                    FeedUserModel userModel = new FeedUserModel();
                                    userModel.setAvatar(info.getAvatar());
                                    userModel.setCountryCode(info.getCountryCode());
                                    userModel.setGender(info.getGender());
                                    userModel.setUid(info.getUid());
                                    userModel.setUserName(info.getUserName());
                                    userModel.setVipLevel(info.getVipLevel());
                                    userModel.setPremiumInfo(info.getPremiumInfo());
                                    userModel.setFixedAvartarFramInfo(info.getFixedAvartarFramInfo());
                                    model.setUser(userModel);
                                    model.setFeedId(request.getRid());
                                    list.add(model);
                                }
                                return list;
                            }

                        }

                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, listener, null);
    }

    /**
     * Calls the same like-list URL as getFeedLikes but maps each user through toFeedLikeUser,
     * which also keeps grade, signature and dynamic id. The users are wrapped in a
     * LikeListResponse, and failure codes return null.
     */
    @Override
    public void getLikeUsers(DynamicLikeList.Request request, ResponseCallbacks.SuccessListener<LikeListResponse> listener, ResponseCallbacks.ErrorListener errorListener) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicLikeListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        LikeListResponse response = new LikeListResponse();
                        List<FeedLikeUserModel> list = new ArrayList<>();
                        if (result.getCode() == com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS) {

                            Any any = result.getData();
                            if (any.is(DynamicLikeList.Response.class)) {
                                DynamicLikeList.Response responseT = any.unpack(DynamicLikeList.Response.class);

                                for (DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo info : responseT.getDynamicLikeUserInfosList()) {
                                    list.add(toFeedLikeUser(info));
                                }
                                response.setUsers(list);
                                // The like count is the response's likeNum field and is not
                                // computed from the number of users in the list.
                                response.setLikeCount(responseT.getLikeNum());
                                return response;
                            }
                        }

                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Returns the server code, or UNRECOGNIZED when the reply is not a Result or parsing throws. A
     * deleted or missing feed is reported through handleNotExistOrDeleted before the code is
     * returned.
     */
    @Override
    public void reportFeed(DynamicReport.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicReportUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        handleNotExistOrDeleted(result.getCode(), request.getRid());
                        return result.getCode();
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return ResultResponse.Code.UNRECOGNIZED;
            }
        }, listener, errorListener);
    }

    /**
     * Sends a new post. On SC_SUCCESS it deletes the local draft row from FeedPublishLocalModelDao
     * after attaching the response to it. When mContext is an Activity, the response also gets the
     * video path from the Activity's intent and the cover URL from the request. This handler never
     * returns null.
     */
    @Override
    public void publishFeed(FeedPublishLocalModel model, DynamicAdd.Request request, ResponseCallbacks.SuccessListener<DynamicAddResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.getDynamicAddEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object data, @NonNull ResponseCallbacks.ResponseHolder holder) {
                // Created outside the try and preset to result type 1001 with the request
                // attached. If the reply is not a Result, or parsing throws, that preset response
                // is still returned.
                DynamicAddResponse response = new DynamicAddResponse();
                response.setResultType(1001);
                response.setRequest(request);
                try {
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        response.setCode(result.getCode());
                        Logger6.debug("BaseSquareManager关注广场", "response返回--------publishDynamic------code:" + result.getCode());
                        if (result.getCode() == com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS) {
                            // Switched to 1000 before the payload type check, so a success whose
                            // payload is not DynamicAdd.Response still reports 1000, with no
                            // protobuf response attached.
                            response.setResultType(1000);
                            Any any = result.getData();
                            if (any.is(DynamicAdd.Response.class)) {
                                DynamicAdd.Response responseT = any.unpack(DynamicAdd.Response.class);
                                response.setResponse(responseT);
                                Logger6.debug("DynamicAdd", responseT.toString());
                            }
                            // The draft cleanup has its own try, so a database failure here is
                            // logged without skipping the Activity branch or the release below.
                            try {
                                if (null != model) {
                                    // The response is attached to the draft before the row is
                                    // deleted, so that object still holds the outcome after its
                                    // row is removed.
                                    model.setResponse(response);
                                    DaoManager3.getDefaultSession().getFeedPublishLocalModelDao().delete(model);
                                }
                            } catch (Exception e) {
                                Logger6.error(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                // Runs for every outcome, failures included, so a failed publish from an Activity
                // still carries the video path and cover URL.
                if (getOwnerContext(DynamicFeedManager.this) instanceof Activity) {
                    try {
                        // The intent extra may be absent, in which case getStringExtra yields null
                        // and videoPath is set to null.
                        response.setVideoPath(((Activity) getHostContext(DynamicFeedManager.this)).getIntent().getStringExtra(CapturePlaybackDialog.Companion.getKEY_VIDEO_PATH()));
                        response.setCoverUrl(request.getDynamicContent().getCoverUrl());
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
                // Every response, successful or not, goes through ReferenceUtil.release before it
                // is returned.
                ReferenceUtil.release(response);
                return response;

            }
        }, listener, errorListener);
    }


    /**
     * Toggles a like. The response is created inside the try, so a reply that is not a Result
     * returns an empty response with no code, and only an exception returns null. The rid, liked
     * flag and like count are copied only on SC_SUCCESS with a DynamicClickLike payload.
     */
    @Override
    public void likeFeed(DynamicClickLike.Request request, ResponseCallbacks.SuccessListener<DynamicClickLikeResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.getDynamicLikeEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object data, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    DynamicClickLikeResponse response = new DynamicClickLikeResponse();
                    if (null != data && data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        response.setCode(result.getCode());
                        // Called before the success check, so a like on a removed feed reports
                        // that feed's rid through handleNotExistOrDeleted.
                        handleNotExistOrDeleted(result.getCode(), request.getRid());
                        if (result.getCode() == com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicClickLike.Response.class)) {
                                DynamicClickLike.Response responseT = any.unpack(DynamicClickLike.Response.class);
                                response.setLiked(responseT.getLiked());
                                response.setRid(request.getRid());
                                response.setLikeNum(responseT.getLikeNum());
                            }
                        }
                    }
                    return response;
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, listener, errorListener);
    }


    /**
     * Shared by shareFeed, reportFeed and likeFeed. A null code or any code other than
     * SC_DYNAMIC_NOT_EXIST_OR_DELETED does nothing. For that code, the id is wrapped in a
     * LongHolder and passed to ReferenceUtil.release.
     */
    public void handleNotExistOrDeleted(ResultResponse.Code code, long id) {
        if (null != code) {
            if (ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED == code) {
                ReferenceUtil.release(new LongHolder(id));
            }
        }
    }

    /**
     * Maps one comment proto to a FeedCommentModel. The user and the reply target are converted by
     * toFeedUser and are never null. The raw action-number string is kept as translation and also
     * parsed as JSON for the like count. liked is true only when isLike equals 1.
     */
    @NonNull
    public FeedCommentModel toFeedComment(DynamicCommentOuterClass.DynamicComment info) {
        FeedCommentModel model = new FeedCommentModel();
        model.setUser(toFeedUser(info.getUserInfo()));
        model.setReplyTo(toFeedUser(info.getReplyUserInfo()));
        // An empty string is stored when getContent() returns null, so setContent receives a
        // string rather than a missing value.
        model.setContent(info.getContent() != null ? info.getContent().getText() : "");
        model.setTotalCount(info.getDynamicId());
        model.setParentId(info.getPid());
        model.setUserId(info.getRid());
        model.setType(info.getStatus());
        model.setTranslation(info.getActionNum());
        // Multiplying by the long literal 1000L makes the multiplication run in long arithmetic,
        // which keeps large second counts from wrapping. For example, 90 becomes 90000.
        model.setTimestamp(info.getCreateTime() * 1000L);

        // TextUtils.isEmpty covers both null and "", so JsonUtils is only asked to parse non-empty
        // text. A null result or a missing likeNum key leaves count at its default.
        if (!TextUtils.isEmpty(info.getActionNum())) {
            JsonObject num = JsonUtils.toJsonObject(info.getActionNum());
            if (num != null && num.has("likeNum")) {
                // For example, an action number of {"likeNum":4} sets count to 4. getAsInt throws
                // on a non-numeric value, and each shown caller runs this inside a handler try
                // that logs the error and returns null.
                model.setCount(num.get("likeNum").getAsInt());
            }
        }
        model.setLiked(info.getIsLike() == 1 ? true : false);
        return model;
    }

    /**
     * Never returns null: the list is empty whenever isListNotEmpty rejects the input, and
     * otherwise holds one converted model per comment, in the same order.
     */
    public List<FeedCommentModel> toFeedComments(List<DynamicCommentOuterClass.DynamicComment> list) {
        List<FeedCommentModel> models = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(list)) {
            for (DynamicCommentOuterClass.DynamicComment info : list) {
                models.add(toFeedComment(info));
            }
        }
        return models;
    }

    /**
     * Applies the same field mapping as toFeedComment to the root-comment proto type. Because the
     * two protos are separate classes, a change to one mapping has to be repeated in the other.
     */
    @NonNull
    public FeedCommentModel toRootFeedComment(DynamicCommentRootOuterClass.DynamicCommentRoot info) {
        FeedCommentModel model = new FeedCommentModel();
        model.setUser(toFeedUser(info.getUserInfo()));
        model.setReplyTo(toFeedUser(info.getReplyUserInfo()));
        model.setContent(info.getContent() != null ? info.getContent().getText() : "");
        model.setTotalCount(info.getDynamicId());
        model.setParentId(info.getPid());
        model.setUserId(info.getRid());
        model.setType(info.getStatus());
        model.setTranslation(info.getActionNum());
        model.setTimestamp(info.getCreateTime() * 1000L);

        if (!TextUtils.isEmpty(info.getActionNum())) {
            JsonObject num = JsonUtils.toJsonObject(info.getActionNum());
            if (num != null && num.has("likeNum")) {
                model.setCount(num.get("likeNum").getAsInt());
            }
        }
        model.setLiked(info.getIsLike() == 1 ? true : false);
        return model;
    }

    /**
     * Flattens root comments for display. Each root is added, with its converted replies attached
     * through setReplies rather than inserted into the list. A root that has replies is followed
     * by one extra row with status 3. For example, root A with two replies and root B with none
     * give [A, extra row for A, B].
     */
    public List<FeedCommentModel> toRootFeedComments(List<DynamicCommentRootOuterClass.DynamicCommentRoot> list) {
        List<FeedCommentModel> models = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(list)) {
            for (DynamicCommentRootOuterClass.DynamicCommentRoot info : list) {
                FeedCommentModel rootModel = toRootFeedComment(info);
                if (CommonUtils.isListNotEmpty(info.getDynamicCommentsList())) { // 添加子评论
                    // Replies are converted by toFeedComments and are stored only inside the root
                    // model. They never appear as separate rows in the returned list.
                    rootModel.setReplies(toFeedComments(info.getDynamicCommentsList()));
                }
                models.add(rootModel);
                // 添加查看更多
                if (CommonUtils.isListNotEmpty(rootModel.getReplies())) {
                    for (FeedCommentModel model : rootModel.getReplies()) {// 子评论
                        // Each nested reply is marked with status 2 so it can be told apart from
                        // the extra row, which is marked 3.
                        model.setStatus(2);
                    }
                    // 查看更多数据
                    FeedCommentModel viewModel = new FeedCommentModel();
                    // Copies the root's totalCount, which toRootFeedComment filled from the
                    // comment's dynamic id, so the extra row refers to the same feed as its root.
                    viewModel.setTotalCount(rootModel.getTotalCount());
                    viewModel.setStatus(3);
                    viewModel.setVisible(true);
                    // For example, one reply gives replyEnabled false, while two or three replies
                    // give true.
                    viewModel.setReplyEnabled(rootModel.getReplies().size() < 2 ? false : true);
                    models.add(viewModel);
                }
            }
        }
        return models;
    }


    /**
     * Returns a non-null model in every case. A null info yields a blank FeedLikeUserModel, so the
     * list built in getLikeUsers never contains null entries.
     */
    public FeedLikeUserModel toFeedLikeUser(DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo info) {
        FeedLikeUserModel model = new FeedLikeUserModel();
        if (info != null) {
            model.setAvatar(info.getAvatar());
            model.setCountryCode(info.getCountryCode());
            model.setGender(info.getGender());
            model.setUid(info.getUid());
            model.setUserName(info.getUserName());
            model.setDynamicId(info.getDynamicId());
            model.setGrade(info.getGrade());
            model.setSignature(info.getSignature());
            model.setVipLevel(info.getVipLevel());
            model.setPremiumInfo(info.getPremiumInfo());
            model.setFixedAvartarFramInfo(info.getFixedAvartarFramInfo());
        }

        return model;
    }


    /**
     * Returns a non-null FeedUserModel even for a null info, so reply targets and content source
     * users are always objects, possibly blank ones. Besides identity and VIP fields, it copies
     * the official-auth list, distance and IP-based country and city codes.
     */
    public FeedUserModel toFeedUser(DynamicUserInfoOuterClass.DynamicUserInfo info) {
        FeedUserModel model = new FeedUserModel();
        if (info != null) {
            model.setAvatar(info.getAvatar());
            model.setCountryCode(info.getCountryCode());
            model.setGender(info.getGender());
            model.setUid(info.getUid());
            model.setUserName(info.getUserName());
            model.setOfficialAuth(info.getOfficialAuth());
            model.setOfficialAuthContent(info.getOfficialAuthContent());
            model.setVipLevel(info.getVipLevel());
            model.setPremiumInfo(info.getPremiumInfo());
            model.setFixedAvartarFramInfo(info.getFixedAvartarFramInfo());
            model.setOfficialAuthInfos(info.getOfficialAuthListList());
            model.setDistance(info.getDistance());
            model.setIpCountryCode(info.getIpCountryCode());
            model.setIpCityCode(info.getIpCityCode());
        }

        return model;
    }

    /**
     * info is dereferenced without a null check, so callers must pass a real proto. Create and
     * update times are converted from seconds to milliseconds, and the user, content and share
     * sub-objects are converted by their own helpers.
     */
    public FeedInfoModel toFeedInfo(DynamicInfoOuterClass.DynamicInfo info) {
        FeedInfoModel model = new FeedInfoModel();
        model.setCommentNum(info.getCommentNum());
        // The sensitive flag is true unless official equals 1. For example, official 1 keeps the
        // text as sent, while official 0 or 2 passes it through SensitiveWordFilter.
        model.setContent(toFeedContent(info.getContent(), info.getOfficial() != 1));
        model.setCreateTime(info.getCreateTime() * 1000L);
        model.setDynamicId(info.getDynamicId());
        model.setDynamicType(info.getDynamicType());
        model.setLiked(info.getLiked());
        model.setLikeNum(info.getLikeNum());
        model.setRid(info.getRid());
        model.setShareNum(info.getShareNum());
        model.setStatus(info.getStatus());
        model.setUpdateTime(info.getUpdateTime() * 1000L);
        model.setUserInfo(toFeedUser(info.getUserInfo()));
        model.setOfficial(info.getOfficial());
        // toFeedShare returns null for a null share proto, so shareModel can be null.
        // serializeFeedInfos later writes such a value as JSON null.
        model.setShareModel(toFeedShare(info.getDynamicShareInfo()));
        model.setPlayNum(info.getPlayNum());
        model.setFollowStatus(info.getFollowStatus());
        model.setLiveInfo(info.getLiveInfo());
        model.setTopicInfo(info.getTopicId(),info.getTopicName());
        model.setM1(info.getAb());
        model.setSquareStatus(info.getSquareStatus());
        model.setSquarePoolType(info.getSquarePoolType());
        model.setNoPassType(info.getNoPassType());
        return model;
    }

    /**
     * Returns null, not an empty list, when the input is null or empty, so getFeedList can set
     * null items. Each model's wrapper and view type are chosen by FeedItemWrapper.ofViewType.
     */
    public List<FeedItemWrapper> toFeedItems(List<FeedInfoModel> list) {
        if (AppUtils.isListNotEmpty(list)) {
            List<FeedItemWrapper> feedItemWrappers = new ArrayList<>();
            for (FeedInfoModel model : list) {
                FeedItemWrapper wrapper = FeedItemWrapper.ofViewType(model);
                feedItemWrappers.add(wrapper);
            }
            return feedItemWrappers;
        }
        return null;
    }

    /**
     * Returns null for a null content. Otherwise text is filtered only when isSensitive is true,
     * and the video source user is converted by toFeedUser, so it is never null here.
     */
    public FeedContentModel toFeedContent(DynamicContentOuterClass.DynamicContent info, boolean isSensitive) {
        if (null != info) {
            FeedContentModel model = new FeedContentModel();
            model.setCoverUrl(info.getCoverUrl());
            model.setLocation(info.getLocation());
            model.setResourceUrls(info.getResourceUrlsList());
            model.setText(isSensitive ? SensitiveWordFilter.filter(info.getText()) : info.getText());
            model.setUserModel(toFeedUser(info.getVideoSourceUserInfo()));
            model.setResourceDesp(info.getResourceDesp());
            return model;
        }
        return null;
    }

    /**
     * Returns null for a null share info. Otherwise it copies the two share URLs together with the
     * title and description.
     */
    public FeedShareModel toFeedShare(DynamicShareInfoOuterClass.DynamicShareInfo info) {
        if (null != info) {
            FeedShareModel model = new FeedShareModel();
            model.setFacebookShareUrl(info.getFacebookShareUrl());
            model.setDesc(info.getDesc());
            model.setShareUrl(info.getShareUrl());
            model.setTitle(info.getTitle());
            return model;
        }
        return null;
    }

    /**
     * Returns a non-null ShareData in every case. A null info gives one with channel and URL
     * unset, which still occupies a slot in getShareUrl's list.
     */
    public ShareData toShareData(DynamicGetShareUrl.ShareInfo info) {
        ShareData shareData = new ShareData();
        if (info != null) {
            shareData.setChannel(info.getChannel());
            shareData.setUrl(info.getUrl());
        }
        return shareData;
    }


    /**
     * Builds one FeedLikeModel per like, in order, and returns an empty list for empty input.
     * feedId comes from the like's rid and createTime from its pid. liked is true whenever the
     * like carries a non-null content.
     */
    public List<FeedLikeModel> toFeedLikes(List<DynamicLikeOuterClass.DynamicLike> list) {
        List<FeedLikeModel> likes = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(list)) {
            for (DynamicLikeOuterClass.DynamicLike like : list) {
                FeedLikeModel model = new FeedLikeModel();
                model.setUser(toFeedUser(like.getUserInfo()));
                model.setFeedId(like.getRid());
                model.setCreateTime(like.getPid());
                model.setLiked(like.getContent() != null);
                likes.add(model);
            }
        }

        return likes;
    }


    /**
     * Replaces the local feed cache with the first page of a successful feed-list reply. Only
     * SC_SUCCESS and SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR qualify, and any other code leaves
     * the stored rows untouched. Database errors are logged inside an inner try, so they never
     * escape to the handler that called this method.
     */
    public void cacheFeedList(FeedListModel model) {
        try {
            if (null != model) {
                if ((ResultResponse.Code.SC_SUCCESS == model.getCode() || ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR == model.getCode())) {
                    // 只缓存第一页
                    if (model.getUid() == 0 && model.getRid() == 0) {
                        try {
                            FeedInfoModelDao dao = DaoManager3.getDefaultSession().getFeedInfoModelDao();
                            if (null != dao) {
                                // Every existing row is deleted before the new page is inserted. A
                                // qualifying first page with no feeds therefore leaves the cache
                                // empty instead of keeping older rows.
                                dao.deleteAll();
                                if (AppUtils.isListNotEmpty(model.getFeeds())) {
                                    // Runs before the insert so that the JSON string columns for
                                    // share, content and user are already filled when the rows are
                                    // written.
                                    serializeFeedInfos(model.getFeeds());
                                    dao.insertOrReplaceInTx(model.getFeeds());
                                }
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    /**
     * Serializes each model's share, content and user objects with one Gson instance and stores
     * the results in string fields, ready for the DAO insert. A null share or content, which the
     * converters can return, is written by Gson as the text null.
     */
    public void serializeFeedInfos(List<FeedInfoModel> models) {
        Gson gson = new Gson();
        if (AppUtils.isListNotEmpty(models)) {
            for (FeedInfoModel infoModel : models) {
                infoModel.setShareStr(gson.toJson(infoModel.getShareModel()));
                infoModel.setCotentStr(gson.toJson(infoModel.getContent()));
                infoModel.setUserinfoStr(gson.toJson(infoModel.getUserInfo()));
            }
        }
    }
}
