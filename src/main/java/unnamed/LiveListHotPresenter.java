/*
 * Requests many live-list feeds and reports most outcomes to the manager as integer message codes
 * through sendMsgToManager. The feeds are hot, country, merge, label, party, voice, broadcast,
 * near, follow, avatar and BC lists, plus banners, news, ranks and recommendations. Most requests
 * go through liveListRepository, built in the constructor, while the DAOs for news,
 * recommendations, avatar and BC lists are created on first use. Paged feeds keep id lists in
 * fields that are cleared when page 1 is requested and handed to the repository on every page, and
 * the party feed carries lastRecommendPage between pages in the same way. Cache work runs through
 * TaskExecutor: loadHotCache rebuilds a hot-list response from database rows, postCachedResult
 * shuffles a response before forwarding it, and loadLabelsInBackground orders hot labels. Follow
 * and unfollow calls adjust the stored follow total, report through codes 10020 to 10024, and hand
 * other server codes to onFollowResponse.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gd.LiveListCacheInfoDao;
import com.ixdevex.uplive.live.model.ActiveBannerModel;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LanguageLiveListModels;
import com.ixdevex.uplive.live.model.event.HotListResponse;
import com.ixdevex.uplive.main.avatar.dao.AvatarLiveListDao;
import com.ixdevex.uplive.main.avatar.dao.AvatarLiveListDaoImp;
import com.ixdevex.uplive.main.bclive.dao.BCLiveListDao;
import com.ixdevex.uplive.main.bclive.dao.BCLiveListDaoImpl;
import com.ixdevex.uplive.main.livelist.LiveListLabelUtils;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils;
import com.ixdevex.uplive.main.model.FocusRecommendResponse;
import com.ixdevex.uplive.main.model.HotFilterContinentAndCountry;
import com.ixdevex.uplive.main.model.LiveListMainModel;
import com.ixdevex.uplive.main.news.dao.NewsDao;
import com.ixdevex.uplive.main.news.dao.NewsDaoImpl;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListCacheInfo;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.event.FollowLiveListEvent;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass;
import com.ixdevex.uplive.proto.BannerInfoOuterClass;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.FeedLatestCountryList;
import com.ixdevex.uplive.proto.FeedLatestNewList;
import com.ixdevex.uplive.proto.FeedMergeList;
import com.ixdevex.uplive.proto.FeedNearList;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.FeedPublicRechargeList;
import com.ixdevex.uplive.proto.FeedVoiceList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.feed.FeedHayaCountryList;
import com.ixdevex.uplive.proto.feed.FeedHayaHotList;
import com.ixdevex.uplive.proto.feed.FeedPlainBriefList;
import com.ixdevex.uplive.proto.feed.FeedRookieBriefList;
import com.ixdevex.uplive.proto.news.NewsScrollsList;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.ParseUtils;
import com.ixdevex.uplive.utils.TimeMesureUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * The followPresenter and manager fields used throughout are not declared here, so they come from
 * the superclass side of the hierarchy; onFollowResponse, also inherited, receives follow replies
 * whose code none of the branches here match.
 */
public class LiveListHotPresenter extends FollowResultHandler {
    /**
     * What each code carries is set by the method that sends it: for example,
     * loadRecommendedFollowers sends MSG_FOLLOW_RECOMMEND_FAILED once it has stored a non-empty
     * follower list, and loadFocusRecommend sends MSG_RECOMMEND_SWITCH_OFF both for a fetched
     * success and for the empty response it builds when the switch is off.
     */
    public static final int MSG_FOLLOW_RECOMMEND_LOADED = 10102;
    public static final int MSG_FOLLOW_RECOMMEND_FAILED = 10103;

    public static final int MSG_COUNTRY_LIST_ALT = 10104;
    public static final int MSG_COUNTRY_LIST_EXTRA = 10105;
    public static final int MSG_COUNTRY_LIST_FLAG = 10106;
    public static final int MSG_COUNTRY_LIST_REQUEST = 10107;
    public static final int MSG_COUNTRY_LIST_CACHE = 10108;

    public static final int MSG_RECOMMEND_SWITCH_OFF = 10110;
    public static final int MSG_PARTY_EMPTY = 10111;
    public static final int MSG_PARTY_LOADED = 10112;
    public static final int MSG_PARTY_FAILED = 10113;
    public static final int MSG_MULTIPLE_ONLINE_LOADED = 10114;
    public static final int MSG_MULTIPLE_ONLINE_FAILED = 10115;

    public static final int MSG_NEWS_LOADED = 10116;

    public static final int MSG_BROADCAST_LOADED = 10117;
    public static final int MSG_BROADCAST_FAILED = 10118;
    public static final int MSG_ACTIVE_LIVE_EXTRA = 10119;
    public static final int MSG_RESERVED_10120 = 10120;

    public static final int MSG_VOICE_LOADED = 10121;
    public static final int MSG_VOICE_FAILED = 10122;
    public static final int MSG_CACHE_RESULT_LOADED = 10123;
    public static final int MSG_CACHE_RESULT_ERROR = 10124;
    public static final int MSG_CACHE_EXTRA = 10125;

    public static final int MSG_FOLLOW_ERROR = 10126;
    public static final int MSG_FOLLOW_EXTRA = 10127;
    public static final int MSG_BC_LIVE_LOADED = 10128;
    public static final int MSG_BC_LIVE_FAILED = 10129;
    public static final int MSG_AVATAR_LIVE_LOADED = 10130;
    public static final int MSG_AVATAR_LIVE_FAILED = 10131;
    public static final int MSG_LABEL_LOADED = 10132;
    public static final int MSG_LABEL_FAILED = 10133;
    public static final int MSG_LABEL_EXTRA = 10134;
    public static final int MSG_LABEL_LIST_LOADED = 10135;
    public static final int MSG_LABEL_LIST_FAILED = 10136;
    @Deprecated
    public static final int MSG_LEGACY_EXTRA = 10137;
    public static final int MSG_HOT_CACHE_FAILED = 10138;
    public static final int MSG_HOT_LABEL_LOADED = 10139;
    public static final int MSG_HOT_EXTRA_A = 10140;
    public static final int MSG_HOT_EXTRA_B = 10141;
    public static final int MSG_HOT_EXTRA_C = 10142;
    public static final int MSG_RESERVED_10143 = 10143;
    public static final int MSG_ROOKIE_LOADED = 10144;
    public static final int MSG_HOT_CACHE_LOADED = 10145;
    public static final int MSG_RESERVED_10146 = 10146;
    public static final int MSG_POTENTIAL_RANK_LOADED = 10147;
    public static final int MSG_RESERVED_10148 = 10148;
    public static final int MSG_RESERVED_10149 = 10149;
    public static final int MSG_RESERVED_10150 = 10150;
    public static final int MSG_RESERVED_10151 = 10151;
    public static final int MSG_RESERVED_10152 = 10152;

    /**
     * The lower block, 10090 to 10101, pairs a loaded code with a failed code for the hot, list,
     * local-hot, generic, active-banner and near requests; the callbacks mostly choose between
     * each pair by checking for a non-null response whose code is SC_SUCCESS.
     */
    public static final int MSG_LIST_LOADED = 10092;
    public static final int MSG_LIST_FAILED = 10093;
    public static final int MSG_LOCAL_HOT_FAILED = 10094;
    public static final int MSG_LOCAL_HOT_LOADED = 10095;
    public static final int MSG_GENERIC_FAILED = 10096;
    public static final int MSG_GENERIC_LOADED = 10097;
    public static final int MSG_ACTIVE_BANNER_EMPTY = 10098;
    public static final int MSG_ACTIVE_BANNER_LOADED = 10099;
    public static final int MSG_NEAR_FAILED = 10100;
    public static final int MSG_NEAR_LOADED = 10101;
    public static final int MSG_HOT_LIST_LOADED = 10090;
    public static final int MSG_HOT_LIST_FAILED = 10091;

    /**
     * Created lazily by loadRecommendedFollowers the first time it is needed.
     */
    public AccountApi recommendDao;

    /**
     * Built once in the constructor from the presenter context; nearly every feed request below
     * goes through it.
     */
    public FeedService liveListRepository;

