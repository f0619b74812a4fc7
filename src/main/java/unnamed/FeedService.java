/*
 * Declares the backend calls for the feed screens. Every method returns void. Most take the
 * endpoint's request message and a SuccessListener. Four take no request: fetchFocusRecommend,
 * fetchLegacyString, fetchRookieBriefs and fetchPlainBriefs. Those four take only a
 * SuccessListener, so there is no ErrorListener to receive a failure. refreshPartyFeed,
 * appendPartyFeed and refreshHayaPartyFeed take no listener and no request. Instead they receive
 * an already obtained response with a LiveListResponse and a Long-to-Integer index map. Most feeds
 * deliver a LiveListResponse; the rest deliver user lists, banners, proto responses or model
 * types.
 */
package unnamed;

import com.ixdevex.uplive.live.model.ActiveBannerModel;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.RoomRecommendResponse;
import com.ixdevex.uplive.main.model.FocusRecommendResponse;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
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
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.RankingHostSuggest;
import com.ixdevex.uplive.proto.UserFeedList;
import com.ixdevex.uplive.proto.UserSearchNearby;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;
import com.ixdevex.uplive.proto.feed.FeedHayaCountryList;
import com.ixdevex.uplive.proto.feed.FeedHayaHotList;
import com.ixdevex.uplive.proto.feed.FeedPlainBriefList;
import com.ixdevex.uplive.proto.feed.FeedRookieBriefList;
import com.ixdevex.uplive.proto.feed.FeedRoomRecommendList;

import java.util.List;
import java.util.Map;

/**
 * Backend operations for the Feed page.
 */
public interface FeedService {

    void fetchLocalHotList(LocalHotList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * Unlike fetchFollowFeed, which takes the same request, this variant also takes a direction
     * int.
     */
    void fetchFollowFeedPage(int direction, FeedFollowList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * No ErrorListener is accepted, so a caller cannot observe a failure through this call.
     */
    void fetchFocusRecommend(ResponseCallbacks.SuccessListener<FocusRecommendResponse> onSuccess);

    /**
     * Takes a language label and the selected tab in addition to the request, as fetchLabelFeed
     * does.
     */
    void fetchHayaHotFeed(LanguageLabelModel language, LabelSelectEvent selectedTab, FeedHayaHotList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * Delivers followable users rather than a live list, like searchNearbyUsers.
     */
    void fetchUserFeed(UserFeedList.Request request, ResponseCallbacks.SuccessListener<List<FollowUserModel>> onSuccess, ResponseCallbacks.ErrorListener onError);

    void fetchActivityBanners(FeedActivityBannerList.Request request, ResponseCallbacks.SuccessListener<List<ActiveBannerModel>> onSuccess, ResponseCallbacks.ErrorListener onError);

    @Deprecated
    void fetchLegacyString(ResponseCallbacks.SuccessListener<String> onSuccess);

    /**
     * Besides the request, it takes the shared index map, an existing LiveListResponse and a
     * newDataFlag, a flag fetchHotFeed also takes.
     */
    void fetchPartyFeed(Map<Long, Integer> fetchedIndices, LiveListResponse response, int newDataFlag, LabelSelectEvent selectedTab, FeedPartyList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * Takes the same parameters in the same order as appendPartyFeed, including prevId and
     * maxCount.
     */
    void refreshPartyFeed(FeedPartyList.Response partyList, LiveListResponse response, String prevId, int fetchedFrom, Map<Long, Integer> fetchedIndices, LabelSelectEvent selectedTab, int maxCount);

    void appendPartyFeed(FeedPartyList.Response partyList, LiveListResponse response, String prevId, int fetchedFrom, Map<Long, Integer> fetchedIndices, LabelSelectEvent selectedTab, int maxCount);

    void fetchNearFeed(LabelSelectEvent selectedTab, FeedNearList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    void fetchRankingHostSuggest(RankingHostSuggest.Request request, ResponseCallbacks.SuccessListener<HostSuggestResult> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * Takes a list of feed ids alongside the request, as fetchRechargeFeed, fetchHayaHotFeedPage
     * and fetchVoiceFeed do.
     */
    void fetchLatestNewFeed(List<Long> feedIds, FeedLatestNewList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * The only feed call with an isActivated flag.
     */
    void fetchCountryLiveList(boolean isActivated, LabelSelectEvent selectedTab, CountryLiveList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * Delivers the proto response type as is instead of a LiveListResponse.
     */
    void fetchLatestCountryFeed(FeedLatestCountryList.Request request, ResponseCallbacks.SuccessListener<FeedLatestCountryList.Response> onSuccess, ResponseCallbacks.ErrorListener onError);

    void fetchRechargeFeed(List<Long> feedIds, FeedPublicRechargeList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * Delivers its own RoomRecommendResponse rather than a LiveListResponse.
     */
    void getRoomRecommendList(FeedRoomRecommendList.Request request, ResponseCallbacks.SuccessListener<RoomRecommendResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * fetchRookieBriefs and fetchPlainBriefs take no request and deliver their proto responses as
     * is.
     */
    void fetchRookieBriefs(ResponseCallbacks.SuccessListener<FeedRookieBriefList.Response> onSuccess);

    void fetchPlainBriefs(ResponseCallbacks.SuccessListener<FeedPlainBriefList.Response> onSuccess);

    void fetchMultipleLiveFeed(FeedMultipleLiveList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    void fetchHotFeed(int newDataFlag, LabelSelectEvent selectedTab, FeedHotList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * Also passes a list of A/B test key strings.
     */
    void fetchMergeFeed(LabelSelectEvent selectedTab, List<String> abTestKeys, FeedMergeList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    void fetchLabelFeed(LanguageLabelModel language, LabelSelectEvent selectedTab, FeedLableList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    void fetchFollowFeed(FeedFollowList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    void fetchHayaCountryFeed(FeedHayaCountryList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * Compared with refreshPartyFeed, it has fetchedFrom and the index map but no prevId or
     * maxCount.
     */
    void refreshHayaPartyFeed(FeedHayaPartyList.Response partyList, LiveListResponse response, int fetchedFrom, Map<Long, Integer> fetchedIndices, LabelSelectEvent selectedTab);

    void searchNearbyUsers(UserSearchNearby.Request request, ResponseCallbacks.SuccessListener<List<FollowUserModel>> onSuccess, ResponseCallbacks.ErrorListener onError);

    void fetchHayaHotFeedPage(List<Long> feedIds, FeedHayaHotList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    void fetchVoiceFeed(List<Long> feedIds, FeedVoiceList.Request request, ResponseCallbacks.SuccessListener<LiveListResponse> onSuccess, ResponseCallbacks.ErrorListener onError);

    /**
     * Delivers the proto response as is, and, unlike the other proto calls, takes a request and an
     * ErrorListener.
     */
    void fetchStarlightChallengeConf(StarlightChallengeConf.Request request, ResponseCallbacks.SuccessListener<StarlightChallengeConf.Response> onSuccess, ResponseCallbacks.ErrorListener onError);
}
