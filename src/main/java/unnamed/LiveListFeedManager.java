/*
 * Fetches the live-room feeds from the server and turns each protobuf reply into LiveListResponse
 * objects made of LiveListModel rows, each tagged with a view type for the list screens. Each
 * fetch method builds a request and sends it one of two ways. Through ApiClient, the callback
 * parses the reply and then posts the listener call via TaskExecutor.runOnMainThread. Through
 * HttpRequests, a handler returns the parsed object. Both paths share a few helpers:
 * buildLiveListModel and its two wrappers, applyLiveLabels, filterModelByTab and sortAdverts. The
 * static hotUids and socialUids lists carry de-duplication across pages and are cleared when page
 * 1 of the hot or party feed is parsed, so page 1 must be requested before later pages.
 * preloadHomeData fetches page 1 of the hot and party feeds and leaves both results in
 * MainHomeManager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.model.ActiveBannerModel;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LanguageLiveListModels;
import com.ixdevex.uplive.live.model.RoomRecommendResponse;
import com.ixdevex.uplive.main.home.MainHomeManager;
import com.ixdevex.uplive.main.hot.HotLiveListFragment2;
import com.ixdevex.uplive.main.hot.HotLiveListPage;
import com.ixdevex.uplive.main.livelist.LiveListLabelUtils;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils;
import com.ixdevex.uplive.main.model.FocusRecommendResponse;
import com.ixdevex.uplive.main.model.HotFilterContinentAndCountry;
import com.ixdevex.uplive.main.model.LiveListMainModel;
import com.ixdevex.uplive.main.roomsign.LiveRoomSignUtils;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListCacheInfo;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ProtoResponseCallback;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.ActiveBannerInfoOuterClass.ActiveBannerInfo;
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass.AdvertisementInfo;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedDelayRedPacketLives;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHayaPartyList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.FeedLatestCountryList;
import com.ixdevex.uplive.proto.FeedLatestNewList;
import com.ixdevex.uplive.proto.FeedMergeList;
import com.ixdevex.uplive.proto.FeedMultipleLiveList;
import com.ixdevex.uplive.proto.FeedNearList;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.FeedPublicRechargeList;
import com.ixdevex.uplive.proto.FeedVoiceList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowUserRecommendsFiltered;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveLabel;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.RankingHostSuggest;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserDetailInfoOuterClass.UserDetailInfo;
import com.ixdevex.uplive.proto.UserFeedList;
import com.ixdevex.uplive.proto.UserSearchNearby;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;
import com.ixdevex.uplive.proto.feed.FeedHayaCountryList;
import com.ixdevex.uplive.proto.feed.FeedHayaHotList;
import com.ixdevex.uplive.proto.feed.FeedPlainBriefList;
import com.ixdevex.uplive.proto.feed.FeedRookieBriefList;
import com.ixdevex.uplive.proto.feed.FeedRoomRecommendList;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.ParseUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class LiveListFeedManager extends ContextHolder implements FeedService {

    /**
     * Uids of hosts already placed in the hot list since the last page-1 parse. parseHotResponse
     * creates this list lazily, clears it on page 1 and skips any info whose uid is already here,
     * so a host returned on page 1 and again on page 2 appears once. The list is static, so every
     * instance and every hot request shares it, and it is written from response callbacks.
     */
    public static List<Long> hotUids;
    /**
     * Uids already placed by appendPartyFeed since its last page-1 parse. It plays the same role
     * as hotUids, but for the party list: page 1 clears it, and every top, follow and remaining
     * entry added on any page is recorded, so later pages skip those hosts. It is static and
     * shared by all instances.
     */
    public static List<Long> socialUids;

    /**
     * Stores the application context rather than the one passed in, so the manager keeps no
     * reference to a shorter-lived context such as an Activity. Every request and DAO call below
     * uses this stored mContext.
     */
    public LiveListFeedManager(Context context) {
        super(context.getApplicationContext());
    }

    /**
     * Reports a failure only when a listener was given. preloadHomeData passes null listeners to
     * the hot and party fetches, and this check lets those calls finish quietly.
     */
    private static void notifyError(ErrorListener errListener, Throwable t) {
        if (errListener != null) {
            errListener.onErrorResponse(t);
        }
    }

    /**
     * Delivers the parsed response only when a listener exists. The response itself may be null,
     * for example when parsing failed or the body was not a Result, and it is passed on unchanged.
     * Callers must handle a null success value.
     */
    private static void notifySuccess(SuccessListener successListener, LiveListResponse response) {
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    /**
     * Orders adverts by ascending showIndex, in place. Collections.sort is stable, so adverts that
     * share a showIndex keep the server's order: showIndex values [3, 1, 2, 1] come out as [1, 1,
     * 2, 3], with the two 1s in their original order. Callers first copy the protobuf repeated
     * field into an ArrayList, because the generated getter returns a list that cannot be sorted.
     * Any exception is logged, and the method returns normally.
     */
    public static void sortAdverts(List<AdvertisementInfo> infos) {
        try {
            Collections.sort(infos, new Comparator<AdvertisementInfo>() {
                @Override
                public int compare(AdvertisementInfo o1, AdvertisementInfo o2) {
                    return Integer.compare(o1.getShowIndex(), o2.getShowIndex());
                }

                // Collections.sort uses only compare, so this equals override has no effect on the
                // resulting order.
                @Override
                public boolean equals(Object obj) {
                    return false;
                }
            });
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Unwraps the starlight challenge configuration from a generic result. It returns the unpacked
     * StarlightChallengeConf.Response only when the response is a ResultResponse.Result with code
     * SC_SUCCESS and a payload of that exact type. In every other case, and when unpacking throws,
     * it returns null after logging. fetchStarlightChallengeConf uses this as its response
     * handler.
     */
    public static Object parseStarlightConfig(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    //利用any解析
                    Any any = result.getData();
                    // Any.is compares the packed type URL before unpack. A payload of another
                    // message type therefore yields null here, rather than an
                    // InvalidProtocolBufferException from unpack.
                    if (any.is(StarlightChallengeConf.Response.class)) {
                        return any.unpack(StarlightChallengeConf.Response.class);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.log(e.toString());
        }

        return null;
    }

    /**
     * 更新热门缓存
     */
    private void cacheHotList(final String userToken, final FeedHotList.Response response) {
        // Writes page 1 of the hot feed to the local cache; this runs off the main thread via
        // cacheHotListAsync. First it deletes the row with key 100 from the current user's gift
        // cache table. That step has its own try block, so a failure there still lets the list
        // cache below be rewritten.
        try {
            TempDaoManager.getInstance(this.mContext).getDaoSession(UserSession.getUid()).getGiftCacheModelDao().deleteByKey(100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The whole list cache table is emptied before inserting. If an earlier page 1 had adverts
        // and this one has none, row 4 does not survive with stale data. Rows are keyed by
        // section: 0 holds the user token plus the current time in milliseconds as text, 1 the
        // banners as JSON, 2 the live infos, 3 the buttons and 4 the adverts. Rows 1 to 4 are
        // written only when their section is non-empty.
        try {
            //清除列表缓存
            DaoManager.getInstance(mContext).getMyDaoSession().getLiveListCacheInfoDao().deleteAll();
            //对热门接口每次返回的数据缓存保存
            List<LiveListCacheInfo> list = new ArrayList<>();
            list.add(new LiveListCacheInfo(0L, userToken,
                    String.valueOf(System.currentTimeMillis())));
            if (response.getBannersCount() > 0) {
                list.add(new LiveListCacheInfo(1L,
                        JsonUtils.toJson(response.getBannersList()),
                        ""));
            }
            if (response.getInfosCount() > 0) {
                // Only the first 20 live infos are cached: a page with 35 infos stores infos 0 to
                // 19, and one with 12 stores all 12. subList is safe here because the count was
                // just checked to be greater than zero, and Math.min keeps the end index in range.
                List<LiveDetailInfo> infos = response.getInfosList()
                        .subList(0, Math.min(20, response.getInfosCount()));
                list.add(new LiveListCacheInfo(2L,
                        JsonUtils.toJson(infos), ""));
            }
            if (response.getButtonsCount() > 0) {
                list.add(new LiveListCacheInfo(3L,
                        JsonUtils.toJson(response.getButtonsList()),
                        ""));
            }
            if (response.getAdvertsCount() > 0) {
                list.add(new LiveListCacheInfo(4L,
                        JsonUtils.toJson(response.getAdvertsList()),
                        ""));
            }

            // All rows go in one transaction, so the cache ends up holding this response's
            // sections. detachAll then drops the DAO's cached entity objects, so later reads build
            // them from the stored rows. Any exception in this block is logged, leaving whatever
            // the deleteAll and insert managed to do.
            DaoManager.getInstance(mContext).getMyDaoSession().getLiveListCacheInfoDao().insertOrReplaceInTx(list);
            DaoManager.getInstance(mContext).getMyDaoSession().getLiveListCacheInfoDao().detachAll();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Schedules cacheHotList on a background thread so the database work stays off the thread that
     * parses the response. Note that the argument order is (response, userToken) here but
     * (userToken, response) on cacheHotList. parseHotResponse calls this only for page 1. An
     * exception thrown while scheduling is logged and not rethrown.
     */
    public final void cacheHotListAsync(final FeedHotList.Response response, final String userToken) {
        try {
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> cacheHotList(userToken, response));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Builds one list row from a server live info. LiveListConstantKt.buildLiveList creates the
     * blank model, and parseLiveListModel fills it, parsing users and labels only when asked to.
     * The method then sets the localized country name and the formatted online count, and fills
     * the live message. buildCompactLiveModel (users off, labels on) and buildLiveModelKeepFlag
     * (labels on) are thin wrappers around this method, and every feed parser in this file builds
     * its rows through one of the three.
     */
    public static LiveListModel buildLiveListModel(
            LiveDetailInfo detailInfo,
            boolean needUsers,
            boolean needLabels,
            String userToken) {

        LiveListModel listModel = LiveListConstantKt.buildLiveList();
        // In simple mode both users and labels are always parsed, whatever flags the caller
        // passed. A compact model built during simple mode therefore still carries its user list.
        listModel.parseLiveListModel(detailInfo, needUsers || DebugConfig2.isSimpleMode(), needLabels || DebugConfig2.isSimpleMode());

        // An empty country code gets the localized "unknown location" string from resources. Any
        // other code is resolved to a display name through RegionUtils2 with the application
        // context.
        if (TextUtils.isEmpty(detailInfo.getCountryCode())) {
            listModel.setCountryName(AppConfig.appContext.getString(R.string.main_location_unknow));
        } else {
            //设置国家名称
            listModel.setCountryName(RegionUtils2.getCountryName(detailInfo.getCountryCode(), AppConfig.appContext));
        }

        //总房间人数
        listModel.setOnlineTotalStr(CommonUtils.formatCountI18n(detailInfo.getOnlineTotal()));
        // With no user token (null or empty; fetchLocalHotList passes null), the plain liveMsg
        // field is used. With a token, the encrypted enLiveMsg is decrypted using that token as
        // the key. The token comes from the "userToken" header of the request that was sent, so
        // the plain and encrypted fields are never both read for one model.
        if (TextUtils.isEmpty(userToken)) {
            listModel.setLiveMsg(detailInfo.getLiveMsg());
        } else {
            try {
                listModel.setLiveMsg(KeyedStringCipher.decryptToString(detailInfo.getEnLiveMsg(), userToken));
            } catch (Exception e) {
                // decryptToString declares its failures; a message that does not decrypt is left out.
                Logger6.logException(e);
            }
        }

        return listModel;
    }

    /**
     * Adds the model only when its comma-wrapped label string contains ",13,". The commas prevent
     * partial matches: ",5,13,8," matches, ",113,5," does not, and neither does "13,5", since a
     * label at either end must also be wrapped in commas. Null list or model is a no-op.
     * filterModelByTab uses this for tab type 11.
     */
    public static void addLabel13Model(List<LiveListModel> list, LiveListModel model) {
        if (list == null || model == null) return;
        if (!TextUtils.isEmpty(model.getLabels()) && model.getLabels().contains(",13,")) {
            list.add(model);
        }
    }

    /**
     * Same ",13," test as addLabel13Model, but on the raw LiveDetailInfo, and it reports whether
     * the info was added. appendPartyFeed and refreshHayaPartyFeed call it as the condition of an
     * else-if, so true both adds the info and ends the rule chain for that info. False means
     * nothing was added and the later rules still get their turn.
     */
    public static boolean addLabel13Info(List<LiveDetailInfo> list, LiveDetailInfo info) {
        if (list == null || info == null) return false;
        if (!TextUtils.isEmpty(info.getLabels()) && info.getLabels().contains(",13,")) {
            list.add(info);
            return true;
        }
        return false;
    }

    /**
     * Loads the hot feed. Without a label filter the request goes through ApiClient to the hot
     * list endpoint. With a filter it goes through HttpRequests to the game hot list URL. Both
     * paths end in parseHotResponse, which reads the page number from the same request object and
     * updates the shared hotUids state.
     */
    @Override
    public void fetchHotFeed(int source, LabelSelectEvent labelFilter, FeedHotList.Request request,
                             SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        // Unfiltered path: the request is sent unencrypted on the live-list TCP module under the
        // path "/feed/en/hot/list", with a fresh random request id. The method returns right after
        // enqueueing, so the filtered branch below never runs for it.
        if (labelFilter == null) {
            ApiRequest apiRequest =
                    new ApiRequest.RequestBuilder<FeedHotList.Request>()
                            .setRequestId(UUID.randomUUID().toString())
                            .setRequestUrl(new RequestUrl.Builder()
                                    .setUrl(APIConfigs.getFeedHotListUrl())
                                    .setPath("/feed/en/hot/list")
                                    .setModule(AppApiConfigs.getLiveListTCPModule())
                                    .setEncrypt(false)
                                    .build())
                            .setPayload(request)
                            .build();
            ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                    new ResponseCallback2<Object, ApiResponse2>() {
                        @Override
                        public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 response) {
                            try {
                                Object result = response.body;
                                // The user token is read back from the "userToken" header of the
                                // request that produced this response, or "" when the response
                                // carries no request. parseHotResponse needs it to decrypt live
                                // messages and to stamp cache row 0.
                                String userToken = response.request != null ? (String) response.request.headers.get("userToken") : "";
                                // Parsing runs on the callback's thread, and only the listener
                                // call is posted through TaskExecutor.runOnMainThread. If anything
                                // here throws, the exception is logged and neither listener is
                                // called. parseHotResponse itself catches its own exceptions and
                                // returns null, so in that case the success listener receives
                                // null.
                                LiveListResponse listResponse = parseHotResponse(source, labelFilter, request, result, userToken);
                                TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, listResponse));
                            } catch (Exception e) {
                                Logger6.logException(e);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                            // Transport failures go to the error listener, posted through
                            // TaskExecutor.runOnMainThread like the success path. notifyError
                            // ignores a null listener.
                            TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errListener, t));
                        }
                    }
            );
            return;
        }

        // Filtered path: the request goes to the game hot list URL through HttpRequests, which
        // receives the handler and both listeners itself. The handler is parsed in the holder
        // overload below, which supplies the user token.
        HttpRequests.sendRequest(this.mContext, request,
                APIConfigs.getGameHotListUrl(), new ResponseCallbacks.ContextCallback() {
                    @Override
                    public Object onResponse(Object response) {
                        // The single-argument overload returns null. The response is parsed in the
                        // overload that receives a ResponseHolder, because that is where the user
                        // token comes from.
                        return null;
                    }

                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        Logger6.log("LiveListHot.FeedHotList.onResponse");
                        return parseHotResponse(source, labelFilter, request, response, holder.getUserToken());
                    }

                }, successListener, errListener);
    }

    /**
     * Applies the same ",13," test as the two-argument overload; the showLiveRoom argument does
     * not change the outcome.
     */
    public static void addLabel13Model(List<LiveListModel> list, LiveListModel model, boolean showLiveRoom) {
        if (list == null || model == null) return;
        if (!TextUtils.isEmpty(model.getLabels()) && model.getLabels().contains(",13,")) {
            list.add(model);
        }
    }

    /**
     * 解析热门列表
     */
    public final LiveListResponse parseHotResponse(int source, LabelSelectEvent labelFilter, FeedHotList.Request request, Object response, String userToken) {
        // Turns a hot-feed reply into a LiveListResponse. It returns null when the reply is not a
        // ResultResponse.Result or when anything throws. Otherwise the code is copied, and header,
        // live, advert and filter data are added only for SC_SUCCESS with a FeedHotList.Response
        // payload. The label tabs and the -666 backup at the end apply whatever the code was.
        // Filters keyed by button value, the static hotUids list and
        // HotLiveListFragment2.debugFlag all shape the output.
        try {
            if (!(response instanceof ResultResponse.Result)) return null;

            LiveListResponse listResponse = new LiveListResponse();
            ResultResponse.Result result = (ResultResponse.Result) response;
            listResponse.setCode(result.getCode());
            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                //利用any解析
                Any any = result.getData();
                if (any.is(FeedHotList.Response.class)) {
                    FeedHotList.Response feedHotListResponse = any.unpack(FeedHotList.Response.class);
                    // The page comes from the request, not the reply, so page-1 side effects
                    // (clearing hotUids, caching) follow what was asked for.
                    int page = request.getPage();
                    listResponse.setPage(page);

                    // Created on first use and kept across calls, so de-duplication spans every
                    // page until the next page 1.
                    if (hotUids == null) {
                        hotUids = new ArrayList<>();
                    }
                    // On page 1 the seen-uid list is cleared before this page's infos are checked
                    // against it, and the raw reply is cached in the background. Later pages keep
                    // adding to the list.
                    if (page == 1) {
                        hotUids.clear();
                        //缓存热门数据接口
                        cacheHotListAsync(feedHotListResponse, userToken);
                    }

                    // When the request asked for a register recommendation, the server's room id
                    // is stored in the static HotLiveListPage.pendingEnterRoomId, whatever value
                    // came back.
                    if (request.getRegisterRecommend()) {
                        HotLiveListPage.pendingEnterRoomId = feedHotListResponse.getRegisterRecommendRoomId();
                    }

                    // Load-more starts false. Only the infos sections below set it again (more
                    // than 50 new rows unfiltered, more than 20 matched rows filtered), so an
                    // empty page reports no more data.
                    listResponse.setCanLoadMore(false);

                    Logger6.d("LiveListHot.HotLiveListResponse", "page " + request.getPage() +
                            " infosSize " + feedHotListResponse.getInfosCount() + " bannersSize " + feedHotListResponse.getBannersCount() +
                            " buttonsSize " + feedHotListResponse.getButtonsCount() + " advertsSize " + feedHotListResponse.getAdvertsCount() + " registerRecommendRoomId " + feedHotListResponse.getRegisterRecommendRoomId());

                    if (labelFilter != null) {
                        Logger6.d("LiveListHot", "labelFilter " + labelFilter.getLabel() + " type " + labelFilter.getType());
                    }

                    final List<LiveDetailInfo> infosList = feedHotListResponse.getInfosList();
                    final List<BannerInfo> bannersList = feedHotListResponse.getBannersList();
                    final Map<String, FeedHotList.Button> buttonMap = new HashMap<>();

                    final List<LiveListModel> liveListHeaders = new ArrayList<>();

                    List<Long> fixedIndexUids = new ArrayList<>();

                    // The banner header (view type 5) is added only on page 1, only when the first
                    // banner is non-null, and only when no filter toolbar is showing. A filter
                    // whose toolbar is hidden still gets banners.
                    if (page == 1) {
                        if (bannersList.size() > 0 && bannersList.get(0) != null) {
                            if (labelFilter == null || !labelFilter.isToolBarShown()) {
                                //用于顶部banner
                                LiveListModel liveListModelBanner = LiveListConstantKt.buildLiveList();
                                liveListModelBanner.setViewType(5);
                                liveListModelBanner.setBannerModels(ParseUtils.INSTANCE.parseBanner(bannersList));
                                liveListHeaders.add(liveListModelBanner);
                            }
                        }
                    }

                    // Buttons header: page 1, a non-empty button list and not simple mode. The
                    // header takes view type 24 when a filter is active and 14 otherwise. When
                    // these conditions fail, the else branch below may add a bare title row
                    // instead.
                    if (page == 1 && CommonUtils.isListNotEmpty(feedHotListResponse.getButtonsList()) && !DebugConfig2.isSimpleMode()) {
                        LiveListModel liveListModelButton = LiveListConstantKt.buildLiveList();
                        liveListModelButton.setViewType(labelFilter != null ? 24 : 14);

                        // A mutable copy is reordered for display. The continent grouping below
                        // works from another copy in the server's order, so shuffling here does
                        // not change the filter groups.
                        List<FeedHotList.Button> buttonList = new ArrayList<>();
                        buttonList.addAll(feedHotListResponse.getButtonsList());

                        // With a filter, every button is indexed by value in buttonMap, and a
                        // positive numeric filter label is matched against button values. A match
                        // copies the button's type and records its index. For example, label "7"
                        // with button values ["3", "7"] gives position 1, prePosition 0 and the
                        // second button's type.
                        if (labelFilter != null) {
                            for (int i = 0; i < feedHotListResponse.getButtonsList().size(); i++) {
                                FeedHotList.Button button = feedHotListResponse.getButtonsList().get(i);
                                //按值保存，遍历一遍，过滤掉无效labelFilter
                                buttonMap.put(button.getValue(), button);
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // label. That exception reaches the outer catch, and the whole
                                // parse then returns null.
                                if (Integer.parseInt(labelFilter.getLabel()) > 0) {
                                    if (button.getValue().equals(labelFilter.getLabel())) {
                                        labelFilter.setLabel(button.getValue());
                                        labelFilter.setType(button.getType());
                                        labelFilter.setPrePosition(0);
                                        labelFilter.setPosition(i);
                                    }
                                }
                            }

                            for (FeedHotList.Button button : feedHotListResponse.getButtonsList()) {
                                buttonMap.put(button.getValue(), button);
                            }

                            // A negative label, or one that matches no button value, resets the
                            // filter to label "-1" and type -1. For example, label "9" with
                            // buttons ["3", "7"] becomes "-1" / -1.
                            if (Integer.parseInt(labelFilter.getLabel()) < 0 || !buttonMap.containsKey(labelFilter.getLabel())) {
                                labelFilter.setLabel("-1");
                                labelFilter.setType(-1);
                            }

                        } else {
                            // HotLiveListFragment2.debugFlag is static. The first time buttons are
                            // built without a filter, the only change is moving the user's country
                            // to the front; the flag is then set. Every later build shuffles the
                            // first buttons instead.
                            if (!HotLiveListFragment2.debugFlag) {
                                for (int i = 0; i < buttonList.size(); i++) {
                                    // The country button is swapped with the first one, so the old
                                    // first button takes the country's old slot. For example, [US,
                                    // DE, FR] with country FR becomes [FR, DE, US]. The loop stops
                                    // at the first match.
                                    if (buttonList.get(i).getValue().equals(UserSession.getCountryCode())) {
                                        if (i != 0) {
                                            Collections.swap(buttonList, i, 0);
                                        }
                                        break;
                                    }
                                }
                                HotLiveListFragment2.debugFlag = true;
                            } else {
                                try {
                                    // Shuffling is limited to a window of at most 15 buttons: 20
                                    // buttons give a window of 15, 8 buttons a window of 8.
                                    // Buttons past the window stay in place unless one of them is
                                    // the user's country, which is swapped to index 0.
                                    final int buttonMaxCount = Math.min(buttonList.size(), 15);
                                    Random random = new Random();
                                    boolean filterThis = false;

                                    for (int i = 0; i < buttonList.size(); i++) {
                                        FeedHotList.Button button = buttonList.get(i);
                                        // filterThis records that the country has been met at
                                        // index i and swapped to 0. From then on, swaps draw from
                                        // indexes 1 to window-1, so index 0 is not disturbed by
                                        // later steps.
                                        if (!filterThis && button.getValue().equals(UserSession.getCountryCode())) {
                                            //保证本地国家在第一位
                                            if (i != 0) {
                                                Collections.swap(buttonList, i, 0);
                                            }
                                            if (i >= buttonMaxCount) {
                                                break;
                                            }
                                            filterThis = true;
                                        } else {
                                            // Past the window the loop only looks for the user's
                                            // country. It skips other buttons until the country
                                            // has been handled, and stops at the first
                                            // out-of-window index after that.
                                            if (i >= buttonMaxCount) {
                                                if (filterThis) {
                                                    break;
                                                }
                                                continue;
                                            }

                                            if (!filterThis) {
                                                //只执行数组的前半部分的相互搅乱
                                                int temp = random.nextInt(buttonMaxCount);
                                                String value = buttonList.get(temp).getValue();
                                                if (value.equals(UserSession.getCountryCode())) {
                                                    Collections.swap(buttonList, 0, temp);
                                                } else {
                                                    Collections.swap(buttonList, i, temp);
                                                }
                                            } else {
                                                Collections.swap(buttonList, i, random.nextInt(buttonMaxCount - 1) + 1);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger6.logException(e);
                                }
                            }
                            // The continent groups use another copy of the buttons in server
                            // order. Each button is removed once it is placed, so a button lands
                            // in at most one group.
                            List<FeedHotList.Button> buttonTempList = new ArrayList<>(feedHotListResponse.getButtonsList());
                            //设定大洲信息
                            List<FeedHotList.ContinentAndCountry> listContinentAndCountry = feedHotListResponse.getContinentsList();

                            List<HotFilterContinentAndCountry> continentAndCountryList = new ArrayList<>();
                            for (int i = 0; i < listContinentAndCountry.size(); i++) {
                                HotFilterContinentAndCountry continentAndCountry = new HotFilterContinentAndCountry();
                                continentAndCountryList.add(continentAndCountry);

                                String continent = listContinentAndCountry.get(i).getContinent();
                                continentAndCountry.setContinent(continent);

                                List<FeedHotList.Button> btnList = new ArrayList<>();
                                continentAndCountry.setButtons(btnList);

                                List<String> countryList = listContinentAndCountry.get(i).getCountryList();

                                Logger6.d("LiveListHot.ContinentAndCountry", "continent " + continent + " countryListSize " + countryList.size());

                                // Within each continent, buttons follow the continent's country
                                // list, except the user's country, which is inserted at the front.
                                // For example, countries [X, Y] with Y the user's own and buttons
                                // X, Y, Z give [Y, X], and Z is left for the "other" group.
                                for (String countryId : countryList) {
                                    boolean isMyCountry = countryId.equals(UserSession.getCountryCode());
                                    //保证本地国家在第一位
                                    for (FeedHotList.Button button : buttonTempList) {
                                        if (button.getValue().equals(countryId)) {
                                            if (isMyCountry) {
                                                btnList.add(0, button);
                                            } else {
                                                btnList.add(button);
                                            }
                                            // The button is removed from the list being iterated
                                            // and the loop breaks at once, so the for-each
                                            // iterator never advances past the change and no
                                            // ConcurrentModificationException is raised.
                                            buttonTempList.remove(button);
                                            break;
                                        }
                                    }
                                }
                            }

                            // Buttons no continent listed are gathered into one extra group marked
                            // as other, keeping their server order. No group is added when every
                            // button was placed.
                            if (CommonUtils.isListNotEmpty(buttonTempList)) {
                                HotFilterContinentAndCountry continentAndCountry = new HotFilterContinentAndCountry();
                                continentAndCountryList.add(continentAndCountry);
                                continentAndCountry.setOther(true);

                                continentAndCountry.setButtons(buttonTempList);

                                Logger6.d("LiveListHot.ContinentAndCountry", "other continent size " + buttonTempList.size());
                            }
                            // The continent filter data is set only on this unfiltered buttons
                            // branch. Filtered requests and pages after the first get none.
                            listResponse.setFilterContinents(continentAndCountryList);
                        }
                        liveListModelButton.setButtonList(buttonList);
                        liveListHeaders.add(liveListModelButton);
                    } else {
                        // When no buttons header was built, page 1 without a filter still gets a
                        // bare view type 14 row. That covers simple mode and an empty button list.
                        if (page == 1 && labelFilter == null) {
                            LiveListModel liveListModelTitle = LiveListConstantKt.buildLiveList();
                            liveListModelTitle.setViewType(14);
                            liveListHeaders.add(liveListModelTitle);
                        }
                    }

                    // Unfiltered: infos become rows with users parsed and labels not, skipping
                    // hosts already listed, and adverts may be added on page 1. The filtered
                    // branch in the else below builds compact rows and splits them by tab instead.
                    if (labelFilter == null) {
                        if (CommonUtils.isListNotEmpty(infosList)) {
                            List<LiveListModel> liveList = new ArrayList<>();
                            List<LiveListModel> maleList = new ArrayList<>();
                            List<LiveListModel> femaleList = new ArrayList<>();

                            for (int i = 0, size = infosList.size(); i < size; i++) {
                                LiveDetailInfo liveDetailInfo = infosList.get(i);
                                // De-duplication is by host uid across pages: if page 1 listed uid
                                // 42 and page 2 returns 42 again, the second copy is dropped.
                                // Duplicates within one page are dropped the same way.
                                if (!hotUids.contains(liveDetailInfo.getUid())) {
                                    hotUids.add(liveDetailInfo.getUid());
                                    LiveListModel listModel = buildLiveListModel(liveDetailInfo, true, false, userToken);
                                    // Uids the server flagged with fixIndex are collected in page
                                    // order and reported through setFixedUids.
                                    if (liveDetailInfo.getFixIndex()) fixedIndexUids.add(liveDetailInfo.getUid());
                                    liveList.add(listModel);
                                    // Gender 1 rows also go into the male list and gender 2 rows
                                    // into the female list. Rows with any other gender appear only
                                    // in the main list.
                                    if (listModel.getGender() == 1) {
                                        maleList.add(listModel);
                                    }
                                    if (listModel.getGender() == 2) {
                                        femaleList.add(listModel);
                                    }
                                }
                            }
                            listResponse.setLiveListModels(liveList);
                            // Load-more is judged on rows kept after de-duplication. A 300-item
                            // page with 40 repeats keeps 260 and reports more; a page keeping
                            // exactly 50 reports none.
                            listResponse.setCanLoadMore(liveList.size() > 50);
                            listResponse.setMaleModels(maleList);
                            listResponse.setFemaleModels(femaleList);
                            Logger6.d("LiveListHot.HotLiveListResponse", "liveListSize after filter " + liveList.size());
                        }
                        // Adverts are added only on page 1 and only when the
                        // "LiveListDaoImpl_onFeedHotResponse" switch is on. They are sorted by
                        // showIndex and each one is wrapped in a view type 34 row.
                        if (page == 1 && UserSession.isSwitchOn("LiveListDaoImpl_onFeedHotResponse")
                                && CommonUtils.isListNotEmpty(feedHotListResponse.getAdvertsList())) {
                            //广告数据
                            List<AdvertisementInfo> advertList = new ArrayList<>(feedHotListResponse.getAdvertsList());
                            sortAdverts(advertList);
                            List<LiveListModel> advertModels = new ArrayList<>();
                            for (AdvertisementInfo vertisementInfo : advertList) {
                                LiveListModel listModel = LiveListConstantKt.buildLiveList();
                                listModel.setAdvertisementInfo(vertisementInfo);
                                listModel.setViewType(34);
                                advertModels.add(listModel);
                            }

                            listResponse.addAdvertModels(advertModels);
                        }
                    } else {
                        //tab筛选
                        if (CommonUtils.isListNotEmpty(infosList)) {
                            // Filtered: each info becomes a compact row with view type 23, plus a
                            // game name looked up by game id. filterModelByTab puts every row in
                            // liveList and only matching rows in liveListTemp.
                            ArrayList<LiveListModel> liveList = new ArrayList<>();
                            List<LiveListModel> liveListTemp = new ArrayList<>();

                            for (int i = 0; i < infosList.size(); i++) {
                                LiveDetailInfo info = infosList.get(i);

                                LiveListModel listModel = buildCompactLiveModel(info, userToken);
                                // buttonMap is filled only on the buttons branch with a filter,
                                // which needs page 1, buttons and not simple mode. Otherwise the
                                // lookup misses and the game name is "".
                                String gameName = buttonMap.get(info.getGameId()) != null ? buttonMap.get(info.getGameId()).getName() : "";
                                listModel.setGameName(gameName);
                                listModel.setViewType(23);

                                filterModelByTab(labelFilter, liveList, liveListTemp, listModel, info);
                            }

                            // Load-more here counts matched rows only: 21 matches report more, 20
                            // do not.
                            listResponse.setCanLoadMore(liveListTemp.size() > 20);
                            listResponse.addLiveModels(liveListTemp);
                            listResponse.setLiveListModels(liveList);
                        }
                    }

                    // Fixed uids and headers are set even when empty, so a successful reply always
                    // carries both lists.
                    listResponse.setFixedUids(fixedIndexUids);
                    listResponse.addHeaderModels(liveListHeaders);
                }
            }

            // The hot label tabs come from LiveListLabelUtils' store, not from this reply. They
            // are therefore attached even when the code was not a success.
            List<LabelDetailInfo> detailInfos = LiveListLabelUtils.INSTANCE.getLabel(String.valueOf(LanguageLabelModel.LabelType.HOT));
            Logger6.d("LiveListHot.Label", "detailInfos: " + (detailInfos == null ? "null" : detailInfos.size()));

            if (CommonUtils.isListNotEmpty(detailInfos)) {
                // When view type 50 is supported, the tab list puts labels with recommendFlag 1
                // first and then the rest, each group in its original order. For example, A(0),
                // B(1), C(0), D(1) becomes B, D, A, C. setHotLabels below always gets the unsorted
                // list.
                if (LiveListStyleUtils.INSTANCE.isSupportViewType(50)) {
                    List<LabelDetailInfo> recommendList = new ArrayList<>();
                    List<LabelDetailInfo> normalList = new ArrayList<>();
                    for (LabelDetailInfo info : detailInfos) {
                        if (info.getRecommendFlag() == 1) {
                            recommendList.add(info);
                        } else {
                            normalList.add(info);
                        }
                    }

                    recommendList.addAll(normalList);
                    listResponse.setTabLabels(recommendList);
                }

                listResponse.setHotLabels(detailInfos);
            }

            // -666 is the source value preloadHomeData uses. Only that call stamps the time and
            // keeps the result in MainHomeManager.sHotModelBackup for the home page to reuse.
            if (source == -666) {
                //设定更新时刷新时间
                listResponse.setUpdateTime(System.currentTimeMillis());
                MainHomeManager.sHotModelBackup = listResponse;
            }

            Logger6.log("LiveListHot.FeedHotList.onResponse_end");
            return listResponse;
        } catch (Exception e) {
            // Any exception during parsing is logged with its message, and the method returns
            // null. Callers pass that null on to the success listener.
            Logger6.log("InterfaceMethod FeedHotList ResponseException -->" + e.getMessage());
        }
        return null;
    }

    /**
     * Loads the party feed through ApiClient at "/feed/en/party/list". The reply is parsed into
     * the caller's liveListResponse rather than a new object, so paging fields already set on it,
     * such as the room-id string and start position, are read back during parsing. The success
     * listener gets that same object, or null.
     */
    @Override
    public void fetchPartyFeed(final Map<Long, Integer> hadSelectedSocialBg,
                               final LiveListResponse liveListResponse,
                               final int page,
                               LabelSelectEvent labelFilter,
                               FeedPartyList.Request request,
                               SuccessListener<LiveListResponse> successListener,
                               ErrorListener errListener) {
        ApiRequest apiRequest =
                new ApiRequest.RequestBuilder<FeedPartyList.Request>()
                        .setRequestId(UUID.randomUUID().toString())
                        .setRequestUrl(new RequestUrl.Builder()
                                .setUrl(APIConfigs.getFeedPartyListUrl())
                                .setPath("/feed/en/party/list")
                                .setModule(AppApiConfigs.getLiveListTCPModule())
                                .setEncrypt(false)
                                .build())
                        .setPayload(request)
                        .build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 response) {
                        try {
                            Object result = response.body;
                            String userToken = response.request != null ? (String) response.request.headers.get("userToken") : "";
                            // The caller's background map, response object and pageInput pass
                            // straight through. parsePartyResponse uses pageInput to pick paging
                            // and the -1 preload case, separately from the request's own page.
                            LiveListResponse listResponse = parsePartyResponse(hadSelectedSocialBg, liveListResponse, page, labelFilter, request, result, userToken);
                            // As in fetchHotFeed, only the listener call is posted through
                            // TaskExecutor.runOnMainThread. An exception here is logged and no
                            // listener is told.
                            TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, listResponse));
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                        TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errListener, t));
                    }
                }
        );
    }

    /**
     * Parses the model's chat and live-room JSON, then sets its live-room sign labels through
     * LiveRoomSignUtils. Exceptions from either step are logged, so a bad model still gets added
     * to its list by the caller.
     */
    public final void applyLiveLabels(LiveListModel listModel, boolean isHot) {
        try {
            listModel.parseChatAndLiveRoomJsonInfo();
            LiveRoomSignUtils.INSTANCE.setLiveLableList(listModel);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Builds a placeholder row with view type 61 that carries only a live type. fetchLatestNewFeed
     * adds these with types 5, 4, 13, 11 and 9 in new social style.
     */
    public final LiveListModel buildLiveTypeModel(int type) {
        LiveListModel listModel = LiveListConstantKt.buildLiveList();
        listModel.setViewType(61);
        listModel.setLiveType(type);
        return listModel;
    }

    /**
     * Copies a protobuf banner into a BannerModel field by field. Note the renames: images becomes
     * image and metabaseId becomes id. fetchHayaHotFeedPage uses this, while most other parsers go
     * through ParseUtils.parseBanner.
     */
    public final void copyBannerInfo(BannerModel bannerModel, final BannerInfo bannerInfo) {
        bannerModel.setImage(bannerInfo.getImages());
        bannerModel.setRank(bannerInfo.getRank());
        bannerModel.setEndTime(bannerInfo.getEndTime());
        bannerModel.setJump(bannerInfo.getJump());
        bannerModel.setType(bannerInfo.getType());
        bannerModel.setActiveBeginTime(bannerInfo.getActiveBeginTime());
        bannerModel.setActiveEndTime(bannerInfo.getActiveEndTime());
        bannerModel.setActiveLabel(bannerInfo.getActiveLabel());
        bannerModel.setDetailType(bannerInfo.getDetailType());
        bannerModel.setId(bannerInfo.getMetabaseId());
    }

    /**
     * Copies one top-host entry into a recommend model. fetchRankingHostSuggest uses it to fill
     * the map under key 0.
     */
    public final void copyTopHostInfo(final RankingHostSuggest.TopHostInfo topHostInfo, RecommendUserModel recommendModel) {
        recommendModel.setUid(topHostInfo.getUid());
        recommendModel.setUpliveCode(topHostInfo.getUpLiveCode());
        recommendModel.setUsername(topHostInfo.getUsername());
        recommendModel.setAvatar(topHostInfo.getAvatar());
        recommendModel.setGender(topHostInfo.getGender());
        recommendModel.setGrade(topHostInfo.getGrade());
        recommendModel.setSignature(topHostInfo.getSignature());
        recommendModel.setOfficialAuth(topHostInfo.getOfficialAuth());
    }

    /**
     * Copies a follow entry into a FollowUserModel. The avatar frame comes from the fixed avatar
     * frame info field. fetchLabelFeed uses this for its page-1 recommendations.
     */
    public final void copyFollowInfo(FollowUserModel userModel, final FollowInfo userInfo) {
        userModel.setUid(userInfo.getUid());
        userModel.setUsername(userInfo.getUsername());
        userModel.setAvatar(userInfo.getAvatar());
        userModel.setGender(userInfo.getGender());
        userModel.setSignature(userInfo.getSignature());
        userModel.setGrade(userInfo.getGrade());
        userModel.setLocation(userInfo.getLocation());
        userModel.setFollowType(userInfo.getFollowType());
        userModel.setUpliveCode(userInfo.getUpliveCode());
        userModel.setOfficialAuth(userInfo.getOfficialAuth());
        userModel.setOfficialAuthContent(userInfo.getOfficialAuthContent());
        userModel.setQualityAuth(userInfo.getQualityAuth());
        userModel.setAvatarFrame(userInfo.getFixedAvartarFramInfo());
    }

    /**
     * Builds full rows, with users and labels parsed, chat JSON read and live labels set, in input
     * order. An empty list gives an empty result. fetchFollowFeed uses this for its follow list.
     */
    public final List<LiveListModel> buildLiveListModels(List<LiveDetailInfo> list, String userToken) {
        List<LiveListModel> listModels = new ArrayList<>();
        for (LiveDetailInfo info : list) {
            LiveListModel listModel = buildLiveListModel(info, true, true, userToken);
            listModel.parseChatAndLiveRoomJsonInfo();
            applyLiveLabels(listModel, false);
            listModels.add(listModel);
        }
        return listModels;
    }

    /**
     * Warms the home page. It refreshes the user config and then, unless simple mode is on, asks
     * for page 1 of the hot and party feeds with no listeners. The parsed results are not returned
     * here. parseHotResponse keeps the hot one in MainHomeManager.sHotModelBackup because the
     * source is -666, and parsePartyResponse keeps the party one in sSocialModelBackup because the
     * page input is -1.
     */
    public void preloadHomeData() {
        // The user config request is sent before the simple-mode check, so it goes out in every
        // mode.
        new UserConfigPresenter(this.mContext).getUserConfig(false, null, null);

        if (DebugConfig2.isSimpleMode()) return;

        // The register recommendation is requested only on the first entry. The hot request that
        // follows uses source -666, page 1, a page size of 300 and the user's country code.
        final boolean needRegisterRecommend = UserConfigs.isFirstEnter();
        //热门
        fetchHotFeed(-666, null,
                FeedHotList.Request.newBuilder().setPage(1).setPageSize(300)
                        .setCountryCode(UserSession.getCountryCode())
                        .setRegisterRecommend(needRegisterRecommend).build(),
                null, null);

        // The party request carries a position. It defaults to LocationCache's fields and is
        // replaced by the cached location JSON when location access is granted and that JSON is
        // non-empty. It then asks for page 1 with 50 items, page input -1, a fresh
        // LiveListResponse and no background map.
        double lat = LocationCache.latitude;
        double lng = LocationCache.longitude;
        if (AppDeviceUtils.hasLocationAccess(this.mContext)) {
            String json = LocationCache.getLocationJson();
            if (!TextUtils.isEmpty(json)) {
                // The JSON must hold numeric "lat" and "lng" members. Otherwise reading them
                // throws out of this method, and the party preload is not sent.
                JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                lat = jsonObject.get("lat").getAsDouble();
                lng = jsonObject.get("lng").getAsDouble();
            }
        }

        //精选
        fetchPartyFeed(null,
                new LiveListResponse(),
                -1,
                null,
                FeedPartyList.Request.newBuilder().setPage(1).setPageSize(50)
                        .setCountryCode(UserSession.getCountryCode()).setLat(lat).setLng(lng).build(),
                null, null);
    }

    /**
     * Shared parser for party replies; fetchPartyFeed calls it from ApiClient's callback. For any
     * ResultResponse.Result it copies the code and, on success with a FeedPartyList.Response
     * payload, fills the given liveListResponse through refreshPartyFeed (new social style) or
     * appendPartyFeed. It returns that same object. A body that is not a Result, or any exception,
     * gives null.
     */
    public final LiveListResponse parsePartyResponse(Map<Long, Integer> hadSelectedSocialBg,
                                                     LiveListResponse liveListResponse,
                                                     int pageInput,
                                                     LabelSelectEvent labelFilter,
                                                     FeedPartyList.Request request,
                                                     Object response, String userToken) {
        try {
            Logger6.log("LiveListSocial.FeedPartyList.onResponse");
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                liveListResponse.setCode(result.getCode());
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any any = result.getData();
                    if (any.is(FeedPartyList.Response.class)) {
                        FeedPartyList.Response partyResponse = any.unpack(FeedPartyList.Response.class);
                        // The request's page goes to the two fill methods as page, while pageInput
                        // is the caller's own value. refreshPartyFeed pages on pageInput;
                        // appendPartyFeed pages on the request's page.
                        int page = request.getPage();

                        Logger6.d("LiveListSocial.FeedPartyListResponse", "page " + page
                                + " infosSize " + partyResponse.getInfosCount() + " bannersSize " + partyResponse.getBannersCount()
                                + " followInfosSize " + partyResponse.getFollowInfosCount() + " nearInfosSize " + partyResponse.getNearInfosCount());
                        if (DebugConfig2.isNewSocialStyle()) {
                            refreshPartyFeed(partyResponse, liveListResponse, userToken, pageInput, hadSelectedSocialBg, labelFilter, page);
                        } else {
                            appendPartyFeed(partyResponse, liveListResponse, userToken, pageInput, hadSelectedSocialBg, labelFilter, page);
                        }
                    }
                }
                // -1 is the page value preloadHomeData passes. That result is stamped and kept in
                // MainHomeManager.sSocialModelBackup, even when the code was not a success.
                if (pageInput == -1) {
                    //保存精选缓存model;
                    liveListResponse.setUpdateTime(System.currentTimeMillis());
                    MainHomeManager.sSocialModelBackup = liveListResponse;
                    Logger6.log("LiveList.Social init cache");
                }

                Logger6.log("LiveListSocial.FeedPartyList.onResponse.end");
                return liveListResponse;
            }
        } catch (Exception e) {
            Logger6.log("InterfaceMethod getSocialList ResponseException -->" + e.getMessage());
        }

        return null;
    }

    /**
     * Fills a party response in the new social style. It filters infos by tab, then lays out a
     * header, an optional banner, up to five top rooms with distinct backgrounds, the followed
     * rooms, the rest of the filtered rooms and a nearby section of at most ten rows. Rooms are
     * de-duplicated by room id through a comma-wrapped string. parsePartyResponse calls this only
     * when DebugConfig2.isNewSocialStyle is true.
     */
    @Override
    public void refreshPartyFeed(FeedPartyList.Response response, LiveListResponse liveListResponse,
                                 String userToken, int pageInput, Map<Long, Integer> hadSelectedSocialBg, LabelSelectEvent labelFilter, int page) {
        // The room-id string is comma-wrapped, for example ",11,52,". A room is skipped when
        // ",id," occurs in it, and each placed room appends "id,". The extended string stays
        // local: only models, counts and positions are written back to the response.
        String filterRoomIds = liveListResponse.getRoomIds();
        List<LiveDetailInfo> fullList = response.getInfosList();
        List<LiveDetailInfo> partList = new ArrayList<>();
        // With no filter, or an empty filter of type 0 or below, every info is kept in server
        // order.
        if (labelFilter == null || (labelFilter.isEmpty() && labelFilter.getType() <= 0)) {
            partList.addAll(fullList);
        } else {
            int labelType = labelFilter.getType();
            // Each info is added by the first rule it meets: the voice flag for type 4, public
            // charge for type 6, then a matching room label for type 3, then quality auth 0 for
            // type 9, then ",8," in the labels for type 8. A rule applies when it is the filter's
            // own type or the filter holds that type among several, so a filter holding types 4
            // and 9 keeps voice rooms and rooms with quality auth 0.
            for (LiveDetailInfo detailInfo : fullList) {
                // 语音房类型
                if ((labelType == 4 || labelFilter.hasType(4)) && detailInfo.getVoiceFlag()) {
                    partList.add(detailInfo);
                } else if ((labelType == 6 || labelFilter.hasType(6)) && detailInfo.getLiveTypeValue() == Type.LiveType.PUBLIC_CHARGE_VALUE) {
                    partList.add(detailInfo);
                } else {
                    if (labelType == 3 || labelFilter.hasType(3)) {
                        // When type 3 is only one of several selected types, the selected label
                        // values come from the filter's label map. When type 3 is the filter's own
                        // type, only the filter's single label is compared.
                        List<String> labelList = labelType != 3 ? labelFilter.getLabelMap().get(3) : null;
                        //房间标签
                        if (CommonUtils.isListNotEmpty(detailInfo.getLiveLabelsList())) {
                            boolean findIt = false;
                            for (LiveLabel liveLabel : detailInfo.getLiveLabelsList()) {
                                if ((labelList != null && labelList.contains(liveLabel.getLabelValue()))
                                        || liveLabel.getLabelValue().equals(labelFilter.getLabel())) {
                                    findIt = true;
                                    partList.add(detailInfo);
                                    break;
                                }
                            }
                            // A room matched by label moves on to the next info, so the type 9 and
                            // type 8 checks cannot add it a second time.
                            if (findIt) {
                                continue;
                            }
                        }
                    }

                    if ((labelType == 9 || labelFilter.hasType(9)) && detailInfo.getQualityAuth() == 0) {
                        partList.add(detailInfo);
                    } else if ((labelType == 8 || labelFilter.hasType(8))
                            && !TextUtils.isEmpty(detailInfo.getLabels()) && detailInfo.getLabels().contains(",8,")) {
                        partList.add(detailInfo);
                    }
                }
            }
        }

        List<LiveListModel> recommendList;
        int partSize = partList.size();
        recommendList = new ArrayList<>();
        // The total is the filtered count before any de-duplication, so it may exceed the number
        // of rows built.
        liveListResponse.setTotalSize(partSize);
        // Later pages skip rooms already in the string, number rows on from the response's start
        // position and set the next position one past the last row. They add no headers,
        // backgrounds or nearby section.
        if (pageInput > 1) {
            //分页逻辑
            int startPosition = liveListResponse.getStartPosition();
            for (int i = 0; i < partSize; i++) {
                if (filterRoomIds.contains("," + partList.get(i).getRoomId() + ",")) continue;
                LiveListModel listModel = buildLiveModelKeepFlag(partList.get(i), true, userToken);
                listModel.parseChatAndLiveRoomJsonInfo();
                listModel.setViewType(40);
                listModel.setPosition(startPosition);
                recommendList.add(listModel);
                filterRoomIds += (listModel.getRoomId() + ",");
                startPosition++;
            }

            liveListResponse.setLiveListModels(recommendList);
            liveListResponse.setNextPosition(startPosition);
            return;
        }

        // The social count starts at 2 in new social style, before the banner and the first top
        // rows add to it.
        int liveListCount = 0;
        if (DebugConfig2.isNewSocialStyle()) {
            liveListCount = 2;
        }

        liveListResponse.setLiveListModels(recommendList);

        // At most five filtered rooms are placed on top: 8 filtered rooms give 5 top rows, 3 give
        // 3.
        int partCount = partSize > 5 ? 5 : partSize;

        // topIndex starts at 1 and socialCount at 0. A banner shifts them to 2 and 1 so that top
        // rows are numbered after it.
        int topIndex = 1;
        int socialCount = 0;
        if (DebugConfig2.isNewSocialStyle()) {
            // In new social style an empty view type 37 row is always added as a header. The
            // banner row (view type 5) is added separately through addBannerHeader, and only when
            // banners are enabled for the user and the reply has any.
            LiveListModel emptyModel = LiveListConstantKt.buildLiveList();
            emptyModel.setViewType(37);
            List<LiveListModel> temp = new ArrayList<>();
            temp.add(emptyModel);
            liveListResponse.addHeaderModels(temp);

            List<BannerInfo> fullBanner = response.getBannersList();
            if (UserSession.isBannerEnabled() && CommonUtils.isListNotEmpty(fullBanner)) {
                //用于顶部banner
                LiveListModel liveListModelBanner = LiveListConstantKt.buildLiveList();
                liveListModelBanner.setViewType(5);
                liveListModelBanner.setBannerModels(ParseUtils.INSTANCE.parseBanner(fullBanner));
                temp = new ArrayList<>();
                temp.add(liveListModelBanner);
                liveListResponse.addBannerHeader(temp);
                liveListCount++;
                socialCount = 1;
                topIndex = 2;
            }
        }

        // The tail index is fixed at the top count plus one: five top rooms give 6, none give 1.
        int nextIndex = partCount + 1;
        List<LiveListModel> topModels = new ArrayList<>();

        // Top rows take consecutive positions from socialCount, and the last one is marked as the
        // end of the hot part. For example, with a banner and 8 filtered rooms: positions 1 to 5,
        // topIndex goes 2→3→4, the social count goes 3→4→5→6, and socialCount ends at 6.
        for (int i = 0; i < partCount; i++) {
            LiveListModel listModel = buildLiveModelKeepFlag(partList.get(i), true, userToken);
            listModel.parseChatAndLiveRoomJsonInfo();
            listModel.setViewType(40);
            listModel.setPosition(socialCount);
            listModel.setSocialHotEnd(i == partCount - 1);

            topModels.add(listModel);
            filterRoomIds += (listModel.getRoomId() + ",");
            recommendList.add(listModel);

            socialCount++;
            // Only the first two rows placed raise topIndex and the social count. The third raises
            // the social count alone, and only in new social style; rows four and five raise
            // neither.
            if (recommendList.size() <= 2) {
                topIndex++;
                liveListCount++;
            } else if (recommendList.size() <= 3) {
                if (DebugConfig2.isNewSocialStyle()) {
                    liveListCount++;
                }
            }
        }

        // Each top room gets a background value drawn at random from the pool and then removed, so
        // top rooms in one refresh never share a value.
        if (topModels.size() > 0) {
            Random randomIndex = new Random();
            List<Integer> templeteBg = new ArrayList<>();
            // Background values 10 to 28 are the pool. Values already held by any room in
            // hadSelectedSocialBg are excluded, so rooms across refreshes get distinct
            // backgrounds until too few are left, when the full range is used again.
            for (int i = 10; i <= 28; i++) {
                if (hadSelectedSocialBg == null || !hadSelectedSocialBg.containsValue(i)) {
                    templeteBg.add(i);
                }
            }
            // If fewer unused values remain than there are top rooms, the full range 10 to 28 is
            // used again. For example, with 16 values already held and 5 top rooms, only 3 are
            // left, so all 19 values are offered.
            if (templeteBg.size() < topModels.size()) {
                templeteBg.clear();
                for (int i = 10; i <= 28; i++) {
                    templeteBg.add(i);
                }
            }

            for (int i = 0; i < topModels.size(); i++) {
                LiveListModel listModel = topModels.get(i);
                int addBg;
                // The random index is taken within the current pool size, and the chosen value is
                // removed right after being set, so the pool shrinks by one per top room.
                addBg = randomIndex.nextInt(templeteBg.size());
                listModel.setCurrentBg(templeteBg.get(addBg));
                if (hadSelectedSocialBg != null) {
                    // With a map, each room id records its background, so the next refresh can
                    // exclude those values. A null map skips the recording, and every refresh then
                    // draws from the full range.
                    hadSelectedSocialBg.put(listModel.getRoomId(), listModel.getCurrentBg());
                }
                templeteBg.remove(templeteBg.get(addBg));
            }
        }

        // Followed rooms are tracked in their own comma-wrapped string. The nearby section later
        // skips only these rooms, not the top rooms.
        String prefixRoomIdsTemp = ",";
        int myFollowCount = 0;
        List<LiveDetailInfo> prefixRoomIdsTemps = response.getFollowInfosList();
        // Followed rooms not already placed follow the top rows, numbered on from socialCount.
        // Each is also added to both room-id strings.
        for (LiveDetailInfo info : prefixRoomIdsTemps) {
            if (!filterRoomIds.contains("," + info.getRoomId() + ",")) {
                LiveListModel listModel = buildLiveModelKeepFlag(info, true, userToken);
                listModel.parseChatAndLiveRoomJsonInfo();
                listModel.setViewType(40);
                listModel.setPosition(socialCount);
                filterRoomIds += (listModel.getRoomId() + ",");
                prefixRoomIdsTemp += (listModel.getRoomId() + ",");

                recommendList.add(listModel);
                socialCount++;

                // myFollowCount counts rows added after the top rows but stops at 7. It only
                // serves the social count top-up below.
                if (myFollowCount < 7) {
                    myFollowCount++;
                }
            }
        }
        //填充其它推荐直播间
        if (partSize > 5) {
            // The remaining filtered rooms, from the sixth on, are appended unless already placed.
            // They also count toward myFollowCount, up to its cap of 7.
            for (int i = 5; i < partSize; i++) {
                if (filterRoomIds.contains("," + partList.get(i).getRoomId() + ",")) continue;
                LiveListModel listModel = buildLiveModelKeepFlag(partList.get(i), true, userToken);
                listModel.parseChatAndLiveRoomJsonInfo();
                listModel.setViewType(40);
                listModel.setPosition(socialCount);
                recommendList.add(listModel);
                filterRoomIds += (listModel.getRoomId() + ",");
                socialCount++;
                if (myFollowCount < 7) {
                    myFollowCount++;
                }
            }
        }

        // The social count is topped up toward 4 (compact style) or 5 (otherwise), using at most
        // myFollowCount rows. For example, a count of 3 with 7 follow rows becomes 5 when not
        // compact. A count already at 6 is left unchanged.
        if (DebugConfig2.isCompactStyle()) {
            if (liveListCount < 4) {
                int myFollowMin = Math.min(4 - liveListCount, myFollowCount);
                liveListCount += myFollowMin;
            }
        } else {
            if (liveListCount < 5) {
                int myFollowMin = Math.min(5 - liveListCount, myFollowCount);
                liveListCount += myFollowMin;
            }
        }

        try {
            //更改推荐列表底部间隔条显示
            if (recommendList.size() > partCount) {
                if (partCount > 0) {
                    recommendList.get(partCount - 1).setShowDivider(true);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

        List<LiveDetailInfo> nearBy = response.getNearInfosList();

        LiveListModel listModel = LiveListConstantKt.buildLiveList();
        listModel.setViewType(41);

        // The nearby model always has view type 41, but it gets a section only when the reply has
        // nearby rooms.
        if (nearBy.size() > 0) {
            LanguageLiveListModels nearList = new LanguageLiveListModels();
            nearList.setLanguageLabelModel(new LanguageLabelModel().setLabelType(LanguageLabelModel.LabelType.SOCIAL_NEARBY));
            nearList.setLiveListModels(new ArrayList<>());
            LiveListConstantKt.setLanguageLabelModel(listModel, nearList);
            listModel.setViewType(41);
        }

        // At most ten nearby rooms are read. When the list is empty the loop does not run, so the
        // missing section is never read. Rooms already in the followed string are skipped, and
        // nearby positions restart at 0.
        int nearMaxCount = Math.min(nearBy.size(), 10);
        int nearCount = 0;
        for (int i = 0; i < nearMaxCount; i++) {
            if (prefixRoomIdsTemp.contains("," + nearBy.get(i).getRoomId() + ",")) continue;
            LiveListModel dataModel = buildLiveModelKeepFlag(nearBy.get(i), true, userToken);
            dataModel.setPosition(nearCount);
            LiveListConstantKt.getLanguageLabelModel(listModel).getLiveListModels().add(dataModel);
            nearCount++;
        }

        // Outputs: the prefix count is topIndex, the social count is the topped-up count, the next
        // position is one past the last numbered row and the tail index is the top count plus one.
        liveListResponse.setPrefixCount(topIndex);
        DebugConfig2.isNewSocialStyle();
        liveListResponse.setSocialCount(liveListCount);
        liveListResponse.setNearModel(listModel);

        liveListResponse.setNextPosition(socialCount);
        liveListResponse.setTailIndex(nextIndex);
    }

    /**
     * Compact row: users are not parsed and labels are, unless simple mode forces both on.
     */
    public final LiveListModel buildCompactLiveModel(LiveDetailInfo info, String userToken) {
        return buildLiveListModel(info, false, true, userToken);
    }

    /**
     * Parses labels on every call; only the users flag is the caller's choice.
     */
    public final LiveListModel buildLiveModelKeepFlag(LiveDetailInfo info, boolean needUsers, String userToken) {
        return buildLiveListModel(info, needUsers, true, userToken);
    }

    /**
     * 计算真实列表
     */
    public final void filterModelByTab(LabelSelectEvent labelFilter, List<LiveListModel> liveList, List<LiveListModel> liveListTemp, LiveListModel listModel, LiveDetailInfo info) {
        // Splits rows for a tab filter. With a filter of type above 0, every row goes to liveList
        // and only matching rows go to liveListTemp. Otherwise only liveListTemp gets the row and
        // liveList stays empty, which is what callers then store with setLiveListModels. Game tabs
        // match the game id against the filter label.
        if (labelFilter != null && labelFilter.getType() > 0) {
            liveList.add(listModel);
            if (labelFilter.isGame()) {
                //游戏
                if (info.getGameId().equals(labelFilter.getLabel())) {
                    liveListTemp.add(listModel);
                }

            } else {
                // Type 3 compares each of the row's live labels with the filter label, and a room
                // is added once per matching label.
                if (labelFilter.getType() == 3) {
                    //房间标签
                    if (CommonUtils.isListNotEmpty(info.getLiveLabelsList())) {
                        for (LiveLabel liveLabel : info.getLiveLabelsList()) {
                            if (liveLabel.getLabelValue().equals(labelFilter.getLabel())) {
                                liveListTemp.add(listModel);
                            }
                        }
                    }

                } else if (labelFilter.getType() == 4) {
                    //语音房类型
                    if (LiveRoomUtils.isVoiceLive(listModel)) {
                        liveListTemp.add(listModel);
                    }
                } else if (labelFilter.getType() == 6) {
                    //付费房类型
                    if (listModel.isRechargeLive()) {
                        liveListTemp.add(listModel);
                    }
                } else if (labelFilter.getType() == 8) {
                    // Type 8 looks for the type number itself in comma-wrapped form, ",8,", in the
                    // row's labels.
                    if (!TextUtils.isEmpty(listModel.getLabels()) && listModel.getLabels().contains("," + labelFilter.getType() + ",")) {
                        liveListTemp.add(listModel);
                    }
                } else if (labelFilter.getType() == 11) {
                    // Type 11 is matched through the ",13," label test.
                    addLabel13Model(liveListTemp, listModel);
                } else if (labelFilter.getType() == 9) {
                    // Type 9 keeps rows whose quality auth is 0.
                    if (listModel.getQualityAuth() == 0) {
                        liveListTemp.add(listModel);
                    }
                } else if (labelFilter.getType() == 12) {
                    // Type 12 keeps rows whose labels contain ",14,". Types not listed add the row
                    // to the full list only.
                    if (!TextUtils.isEmpty(listModel.getLabels()) && listModel.getLabels().contains(",14,")) {
                        liveListTemp.add(listModel);
                    }
                }
            }
        } else {
            liveListTemp.add(listModel);
        }
    }

    /**
     * 更新精选列表
     */
    @Override
    public void appendPartyFeed(FeedPartyList.Response partyResponse, LiveListResponse liveListResponse,
                                String userToken, int pageInput, Map<Long, Integer>
                                        hadSelectedSocialBg, LabelSelectEvent labelFilter, int page) {
        // Fills a party response in the older layout. Rooms are filtered by tab and de-duplicated
        // by host uid through the static socialUids list. On page 1 it builds an optional header,
        // up to five top rooms, the followed rooms, the rest of the filtered rooms, a top model
        // and a nearby section. Later pages only add rows. parsePartyResponse uses this when new
        // social style is off.
        if (socialUids == null) {
            socialUids = new ArrayList<>();
        }
        // Page 1 clears socialUids, so a refresh can show the same hosts again. Later pages keep
        // skipping the hosts already placed.
        if (page == 1) {
            socialUids.clear();
        }
        List<LiveDetailInfo> fullList = partyResponse.getInfosList();
        List<LiveDetailInfo> partList = new ArrayList<>();
        int myFollowCount = 0;

        //无过滤直接使用列表
        if (labelFilter == null || (labelFilter.isEmpty() && labelFilter.getType() <= 0)) {
            partList.addAll(fullList);

        } else {
            //需要过滤出列表中的过滤项
            int labelType = labelFilter.getType();

            // Same first-match rule chain as refreshPartyFeed, with one addition: for type 11 an
            // info with ",13," in its labels is added by addLabel13Info, which also ends the chain
            // for it.
            for (LiveDetailInfo detailInfo : fullList) {
                if ((labelType == 4 || labelFilter.hasType(4)) && detailInfo.getVoiceFlag()) {
                    //语音房类型
                    partList.add(detailInfo);

                } else if ((labelType == 6 || labelFilter.hasType(6)) && detailInfo.getLiveTypeValue() == Type.LiveType.PUBLIC_CHARGE_VALUE) {
                    partList.add(detailInfo);

                } else if ((labelType == 11 || labelFilter.hasType(11)) && addLabel13Info(partList, detailInfo)) {
                    // addLabel13Info has already added it
                } else {
                    if (labelType == 3 || labelFilter.hasType(3)) {
                        List<String> labelList = labelType != 3 ? labelFilter.getLabelMap().get(3) : null;
                        //房间标签
                        if (CommonUtils.isListNotEmpty(detailInfo.getLiveLabelsList())) {
                            boolean findIt = false;
                            for (LiveLabel liveLabel : detailInfo.getLiveLabelsList()) {
                                if ((labelList != null && labelList.contains(liveLabel.getLabelValue()))
                                        || liveLabel.getLabelValue().equals(labelFilter.getLabel())) {
                                    findIt = true;
                                    partList.add(detailInfo);
                                    break;
                                }
                            }
                            if (findIt) {
                                continue;
                            }
                        }

                    }

                    if ((labelType == 9 || labelFilter.hasType(9)) && detailInfo.getQualityAuth() == 0) {
                        partList.add(detailInfo);
                    } else if ((labelType == 8 || labelFilter.hasType(8))
                            && !TextUtils.isEmpty(detailInfo.getLabels()) && detailInfo.getLabels().contains(",8,")) {
                        partList.add(detailInfo);
                    } else if ((labelType == 9 || labelFilter.hasType(9)) && detailInfo.getQualityAuth() == 0) {
                        partList.add(detailInfo);
                    }
                }
            }
        }

        // The page comes from the request. Load-more starts false and is set again from the row
        // count on both the paged and the first-page paths.
        liveListResponse.setPage(page);
        liveListResponse.setCanLoadMore(false);

        List<LiveListModel> recommendList;
        int partSize = partList.size();
        recommendList = new ArrayList<>();

        // Later pages skip hosts already placed and number rows on from the start position.
        // Load-more needs more than 20 new rows, so 21 rows report more.
        if (page > 1) {
            //分页逻辑
            int startPosition = liveListResponse.getStartPosition();
            for (int i = 0; i < partSize; i++) {
                // De-duplication here is by host uid, not room id as in refreshPartyFeed, so a
                // second room from an already listed host is dropped.
                if (socialUids.contains(partList.get(i).getUid())) continue;
                LiveListModel listModel = buildLiveModelKeepFlag(partList.get(i), true, userToken);
                applyLiveLabels(listModel, false);
                listModel.setViewType(40);
                listModel.setPosition(startPosition);

                recommendList.add(listModel);
                socialUids.add(partList.get(i).getUid());
                startPosition++;
            }

            liveListResponse.setLiveListModels(recommendList);
            liveListResponse.setNextPosition(startPosition);
            liveListResponse.setCanLoadMore(recommendList.size() > 20);
            Logger6.d("LiveListSocial.FeedPartyList.onResponse", "size after filter " + recommendList.size());
            return;
        }

        // On page 1 the total is the filtered count before de-duplication.
        liveListResponse.setTotalSize(partSize);
        int topIndex = 0;

        liveListResponse.setLiveListModels(recommendList);

        int partCount = partSize > 5 ? 5 : partSize;

        // A view type 37 header is added only when there are top rooms and the occ style is off.
        // topIndex then becomes the top count plus one: 5 top rooms give 6. Otherwise topIndex
        // stays 0.
        if (partCount > 0) {
            if (!LiveRoomUtils.isOccStyle()) {
                List<LiveListModel> temp;
                LiveListModel liveListModelMove = LiveListConstantKt.buildLiveList();
                liveListModelMove.setViewType(37);
                temp = new ArrayList<>();
                temp.add(liveListModelMove);
                liveListResponse.addHeaderModels(temp);
                topIndex = partCount + 1;
            }
        }

        int nextPosition = 0;
        int socialCount = 0;

        // Top rows take positions 0 up, and socialCount counts them. Their uids are recorded, so
        // the follow and remaining loops skip them.
        for (int i = 0; i < partCount; i++) {
            LiveListModel listModel = buildLiveModelKeepFlag(partList.get(i), true, userToken);
            applyLiveLabels(listModel, false);
            listModel.setViewType(40);
            listModel.setPosition(nextPosition);
            listModel.setSocialHotEnd(i == partCount - 1);

            socialUids.add(listModel.getUid());
            recommendList.add(listModel);
            nextPosition++;
            socialCount++;
        }

        // If the response already carries a header model, it adds one to the social count.
        if (liveListResponse.getHeaderModel() != null) {
            socialCount++;
        }

        String prefixRoomIdsTemp = ",";
        List<LiveDetailInfo> prefixRoomIdsTemps = partyResponse.getFollowInfosList();
        for (LiveDetailInfo info : prefixRoomIdsTemps) {
            if (!socialUids.contains(info.getUid())) {
                // Followed rooms are built with users parsed and labels not, then labelled through
                // applyLiveLabels. They take the next positions, and myFollowCount counts them up
                // to 7.
                LiveListModel listModel = buildLiveListModel(info, true, false, userToken);
                applyLiveLabels(listModel, false);
                listModel.setViewType(40);
                listModel.setPosition(nextPosition);

                socialUids.add(listModel.getUid());
                prefixRoomIdsTemp += (listModel.getRoomId() + ",");

                recommendList.add(listModel);
                nextPosition++;

                if (myFollowCount < 7) {
                    myFollowCount++;
                }
            }
        }
        //填充其它推荐直播间
        if (partSize > 5) {
            // Remaining filtered rooms from the sixth on are appended unless their host is already
            // placed, and they count toward myFollowCount up to 7 as well.
            for (int i = 5; i < partSize; i++) {
                if (socialUids.contains(partList.get(i).getUid())) continue;
                LiveListModel listModel = buildLiveListModel(partList.get(i), true, false, userToken);
                applyLiveLabels(listModel, false);
                listModel.setViewType(40);
                listModel.setPosition(nextPosition);
                recommendList.add(listModel);

                socialUids.add(listModel.getUid());
                nextPosition++;

                if (myFollowCount < 7) {
                    myFollowCount++;
                }
            }
        }

        // A view type 39 top model is set in occ style, or when any follow or remaining row was
        // added. The prefix count is 0 in occ style; otherwise it is 1 with top rooms and 0
        // without. The top model also adds one to socialCount.
        if (LiveRoomUtils.isOccStyle() || myFollowCount > 0 || partSize > 5) {
            LiveListModel model = LiveListConstantKt.buildLiveList();
            model.setViewType(39);
            liveListResponse.setTopModel(model);

            if (LiveRoomUtils.isOccStyle()) {
                liveListResponse.setPrefixCount(0);
            } else {
                liveListResponse.setPrefixCount(partCount > 0 ? 1 : 0);
            }
            socialCount++;
        }

        // The tail reported as the social count is socialCount plus myFollowCount. For example,
        // with 5 top rooms, a header model present, 3 new follows, 3 remaining rooms and the top
        // model: 5 + 1 + 1 = 7, plus 6, gives 13.
        int tail = socialCount + myFollowCount;

        try {
            //更改推荐列表底部间隔条显示
            if (recommendList.size() > partCount) {
                if (partCount > 0) {
                    recommendList.get(partCount - 1).setShowDivider(true);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

        // The nearby section is built as in refreshPartyFeed: at most ten rooms, skipping the
        // followed rooms, positions from 0. It is only attached when occ style is off.
        List<LiveDetailInfo> nearBy = partyResponse.getNearInfosList();

        LiveListModel listModel = LiveListConstantKt.buildLiveList();
        listModel.setViewType(41);

        if (nearBy.size() > 0) {
            LanguageLiveListModels nearList = new LanguageLiveListModels();
            nearList.setLanguageLabelModel(new LanguageLabelModel().setLabelType(LanguageLabelModel.LabelType.SOCIAL_NEARBY));
            nearList.setLiveListModels(new ArrayList<>());
            LiveListConstantKt.setLanguageLabelModel(listModel, nearList);
            listModel.setViewType(41);
        }

        int nearMaxCount = Math.min(nearBy.size(), 10);
        int nearCount = 0;
        for (int i = 0; i < nearMaxCount; i++) {
            if (prefixRoomIdsTemp.contains("," + nearBy.get(i).getRoomId() + ",")) continue;
            LiveListModel dataModel = buildLiveModelKeepFlag(nearBy.get(i), true, userToken);
            dataModel.setPosition(nearCount);
            LiveListConstantKt.getLanguageLabelModel(listModel).getLiveListModels().add(dataModel);
            nearCount++;
        }

        liveListResponse.setSocialCount(tail);

        if (!LiveRoomUtils.isOccStyle()) {
            liveListResponse.setNearModel(listModel);
        }

        liveListResponse.setNextPosition(nextPosition);
        // Here the tail index is topIndex, so it is the top count plus one when the header was
        // added and 0 otherwise.
        liveListResponse.setTailIndex(topIndex);
        liveListResponse.setCanLoadMore(recommendList.size() > 20);
        Logger6.d("LiveListSocial.FeedPartyList.onResponse", "size after filter " + recommendList.size());
    }

    /**
     * Filters the hot lives of a party reply by tab and stores them with setHayaPartyLives;
     * nothing else on the response is written. The rule chain is the one in appendPartyFeed with
     * one more step: type 12 keeps infos whose labels contain ",14,". An unfiltered call keeps
     * every hot live in order.
     */
    @Override
    public void refreshHayaPartyFeed(FeedHayaPartyList.Response response, LiveListResponse liveListResponse, int pageInput,
                                     Map<Long, Integer> hadSelectedSocialBg, LabelSelectEvent labelFilter) {
        List<LiveDetailInfo> hotLives = response.getHotLivesList();
        List<LiveDetailInfo> partList = new ArrayList<>();
        if (labelFilter == null || (labelFilter.isEmpty() && labelFilter.getType() <= 0)) {
            partList.addAll(hotLives);
        } else {
            int labelType = labelFilter.getType();
            for (LiveDetailInfo detailInfo : hotLives) {
                if ((labelType == 4 || labelFilter.hasType(4)) && detailInfo.getVoiceFlag()) {
                    //语音房类型
                    partList.add(detailInfo);
                } else if ((labelType == 6 || labelFilter.hasType(6)) && detailInfo.getLiveTypeValue() == Type.LiveType.PUBLIC_CHARGE_VALUE) {
                    partList.add(detailInfo);
                } else if ((labelType == 11 || labelFilter.hasType(11)) && addLabel13Info(partList, detailInfo)) {
                    // addLabel13Info has already added it
                } else {
                    if (labelType == 3 || labelFilter.hasType(3)) {
                        List<String> labelList = labelType != 3 ? labelFilter.getLabelMap().get(3) : null;
                        //房间标签
                        if (CommonUtils.isListNotEmpty(detailInfo.getLiveLabelsList())) {
                            boolean findIt = false;
                            for (LiveLabel liveLabel : detailInfo.getLiveLabelsList()) {
                                if ((labelList != null && labelList.contains(liveLabel.getLabelValue()))
                                        || liveLabel.getLabelValue().equals(labelFilter.getLabel())) {
                                    findIt = true;
                                    partList.add(detailInfo);
                                    break;
                                }
                            }
                            if (findIt) {
                                continue;
                            }
                        }
                    }

                    if ((labelType == 9 || labelFilter.hasType(9)) && detailInfo.getQualityAuth() == 0) {
                        partList.add(detailInfo);
                    } else if ((labelType == 8 || labelFilter.hasType(8))
                            && !TextUtils.isEmpty(detailInfo.getLabels()) && detailInfo.getLabels().contains(",8,")) {
                        partList.add(detailInfo);
                    } else if ((labelType == 12 || labelFilter.hasType(12))
                            && !TextUtils.isEmpty(detailInfo.getLabels()) && detailInfo.getLabels().contains(",14,")) {
                        partList.add(detailInfo);
                    }
                }
            }
        }
        liveListResponse.setHayaPartyLives(partList);
    }

    /**
     * Searches for nearby users. The request is wrapped by EncryptUtils with the response flag set
     * and sent to the nearby user list URL. The handler returns a list of FollowUserModel on
     * success, empty when the payload is of another type or has no users, and null for a
     * non-success code, a body that is not a Result, or an exception.
     */
    @Override
    public void searchNearbyUsers(final UserSearchNearby.Request request,
                                  SuccessListener<List<FollowUserModel>> successListener, ErrorListener errorListener) {
        DataEncry.Request sendRequest = EncryptUtils.buildRequestWithResponseFlag(request, true);
        HttpRequests.sendRequest(mContext, sendRequest,
                AppApiConfigs.getNearByUserListUrl(), new ResponseHandlerV2(request, UserSearchNearby.Response.class) {
                    @Override
                    public Object onResponseV2(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            if (response != null && response instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    // The list is created as soon as the code is a success, so a
                                    // successful reply with no matching payload still returns an
                                    // empty list rather than null.
                                    List<FollowUserModel> recommendList = new ArrayList<>();
                                    //利用any解析
                                    Any any = result.getData();
                                    if (any.is(UserSearchNearby.Response.class)) {
                                        UserSearchNearby.Response followListResponse = any.unpack(UserSearchNearby.Response.class);
                                        List<UserSearchNearby.NearbyUserInfo> infosList = followListResponse.getInfosList();

                                        if (CommonUtils.isListNotEmpty(infosList)) {
                                            for (UserSearchNearby.NearbyUserInfo info : infosList) {
                                                FollowUserModel userModel = new FollowUserModel();
                                                userModel.setUid(info.getUid());
                                                userModel.setUsername(info.getUsername());
                                                userModel.setAvatar(info.getAvatar());
                                                userModel.setGender(info.getGender());
                                                userModel.setSignature(info.getSignature());
                                                userModel.setGrade(info.getGrade());
                                                userModel.setCurrentTime(info.getCurrentTime());
                                                userModel.setDistance(info.getDistance());

                                                userModel.setOfficialAuth(info.getOfficialAuth());
                                                userModel.setVipLevel(info.getVipLevel());
                                                userModel.setAvatarFrame(info.getFixedAvartarFramInfo());
                                                userModel.setUserPremiumInfo(info.getUserPremiumInfo());
                                                userModel.setRoomId(info.getRoomId());
                                                userModel.setUserStatus(info.getUserStatus());
                                                recommendList.add(userModel);
                                            }
                                        }
                                    }

                                    return recommendList;
                                }
                            }
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                        return null;
                    }

                }, successListener, errorListener);
    }

    /**
     * Loads a page of the hot list at "/feed/en/haya/hot/list" through ApiClient and parses it
     * inside the callback. The rows are split by filterModelByTab, and a label header from the
     * label store may be added for the given labelModel. The success listener gets null when the
     * body is not a Result, or when parsing throws before the response object exists.
     */
    @Override
    public void fetchHayaHotFeed(LanguageLabelModel labelModel, LabelSelectEvent labelFilter, FeedHayaHotList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        Logger6.d("LiveListSocial.FeedPartyList", "getHaYaSocialList " + request);
        ApiRequest apiRequest =
                new ApiRequest.RequestBuilder<FeedHayaHotList.Request>()
                        .setRequestId(UUID.randomUUID().toString())
                        .setRequestUrl(new RequestUrl.Builder()
                                .setUrl(APIConfigs.getHaYaFeedPartyListUrl())
                                .setPath("/feed/en/haya/hot/list")
                                .setModule(AppApiConfigs.getLiveListTCPModule())
                                .setEncrypt(false)
                                .build())
                        .setPayload(request)
                        .build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 response) {
                        try {
                            LiveListResponse liveListResponse = null;
                            Object result = response.body;
                            try {
                                Logger6.log("LiveListSocial.FeedPartyList.onResponse");
                                if (result instanceof ResultResponse.Result) {
                                    liveListResponse = new LiveListResponse();
                                    ResultResponse.Result result1 = (ResultResponse.Result) result;
                                    liveListResponse.setCode(result1.getCode());
                                    // The page is set right after the code, so a failed reply
                                    // still reports which page was asked for.
                                    liveListResponse.setPage(request.getPage());

                                    if (result1.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                        //利用any解析
                                        Any any = result1.getData();
                                        if (any.is(FeedHayaHotList.Response.class)) {
                                            FeedHayaHotList.Response futuresResponse = any.unpack(FeedHayaHotList.Response.class);

                                            Logger6.d("LiveListSocial.FeedPartyList", "page " + request.getPage() +
                                                    " BannersCount " + futuresResponse.getBannersCount() +
                                                    " HotLivesCount " + futuresResponse.getInfosCount());

                                            // Load-more is judged on the raw info count: 10 or
                                            // more infos report more, 9 do not.
                                            liveListResponse.setCanLoadMore(futuresResponse.getInfosCount() >= 10);
                                            liveListResponse.setPage(request.getPage());

                                            final List<LiveDetailInfo> liveListModel = futuresResponse.getInfosList();

                                            // Rows are built only when the first info is non-null;
                                            // otherwise neither live list is set.
                                            if (liveListModel.size() > 0 && liveListModel.get(0) != null) {
                                                ArrayList<LiveListModel> liveList = new ArrayList<>();
                                                ArrayList<LiveListModel> liveListTemp = new ArrayList<>();
                                                String userToken = response.request != null ? (String) response.request.headers.get("userToken") : "";

                                                for (LiveDetailInfo info : liveListModel) {
                                                    LiveListModel listModel = buildLiveListModel(info, true, false, userToken);
                                                    listModel.parseChatAndLiveRoomJsonInfo();
                                                    // Rows carrying multi-user info switch to view type
                                                    // 40; others keep the view type they were built
                                                    // with.
                                                    if (CommonUtils.isListNotEmpty(LiveListConstantKt.getLiveListMultiUserInfo(listModel))) {
                                                        listModel.setViewType(40);
                                                    }
                                                    applyLiveLabels(listModel, false);
                                                    filterModelByTab(labelFilter, liveList, liveListTemp, listModel, info);
                                                }

                                                liveListResponse.addLiveModels(liveListTemp);
                                                liveListResponse.setLiveListModels(liveList);
                                            }

                                            try {
                                                // With a labelModel, its label type's stored labels
                                                // become a view type 21 header. For the talent type,
                                                // the first entry whose type is talent and whose
                                                // label equals the model's key is removed first. For
                                                // example, for key "dance", the "dance" talent label
                                                // is left out and the other labels remain.
                                                if (labelModel != null) {
                                                    List<LabelDetailInfo> labelDetailInfoList = LiveListLabelUtils.INSTANCE.getLabel(String.valueOf(labelModel.getLabelType()));
                                                    if (CommonUtils.isListNotEmpty(labelDetailInfoList)) {
                                                        LiveListModel model = LiveListConstantKt.buildLiveList();
                                                        if (labelModel.getLabelType() == LanguageLabelModel.LabelType.TALENT) {
                                                            for (int i = 0; i < labelDetailInfoList.size(); i++) {
                                                                if (labelDetailInfoList.get(i).getTypeValue() == LanguageLabelModel.LabelType.TALENT.getValue() && labelDetailInfoList.get(i).getLabel().equals(labelModel.getKey())) {
                                                                    labelDetailInfoList.remove(labelDetailInfoList.get(i));
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        model.setLabelDetailInfoList(labelDetailInfoList);
                                                        model.setViewType(21);
                                                        List<LiveListModel> table = new ArrayList<>();
                                                        table.add(model);
                                                        liveListResponse.addHeaderModels(table);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Logger6.logException(e);
                                            }
                                        }
                                    }

                                    Logger6.log("LiveListSocial.FeedPartyList.onResponse.end");
                                }
                            } catch (Exception e) {
                                // An exception inside the parse is logged with its message. The
                                // listener then gets whatever liveListResponse held at that point,
                                // which may be null or partly filled.
                                Logger6.log("InterfaceMethod getHaYaSocialList ResponseException -->" + e.getMessage());
                            }

                            final LiveListResponse finalLiveListResponse = liveListResponse;

                            TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, finalLiveListResponse));
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                        TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errListener, t));
                    }
                }
        );
    }

    /**
     * Loads a later page of the same hot list. Room ids seen on earlier pages are passed in
     * through hotList, and rows built here are all view type 40 with labels applied. Banners are
     * copied with copyBannerInfo. The response object is created before the type check, so the
     * success listener gets a non-null object unless something fails before that.
     */
    @Override
    public void fetchHayaHotFeedPage(List<Long> hotList, FeedHayaHotList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        Logger6.d("LiveListSocial.FeedPartyList", "getHaYaSocialList " + request);
        ApiRequest apiRequest =
                new ApiRequest.RequestBuilder<FeedHayaHotList.Request>()
                        .setRequestId(UUID.randomUUID().toString())
                        .setRequestUrl(new RequestUrl.Builder()
                                .setUrl(APIConfigs.getHaYaFeedPartyListUrl())
                                .setPath("/feed/en/haya/hot/list")
                                .setModule(AppApiConfigs.getLiveListTCPModule())
                                .setEncrypt(false)
                                .build())
                        .setPayload(request)
                        .build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 response) {
                        try {
                            LiveListResponse liveListResponse = null;
                            Object result = response.body;
                            try {
                                liveListResponse = new LiveListResponse();
                                Logger6.log("LiveListSocial.FeedPartyList.onResponse");
                                if (result instanceof ResultResponse.Result) {
                                    ResultResponse.Result result1 = (ResultResponse.Result) result;
                                    liveListResponse.setCode(result1.getCode());
                                    int page = request.getPage();
                                    liveListResponse.setPage(page);

                                    if (result1.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                        //利用any解析
                                        Any any = result1.getData();
                                        if (any.is(FeedHayaHotList.Response.class)) {
                                            FeedHayaHotList.Response futuresResponse = any.unpack(FeedHayaHotList.Response.class);

                                            Logger6.d("LiveListSocial.FeedPartyList", "page " + request.getPage() +
                                                    " BannersCount " + futuresResponse.getBannersCount() +
                                                    " HotLivesCount " + futuresResponse.getInfosCount());

                                            liveListResponse.setCanLoadMore(futuresResponse.getInfosCount() >= 10);
                                            liveListResponse.setPage(request.getPage());

                                            List<BannerInfo> bannerModel = futuresResponse.getBannersList();
                                            List<BannerModel> banners = new ArrayList<>();
                                            for (BannerInfo info : bannerModel) {
                                                final BannerModel bannerModelTemp = new BannerModel();
                                                copyBannerInfo(bannerModelTemp, info);
                                                banners.add(bannerModelTemp);
                                            }

                                            liveListResponse.setBannerModels(banners);

                                            List<LiveListModel> liveListTemp = new ArrayList<>();
                                            String userToken = response.request != null ? (String) response.request.headers.get("userToken") : "";

                                            for (LiveDetailInfo info : futuresResponse.getInfosList()) {
                                                // From page 2 on, rooms already in hotList are
                                                // skipped and each new room id is appended, so the
                                                // caller's list grows with every page. Page 1
                                                // neither filters nor records, so the caller fills
                                                // the list itself for that page.
                                                if (page >= 2 && hotList != null && hotList.contains(info.getRoomId())) {
                                                    continue;
                                                }
                                                LiveListModel listModel = buildLiveListModel(info, true, false, userToken);
                                                if (DebugConfig2.isDebug()) {
                                                    Logger6.log("房间信息 " + info.getRoomTitle() + " " + info.getRoomBarrageMsg() + " " + info.getOnlineTotal());
                                                }
                                                applyLiveLabels(listModel, true);
                                                listModel.setViewType(40);
                                                liveListTemp.add(listModel);
                                                if (page >= 2 && null != hotList) {
                                                    hotList.add(info.getRoomId());
                                                }
                                            }
                                            Logger6.d("LiveListSocial.FeedPartyList", "hot size afterFilter " + liveListTemp.size());
                                            liveListResponse.setLiveListModels(liveListTemp);
                                        }
                                    }

                                    Logger6.log("LiveListSocial.FeedPartyList.onResponse.end");
                                }
                            } catch (Exception e) {
                                Logger6.log("InterfaceMethod getHaYaSocialList ResponseException -->" + e.getMessage());
                            }

                            final LiveListResponse finalLiveListResponse = liveListResponse;
                            TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, finalLiveListResponse));
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                        TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errListener, t));
                    }
                }
        );
    }

    /**
     * Loads the country live list through ApiClient. The nearBy flag picks compact view type 12
     * rows or full rows, and the rows are split by filterModelByTab. The method may also add
     * adverts (view type 45), hot rows when the recommend switch is on, and a country label header
     * when the request type is 0. A body that is not a Result gives null.
     */
    @Override
    public void fetchCountryLiveList(boolean nearBy, LabelSelectEvent label, CountryLiveList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        ApiRequest apiRequest =
                new ApiRequest.RequestBuilder<CountryLiveList.Request>()
                        .setRequestId(UUID.randomUUID().toString())
                        .setRequestUrl(new RequestUrl.Builder()
                                .setUrl(APIConfigs.getFeedHotListByCountryUrl())
                                .setPath("/feed/en/country/live/list")
                                .setModule(AppApiConfigs.getLiveListTCPModule())
                                .setEncrypt(false)
                                .build())
                        .setPayload(request)
                        .build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 response) {
                        LiveListResponse liveListResponse = null;
                        try {
                            Object result = response.body;
                            if (result instanceof ResultResponse.Result) {
                                liveListResponse = new LiveListResponse();
                                ResultResponse.Result result1 = (ResultResponse.Result) result;
                                liveListResponse.setCode(result1.getCode());

                                if (result1.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    //利用any解析
                                    Any any = result1.getData();
                                    if (any.is(CountryLiveList.Response.class)) {
                                        CountryLiveList.Response hotListResponse = any.unpack(CountryLiveList.Response.class);

                                        Logger6.d("CountryLiveListResponse", "infosSize " + hotListResponse.getInfosCount() +
                                                " bannersSize " + hotListResponse.getBannersCount() + " advertsSize " + hotListResponse.getAdvertsCount() +
                                                " hotLivesSize " + hotListResponse.getHotLivesCount() + " isNearby" + nearBy + " isOccStyle" + LiveRoomUtils.isOccStyle());

                                        String userToken = response.request != null ? (String) response.request.headers.get("userToken") : "";
                                        final List<LiveDetailInfo> liveListModel = hotListResponse.getInfosList();

                                        if (liveListModel.size() > 0 && liveListModel.get(0) != null) {
                                            ArrayList<LiveListModel> liveList = new ArrayList<>();
                                            ArrayList<LiveListModel> liveListTemp = new ArrayList<>();
                                            for (LiveDetailInfo info : liveListModel) {
                                                LiveListModel listModel;
                                                // Nearby rows are compact, parsing labels but not
                                                // users, and get live labels only in occ style. They
                                                // are always view type 12.
                                                if (nearBy) {
                                                    listModel = buildCompactLiveModel(info, userToken);
                                                    if (LiveRoomUtils.isOccStyle()) {
                                                        applyLiveLabels(listModel, false);
                                                    }

                                                    listModel.setViewType(12);

                                                } else {
                                                    listModel = buildLiveListModel(info, true, false, userToken);
                                                    // Full rows are labelled through applyLiveLabels,
                                                    // with the second argument true when the request
                                                    // type is 3, and switch to view type 40 when they
                                                    // carry multi-user info.
                                                    applyLiveLabels(listModel, request.getType() == 3);
                                                    if (CommonUtils.isListNotEmpty(LiveListConstantKt.getLiveListMultiUserInfo(listModel))) {
                                                        listModel.setViewType(40);
                                                    }
                                                }
                                                filterModelByTab(label, liveList, liveListTemp, listModel, info);
                                            }

                                            liveListResponse.addLiveModels(liveListTemp);
                                            liveListResponse.setLiveListModels(liveList);
                                        }

                                        // Adverts need the "LiveListDaoImpl_FeedHotList" switch
                                        // and a non-empty advert list. They are sorted by
                                        // showIndex and wrapped in view type 45 rows.
                                        if (UserSession.isSwitchOn("LiveListDaoImpl_FeedHotList") && CommonUtils.isListNotEmpty(hotListResponse.getAdvertsList())) {
                                            //广告数据
                                            List<AdvertisementInfo> advertList = new ArrayList<>(hotListResponse.getAdvertsList());
                                            sortAdverts(advertList);

                                            List<LiveListModel> advertModels = new ArrayList<>();
                                            for (AdvertisementInfo vertisementInfo : advertList) {
                                                LiveListModel listModel = LiveListConstantKt.buildLiveList();
                                                listModel.setAdvertisementInfo(vertisementInfo);
                                                listModel.setViewType(45);
                                                advertModels.add(listModel);
                                            }

                                            liveListResponse.addAdvertModels(advertModels);
                                        }

                                        // Hot rows are added only when the recommend switch is on
                                        // and the filter is absent or not a nearby one, and only
                                        // when the first hot info is non-null.
                                        if (UserConfigs.isRecommendSwitchOn()) {
                                            if (label == null || !label.isNearby()) {
                                                final List<LiveDetailInfo> hotLiveModel = hotListResponse.getHotLivesList();

                                                if (hotLiveModel.size() > 0 && hotLiveModel.get(0) != null) {
                                                    List<LiveListModel> hotLiveList = new ArrayList<>();
                                                    for (LiveDetailInfo info : hotLiveModel) {
                                                        LiveListModel listModel = buildLiveListModel(info, true, false, userToken);

                                                        applyLiveLabels(listModel, false);
                                                        if (CommonUtils.isListNotEmpty(LiveListConstantKt.getLiveListMultiUserInfo(listModel))) {
                                                            listModel.setViewType(40);
                                                        }
                                                        hotLiveList.add(listModel);
                                                    }
                                                    liveListResponse.setHotModels(hotLiveList);
                                                }
                                            }
                                        }

                                        if (request.getType() == 0) {
                                            List<LabelDetailInfo> labelDetailInfoList = LiveListLabelUtils.INSTANCE.getLabel(String.valueOf(LanguageLabelModel.LabelType.COUNTRY));
                                            if (CommonUtils.isListNotEmpty(labelDetailInfoList)) {
                                                // The country label header is skipped only for the
                                                // nearby list in occ style; every other combination
                                                // gets it.
                                                if (!nearBy || !LiveRoomUtils.isOccStyle()) {
                                                    LiveListModel model = LiveListConstantKt.buildLiveList();
                                                    model.setLabelDetailInfoList(labelDetailInfoList);
                                                    model.setViewType(21);
                                                    List<LiveListModel> table = new ArrayList<>();
                                                    table.add(model);
                                                    liveListResponse.addHeaderModels(table);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger6.log("InterfaceMethod FeedHotList ResponseException -->" + e.getMessage());
                        }
                        final LiveListResponse finalLiveListResponse = liveListResponse;
                        TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, finalLiveListResponse));
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                        TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errListener, t));
                    }
                }
        );
    }

    /**
     * Loads a follow-list page through ApiClient at "/feed/en/follow/list". It builds full rows
     * with labels applied, switching to view type 40 where multi-user info is present. The success
     * listener gets null when the body is not a Result.
     */
    @Override
    public void fetchFollowFeedPage(int source, FeedFollowList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        ApiRequest apiRequest =
                new ApiRequest.RequestBuilder<FeedFollowList.Request>()
                        .setRequestId(UUID.randomUUID().toString())
                        .setRequestUrl(new RequestUrl.Builder()
                                .setUrl(APIConfigs.getFeedFollowListUrl())
                                .setPath("/feed/en/follow/list")
                                .setModule(AppApiConfigs.getLiveListTCPModule())
                                .setEncrypt(false)
                                .build())
                        .setPayload(request)
                        .build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 response) {
                        try {
                            LiveListResponse liveListResponse = null;
                            Object result = response.body;
                            try {
                                if (result instanceof ResultResponse.Result) {
                                    liveListResponse = new LiveListResponse();
                                    ResultResponse.Result result1 = (ResultResponse.Result) result;
                                    liveListResponse.setCode(result1.getCode());

                                    if (result1.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                        //利用any解析
                                        Any any = result1.getData();
                                        if (any.is(FeedFollowList.Response.class)) {
                                            FeedFollowList.Response hotListResponse = any.unpack(FeedFollowList.Response.class);

                                            Logger6.d("FeedFollowListResponse", "infosSize " + hotListResponse.getInfosCount() +
                                                    " bannersSize " + hotListResponse.getBannersCount());

                                            List<LiveListModel> buildListTemp = new ArrayList<>();
                                            List<BannerInfo> fullBanner = hotListResponse.getBannersList();
                                            if (fullBanner.size() > 0 && fullBanner.get(0) != null) {
                                                // The banner header is added only on page 1 and only
                                                // when the caller's source is positive, so a source
                                                // of 0 or below gets no banner.
                                                if (request.getPage() == 1 && source > 0) {
                                                    //用于顶部banner
                                                    LiveListModel liveListModelBanner = LiveListConstantKt.buildLiveList();
                                                    liveListModelBanner.setViewType(5);
                                                    liveListModelBanner.setBannerModels(ParseUtils.INSTANCE.parseBanner(fullBanner));
                                                    buildListTemp.add(liveListModelBanner);
                                                }
                                            }

                                            final List<LiveDetailInfo> liveListModel = hotListResponse.getInfosList();
                                            List<LiveListModel> liveListTemp = new ArrayList<>();

                                            if (liveListModel.size() > 0 && liveListModel.get(0) != null) {
                                                String userToken = response.request != null ? (String) response.request.headers.get("userToken") : "";
                                                for (LiveDetailInfo info : liveListModel) {
                                                    LiveListModel listModel = buildLiveListModel(info, true, false, userToken);
                                                    applyLiveLabels(listModel, false);
                                                    if (CommonUtils.isListNotEmpty(LiveListConstantKt.getLiveListMultiUserInfo(listModel))) {
                                                        listModel.setViewType(40);
                                                    }
                                                    liveListTemp.add(listModel);
                                                }
                                            }

                                            // Live rows are set whenever the payload matched, so a
                                            // reply with no infos still gives an empty list.
                                            liveListResponse.setLiveListModels(liveListTemp);
                                            liveListResponse.addHeaderModels(buildListTemp);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Logger6.log("InterfaceMethod FeedFollowList ResponseException -->" + e.getMessage());
                            }
                            final LiveListResponse finalLiveListResponse = liveListResponse;
                            TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, finalLiveListResponse));
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                        TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errListener, t));
                    }
                }
        );
    }

    /**
     * Loads the follow list for the square view, using the same endpoint as fetchFollowFeedPage
     * but a different result. Followed rooms become full rows through buildLiveListModels and are
     * set as follow models, and banners are parsed only on page 1. The response object is created
     * only after a successful code and a matching payload, so every other reply reaches the
     * listener as null.
     */
    @Override
    public void fetchFollowFeed(FeedFollowList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        try {
            Logger6.d("BaseSquareManager\u5173\u6ce8\u5e7f\u573a",
                    "request\u8bf7\u6c42-------feedLivingList----------------page:" + request.getPage() + "---------pageSize:"
                            + request.getPageSize());
        } catch (Exception e) {
            Logger6.logException(e);
        }
        ApiRequest apiRequest =
                new ApiRequest.RequestBuilder<FeedFollowList.Request>()
                        .setRequestId(UUID.randomUUID().toString())
                        .setRequestUrl(new RequestUrl.Builder()
                                .setUrl(APIConfigs.getFeedFollowListUrl())
                                .setPath("/feed/en/follow/list")
                                .setModule(AppApiConfigs.getLiveListTCPModule())
                                .setEncrypt(false)
                                .build())
                        .setPayload(request)
                        .build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 response) {
                        try {
                            LiveListResponse liveListResponse = null;
                            Object result = response.body;
                            try {
                                if (result instanceof ResultResponse.Result) {
                                    ResultResponse.Result result1 = (ResultResponse.Result) result;
                                    Logger6.d("BaseSquareManager\u5173\u6ce8\u5e7f\u573a",
                                            "response\u8fd4\u56de--------------Code:" + result1.getCode());
                                    if (result1.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                        //利用any解析
                                        Any any = result1.getData();
                                        if (any.is(FeedFollowList.Response.class)) {
                                            liveListResponse = new LiveListResponse();
                                            liveListResponse.setCode(result1.getCode());
                                            FeedFollowList.Response followResponse = any.unpack(FeedFollowList.Response.class);
                                            Logger6.d("BaseSquareManager\u5173\u6ce8\u5e7f\u573a",
                                                    "response\u8fd4\u56de-----infosSize " + followResponse.getInfosCount()
                                                            + "  banner size: " + followResponse.getBannersCount());
                                            List<LiveDetailInfo> infosList = followResponse.getInfosList();
                                            String userToken = response.request != null ? (String) response.request.headers.get("userToken") : "";
                                            liveListResponse.setFollowLiveModels(buildLiveListModels(infosList, userToken));
                                            List<BannerInfo> bannersList = followResponse.getBannersList();
                                            if (request.getPage() == 1) {
                                                liveListResponse.setBannerModels(ParseUtils.INSTANCE.parseBanner(bannersList));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Logger6.logException(e);
                            }
                            final LiveListResponse finalLiveListResponse = liveListResponse;
                            TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, finalLiveListResponse));
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                        TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errListener, t));
                    }
                }
        );
    }

    /**
     * Loads the nearby list through ApiClient at "/feed/en/near/list". Rooms become compact view
     * type 12 rows split by filterModelByTab. Page-1 banners, switched adverts (view type 45) and
     * a nearby label header may be added. The listener gets null when the body is not a Result.
     */
    @Override
    public void fetchNearFeed(LabelSelectEvent labelFilter, FeedNearList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        ApiRequest apiRequest =
                new ApiRequest.RequestBuilder<FeedNearList.Request>()
                        .setRequestId(UUID.randomUUID().toString())
                        .setRequestUrl(new RequestUrl.Builder()
                                .setUrl(APIConfigs.getFeedNearUrl())
                                .setPath("/feed/en/near/list")
                                .setModule(AppApiConfigs.getLiveListTCPModule())
                                .setEncrypt(false)
                                .build())
                        .setPayload(request)
                        .build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 response) {
                        LiveListResponse liveListResponse = null;
                        try {
                            Object result = response.body;
                            if (result instanceof ResultResponse.Result) {
                                liveListResponse = new LiveListResponse();
                                ResultResponse.Result result1 = (ResultResponse.Result) result;
                                liveListResponse.setCode(result1.getCode());

                                if (result1.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    //利用any解析
                                    Any any = result1.getData();
                                    if (any.is(FeedNearList.Response.class)) {
                                        FeedNearList.Response nearResponse = any.unpack(FeedNearList.Response.class);

                                        Logger6.d("FeedNearListResponse", "page " + request.getPage() + " infosSize " + nearResponse.getInfosCount()
                                                + " bannersSize " + nearResponse.getBannersCount() + " advertsSize "
                                                + nearResponse.getAdvertsCount() + " isOccStyle " + LiveRoomUtils.isOccStyle());

                                        List<BannerInfo> bannersList = nearResponse.getBannersList();
                                        // Banners are parsed only on page 1 and only when the
                                        // first banner is non-null.
                                        if (bannersList.size() > 0 && bannersList.get(0) != null && request.getPage() == 1) {
                                            liveListResponse.setBannerModels(ParseUtils.INSTANCE.parseBanner(bannersList));
                                        }

                                        final List<LiveDetailInfo> liveListModel = nearResponse.getInfosList();
                                        if (liveListModel.size() > 0 && liveListModel.get(0) != null) {
                                            ArrayList<LiveListModel> liveList = new ArrayList<>();
                                            ArrayList<LiveListModel> liveListTemp = new ArrayList<>();
                                            String userToken = response.request != null ? (String) response.request.headers.get("userToken") : "";
                                            for (LiveDetailInfo info : liveListModel) {
                                                LiveListModel listModel = buildCompactLiveModel(info, userToken);
                                                if (LiveRoomUtils.isOccStyle()) {
                                                    applyLiveLabels(listModel, false);
                                                }
                                                listModel.setViewType(12);
                                                filterModelByTab(labelFilter, liveList, liveListTemp, listModel, info);
                                            }

                                            liveListResponse.addLiveModels(liveListTemp);
                                            liveListResponse.setLiveListModels(liveList);
                                        }

                                        if (UserSession.isSwitchOn("LiveListDaoImpl_feedNearbyList") && CommonUtils.isListNotEmpty(nearResponse.getAdvertsList())) {
                                            //广告数据
                                            List<AdvertisementInfo> advertList = new ArrayList<>(nearResponse.getAdvertsList());
                                            sortAdverts(advertList);

                                            List<LiveListModel> advertModels = new ArrayList<>();
                                            for (AdvertisementInfo vertisementInfo : advertList) {
                                                LiveListModel listModel = LiveListConstantKt.buildLiveList();
                                                listModel.setAdvertisementInfo(vertisementInfo);
                                                listModel.setViewType(45);
                                                advertModels.add(listModel);
                                            }

                                            liveListResponse.addAdvertModels(advertModels);
                                        }

                                        List<LabelDetailInfo> labelDetailInfoList = LiveListLabelUtils.INSTANCE.getLabel(String.valueOf(LanguageLabelModel.LabelType.NEARBY));
                                        // The label header needs occ style off, stored nearby
                                        // labels and live rows already set on the response, so a
                                        // page whose first info was null gets no header.
                                        if (!LiveRoomUtils.isOccStyle() && CommonUtils.isListNotEmpty(labelDetailInfoList) && liveListResponse.getLiveListModels() != null) {
                                            LiveListModel model = LiveListConstantKt.buildLiveList();
                                            model.setLabelDetailInfoList(labelDetailInfoList);
                                            model.setViewType(21);
                                            List<LiveListModel> table = new ArrayList<>();
                                            table.add(model);
                                            liveListResponse.addHeaderModels(table);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger6.log("InterfaceMethod feedNearbyList ResponseException -->" + e.getMessage());
                        }
                        final LiveListResponse finalLiveListResponse = liveListResponse;
                        TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, finalLiveListResponse));
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                        TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errListener, t));
                    }
                }
        );
    }

    /**
     * Loads the merged discovery list through ApiClient. The merge type picks the row layout: type
     * 1 gives view type 36 and keeps only rooms meeting the check below; type 2 gives 40; any
     * other type gives 15, or 40 for rows with multi-user info. Uids in shownUids are skipped, and
     * uids placed for merge types other than 1 are appended, so the list must be non-null and is
     * shared with the caller.
     */
    @Override
    public void fetchMergeFeed(LabelSelectEvent labelFilter, List<String> shownUids, FeedMergeList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        ApiRequest apiRequest =
                new ApiRequest.RequestBuilder<FeedMergeList.Request>()
                        .setRequestId(UUID.randomUUID().toString())
                        .setRequestUrl(new RequestUrl.Builder()
                                .setUrl(APIConfigs.getFeedDiscoverNewListUrl())
                                .setPath("/feed/en/merge/list")
                                .setModule(AppApiConfigs.getLiveListTCPModule())
                                .setEncrypt(false)
                                .build())
                        .setPayload(request)
                        .build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 response) {
                        LiveListResponse liveListResponse = null;
                        try {
                            Object result = response.body;
                            if (result instanceof ResultResponse.Result) {
                                liveListResponse = new LiveListResponse();
                                ResultResponse.Result result1 = (ResultResponse.Result) result;
                                liveListResponse.setCode(result1.getCode());

                                if (result1.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    //利用any解析
                                    Any any = result1.getData();
                                    if (any.is(FeedMergeList.Response.class)) {
                                        FeedMergeList.Response mergeResponse = any.unpack(FeedMergeList.Response.class);
                                        Logger6.d("FeedMergeListResponse", "infosSize " + mergeResponse.getInfosCount());

                                        final List<LiveDetailInfo> liveListModel = mergeResponse.getInfosList();
                                        // Reading the merge type through toBuilder gives the same
                                        // value as the request's own getter.
                                        int mergeType = request.toBuilder().getMergeType();
                                        int viewType = 15;
                                        if (mergeType == 1) {
                                            viewType = 36;
                                            if (request.getPage() == 1) {
                                                LiveRoomUtils.isOccStyle();
                                            }
                                        } else if (mergeType == 2) {
                                            viewType = 40;
                                        }

                                        if (liveListModel.size() > 0 && liveListModel.get(0) != null) {
                                            List<LiveListModel> liveList = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            String userToken = response.request != null ? (String) response.request.headers.get("userToken") : "";
                                            for (LiveDetailInfo info : liveListModel) {
                                                // shownUids holds uids as strings, so each uid is
                                                // compared as String.valueOf of the long.
                                                if (shownUids.contains(String.valueOf(info.getUid()))) {
                                                    continue;
                                                }
                                                // Merge type 1 rows are built without users; every
                                                // other type parses them.
                                                LiveListModel listModel = buildLiveListModel(info, mergeType != 1, false, userToken);
                                                applyLiveLabels(listModel, false);
                                                int itemViewType = viewType;
                                                if (mergeType == 1) {
                                                    // A type 1 row is dropped when its room id is 0, or
                                                    // when it has no PK uuid and its room type is
                                                    // neither 10 nor 11. Type 1 rows are not added to
                                                    // shownUids.
                                                    if (listModel.getRoomId().longValue() == 0L || (listModel.getPkInfo().getPkUuid() == null
                                                            && listModel.getRoomType() != 10 && listModel.getRoomType() != 11)) {
                                                        continue;
                                                    }
                                                } else {
                                                    if (CommonUtils.isListNotEmpty(LiveListConstantKt.getLiveListMultiUserInfo(listModel))) {
                                                        itemViewType = 40;
                                                    }
                                                    shownUids.add(String.valueOf(info.getUid()));
                                                }
                                                listModel.setViewType(itemViewType);
                                                liveList.add(listModel);
                                            }
                                            liveListResponse.addLiveModels(liveList);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger6.log("InterfaceMethod getDiscoverNewList ResponseException -->" + e.getMessage());
                        }
                        final LiveListResponse finalLiveListResponse = liveListResponse;
                        TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, finalLiveListResponse));
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                        TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errListener, t));
                    }
                }
        );
    }

    /**
     * Fetches filtered follow recommendations with a default request and no payload. Users in a
     * room (room id above 0) go into the online map and the rest into the other map, both keyed by
     * uid, so a repeated uid keeps its last entry. A null error listener is passed, so failures
     * reach no listener here.
     */
    @Override
    public void fetchFocusRecommend(SuccessListener<FocusRecommendResponse> successListener) {
        DataEncry.Request sendRequest = EncryptUtils.buildDefaultRequest(null);
        HttpRequests.sendRequest(mContext, sendRequest,
                APIConfigs.getRecommendUserFilterList(),
                new ProtoResponseCallback(null) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            if (response != null && response instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) response;

                                FocusRecommendResponse listResponse = new FocusRecommendResponse();
                                listResponse.setCode(result.getCode());

                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                                    //利用any解析
                                    Any any = result.getData();
                                    if (any.is(FollowUserRecommendsFiltered.Response.class)) {
                                        FollowUserRecommendsFiltered.Response filtered = any.unpack(FollowUserRecommendsFiltered.Response.class);

                                        // Both maps are created only when the recommend list is
                                        // non-empty, so an empty list leaves them as the
                                        // response's defaults.
                                        if (CommonUtils.isListNotEmpty(filtered.getRecommendsList())) {
                                            listResponse.setOnlineUserInfoList(new HashMap<>());
                                            listResponse.setOutlineUserInfoList(new HashMap<>());
                                            for (BaseUserInfo baseUserInfo : filtered.getRecommendsList()) {
                                                if (baseUserInfo.getRoomId() > 0) {
                                                    listResponse.getOnlineUserInfoList().put(baseUserInfo.getUid(), baseUserInfo);
                                                } else {
                                                    listResponse.getOutlineUserInfoList().put(baseUserInfo.getUid(), baseUserInfo);
                                                }
                                            }
                                        }
                                    }
                                }

                                return listResponse;
                            }
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                        return null;
                    }
                }, successListener, null);
    }

    /**
     * Loads activity banners and returns one ActiveBannerModel per activity that has banners, in
     * server order, with its banners parsed by ParseUtils. Activities without banners are skipped,
     * so the result can be an empty list. A reply with no activities, a failure code or an
     * exception returns null instead.
     */
    @Override
    public void fetchActivityBanners(FeedActivityBannerList.Request request, SuccessListener<List<ActiveBannerModel>> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFeedBannerUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedActivityBannerList.Response.class)) {
                                FeedActivityBannerList.Response activeResponse = any.unpack(FeedActivityBannerList.Response.class);
                                List<ActiveBannerInfo> bannerInfos = activeResponse.getBannerInfosList();

                                if (bannerInfos != null && bannerInfos.size() != 0) {
                                    List<ActiveBannerModel> activeBannerModels = new ArrayList<>();
                                    for (ActiveBannerInfo activeBannerInfo : bannerInfos) {

                                        List<BannerInfo> typeBanners = activeBannerInfo.getActiveTypeBannersList();

                                        if (typeBanners != null && typeBanners.size() != 0) {

                                            ActiveBannerModel activeBanner = new ActiveBannerModel();
                                            activeBanner.setActiveId(activeBannerInfo.getActiveId());
                                            activeBanner.setActiveTitle(activeBannerInfo.getActiveTitle());
                                            activeBanner.setActiveCategory(activeBannerInfo.getActiveCategory());
                                            activeBanner.setBanners(ParseUtils.INSTANCE.parseBanner(typeBanners));

                                            activeBannerModels.add(activeBanner);
                                        }
                                    }

                                    return activeBannerModels;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errListener);
    }

    /**
     * Loads a label feed through HttpRequests. Live rows are split by filterModelByTab, and hot
     * rows are added when the recommend switch is on. Page-1 follow recommendations leave out the
     * current user's uid, and a label header is built as in fetchHayaHotFeed. The talent-removal
     * rule here also accepts labels of type value 11.
     */
    @Override
    public void fetchLabelFeed(LanguageLabelModel labelModel, final LabelSelectEvent labelFilter, FeedLableList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(this.mContext, request, APIConfigs.getFeedLabelUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        LiveListResponse liveListResponse = new LiveListResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveListResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedLableList.Response.class)) {
                                FeedLableList.Response hotListResponse = any.unpack(FeedLableList.Response.class);

                                Logger6.d("FeedLableListResponse", "infosSize " + hotListResponse.getInfosCount() +
                                        " recommendsSize " + hotListResponse.getRecommendsCount() + " hotLivesSize " + hotListResponse.getHotLivesCount() + " label " + request.getLable());

                                final List<LiveDetailInfo> liveListModel = hotListResponse.getInfosList();
                                if (liveListModel.size() > 0 && liveListModel.get(0) != null) {
                                    ArrayList<LiveListModel> liveList = new ArrayList<>();
                                    ArrayList<LiveListModel> liveListTemp = new ArrayList<>();

                                    for (LiveDetailInfo info : liveListModel) {
                                        // The user token comes from the response holder, so it can
                                        // decrypt each row's live message.
                                        LiveListModel listModel = buildLiveListModel(info, true, false, holder.getUserToken());
                                        listModel.parseChatAndLiveRoomJsonInfo();
                                        if (CommonUtils.isListNotEmpty(LiveListConstantKt.getLiveListMultiUserInfo(listModel))) {
                                            listModel.setViewType(40);
                                        }
                                        applyLiveLabels(listModel, false);
                                        filterModelByTab(labelFilter, liveList, liveListTemp, listModel, info);
                                    }

                                    liveListResponse.addLiveModels(liveListTemp);
                                    liveListResponse.setLiveListModels(liveList);
                                }

                                if (UserConfigs.isRecommendSwitchOn()) {
                                    final List<LiveDetailInfo> hotLiveModel = hotListResponse.getHotLivesList();

                                    if (hotLiveModel.size() > 0 && hotLiveModel.get(0) != null) {
                                        List<LiveListModel> hotLiveList = new ArrayList<>();
                                        for (LiveDetailInfo info : hotLiveModel) {
                                            LiveListModel listModel = buildLiveListModel(info, true, false, holder.getUserToken());
                                            listModel.parseChatAndLiveRoomJsonInfo();
                                            if (CommonUtils.isListNotEmpty(LiveListConstantKt.getLiveListMultiUserInfo(listModel))) {
                                                listModel.setViewType(40);
                                            }
                                            applyLiveLabels(listModel, false);
                                            hotLiveList.add(listModel);
                                        }
                                        liveListResponse.setHotModels(hotLiveList);
                                    }
                                }

                                final List<FollowInfo> recommendModel = hotListResponse.getRecommendsList();
                                // Recommendations are used only on page 1 and only when the first
                                // entry is non-null. An entry whose uid equals
                                // LiveConfigs.getUid() is dropped.
                                if (recommendModel.size() > 0 && recommendModel.get(0) != null) {
                                    if (request.getPage() == 1) {
                                        List<FollowUserModel> recomendList = new ArrayList<>();

                                        for (FollowInfo info : recommendModel) {
                                            if (info.getUid() != LiveConfigs.getUid()) {
                                                FollowUserModel dataModel = new FollowUserModel();
                                                copyFollowInfo(dataModel, info);
                                                recomendList.add(dataModel);
                                            }
                                        }
                                        liveListResponse.setRecommendModels(recomendList);
                                    }
                                }

                                //文字标签
                                try {
                                    if (labelModel != null) {
                                        List<LabelDetailInfo> labelDetailInfoList = LiveListLabelUtils.INSTANCE.getLabel(String.valueOf(labelModel.getLabelType()));
                                        if (CommonUtils.isListNotEmpty(labelDetailInfoList)) {
                                            LiveListModel model = LiveListConstantKt.buildLiveList();

                                            if (labelModel.getLabelType() == LanguageLabelModel.LabelType.TALENT) {
                                                for (int i = 0; i < labelDetailInfoList.size(); i++) {
                                                    if ((labelDetailInfoList.get(i).getTypeValue() == LanguageLabelModel.LabelType.TALENT.getValue() || labelDetailInfoList.get(i).getTypeValue() == 11) && labelDetailInfoList.get(i).getLabel().equals(labelModel.getKey())) {
                                                        labelDetailInfoList.remove(labelDetailInfoList.get(i));
                                                        break;
                                                    }
                                                }
                                            }
                                            model.setLabelDetailInfoList(labelDetailInfoList);
                                            model.setViewType(21);
                                            List<LiveListModel> table = new ArrayList<>();
                                            table.add(model);
                                            liveListResponse.addHeaderModels(table);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger6.logException(e);
                                }
                            }
                        }

                        return liveListResponse;
                    }
                } catch (Exception e) {
                    Logger6.log("InterfaceMethod feedLabelList ResponseException -->" + e.getMessage());
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, successListener, errListener);
    }

    /**
     * Loads a country page of rooms. Each room is built without users or labels at parse time and
     * then labelled through applyLiveLabels. The result is returned with the page and load-more
     * flag set.
     */
    @Override
    public void fetchHayaCountryFeed(FeedHayaCountryList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(this.mContext, request, APIConfigs.getFeedVoiceCountryListUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveListResponse liveListResponse = new LiveListResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveListResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedHayaCountryList.Response.class)) {
                                FeedHayaCountryList.Response futuresResponse = any.unpack(FeedHayaCountryList.Response.class);

                                Logger6.d("FeedHayaCountryList", "page " + request.getPage() +
                                        " InfosCount " + futuresResponse.getInfosCount());

                                liveListResponse.setPage(request.getPage());

                                // Load-more needs more infos than the page size minus 10: with a
                                // page size of 30, 21 infos report more and 20 do not.
                                liveListResponse.setCanLoadMore(futuresResponse.getInfosCount() > request.getPageSize() - 10);

                                List<LiveDetailInfo> infosList = futuresResponse.getInfosList();
                                List<LiveListModel> modelListTemp = new ArrayList<>();
                                for (LiveDetailInfo info : infosList) {
                                    LiveListModel liveListModel = buildLiveListModel(info, false, false, holder.getUserToken());
                                    applyLiveLabels(liveListModel, false);

                                    modelListTemp.add(liveListModel);
                                }
                                liveListResponse.addLiveModels(modelListTemp);
                            }
                        }

                        return liveListResponse;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, successListener, errListener);
    }

    /**
     * Fetches rooms with delayed red packets and returns their ids as one comma-wrapped string, or
     * null on failure. The request payload is null.
     */
    @Override
    public void fetchLegacyString(SuccessListener<String> successListener) {
        HttpRequests.sendRequest(this.mContext, null, APIConfigs.getFeedRedPacketUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedDelayRedPacketLives.Response.class)) {
                                FeedDelayRedPacketLives.Response futuresResponse = any.unpack(FeedDelayRedPacketLives.Response.class);
                                // The string starts with a comma and each id adds "id,": ids [5,
                                // 9] give ",5,9,", and an empty list gives ",". A room can then be
                                // found by searching for ",id,".
                                StringBuilder builder = new StringBuilder(",");
                                if (CommonUtils.isListNotEmpty(futuresResponse.getRoomIdsList())) {
                                    for (Long roomId : futuresResponse.getRoomIdsList()) {
                                        builder.append(roomId);
                                        builder.append(",");
                                    }
                                }
                                return builder.toString();
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, null);
    }

    /**
     * Loads room recommendations as compact rows numbered by their index in the reply. The handler
     * creates its result before checking anything, so it returns a non-null RoomRecommendResponse
     * even for a body that is not a Result. The code is set only for a Result.
     */
    @Override
    public void getRoomRecommendList(FeedRoomRecommendList.Request request, SuccessListener<RoomRecommendResponse> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(this.mContext,
                request, APIConfigs.getRoomRecommendtListUrl(), new ResponseCallbacks.ContextCallback() {
                    @Override
                    public Object onResponse(Object response) {
                        return null;
                    }

                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        Logger6.log("getRoomRecommendList response = " + response);
                        RoomRecommendResponse listResponse = new RoomRecommendResponse();
                        try {
                            if (response instanceof ResultResponse.Result) {

                                ResultResponse.Result result = (ResultResponse.Result) response;
                                listResponse.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    //利用any解析
                                    Any any = result.getData();
                                    if (any.is(FeedRoomRecommendList.Response.class)) {
                                        FeedRoomRecommendList.Response futuresResponse = any.unpack(FeedRoomRecommendList.Response.class);
                                        ArrayList<LiveListModel> listModels = new ArrayList<>();

                                        for (int i = 0; i < futuresResponse.getInfosList().size(); i++) {

                                            LiveListModel model = buildCompactLiveModel(futuresResponse.getInfosList().get(i), holder.getUserToken());
                                            model.setPosition(i);
                                            listModels.add(model);
                                            if (DebugConfig2.isDebug()) {
                                                Logger6.log("getRoomRecommendList single item listModel = " + model);
                                            }
                                        }
                                        Logger6.log("getRoomRecommendList response size = " + listModels.size());
                                        listResponse.setModels(listModels);
                                    }

                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            Logger6.log("InterfaceMethod getRoomRecommendList ResponseException -->" + e.getMessage());
                        }

                        return listResponse;
                    }
                }, successListener, errListener);
    }

    /**
     * Loads the multiple-live list as compact rows, each labelled with applyLiveLabels (second
     * argument true). The response is returned with only its code when the reply failed or the
     * payload did not match.
     */
    @Override
    public void fetchMultipleLiveFeed(FeedMultipleLiveList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(this.mContext, request, APIConfigs.getFeedMultipleLiveListUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        LiveListResponse liveListResponse = new LiveListResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveListResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedMultipleLiveList.Response.class)) {
                                FeedMultipleLiveList.Response futuresResponse = any.unpack(FeedMultipleLiveList.Response.class);
                                Logger6.d("FeedMultipleLiveListResponse", "infosSize " + futuresResponse.getInfosCount());

                                final List<LiveDetailInfo> liveListModel = futuresResponse.getInfosList();
                                if (liveListModel.size() > 0 && liveListModel.get(0) != null) {
                                    List<LiveListModel> liveList = new ArrayList<>();
                                    for (LiveDetailInfo info : liveListModel) {
                                        LiveListModel listModel = buildCompactLiveModel(info, holder.getUserToken());
                                        applyLiveLabels(listModel, true);
                                        liveList.add(listModel);
                                    }
                                    liveListResponse.addLiveModels(liveList);
                                }
                            }
                        }

                        return liveListResponse;
                    }
                } catch (Exception e) {
                    Logger6.log("InterfaceMethod getFeedMultipleLiveList ResponseException -->" + e.getMessage());
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, successListener, errListener);
    }

    /**
     * Loads a user feed wrapped by EncryptUtils.buildDefaultRequest. Each user becomes a
     * FollowUserModel whose current time is the user's last broadcast time. A successful reply
     * always returns a list, empty when the payload did not match; anything else returns null.
     */
    @Override
    public void fetchUserFeed(UserFeedList.Request request, SuccessListener<List<FollowUserModel>> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(this.mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.getFeedUserListEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            List<FollowUserModel> followUserModels = new ArrayList<>();
                            //利用any解析
                            Any any = result.getData();
                            if (any.is(UserFeedList.Response.class)) {
                                UserFeedList.Response followListResponse = any.unpack(UserFeedList.Response.class);
                                List<UserDetailInfo> hotResponseUserDetailInfos = followListResponse.getUserDetailInfosList();

                                if (CommonUtils.isListNotEmpty(hotResponseUserDetailInfos)) {
                                    for (UserDetailInfo info : hotResponseUserDetailInfos) {
                                        FollowUserModel userModel = new FollowUserModel();
                                        userModel.setUid(info.getUid());
                                        userModel.setUsername(info.getUsername());
                                        userModel.setAvatar(info.getAvatar());
                                        userModel.setGender(info.getGender());
                                        userModel.setSignature(info.getSignature());
                                        userModel.setGrade(info.getGrade());
                                        userModel.setCurrentTime(info.getLastBroadcastTime());

                                        followUserModels.add(userModel);
                                    }
                                }
                            }

                            return followUserModels;
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errListener);
    }

    /**
     * Builds the discovery page's headers from one reply, in this order: banner, live-type rows in
     * new social style, country icons, a recommend section of at most four rows, a latest section
     * of at most 20 rows, and one section per language with three or more rooms. hasMore stays
     * true only when none of the three sections was added, so the caller can fall back to other
     * data.
     */
    @Override
    public void fetchLatestNewFeed(List<Long> partyIds, FeedLatestNewList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(this.mContext, request, APIConfigs.getFeedDiscoverListUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    Logger6.log("LiveListDiscover.FeedLatestNewList.onResponse");
                    if (response instanceof ResultResponse.Result) {
                        LiveListResponse liveListResponse = new LiveListResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveListResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            //利用any解析
                            Any any = result.getData();

                            // The occ style is read once. In occ style every row in the three
                            // sections gets live labels.
                            boolean isOccStyle = LiveRoomUtils.isOccStyle();
                            if (any.is(FeedLatestNewList.Response.class)) {
                                FeedLatestNewList.Response hotListResponse = any.unpack(FeedLatestNewList.Response.class);

                                Logger6.d("FeedLatestNewListResponse", "newRecommendInfosSize " + hotListResponse.getNewRecommendInfosCount() +
                                        " latestInfosSize " + hotListResponse.getLatestInfosCount() + " languagesSize " + hotListResponse.getLanguagesCount() +
                                        " bannersSize " + hotListResponse.getBannersCount() + " advertsSize " + hotListResponse.getAdvertsCount() + " isOccStyle " + isOccStyle);

                                List<LiveListModel> headerList = new ArrayList<>();
                                List<BannerInfo> fullBanner = hotListResponse.getBannersList();
                                if (CommonUtils.isListNotEmpty(fullBanner)) {
                                    LiveListModel liveListModelBanner = LiveListConstantKt.buildLiveList();
                                    liveListModelBanner.setViewType(5);
                                    liveListModelBanner.setBannerModels(ParseUtils.INSTANCE.parseBanner(fullBanner));
                                    headerList.add(liveListModelBanner);
                                }

                                // The type 5 placeholder needs the
                                // "LiveListDaoImpl_feedDiscoverList_1" switch; types 4, 13, 11 and
                                // 9 are always added in new social style.
                                if (DebugConfig2.isNewSocialStyle()) {
                                    if (UserSession.isSwitchOn("LiveListDaoImpl_feedDiscoverList_1")) {
                                        headerList.add(buildLiveTypeModel(5));
                                    }

                                    headerList.add(buildLiveTypeModel(4));
                                    headerList.add(buildLiveTypeModel(13));
                                    headerList.add(buildLiveTypeModel(11));
                                    headerList.add(buildLiveTypeModel(9));
                                }

                                if (CommonUtils.isListNotEmpty(hotListResponse.getCountryIConsList())) {
                                    LiveListModel liveListModelCountry = LiveListConstantKt.buildLiveList();
                                    liveListModelCountry.setViewType(48);
                                    liveListModelCountry.setCountryList(hotListResponse.getCountryIConsList());
                                    headerList.add(liveListModelCountry);
                                }

                                boolean playbackData = true;
                                List<LiveDetailInfo> infoList = hotListResponse.getNewRecommendInfosList();
                                List<AdvertisementInfo> advertList = new ArrayList<>(hotListResponse.getAdvertsList());

                                // The recommend section needs the recommend switch on and at least
                                // one recommended info or advert.
                                if (UserConfigs.isRecommendSwitchOn() && (CommonUtils.isListNotEmpty(infoList) || CommonUtils.isListNotEmpty(advertList))) {
                                    List<LiveListModel> recommendNew = new ArrayList<>();
                                    LanguageLabelModel languageLabelModel = new LanguageLabelModel();
                                    languageLabelModel.setLabelType(LanguageLabelModel.LabelType.DISCOVER_RECOMMEND);

                                    int count = infoList.size();
                                    // The loop breaks right after adding the row at index 3, so at
                                    // most four recommended rooms are built.
                                    for (int i = 0; i < count; i++) {
                                        LiveListModel liveListModel = buildLiveListModel(infoList.get(i), true, false, holder.getUserToken());
                                        if (isOccStyle) {
                                            applyLiveLabels(liveListModel, false);
                                        }
                                        recommendNew.add(liveListModel);

                                        if (i == 3) break;
                                    }

                                    // With the "LiveListDaoImpl_feedDiscoverList_2" switch on,
                                    // adverts with showIndex 4 or less are inserted at showIndex
                                    // minus 1, clamped to the list size. For example, four rooms
                                    // and an advert with showIndex 2 give room, advert, room,
                                    // room, room. A showIndex of 0 or less gives a negative index,
                                    // which throws and ends the whole parse with null.
                                    if (UserSession.isSwitchOn("LiveListDaoImpl_feedDiscoverList_2")) {
                                        sortAdverts(advertList);

                                        for (AdvertisementInfo vertisementInfo : advertList) {
                                            if (vertisementInfo.getShowIndex() > 4) continue;
                                            LiveListModel listModel = LiveListConstantKt.buildLiveList();
                                            listModel.setAdvertisementInfo(vertisementInfo);
                                            listModel.setViewType(34);
                                            recommendNew.add(Math.min(vertisementInfo.getShowIndex() - 1, recommendNew.size()), listModel);
                                        }
                                    }

                                    if (CommonUtils.isListNotEmpty(recommendNew)) {
                                        // Only the first four entries are shown in the view type
                                        // 35 section. In the example above the last room is
                                        // dropped.
                                        int deisplayedNum = Math.min(recommendNew.size(), 4);
                                        LiveListMainModel model = LiveListConstantKt.buildLiveList(35);
                                        LiveListConstantKt.setLanguageLabelModel(model, new LanguageLiveListModels(recommendNew.subList(0, deisplayedNum), languageLabelModel));
                                        headerList.add(model);
                                        playbackData = false;
                                    }
                                }

                                //最新数据
                                List<LiveDetailInfo> infoListLast = hotListResponse.getLatestInfosList();
                                // Latest rooms are compact rows tagged with page source 13, and
                                // the loop stops once 20 are built.
                                if (CommonUtils.isListNotEmpty(infoListLast)) {
                                    List<LiveListModel> latestList = new ArrayList<>();

                                    LanguageLabelModel languageLabelModel = new LanguageLabelModel();
                                    languageLabelModel.setLabelType(LanguageLabelModel.LabelType.DISCOVER_NEW);

                                    for (LiveDetailInfo info : infoListLast) {
                                        LiveListModel listModel = buildCompactLiveModel(info, holder.getUserToken());
                                        if (isOccStyle) {
                                            applyLiveLabels(listModel, false);
                                        }
                                        listModel.setPageFromSource(13);
                                        latestList.add(listModel);

                                        if (latestList.size() == 20) break;
                                    }

                                    LiveListMainModel model = LiveListConstantKt.buildLiveList(6);
                                    LiveListConstantKt.setLanguageLabelModel(model, new LanguageLiveListModels(latestList, languageLabelModel));
                                    headerList.add(model);
                                    playbackData = false;
                                }

                                //各种语言
                                List<FeedLatestNewList.CountryLanguage> countryLanguageList = hotListResponse.getLanguagesList();

                                if (CommonUtils.isListNotEmpty(countryLanguageList)) {

                                    int countryCount = countryLanguageList.size();
                                    for (int i = 0; i < countryCount; i++) {
                                        List<LiveDetailInfo> countryInfosTemp = countryLanguageList.get(i).getLanguageUserInfosList();

                                        Logger6.d("FeedLatestNewListLanguage", "languagesSize " + countryInfosTemp.size() + " lang " + countryLanguageList.get(i).getLanguageKey());

                                        // Languages with fewer than three rooms are skipped. Each
                                        // kept language gets its own view type 6 section, with its
                                        // key taken from the language value and its value from the
                                        // language key.
                                        if (countryInfosTemp.size() >= 3) {
                                            LanguageLabelModel languageLabelModel = new LanguageLabelModel();
                                            languageLabelModel.setKey(countryLanguageList.get(i).getLanguageValue());
                                            languageLabelModel.setValue(countryLanguageList.get(i).getLanguageKey());
                                            languageLabelModel.setLabelType(LanguageLabelModel.LabelType.LABEL);
                                            languageLabelModel.setLanguage(true);

                                            List<LiveListModel> documentaryTemp = new ArrayList<>();
                                            int countryInfosTempCount = countryInfosTemp.size();
                                            for (int j = 0; j < countryInfosTempCount; j++) {
                                                LiveListModel listModel = buildCompactLiveModel(countryInfosTemp.get(j), holder.getUserToken());
                                                if (isOccStyle) {
                                                    applyLiveLabels(listModel, false);
                                                }
                                                listModel.setPageFromSource(13);
                                                documentaryTemp.add(listModel);
                                            }

                                            LiveListMainModel model = LiveListConstantKt.buildLiveList(6);
                                            LiveListConstantKt.setLanguageLabelModel(model, new LanguageLiveListModels(documentaryTemp, languageLabelModel));
                                            headerList.add(model);
                                            playbackData = false;
                                        }
                                    }
                                }

                                liveListResponse.setHasMore(playbackData);
                                liveListResponse.addHeaderModels(headerList);
                            }
                        }

                        Logger6.log("LiveListDiscover.FeedLatestNewList.onResponse.end");

                        return liveListResponse;
                    }
                } catch (Exception e) {
                    Logger6.log("InterfaceMethod feedDiscoverList ResponseException -->" + e.getMessage());
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, successListener, errListener);
    }

    /**
     * Returns the raw latest-country reply on success, and null on a failure code, a payload
     * mismatch or an exception.
     */
    @Override
    public void fetchLatestCountryFeed(FeedLatestCountryList.Request request, SuccessListener<FeedLatestCountryList.Response> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(this.mContext, request, APIConfigs.getDiscoverCountryListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedLatestCountryList.Response.class)) {
                                return any.unpack(FeedLatestCountryList.Response.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errListener);
    }

    /**
     * Loads the recharge list as compact rows. Uids already in notLookingUid are skipped, and
     * every added uid is appended, so the caller's list de-duplicates across calls and must be
     * non-null.
     */
    @Override
    public void fetchRechargeFeed(List<Long> notLookingUid, FeedPublicRechargeList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(this.mContext, request, APIConfigs.getFeedPublishRechargeUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        LiveListResponse liveListResponse = new LiveListResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveListResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedPublicRechargeList.Response.class)) {
                                FeedPublicRechargeList.Response futuresResponse = any.unpack(FeedPublicRechargeList.Response.class);

                                final List<LiveDetailInfo> liveListModel = futuresResponse.getInfosList();

                                if (liveListModel.size() > 0 && liveListModel.get(0) != null) {
                                    List<LiveListModel> liveList = new ArrayList<>();

                                    for (LiveDetailInfo info : liveListModel) {
                                        if (!notLookingUid.contains(info.getUid())) {
                                            LiveListModel listModel = buildCompactLiveModel(info, holder.getUserToken());
                                            liveList.add(listModel);
                                            notLookingUid.add(info.getUid());
                                        }
                                    }

                                    liveListResponse.setLiveListModels(liveList);
                                }
                            }
                        }

                        return liveListResponse;
                    }
                } catch (Exception e) {
                    Logger6.log("InterfaceMethod feedPublicRechargeList ResponseException -->" + e.getMessage());
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, successListener, errListener);
    }

    /**
     * Same de-duplication as fetchRechargeFeed, on the voice list, with each compact row's chat
     * JSON parsed.
     */
    @Override
    public void fetchVoiceFeed(List<Long> notLookingUid, FeedVoiceList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(this.mContext, request, APIConfigs.getFeedVoiceListUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        LiveListResponse liveListResponse = new LiveListResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveListResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedVoiceList.Response.class)) {
                                FeedVoiceList.Response futuresResponse = any.unpack(FeedVoiceList.Response.class);
                                Logger6.d("FeedVoiceListResponse", "infosSize " + futuresResponse.getInfosCount());

                                final List<LiveDetailInfo> liveListModel = futuresResponse.getInfosList();
                                if (liveListModel.size() > 0 && liveListModel.get(0) != null) {
                                    List<LiveListModel> liveList = new ArrayList<>();

                                    for (LiveDetailInfo info : liveListModel) {
                                        if (!notLookingUid.contains(info.getUid())) {
                                            LiveListModel listModel = buildCompactLiveModel(info, holder.getUserToken());
                                            listModel.parseChatAndLiveRoomJsonInfo();
                                            liveList.add(listModel);

                                            notLookingUid.add(info.getUid());
                                        }
                                    }

                                    liveListResponse.setLiveListModels(liveList);
                                }
                            }
                        }

                        return liveListResponse;
                    }
                } catch (Exception e) {
                    Logger6.log("InterfaceMethod feedVoiceLiveList ResponseException -->" + e.getMessage());
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, successListener, errListener);
    }

    /**
     * Loads suggested hosts into a HostSuggestResult. The hosts sit in a SparseArray under key 0
     * only, as a map from uid to model, so a repeated uid keeps its last entry. An empty host list
     * leaves the array empty, and the array is set only when the payload type matches.
     */
    @Override
    public void fetchRankingHostSuggest(RankingHostSuggest.Request request, SuccessListener<HostSuggestResult> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(mContext, request,
                APIConfigs.getRecommendUserList(), new ResponseCallbacks.ResponseHandler() {
                    @Override
                    public Object onResponse(Object response) {
                        try {
                            if (response != null && response instanceof ResultResponse.Result) {
                                ResponseBaseModel hostSuggestResult = new HostSuggestResult();
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                hostSuggestResult.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                                    //利用any解析
                                    Any any = result.getData();
                                    if (any.is(RankingHostSuggest.Response.class)) {
                                        RankingHostSuggest.Response rankingHostSuggestResponse = any.unpack(RankingHostSuggest.Response.class);
                                        final SparseArray<Map<Long, RecommendUserModel>> recommendList = new SparseArray<>();

                                        List<RankingHostSuggest.TopHostInfo> topHostInfos = rankingHostSuggestResponse.getTopHostInfoListList();
                                        if (topHostInfos != null && topHostInfos.size() > 0) {

                                            recommendList.put(0, new HashMap<>());
                                            for (RankingHostSuggest.TopHostInfo topHostInfo : topHostInfos) {
                                                RecommendUserModel item = new RecommendUserModel();
                                                copyTopHostInfo(topHostInfo, item);
                                                recommendList.get(0).put(topHostInfo.getUid(), item);
                                            }
                                        }
                                        ((HostSuggestResult) hostSuggestResult).setRecommendUsers(recommendList);
                                    }
                                }
                                return hostSuggestResult;
                            }
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                        return null;
                    }
                }, successListener, errListener);
    }

    /**
     * Requests rookie briefs for the user's country and returns the raw reply, or null. A null
     * error listener is passed, so failures reach no listener here.
     */
    @Override
    public void fetchRookieBriefs(SuccessListener<FeedRookieBriefList.Response> successListener) {
        HttpRequests.sendRequest(this.mContext, FeedRookieBriefList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build(), APIConfigs.getFeedRookieBriefListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedRookieBriefList.Response.class)) {
                                return any.unpack(FeedRookieBriefList.Response.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }

                return null;
            }
        }, successListener, null);
    }

    /**
     * Like fetchRookieBriefs, but a successful reply also stores its show index through
     * UserConfigs.setPotentialPosition before returning.
     */
    @Override
    public void fetchPlainBriefs(SuccessListener<FeedPlainBriefList.Response> successListener) {
        HttpRequests.sendRequest(this.mContext, FeedPlainBriefList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build(), APIConfigs.getFeedPlainBriefListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            //利用any解析
                            Any any = result.getData();
                            if (any.is(FeedPlainBriefList.Response.class)) {
                                FeedPlainBriefList.Response plainBriefListResponse = any.unpack(FeedPlainBriefList.Response.class);
                                UserConfigs.setPotentialPosition(plainBriefListResponse.getShowIndex());
                                return plainBriefListResponse;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, null);
    }

    /**
     * Sends the request and uses parseStarlightConfig as the handler, so the listener gets the
     * unpacked configuration, or null.
     */
    @Override
    public void fetchStarlightChallengeConf(StarlightChallengeConf.Request request,
                                              SuccessListener<StarlightChallengeConf.Response> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getStarLightChallengeConfigUrl(),
                response -> parseStarlightConfig(response), successListener, errListener);
    }

    /**
     * Loads the local hot list with compact rows and chat JSON parsed, plus banners when the first
     * banner is non-null. The rows are built with a null user token, so each live message comes
     * from the plain field.
     */
    @Override
    public void fetchLocalHotList(LocalHotList.Request request, SuccessListener<LiveListResponse> successListener, ErrorListener errListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPlaceHotList(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveListResponse liveListResponse = new LiveListResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveListResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            //利用any解析
                            Any any = result.getData();
                            if (any.is(LocalHotList.Response.class)) {
                                LocalHotList.Response localHotResponse = any.unpack(LocalHotList.Response.class);
                                List<LiveDetailInfo> infosList = localHotResponse.getInfosList();
                                List<BannerInfo> bannersList = localHotResponse.getBannersList();
                                if (infosList != null && infosList.size() > 0 && infosList.get(0) != null) {
                                    List<LiveListModel> liveList = new ArrayList<>();
                                    for (LiveDetailInfo info : infosList) {
                                        LiveListModel listModel = buildCompactLiveModel(info, null);
                                        listModel.parseChatAndLiveRoomJsonInfo();
                                        liveList.add(listModel);
                                    }
                                    liveListResponse.setLiveListModels(liveList);
                                }
                                if (bannersList != null && bannersList.size() > 0 && bannersList.get(0) != null) {
                                    liveListResponse.setBannerModels(ParseUtils.INSTANCE.parseBanner(bannersList));
                                }
                            }
                        }

                        return liveListResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errListener);
    }
}