    /**
     * Ids shared with fetchMergeFeed across the pages of merge types -9 to -11; getCountryLiveList
     * creates it on demand and clears it when page 1 is asked for, so each fresh first page starts
     * from an empty list while later pages keep what earlier pages left in it.
     */
    public List<String> mergeIdList;
    /**
     * Same paging pattern as mergeIdList, for getVoiceLiveList and fetchVoiceFeed.
     */
    public List<Long> voiceIds;
    /**
     * Same paging pattern, for getBroadcastLiveList and fetchRechargeFeed.
     */
    public List<Long> publicRechargeIds;
    /**
     * Same paging pattern, for loadLatestNewList and fetchLatestNewFeed, although that request
     * itself carries no page number.
     */
    public List<Long> latestIds;
    /**
     * This DAO and the next are created on first use by loadBCLiveList and loadAvatarLiveList.
     */
    public BCLiveListDao bcLiveListDao;
    public AvatarLiveListDao avatarLiveListDao;

    /**
     * Created on first use by loadNewsScrolls.
     */
    public NewsDao newsDao;

    /**
     * Set through setLanguageLabelFlag; in getLabelLiveList a true value forces the plain label
     * feed even on Haya builds and is sent as the request's isLanguageLable field.
     */
    public boolean languageLabelFlag = false;

    /**
     * In-flight guards for loadRookieRank and loadPotentialRank: a second call returns at once
     * while its flag is true. Each flag is cleared only inside the success callback, as neither
     * fetch is given an error listener.
     */
    public boolean rookieLoaded = false;
    public boolean potentialRankLoaded = false;

    /**
     * Party-feed paging cursor: set to -1 by a page-1 request, then to the value the last
     * successful non-label response reported; requestLiveListPage sets the response's own copy to
     * 0 instead of touching this field.
     */
    public int lastRecommendPage = -1;

    /**
     * Only the repository is built here; every DAO and followPresenter is created lazily by the
     * method that first needs it.
     */
    public LiveListHotPresenter(PresenterContext presenterContext) {
        super(presenterContext);
        liveListRepository = new LiveListFeedManager(presenterContext.context);
    }

    /**
     * Runs on the lifecycle executor via postCachedResult. Each of the four model lists is
     * shuffled in place, keeping entries whose uid is in getFixedUids at their index, then the
     * same response object goes out as MSG_FOLLOW_EXTRA. Any exception, including one from a null
     * fixed-uid list reaching contains, is logged and MSG_BC_LIVE_LOADED is sent instead, so the
     * manager hears back either way.
     */
    private void dispatchCachedResult(LiveListResponse liveListResponse) {
        try {
            if (CommonUtils.isListNotEmpty(liveListResponse.getHotLiveListModels())) {
                shuffleLiveList(liveListResponse.getHotLiveListModels(), liveListResponse.getFixedUids());
            }

            if (CommonUtils.isListNotEmpty(liveListResponse.getLiveListModels())) {
                shuffleLiveList(liveListResponse.getLiveListModels(), liveListResponse.getFixedUids());
            }

            if (CommonUtils.isListNotEmpty(liveListResponse.getExtraLiveListModels())) {
                shuffleLiveList(liveListResponse.getExtraLiveListModels(), liveListResponse.getFixedUids());
            }

            if (CommonUtils.isListNotEmpty(liveListResponse.getOtherLiveListModels())) {
                shuffleLiveList(liveListResponse.getOtherLiveListModels(), liveListResponse.getFixedUids());
            }

            sendMsgToManager(MSG_FOLLOW_EXTRA, liveListResponse);
        } catch (Exception e) {
            Logger6.logException(e);
            sendMsgToManager(MSG_BC_LIVE_LOADED);
        }
    }

    /**
     * Deprecated path: a non-empty string from fetchLegacyString is forwarded as
     * MSG_LABEL_LIST_FAILED; null or empty replies, and failures, which get no error listener,
     * send nothing.
     */
    @Deprecated
    public void loadCountryCode() {
        liveListRepository.fetchLegacyString(new ResponseCallbacks.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    sendMsgToManager(MSG_LABEL_LIST_FAILED, response);
                }
            }
        });
    }

    /**
     * When the recommend switch is off no request is made; a success-coded response with empty
     * online and offline maps is built and sent with the same code a real success uses, so the
     * manager handles both through one path. A fetched response that is null or not SC_SUCCESS is
     * dropped without any message.
     */
    public void loadFocusRecommend() {
        // 推荐开关没开打印日志 推荐列表返回一组空数据
        if (!UserConfigs.isRecommendSwitchOn()) {
            FocusRecommendResponse focusRecommendResponse = new FocusRecommendResponse();
            focusRecommendResponse.setCode(ResultResponse.Code.SC_SUCCESS);
            // 直播和离线设置空数据
            focusRecommendResponse.setOnlineUserInfoList(new HashMap<>());
            focusRecommendResponse.setOutlineUserInfoList(new HashMap<>());
            sendMsgToManager(MSG_RECOMMEND_SWITCH_OFF, focusRecommendResponse);
            Logger6.logInfo("REQUEST_SWITCH_RECOMMEND 推荐开关关闭，返回一组空数据");
            return;
        }
        liveListRepository.fetchFocusRecommend(new ResponseCallbacks.SuccessListener<FocusRecommendResponse>() {
            @Override
            public void onResponse(FocusRecommendResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(MSG_RECOMMEND_SWITCH_OFF, response);
                }
            }
        });
    }

    /**
     * Chooses a feed by label type: TALENT and LABEL build a 200-item request here; BROADCAST,
     * VOICE, MULTIPLE_ONLINE, AVATAR and START_BC delegate to their own loaders; any other type
     * sends nothing. A null model reports MSG_GENERIC_FAILED with the page at once.
     */
    public void getLabelLiveList(LanguageLabelModel labelModel, final int page, LabelSelectEvent labelSelectEvent) {
        if (labelModel == null) {
            sendMsgToManager(MSG_GENERIC_FAILED, page);
            return;
        }
        if (labelModel.getLabelType() == LanguageLabelModel.LabelType.TALENT || labelModel.getLabelType() == LanguageLabelModel.LabelType.LABEL) {
            // The plain label feed is used when the language-label flag is set or the build is not
            // Haya; only a Haya build with the flag off falls to the location-based Haya hot feed
            // in the else branch.
            if (languageLabelFlag || !DebugConfig2.isHaya()) {
                FeedLableList.Request request = FeedLableList.Request.newBuilder()
                        .setLable(labelModel.getKey())
                        .setIsLanguageLable(languageLabelFlag)
                        .setPage(page)
                        .setPageSize(200).build();

                liveListRepository.fetchLabelFeed(labelModel, labelSelectEvent, request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
                    @Override
                    public void onResponse(LiveListResponse response) {
                        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendMsgToManagerArg(MSG_GENERIC_LOADED, response, page);
                        } else {
                            sendMsgToManager(MSG_GENERIC_FAILED, page);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        // 10000 is the shared network-error code most requests here send, in this
                        // case with the page attached.
                        sendMsgToManager(10000, page);
                    }
                });
            } else {
                // Coordinates start at the LocationCache defaults and are replaced only when
                // location access is granted and a non-empty JSON object with lat and lng is
                // cached. No try surrounds this parse, so malformed JSON or a missing key throws
                // out of getLabelLiveList, unlike the guarded parses in getCountryLiveList.
                double defaultLat = LocationCache.defaultLat;
                double defaultLng = LocationCache.defaultLng;
                if (AppDeviceUtils.hasLocationAccess(manager.context)) {
                    String locationCacheJson = LocationCache.getLocationJson();
                    if (!TextUtils.isEmpty(locationCacheJson)) {
                        JsonObject jsonObject = new JsonParser().parse(locationCacheJson).getAsJsonObject();
                        defaultLat = jsonObject.get("lat").getAsDouble();
                        defaultLng = jsonObject.get("lng").getAsDouble();
                    }
                }
                // A key that throws while being read is logged, and the request goes out with an
                // empty label.
                String lable = "";
                try {
                    lable = labelModel.getKey();
                } catch (Exception e) {
                    Logger6.logWarn(e.getMessage());
                }
                FeedHayaHotList.Request request = FeedHayaHotList.Request.newBuilder()
                        .setCountryCode(UserSession.getCountryCode())
                        .setPage(page)
                        .setPageSize(200)
                        .setLat(defaultLat)
                        .setLiveLable(lable)
                        .setLng(defaultLng).build();
                liveListRepository.fetchHayaHotFeed(labelModel, labelSelectEvent, request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
                    @Override
                    public void onResponse(LiveListResponse response) {
                        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendMsgToManagerArg(MSG_GENERIC_LOADED, response, page);
                        } else {
                            sendMsgToManager(MSG_GENERIC_FAILED, page);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000, page);
                    }
                });
            }

        } else if (labelModel.getLabelType() == LanguageLabelModel.LabelType.BROADCAST) {
            getBroadcastLiveList(page);
        } else if (labelModel.getLabelType() == LanguageLabelModel.LabelType.VOICE) {
            getVoiceLiveList(page);
        } else if (labelModel.getLabelType() == LanguageLabelModel.LabelType.MULTIPLE_ONLINE) {
            getMultipleOnlineList(page, labelModel.getKey());
        } else if (labelModel.getLabelType() == LanguageLabelModel.LabelType.AVATAR) {
            loadAvatarLiveList(page);
        } else if (labelModel.getLabelType() == LanguageLabelModel.LabelType.START_BC) {
            loadBCLiveList(page);
        }
    }

    /**
     * The request page is max(page, 1), so page -1 fetches page 1 but switches the callback to an
     * event mode: a null or empty result passes RefreshEvent2 to ReferenceUtil.release (only when
     * follow refresh is enabled), a non-empty one passes FollowLiveListEvent, and the manager gets
     * no message. In that mode the response code is not checked. Any other page reports
     * MSG_LIST_LOADED or MSG_LIST_FAILED with the page, and network errors send 10000 in both
     * modes.
     */
    public void getFollowList(final int page, int size) {
        FeedFollowList.Request request = FeedFollowList.Request.newBuilder()
                .setPage(Math.max(page, 1))
                .setPageSize(size).build();
        liveListRepository.fetchFollowFeedPage(page, request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse response) {
                if (page == -1) {
                    if (response == null || !CommonUtils.isListNotEmpty(response.getLiveListModels())) {
                        if (UserConfigs.isFollowRefreshEnabled()) {
                            ReferenceUtil.release(new RefreshEvent2());
                        }
                    } else {
                        ReferenceUtil.release(new FollowLiveListEvent(response.getLiveListModels()));
                    }
                    return;
                }
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManagerArg(MSG_LIST_LOADED, response, page);
                } else {
                    sendMsgToManager(MSG_LIST_FAILED, page);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000, page);
            }
        });
    }

    /**
     * Country feed without the register flag; type picks the branch in getCountryLiveList.
     */
    public void getCountryLiveListByType(int page, int pageSize, String countryCode, int type, LabelSelectEvent labelSelectEvent) {
        getCountryLiveList(page, pageSize, countryCode, type, labelSelectEvent, false);
    }

    /**
     * Country feed with type 0, which on Haya builds means the Haya country feed and otherwise
     * passes registerFlag through to the generic country list.
     */
    public void getCountryLiveListWithFlag(int page, int pageSize, String countryCode, LabelSelectEvent labelSelectEvent, boolean registerFlag) {
        getCountryLiveList(page, pageSize, countryCode, 0, labelSelectEvent, registerFlag);
    }

    /**
     * 获取国家热门直播间
     */
    public void getCountryLiveList(final int page, final int pageSize, String countryCode, int type, LabelSelectEvent labelSelectEvent, boolean registerFlag) {
        // A null country becomes the empty string, so the proto setters, which reject null,
        // receive a value.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "";
        }
        // 20 is the page size for merge types -9 and -11 and for the Haya country feed; the
        // caller's pageSize only reaches the CountryLiveList request in the last branch.
        final int CID_PAGE_SIZE = 20;
        // Merge feeds: the server's merge type is -type - 9, so -9 maps to 0, -10 to 1 and -11 to
        // 2. Type -10 asks for 200 items and the others for 20, only -11 reads the device
        // location, and the country always comes from the session, not from countryCode.
        if (type == -9 || type == -10 || type == -11) {
            // Stays false only if preparing mergeIdList throws, in which case a fresh empty list
            // is passed to the repository instead.
            boolean hasPkIdList = false;
            try {
                if (mergeIdList == null) {
                    mergeIdList = new ArrayList<>();
                }
                if (page == 1) {
                    mergeIdList.clear();
                }
                hasPkIdList = true;
            } catch (Exception e) {
                Logger6.logException(e);
            }

            double lat = LocationCache.defaultLat;
            double lng = LocationCache.defaultLng;
            if (type == -11) {
                try {
                    if (AppDeviceUtils.hasLocationAccess(manager.context)) {
                        String locationCacheJson = LocationCache.getLocationJson();
                        if (!TextUtils.isEmpty(locationCacheJson)) {
                            JsonObject jsonObject = new JsonParser().parse(locationCacheJson).getAsJsonObject();
                            lat = jsonObject.get("lat").getAsDouble();
                            lng = jsonObject.get("lng").getAsDouble();
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }

            // labelSelectEvent is dereferenced for the pk type, so merge types need a non-null
            // event; getMultipleOnlineList passes null, but with type 3, which never reaches this
            // branch.
            FeedMergeList.Request request = FeedMergeList.Request.newBuilder()
                    .setCountryCode(UserSession.getCountryCode())
                    .setPage(page).setPageSize(type == -10 ? 200 : CID_PAGE_SIZE)
                    .setLat(lat)
                    .setLng(lng)
                    .setMergeType(-type - 9)
                    .setPkType(labelSelectEvent.normalizedType()).build();

            liveListRepository.fetchMergeFeed(labelSelectEvent, hasPkIdList ? mergeIdList : new ArrayList<>(), request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
                @Override
                public void onResponse(LiveListResponse response) {
                    if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        sendMsgToManagerArg(MSG_LIST_LOADED, response, page);
                    } else {
                        sendMsgToManager(MSG_LIST_FAILED, page);
                    }
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    sendMsgToManager(10000, page);
                }
            });

        } else {
            // On Haya builds, type 0 uses the location-based Haya country feed with the passed
            // countryCode and 20 items per page; a location parse failure is logged and the
            // defaults are kept.
            if (DebugConfig2.isHaya() && type == 0) {
                double defaultLat = LocationCache.defaultLat;
                double defaultLng = LocationCache.defaultLng;
                try {
                    if (AppDeviceUtils.hasLocationAccess(manager.context)) {
                        String locationCacheJson = LocationCache.getLocationJson();
                        if (!TextUtils.isEmpty(locationCacheJson)) {
                            JsonObject jsonObject = new JsonParser().parse(locationCacheJson).getAsJsonObject();
                            defaultLat = jsonObject.get("lat").getAsDouble();
                            defaultLng = jsonObject.get("lng").getAsDouble();
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                FeedHayaCountryList.Request request = FeedHayaCountryList.Request.newBuilder()
                        .setPage(page).setPageSize(CID_PAGE_SIZE)
                        .setLat(defaultLat).setLng(defaultLng).setCountryCode(countryCode).build();

                liveListRepository.fetchHayaCountryFeed(request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
                    @Override
                    public void onResponse(LiveListResponse response) {
                        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendMsgToManagerArg(MSG_LIST_LOADED, response, page);
                        } else {
                            sendMsgToManager(MSG_LIST_FAILED, page);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000, page);
                    }
                });
                // 其他热门直播间列表
            } else {
                // Every other type, and type 0 outside Haya, goes to the generic country list with
                // the caller's page size, type, country and registerFlag.
                CountryLiveList.Request request = CountryLiveList.Request.newBuilder().setPage(page).setPageSize(pageSize)
                        .setType(type).setCountry(countryCode).build();
                liveListRepository.fetchCountryLiveList(registerFlag, labelSelectEvent, request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
                    @Override
                    public void onResponse(LiveListResponse response) {
                        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendMsgToManagerArg(MSG_LIST_LOADED, response, page);
                        } else {
                            sendMsgToManager(MSG_LIST_FAILED, page);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000, page);
                    }
                });
            }
        }
    }

    /**
     * Reports MSG_LOCAL_HOT_LOADED or MSG_LOCAL_HOT_FAILED with the page; network errors send
     * 10000.
     */
    public void getLocalHotList(final int page, final int pageSize) {
        LocalHotList.Request request = LocalHotList.Request.newBuilder().setPage(page).setPageSize(pageSize).build();
        liveListRepository.fetchLocalHotList(request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManagerArg(MSG_LOCAL_HOT_LOADED, response, page);
                } else {
                    sendMsgToManager(MSG_LOCAL_HOT_FAILED, page);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000, page);
            }
        });
    }

    /**
     * A null rank response sends nothing but still clears the guard, so a later call can retry; a
     * non-null one is forwarded whole as MSG_POTENTIAL_RANK_LOADED.
     */
    public void loadPotentialRank() {
        if (potentialRankLoaded) {
            return;
        }
        potentialRankLoaded = true;
        Logger6.logDebug("PotentialRank", "get PotentialRank data");
        liveListRepository.fetchPlainBriefs(new ResponseCallbacks.SuccessListener<FeedPlainBriefList.Response>() {
            @Override
            public void onResponse(FeedPlainBriefList.Response response) {
                if (response != null) {
                    sendMsgToManager(MSG_POTENTIAL_RANK_LOADED, response);
                }
                potentialRankLoaded = false;
            }
        });
    }

    /**
     * Unlike the potential rank, only the avatar list of the rookie response is forwarded.
     */
    public void loadRookieRank() {
        if (rookieLoaded) {
            return;
        }
        rookieLoaded = true;
        liveListRepository.fetchRookieBriefs(new ResponseCallbacks.SuccessListener<FeedRookieBriefList.Response>() {
            @Override
            public void onResponse(FeedRookieBriefList.Response response) {
                if (response != null) {
                    sendMsgToManager(MSG_ROOKIE_LOADED, response.getAvatarsList());
                }
                rookieLoaded = false;
            }
        });
    }

    /**
     * Latitude and longitude go out as strings through String.valueOf, e.g. 31.2 becomes "31.2";
     * the page size is fixed at 200 and the response code decides between MSG_NEAR_LOADED and
     * MSG_NEAR_FAILED.
     */
    public void getNearLiveList(int page, double lat, double lng, LabelSelectEvent labelSelectEvent) {
        FeedNearList.Request request = FeedNearList.Request.newBuilder().setLat(String.valueOf(lat)).setLng(String.valueOf(lng)).setPage(page).setPageSize(200).build();
        liveListRepository.fetchNearFeed(labelSelectEvent, request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse liveListResponse) {
                if (liveListResponse != null && liveListResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManagerArg(MSG_NEAR_LOADED, liveListResponse, page);
                } else {
                    sendMsgToManager(MSG_NEAR_FAILED, page);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000, page);
            }
        });
    }

    /**
     * Banners are judged by list size, not by a response code: null or empty sends
     * MSG_ACTIVE_BANNER_EMPTY. The error code 10000 is sent here without a page.
     */
    public void loadActiveBanners() {
        FeedActivityBannerList.Request request = FeedActivityBannerList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build();
        liveListRepository.fetchActivityBanners(request, new ResponseCallbacks.SuccessListener<List<ActiveBannerModel>>() {
            @Override
            public void onResponse(List<ActiveBannerModel> models) {
                if (models == null || models.size() == 0) {
                    sendMsgToManager(MSG_ACTIVE_BANNER_EMPTY);
                } else {
                    sendMsgToManager(MSG_ACTIVE_BANNER_LOADED, models);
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
     * Asks for five news items for the session user and country. A non-empty list is wrapped in a
     * model from buildLiveList(32) and sent as MSG_NEWS_LOADED; empty results and network errors
     * send nothing.
     */
    public void loadNewsScrolls() {
        NewsScrollsList.Request request = NewsScrollsList.Request.newBuilder().setUid(UserSession.getUserId()).setCountry(UserSession.getCountryCode()).setPageSize(5).build();
        if (newsDao == null) {
            newsDao = new NewsDaoImpl(manager.context);
        }
        newsDao.getNewsScrollsList(request, new ResponseCallbacks.SuccessListener<List<NewsModel>>() {
            @Override
            public void onResponse(List<NewsModel> allActivities) {
                if (CommonUtils.isListNotEmpty(allActivities)) {
                    LiveListMainModel liveListMainModel = LiveListConstantKt.buildLiveList(32);
                    LiveListConstantKt.setNews(liveListMainModel, allActivities);
                    sendMsgToManager(MSG_NEWS_LOADED, liveListMainModel);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
            }
        });
    }

    /**
     * Any non-null response counts as loaded here, whatever its code, unlike the label feeds,
     * which also demand SC_SUCCESS.
     */
    public final void getBroadcastLiveList(final int page) {
        if (publicRechargeIds == null) {
            publicRechargeIds = new ArrayList<>();
        }
        if (page == 1) {
            publicRechargeIds.clear();
        }
        FeedPublicRechargeList.Request request = FeedPublicRechargeList.Request.newBuilder().setPage(page).setPageSize(200).build();
        liveListRepository.fetchRechargeFeed(publicRechargeIds, request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse response) {
                if (response == null) {
                    sendMsgToManager(MSG_GENERIC_FAILED, page);
                } else {
                    sendMsgToManagerArg(MSG_GENERIC_LOADED, response, page);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000, page);
            }
        });
    }

    /**
     * 加载系统推荐关注列表
     */
    public void loadRecommendedFollowers(final LiveListModel liveListModel) {
        // Fills in the passed model's follower list in place. A null model, or one with no
        // language label, ends the call without any message.
        if (liveListModel == null) {
            return;
        }

        LanguageLiveListModels languageLiveListModels = LiveListConstantKt.getLanguageLabelModel(liveListModel);
        if (languageLiveListModels == null) {
            return;
        }

        RecommendedList.Request request = RecommendedList.Request.newBuilder().setLable(languageLiveListModels.getLanguageLabelModel().getKey()).build();

        if (recommendDao == null) {
            recommendDao = new UserAccountApi(manager.context);
        }
        // A null or empty result stores an empty list and sends nothing; a non-empty one is stored
        // on the model, then MSG_FOLLOW_RECOMMEND_FAILED is sent with no argument, so the manager
        // has to read the list from the model. Network errors are ignored.
        recommendDao.getRecommendedList(request, new ResponseCallbacks.SuccessListener<List<FollowUserModel>>() {
            @Override
            public void onResponse(List<FollowUserModel> followUserModels) {
                if (followUserModels == null || followUserModels.size() == 0) {
                    liveListModel.setFollowUserModels(new ArrayList<>());
                } else {
                    liveListModel.setFollowUserModels(followUserModels);
                    sendMsgToManager(MSG_FOLLOW_RECOMMEND_FAILED);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
            }
        });
    }

    /**
     * li carries lastRecommendPage into fetchPartyFeed: page 1 resets the field to -1 first, so a
     * new first page starts from -1 while later pages reuse what the last response reported.
     * labelListFlag routes results to the label codes (MSG_LABEL_EXTRA or MSG_LABEL_LIST_LOADED)
     * and leaves lastRecommendPage untouched; otherwise the usual list codes are sent with the
     * page.
     */
    public void getPartyLiveList(final int page, boolean labelListFlag, LabelSelectEvent labelSelectEvent) {
        final LiveListResponse li = new LiveListResponse();
        if (page == 1) {
            lastRecommendPage = -1;
        }
        li.setLastRecommendPage(lastRecommendPage);
        double lat = LocationCache.defaultLat;
        double lng = LocationCache.defaultLng;
        // Same unguarded location parse as in getLabelLiveList: bad cached JSON throws to the
        // caller before any request is made.
        if (AppDeviceUtils.hasLocationAccess(manager.context)) {
            String locationCacheJson = LocationCache.getLocationJson();
            if (!TextUtils.isEmpty(locationCacheJson)) {
                JsonObject jsonObject = new JsonParser().parse(locationCacheJson).getAsJsonObject();
                lat = jsonObject.get("lat").getAsDouble();
                lng = jsonObject.get("lng").getAsDouble();
            }
        }

        FeedPartyList.Request request = FeedPartyList.Request.newBuilder()
                .setPage(page)
                .setPageSize(50)
                .setCountryCode(UserSession.getCountryCode())
                .setLat(lat).setLng(lng).build();
        liveListRepository.fetchPartyFeed(null, li, page, labelSelectEvent, request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    if (labelListFlag) {
                        sendMsgToManager(MSG_LABEL_EXTRA, response);
                    } else {
                        lastRecommendPage = response.getLastRecommendPage();
                        sendMsgToManagerArg(MSG_LIST_LOADED, response, page);
                    }
                } else {
                    if (labelListFlag) {
                        sendMsgToManager(MSG_LABEL_LIST_LOADED);
                    } else {
                        sendMsgToManager(MSG_LIST_FAILED, page);
                    }
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            // With labelListFlag set, a network error sends MSG_LABEL_LIST_LOADED and then 10000
            // as well, so the manager receives two messages.
            @Override
            public void onErrorResponse(Object error) {
                if (labelListFlag) {
                    sendMsgToManager(MSG_LABEL_LIST_LOADED);
                }
                sendMsgToManager(10000, page);
            }
        });
    }

    /**
     * Multiple-online lists are country lists of type 3 with 200 items and no label event;
     * getLabelLiveList passes the label's key as countryCode.
     */
    public final void getMultipleOnlineList(int page, String countryCode) {
        getCountryLiveListByType(page, 200, countryCode, 3, null);
    }

    /**
     * The request falls back to "CN" when the session has no country code; as with broadcasts, any
     * non-null response is reported as loaded.
     */
    public final void getVoiceLiveList(final int page) {
        if (voiceIds == null) {
            voiceIds = new ArrayList<>();
        }
        if (page == 1) {
            voiceIds.clear();
        }
        FeedVoiceList.Request request = FeedVoiceList.Request.newBuilder()
                .setPage(page)
                .setCountry(TextUtils.isEmpty(UserSession.getCountryCode()) ? "CN" : UserSession.getCountryCode())
                .setPageSize(200).build();
        liveListRepository.fetchVoiceFeed(voiceIds, request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse response) {
                if (response == null) {
                    sendMsgToManager(MSG_GENERIC_FAILED, page);
                } else {
                    sendMsgToManagerArg(MSG_GENERIC_LOADED, response, page);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000, page);
            }
        });
    }

    /**
     * A null response or empty icon list sends 10001 with no argument, a non-empty list sends 101
     * with the list, and a network error sends 10000.
     */
    public void loadLatestCountries() {
        FeedLatestCountryList.Request rxIssueLatestCountryList = FeedLatestCountryList.Request.newBuilder()
                .setCountryCode(UserSession.getCountryCode())
                .build();

        liveListRepository.fetchLatestCountryFeed(rxIssueLatestCountryList, new ResponseCallbacks.SuccessListener<FeedLatestCountryList.Response>() {
            @Override
            public void onResponse(FeedLatestCountryList.Response latestCountryListResponse) {
                if (latestCountryListResponse == null || CommonUtils.isListEmpty(latestCountryListResponse.getCountryIConsList())) {
                    sendMsgToManager(10001);
                } else {
                    sendMsgToManager(101, latestCountryListResponse.getCountryIConsList());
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
     * The request's page comes from dataSrc and its size is fixed at 300; type decides where a
     * success goes. Type -999 fills the shared LiveConfigs lists and passes HotListResponse to
     * ReferenceUtil.release instead of messaging the manager, while any other type sends
     * MSG_HOT_LIST_LOADED with the response. getHotLiveList passes its page as type and 1 as
     * dataSrc, so getHotLiveList(-999, null) takes the LiveConfigs path with request page 1.
     */
    public void getFeedHotList(final int type, LabelSelectEvent labelSelectEvent, int dataSrc, int pageSize) {
        boolean hasFilterBtn = UserConfigs.isRegisterRecommend();
        // Both timing keys are recorded before the request; request_hot is recorded again when
        // either callback runs.
        TimeMesureUtil.INSTANCE.record("request_hot");
        TimeMesureUtil.INSTANCE.record("request_hot_end");
        FeedHotList.Request req = FeedHotList.Request.newBuilder()
                .setPage(dataSrc)
                .setPageSize(300)
                .setCountryCode(UserSession.getCountryCode())
                .setRegisterRecommend(hasFilterBtn)
                .build();
        liveListRepository.fetchHotFeed(type, labelSelectEvent, req, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse response) {
                TimeMesureUtil.INSTANCE.record("request_hot");
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Logger6.logInfo("LiveListHot.FeedHotList.Success");
                    if (type == -999) {
                        // Without a label event, liveListC and liveListB both receive the plain
                        // live list, and serverTime is stamped only when that list is non-empty;
                        // with an event, only liveListB is replaced, from the hot list. Each
                        // targeted list is cleared first, so an empty response leaves it empty.
                        if (labelSelectEvent == null) {
                            if (LiveConfigs.liveListC == null) {
                                LiveConfigs.liveListC = new ArrayList<>();
                            }
                            LiveConfigs.liveListC.clear();
                            if (CommonUtils.isListNotEmpty(response.getLiveListModels())) {
                                LiveConfigs.liveListC.addAll(response.getLiveListModels());
                                UserConfigs.serverTime = System.currentTimeMillis();
                            }

                            if (LiveConfigs.liveListB == null) {
                                LiveConfigs.liveListB = new ArrayList<>();
                            }
                            LiveConfigs.liveListB.clear();
                            if (CommonUtils.isListNotEmpty(response.getLiveListModels())) {
                                LiveConfigs.liveListB.addAll(response.getLiveListModels());
                            }

                        } else {
                            if (LiveConfigs.liveListB == null) {
                                LiveConfigs.liveListB = new ArrayList<>();
                            }
                            LiveConfigs.liveListB.clear();
                            if (CommonUtils.isListNotEmpty(response.getHotLiveListModels())) {
                                LiveConfigs.liveListB.addAll(response.getHotLiveListModels());
                            }

                        }

                        ReferenceUtil.release(new HotListResponse());
                    } else {
                        sendMsgToManager(MSG_HOT_LIST_LOADED, response);
                    }
                } else {
                    sendMsgToManager(MSG_HOT_LIST_FAILED);
                    Logger6.logInfo("LiveListHot.Hot.error");
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                TimeMesureUtil.INSTANCE.record("request_hot");

                // Network errors pick the code by whether a label event was given:
                // MSG_BROADCAST_FAILED without one, MSG_HOT_CACHE_FAILED with one.
                if (labelSelectEvent == null) {
                    sendMsgToManager(MSG_BROADCAST_FAILED);
                } else {
                    sendMsgToManager(MSG_HOT_CACHE_FAILED);
                }
                Logger6.logInfo("LiveListHot.Hot.netError");
            }
        });
    }

    /**
     * page only decides whether latestIds is cleared; the request sends just the country. Results
     * go out without a page, and a network error sends MSG_CACHE_RESULT_LOADED rather than 10000.
     */
    public void loadLatestNewList(int page) {
        if (latestIds == null) {
            latestIds = new ArrayList<>();
        }
        if (page == 1) {
            latestIds.clear();
        }

        FeedLatestNewList.Request request = FeedLatestNewList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build();
        liveListRepository.fetchLatestNewFeed(latestIds, request, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(MSG_GENERIC_LOADED, response);
                } else {
                    sendMsgToManager(MSG_GENERIC_FAILED);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(MSG_CACHE_RESULT_LOADED);
            }
        });
    }

    /**
     * The error object is dropped; only 10000 and the page reach the manager.
     */
    private void onAvatarLiveError(int page, Object error) {
        sendMsgToManager(10000, page);
    }

    /**
     * Asks the avatar DAO for 200 items per page and hands both outcomes to the helpers around it.
     */
    public final void loadAvatarLiveList(final int page) {
        if (avatarLiveListDao == null) {
            avatarLiveListDao = new AvatarLiveListDaoImp(manager.context);
        }
        avatarLiveListDao.requestAvatarLiveList(page, 200, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse response) {
                sendAvatarLiveResult(page, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onAvatarLiveError(page, error);
            }
        });
    }

    /**
     * Success needs a non-null response with SC_SUCCESS; anything else reports MSG_GENERIC_FAILED
     * with the page.
     */
    private void sendAvatarLiveResult(int page, LiveListResponse response) {
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            sendMsgToManagerArg(MSG_GENERIC_LOADED, response, page);
        } else {
            sendMsgToManager(MSG_GENERIC_FAILED, page);
        }
    }

    /**
     * Mirrors onAvatarLiveError for the BC list.
     */
    private void onBCLiveError(int page, Object error) {
        sendMsgToManager(10000, page);
    }

    /**
     * Same flow as loadAvatarLiveList, against the BC DAO.
     */
    public final void loadBCLiveList(final int page) {
        if (bcLiveListDao == null) {
            bcLiveListDao = new BCLiveListDaoImpl(manager.context);
        }
        bcLiveListDao.getBCLiveList(page, 200, new ResponseCallbacks.SuccessListener<LiveListResponse>() {
            @Override
            public void onResponse(LiveListResponse response) {
                sendBCLiveResult(page, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onBCLiveError(page, error);
            }
        });
    }

    /**
     * Same success rule as sendAvatarLiveResult.
     */
    private void sendBCLiveResult(int page, LiveListResponse response) {
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            sendMsgToManagerArg(MSG_GENERIC_LOADED, response, page);
        } else {
            sendMsgToManager(MSG_GENERIC_FAILED, page);
        }
    }

    /**
     * Runs loadLocalHotLabels through executeOnBackgroundThread, which, unlike the
     * executeWithLifecycle calls elsewhere, is given no lifecycle owner.
     */
    public void loadLabelsInBackground() {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> loadLocalHotLabels());
    }

    /**
     * Rebuilds a hot-list response from the LiveListCacheInfo table and sends it as
     * MSG_HOT_CACHE_LOADED. Rows are read in ascending id order, so header row 0, which holds the
     * timestamp and creates the builder, comes before rows 1 to 4 (banners, details, buttons and
     * adverts as Gson JSON); those rows are skipped when no row 0 exists. A stale or missing
     * header, or any exception, ends the method without a message.
     */
    private void loadLocalHotList() {
        try {
            Logger6.logInfo("getLocal hotlist");
            List<LiveListCacheInfo> localCacheModel = DaoManager.getInstance(manager.context).getMyDaoSession().getLiveListCacheInfoDao().queryBuilder().orderAsc(LiveListCacheInfoDao.Properties.Id).list();
            Logger6.logInfo("getLocal hotlist cacheModel = " + localCacheModel);
            if (CommonUtils.isListNotEmpty(localCacheModel)) {

                FeedHotList.Response.Builder localFeedHotListBuilder = null;
                String cacheInfo = null;
                for (int i = 0; i < localCacheModel.size(); i++) {
                    LiveListCacheInfo liveListCacheInfo = localCacheModel.get(i);

                    // ext holds the save time in milliseconds: with now at 1,000,000 and ext at
                    // 600,000 the age is 400,000, over the 300,000 limit, so the method returns
                    // with no message. A non-numeric ext throws and is logged by the outer catch.
                    if (liveListCacheInfo.getId() == 0) {
                        long lastTime = System.currentTimeMillis() - Long.parseLong(liveListCacheInfo.getExt());
                        // 5 分钟之前的数据丢弃掉
                        if (lastTime > 300000L) {
                            return;
                        }

                        // The header's cacheInfo is kept and later passed to buildLiveListModel
                        // for every cached live entry.
                        cacheInfo = liveListCacheInfo.getCacheInfo();
                        localFeedHotListBuilder = FeedHotList.Response.newBuilder();
                    } else if (liveListCacheInfo.getId() == 1) {
                        if (localFeedHotListBuilder != null) {
                            // The TypeToken subclass supplies the full generic List type, which
                            // Gson needs to build BannerInfo elements rather than untyped maps.
                            List<BannerInfoOuterClass.BannerInfo> list = new GsonBuilder().create().fromJson(liveListCacheInfo.getCacheInfo(), new BannerListTypeToken().getType());
                            localFeedHotListBuilder.addAllBanners(list);
                        }
                    } else if (liveListCacheInfo.getId() == 2) {

                        if (localFeedHotListBuilder != null) {
                            List<LiveDetailInfoOuterClass.LiveDetailInfo> list = new GsonBuilder().create().fromJson(liveListCacheInfo.getCacheInfo(), new LiveDetailListTypeToken().getType());
                            localFeedHotListBuilder.addAllInfos(list);
                        }
                    } else if (liveListCacheInfo.getId() == 3) {
                        if (localFeedHotListBuilder != null) {
                            List<FeedHotList.Button> list = new GsonBuilder().create().fromJson(liveListCacheInfo.getCacheInfo(), new ButtonListTypeToken().getType());
                            localFeedHotListBuilder.addAllButtons(list);
                        }
                    } else if (liveListCacheInfo.getId() == 4) {
                        if (localFeedHotListBuilder != null) {
                            List<AdvertisementInfoOuterClass.AdvertisementInfo> list = new GsonBuilder().create().fromJson(liveListCacheInfo.getCacheInfo(), new AdvertListTypeToken().getType());
                            localFeedHotListBuilder.addAllAdverts(list);
                        }
                    }
                }

                if (localFeedHotListBuilder == null) {
                    return;
                }

                // Assembly order below: header models (banner, then country buttons), continent
                // filters, live models split by gender, adverts, then labels.
                LiveListResponse mainModelResponse = new LiveListResponse();
                List<LiveDetailInfoOuterClass.LiveDetailInfo> list = localFeedHotListBuilder.getInfosList();
                List<BannerInfoOuterClass.BannerInfo> banners = localFeedHotListBuilder.getBannersList();

                new HashMap<>();
                /**
                 * 处理热门直播间推广活动
                 */

                List<LiveListModel> allInfoModels = new ArrayList<>();

                // 热门返回数据中获取热门推广活动数据
                if (banners != null && banners.size() > 0 && (banners.get(0) != null)) {
                    // The banner header, view type 5, is added only when the first cached banner
                    // is non-null.
                    LiveListModel bannerModel = LiveListConstantKt.buildLiveList();
                    bannerModel.setViewType(5);
                    bannerModel.setBannerModels(ParseUtils.INSTANCE.parseBanner(banners)); // live list banners,
                    allInfoModels.add(bannerModel);
                }

                /**
                 * 处理国家按钮逻辑
                 */
                if (CommonUtils.isListNotEmpty(localFeedHotListBuilder.getButtonsList()) && !DebugConfig2.isHaya()) {
                    // Type-14 header of country buttons. The user's country is swapped to index 0:
                    // for [US, IN, BR] with session country BR, indices 2 and 0 swap to give [BR,
                    // IN, US], so the former first button takes the match's old place. The list is
                    // a copy, so the builder's own list is not reordered.
                    LiveListModel buttonModel = LiveListConstantKt.buildLiveList();
                    buttonModel.setViewType(14);
                    List<FeedHotList.Button> buttonList = new ArrayList<>();
                    buttonList.addAll(localFeedHotListBuilder.getButtonsList());
                    for (int i = 0; i < buttonList.size(); i++) {
                        if (buttonList.get(i).getValue().equals(UserSession.getCountryCode())) {
                            if (i != 0) {
                                Collections.swap(buttonList, i, 0);
                            }
                            break;
                        }
                    }
                    buttonModel.setButtonList(buttonList);
                    allInfoModels.add(buttonModel);
                } else {
                    // On Haya builds or with no buttons, an empty type-14 header is still added,
                    // so shuffleButtons later meets a header with no buttons.
                    LiveListModel buttonModel = LiveListConstantKt.buildLiveList();
                    buttonModel.setViewType(14);
                    allInfoModels.add(buttonModel);
                }

                // Groups buttons by continent from a working copy of the pool. For each listed
                // country, the first button with that value moves from the pool into the
                // continent, at the front for the session country and at the end otherwise, so a
                // country sits under the first continent that lists it; countries with no button
                // are skipped. Example: Asia [IN, JP], pool [US, JP, IN] and session IN give Asia
                // [IN, JP] and leave [US] for a trailing group marked other.
                if (CommonUtils.isListNotEmpty(localFeedHotListBuilder.getContinentsList())) {
                    List<FeedHotList.Button> buttonList = new ArrayList<>(localFeedHotListBuilder.getButtonsList());
                    List<FeedHotList.ContinentAndCountry> continentAndCountryList = localFeedHotListBuilder.getContinentsList();
                    List<HotFilterContinentAndCountry> hotFilterContinentAndCountries = new ArrayList<>();
                    for (int j = 0; j < continentAndCountryList.size(); j++) {
                        HotFilterContinentAndCountry hotFilterContinentAndCountry = new HotFilterContinentAndCountry();
                        hotFilterContinentAndCountries.add(hotFilterContinentAndCountry);
                        String continentName = continentAndCountryList.get(j).getContinent();
                        hotFilterContinentAndCountry.setContinent(continentName);
                        List<FeedHotList.Button> buttons = new ArrayList<>();

                        hotFilterContinentAndCountry.setButtons(buttons);

                        List<String> countryListInThisContinent = continentAndCountryList.get(j).getCountryList();
                        Logger6.logDebug("LiveListHot.ContinentAndCountry", "continent " + continentName + " countryListSize " + countryListInThisContinent.size());
                        for (String countryCode : countryListInThisContinent) {
                            boolean isCurrentCountry = countryCode.equals(UserSession.getCountryCode());
                            for (FeedHotList.Button button : buttonList) {
                                if (button.getValue().equals(countryCode)) {
                                    if (isCurrentCountry) {
                                        buttons.add(0, button);
                                    } else {
                                        buttons.add(button);
                                    }

                                    // Removing from the list being iterated works here only
                                    // because the loop breaks at once; continuing the for-each
                                    // after the removal could throw
                                    // ConcurrentModificationException.
                                    buttonList.remove(button);
                                    break;
                                }
                            }
                        }
                    }
                    if (CommonUtils.isListNotEmpty(buttonList)) {
                        HotFilterContinentAndCountry hotFilterContinentAndCountry = new HotFilterContinentAndCountry();
                        hotFilterContinentAndCountries.add(hotFilterContinentAndCountry);
                        hotFilterContinentAndCountry.setOther(true);
                        hotFilterContinentAndCountry.setButtons(buttonList);
                        Logger6.logDebug("LiveListHot.ContinentAndCountry", "other continent size " + buttonList.size());
                    }
                    mainModelResponse.setContinentFilters(hotFilterContinentAndCountries);

                }

                // These lists are created even when the cache has no details, but are set on the
                // response only when it has some.
                List<LiveListModel> liveModelList = new ArrayList<>();
                List<LiveListModel> maleModelList = new ArrayList<>();
                List<LiveListModel> femaleModelList = new ArrayList<>();
                if (CommonUtils.isListNotEmpty(list)) {
                    // 热门模型数据
                    for (int j = 0; j < list.size(); j++) {
                        // Entries with multi-user info get view type 40. Gender 1 also goes to the
                        // male list and gender 2 to the female list; other values stay only in the
                        // full list.
                        LiveListModel liveListModel = LiveListFeedManager.buildLiveListModel(list.get(j), true, false, cacheInfo);
                        // 将 MultiUserInfo size > 0 的直播间封装成多人视图数据
                        if (CommonUtils.isListNotEmpty(LiveListConstantKt.getLiveListMultiUserInfo(liveListModel))) {
                            liveListModel.setViewType(40);
                        }
                        liveModelList.add(liveListModel);

                        if (liveListModel.getGender() == 1) {
                            maleModelList.add(liveListModel);
                        }
                        if (liveListModel.getGender() == 2) {
                            femaleModelList.add(liveListModel);
                        }
                    }

                    mainModelResponse.setMaleLiveListModels(maleModelList);
                    mainModelResponse.setFemaleLiveListModels(femaleModelList);
                    mainModelResponse.setLiveListModels(liveModelList);
                }

                /**
                 * 处理通栏推广活动相关数据
                 */
                List<LiveListModel> advertModelList = new ArrayList<>();
                // Adverts are used only when the LiveListEngine_getLocal switch is on; they are
                // sorted by LiveListFeedManager.sortAdverts and each is wrapped in its own type-34
                // model.
                if (UserSession.isSwitchOn("LiveListEngine_getLocal") && CommonUtils.isListNotEmpty(localFeedHotListBuilder.getAdvertsList())) {
                    List<AdvertisementInfoOuterClass.AdvertisementInfo> advertisementInfoList = new ArrayList<>(localFeedHotListBuilder.getAdvertsList());
                    LiveListFeedManager.sortAdverts(advertisementInfoList);

                    for (int i = 0; i < advertisementInfoList.size(); i++) {
                        LiveListModel liveListModel = LiveListConstantKt.buildLiveList();
                        liveListModel.setAdvertisementInfo(advertisementInfoList.get(i));
                        liveListModel.setViewType(34);
                        advertModelList.add(liveListModel);
                    }
                    mainModelResponse.setAdvertModels(advertModelList); //热门列表广告数据列表
                }
                // Headers are set in every case that gets this far. Labels come from the HOT type;
                // when view type 50 is supported, a second, sorted copy puts labels with recommend
                // flag 1 ahead of the rest, each group keeping its original order.
                mainModelResponse.setHeaderModels(allInfoModels);
                List<LabelDetailInfoOuterClass.LabelDetailInfo> labelInfoList = getLabelDetails(String.valueOf(LanguageLabelModel.LabelType.HOT));
                if (CommonUtils.isListNotEmpty(labelInfoList)) {
                    if (LiveListStyleUtils.INSTANCE.isSupportViewType(50)) {
                        List<LabelDetailInfoOuterClass.LabelDetailInfo> recommendLabelInfoList = new ArrayList<>();
                        List<LabelDetailInfoOuterClass.LabelDetailInfo> general = new ArrayList<>();
                        for (LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo : labelInfoList) {
                            if (labelDetailInfo.getRecommendFlag() == 1) {
                                recommendLabelInfoList.add(labelDetailInfo);
                            } else {
                                general.add(labelDetailInfo);
                            }
                        }
                        recommendLabelInfoList.addAll(general);
                        mainModelResponse.setSortedLabels(recommendLabelInfoList);
                    }
                    mainModelResponse.setLabels(labelInfoList);
                }
                // Sent even when only a header row existed, in which case the response holds just
                // the empty type-14 header and whatever labels were found.
                sendMsgToManager(MSG_HOT_CACHE_LOADED, mainModelResponse);
            }
        } catch (Exception e) {
            Logger6.logInfo("getLocal hotlist Exception = " + e.getMessage());
        }
    }

    /**
     * 获取热门直播间标签
     */
    private void loadLocalHotLabels() {
        // Picks HAYA_PARTY labels on Haya builds and HOT otherwise, then orders them
        // recommend-flag-1 first while keeping relative order: [a, b, c, d] with b and d flagged
        // becomes [b, d, a, c]. The result goes out as MSG_HOT_LABEL_LOADED. No labels still sends
        // an empty list; only an exception leaves the manager without a reply.
        try {
            List<LabelDetailInfoOuterClass.LabelDetailInfo> detailInfos = getLabelDetails(
                    String.valueOf(DebugConfig2.isHaya() ? LanguageLabelModel.LabelType.HAYA_PARTY : LanguageLabelModel.LabelType.HOT));
            Logger6.logDebug("LiveListHot.Label", "detailInfos: " + (detailInfos == null ? "null" : detailInfos.size()));
            if (CommonUtils.isListNotEmpty(detailInfos)) {
                List<LabelDetailInfoOuterClass.LabelDetailInfo> recommendLabelInfoList = new ArrayList<>();
                List<LabelDetailInfoOuterClass.LabelDetailInfo> general = new ArrayList<>();
                for (LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo : detailInfos) {
                    if (labelDetailInfo.getRecommendFlag() == 1) {
                        recommendLabelInfoList.add(labelDetailInfo);
                    } else {
                        general.add(labelDetailInfo);
                    }
                }
                recommendLabelInfoList.addAll(general);
                sendMsgToManager(MSG_HOT_LABEL_LOADED, recommendLabelInfoList);
            } else {
                sendMsgToManager(MSG_HOT_LABEL_LOADED, new ArrayList<>());
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Thin static pass-through to LiveListLabelUtils; callers give the label type in its
     * String.valueOf form.
     */
    public static List<LabelDetailInfoOuterClass.LabelDetailInfo> getLabelDetails(String labelType) {
        return LiveListLabelUtils.INSTANCE.getLabel(labelType);
    }

    /**
     * delayRoomIds must be wrapped in commas, because the match is on "," + roomId + ",": with
     * ",12,34," room 12 is flagged and room 1 is not, and an unwrapped "12,34" would flag neither.
     * Models with uid 0 or below keep their flag. The loop walks a copy of the list, but the
     * models are the same objects, so the flags land on the response's entries. A null id string
     * throws once a model with a positive uid is reached, and is logged.
     */
    public static void markDelayRedPacket(LiveListResponse liveListResponse, String delayRoomIds) {
        try {
            if (liveListResponse != null && !CommonUtils.isListEmpty(liveListResponse.getLiveListModels())) {
                List<LiveListModel> list = new ArrayList<>(liveListResponse.getLiveListModels());
                for (LiveListModel model : list) {
                    if (model.getUid() > 0) {
                        if (delayRoomIds.contains("," + model.getRoomId() + ",")) {
                            model.setDelayRedPacketFlag(true);
                        } else {
                            model.setDelayRedPacketFlag(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Runs markDelayRedPacket on the lifecycle-bound executor; a manager that is not a BaseView
     * makes the cast throw, which is logged.
     */
    public void scheduleDelayRedPacketMark(LiveListResponse liveRes, String delayRoomIds) {
        try {
            TaskExecutor.getInstance().executeWithLifecycle(((BaseView) manager).getLifecycleOwner(), () -> markDelayRedPacket(liveRes, delayRoomIds));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 打乱按钮顺序
     */
    public void shuffleButtons(LiveListResponse liveListResponse) {
        // For each type-14 header, swaps each of the first min(size, 15) buttons with a random one
        // in that range, so with 20 buttons only indices 0 to 14 mix and 15 to 19 stay. A type-14
        // header with no buttons returns from the whole method, leaving later headers as they are;
        // the button list must accept set, or the logged exception stops the shuffle.
        if (liveListResponse == null) return;
        try {
            if (liveListResponse.getHeaderModels() == null) return;
            for (LiveListModel model : liveListResponse.getHeaderModels()) {
                if (model.getViewType() == 14) {
                    if (CommonUtils.isListEmpty(model.getButtonList())) {
                        return;
                    }
                    int length = 0;
                    if (model.getButtonList().size() < 15) {
                        length = model.getButtonList().size();
                    } else {
                        length = 15;
                    }
                    Random random = new Random();
                    for (int i = 0; i < length; i++) {
                        int j = random.nextInt(length);
                        FeedHotList.Button button = model.getButtonList().get(i);
                        model.getButtonList().set(i, model.getButtonList().get(j));
                        model.getButtonList().set(j, button);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 关注人
     */
    public void followLiveUser(final LiveListModel liveListModel) {
        // Replies: null sends 10021 alone. SC_SUCCESS calls StatisticsManager.onAdjustFocusEvent,
        // adds one to the stored follow total, copies the follow type onto the model and sends
        // 10020 with it. The max-follow and user-not-exist codes send 10021 with a string
        // resource, other codes go to onFollowResponse, and network errors send 10000.
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(liveListModel.getUid()).build();
        // followPresenter is created by whichever follow or unfollow method runs first.
        if (followPresenter == null) {
            followPresenter = new UserProfileRepository(manager.context);
        }
        followPresenter.addFollow(request, new ResponseCallbacks.SuccessListener<FollowUserModel>() {
            @Override
            public void onResponse(FollowUserModel response) {
                if (response == null) {
                    sendMsgToManager(10021);
                } else if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    StatisticsManager.onAdjustFocusEvent();
                    UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() + 1);
                    liveListModel.setFollowType(response.getFollowType());
                    sendMsgToManager(10020, liveListModel);
                } else if (response.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    sendMsgToManager(10021, R.string.follow_response_max_num);
                } else if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendMsgToManager(10021, R.string.uplive940_follow_banned);
                } else {
                    onFollowResponse(response);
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
     * Runs loadLocalHotList on the lifecycle-bound executor; the manager must be a BaseView for
     * the cast.
     */
    public void loadHotCache() {
        TaskExecutor.getInstance().executeWithLifecycle(((BaseView) manager).getLifecycleOwner(), () -> loadLocalHotList());
    }

    /**
     * Same executor for dispatchCachedResult; the passed response is shuffled in place before it
     * is forwarded.
     */
    public void postCachedResult(LiveListResponse liveListResponse) {
        TaskExecutor.getInstance().executeWithLifecycle(((BaseView) manager).getLifecycleOwner(), () -> dispatchCachedResult(liveListResponse));
    }

    public void setLanguageLabelFlag(boolean languageLabelFlag) {
        this.languageLabelFlag = languageLabelFlag;
    }
    
    /**
     * Success subtracts one from the stored follow total, sets the model's follow type to 0 and
     * sends 10023 with the response; a null or failed reply sends 10024, and a network error sends
     * 10000.
     */
    public void unfollowUser(final FollowUserModel followUserModel) {
        FollowUserUnfollow.Request request = FollowUserUnfollow.Request.newBuilder().setFuid(followUserModel.getUid()).build();
        if (followPresenter == null) {
            followPresenter = new UserProfileRepository(manager.context);
        }
        followPresenter.unfollow(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() - 1);
                    followUserModel.setFollowType(0);
                    sendMsgToManager(10023, response);
                } else {
                    sendMsgToManager(10024);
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
     * Unlike followLiveUser and followUser, success here does not change the stored follow total
     * and sends 10020 with the uid as a Long; the other branches match.
     */
    public void followUserById(final long followUid) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(followUid).build();
        if (followPresenter == null) {
            followPresenter = new UserProfileRepository(manager.context);
        }
        followPresenter.addFollow(request, new ResponseCallbacks.SuccessListener<FollowUserModel>() {
            @Override
            public void onResponse(FollowUserModel response) {
                if (response == null) {
                    sendMsgToManager(10021);
                } else if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    StatisticsManager.onAdjustFocusEvent();
                    sendMsgToManager(10020, Long.valueOf(followUid));
                } else if (response.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    sendMsgToManager(10021, R.string.follow_response_max_num);
                } else if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendMsgToManager(10021, R.string.uplive940_follow_banned);
                } else {
                    onFollowResponse(response);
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
     * Same branches as followLiveUser, except that success sends 10020 with no argument after
     * updating the passed model.
     */
    public void followUser(final FollowUserModel followUserModel) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(followUserModel.getUid()).build();
        if (followPresenter == null) {
            followPresenter = new UserProfileRepository(manager.context);
        }
        followPresenter.addFollow(request, new ResponseCallbacks.SuccessListener<FollowUserModel>() {
            @Override
            public void onResponse(FollowUserModel response) {
                if (response == null) {
                    sendMsgToManager(10021);
                } else if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    StatisticsManager.onAdjustFocusEvent();
                    UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() + 1);
                    followUserModel.setFollowType(response.getFollowType());
                    sendMsgToManager(10020);
                } else if (response.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    sendMsgToManager(10021, R.string.follow_response_max_num);
                } else if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendMsgToManager(10021, R.string.uplive940_follow_banned);
                } else {
                    onFollowResponse(response);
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
     * Hands requestLiveListPage to the lifecycle-bound executor, so the manager must be a BaseView
     * for the cast.
     */
    public void loadLiveList(LiveListResponse liveListResponse, final LabelSelectEvent labelSelectEvent) {
        TaskExecutor.getInstance().executeWithLifecycle(((BaseView) manager).getLifecycleOwner(), () -> requestLiveListPage(liveListResponse, labelSelectEvent));
    }

    /**
     * Resets the live, advert and label offsets and the response's lastRecommendPage to 0, then
     * passes the response and its raw party response to refreshPartyFeed when the alternate
     * builder flag is set, or to appendPartyFeed otherwise. Both calls get the session token and
     * the response's page. The same object is then sent as MSG_HOT_EXTRA_C. A raw response of
     * another type fails the cast, is logged and sends nothing.
     */
    private void requestLiveListPage(LiveListResponse liveListResponse, final LabelSelectEvent labelSelectEvent) {
        try {
            liveListResponse.setLiveOffset(0);
            liveListResponse.setAdvertOffset(0);
            liveListResponse.setLabelOffset(0);
            liveListResponse.setLastRecommendPage(0);
            FeedPartyList.Response rawResponse = (FeedPartyList.Response) liveListResponse.getRawResponse();
            if (DebugConfig2.useAlternateListBuilder()) {
                liveListRepository.refreshPartyFeed(rawResponse, liveListResponse, UserSession.getToken(), liveListResponse.getPage(), null, labelSelectEvent, 1);
            } else {
                liveListRepository.appendPartyFeed(rawResponse, liveListResponse, UserSession.getToken(), liveListResponse.getPage(), null, labelSelectEvent, 1);
            }

            sendMsgToManager(MSG_HOT_EXTRA_C, liveListResponse);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Passes page as getFeedHotList's type and fixes dataSrc to 1, so the request always asks for
     * page 1; a page of -999 selects the LiveConfigs path.
     */
    public void getHotLiveList(int page, LabelSelectEvent labelSelectEvent) {
        getFeedHotList(page, labelSelectEvent, 1, 100);
    }

    /**
     * Shuffles the first six entries among themselves, then each following block of ten
     * (6-15, 16-25, ...) within the block. Entries whose uid is in the fixed list keep their place.
     */
    public final void shuffleLiveList(List<LiveListModel> liveList, List<Long> liveEarnings) {
        // segment 1 first data 0-5
        int k = Math.min(6, liveList.size());
        // Fixed entries, those whose uid is in liveEarnings, are skipped as sources and never
        // chosen as targets. The retry loop ends with probability 1, because index i itself is a
        // valid non-fixed target. Example: a 4-item list gives k = 4, so only indices 0 to 3 mix;
        // if every entry were fixed, nothing would move.
        Random random = new Random();
        for (int i = 0; i < k; i++) {
            if (liveEarnings.contains(liveList.get(i).getUid())) {
                continue;
            }
            int j = random.nextInt(k);
            while (liveEarnings.contains(liveList.get(j).getUid())) {
                j = random.nextInt(k);
            }
            Collections.swap(liveList, i, j);
        }

        // following segments: 6-15, 16-25, ...
        int segmentSize = liveList.size();
        int segmentIndex = 0;
        if (segmentSize > 6) {
            do {
                int k1 = segmentIndex * 10 + 6;
                int k2 = Math.min(segmentIndex * 10 + 6 + 10, segmentSize);
                int segLen = k2 - k1;

                for (int i = k1; i < k2; i++) {
                    if (liveEarnings.contains(liveList.get(i).getUid())) {
                        continue;
                    }
                    // j is drawn within the segment length and offset by k1, so a swap never
                    // crosses a segment boundary.
                    int j = random.nextInt(segLen);
                    int targetIndex = j + k1;
                    while (liveEarnings.contains(liveList.get(targetIndex).getUid())) {
                        j = random.nextInt(segLen);
                        targetIndex = j + k1;
                    }
                    Collections.swap(liveList, i, targetIndex);
                }
                segmentIndex++;
            } while (segmentIndex * 10 + 6 < segmentSize);
        }
    }
}
