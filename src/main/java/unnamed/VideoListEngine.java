package unnamed;

import com.ixdevex.uplive.proto.DynamicTopics;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicLanguages;
import com.ixdevex.uplive.proto.DynamicNewList;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicNews;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Loads the short-video lists (recommended, newest, by language, country, distance and topic) for
 * the video list screen and the video detail screen's paging. Every answer goes to the manager:
 * 101 with the FeedListModel (arg1 1 for a refresh, 0 for a next page), 100 when the answer is
 * missing or not a success, 10000 on a network error.
 */
public class VideoListEngine extends BaseEngine {

    public static final int MSG_LIST = 101;
    public static final int MSG_EMPTY = 100;
    public static final int MSG_NET_ERROR = 10000;

    public DynamicVideoApi videoApi;

    public VideoListEngine(PageManager manager) {
        super(manager);
        videoApi = new DynamicFeedPresenter(manager.context.getApplicationContext());
    }

    /**
     * Asks for the topic list (topicHot 1: the hot topics); the answer goes to the manager as 101
     * with the TopicListResponse, a network error as 10000.
     */
    public void start(int topicHot) {
        videoApi.getTopicList(DynamicTopics.Request.newBuilder().setTopicHot(topicHot).build(),
                response -> sendMsgToManager(MSG_LIST, response),
                error -> sendMsgToManager(MSG_NET_ERROR));
    }

    /** 推荐视频: the page after the given sort number (0 for the first page). */
    public void loadRecommend(long currentId, int page, boolean refresh) {
        videoApi.getVideoList(DynamicVideoList.Request.newBuilder().setLastSortNo(currentId).setPageIndex(page).build(),
                listener(refresh), errorListener());
    }

    /** 最新视频: the videos after the given rid (0 for the newest). */
    public void loadNew(long currentId, boolean refresh) {
        videoApi.getVideoNewList(DynamicNewList.Request.newBuilder().setLastRid(currentId).build(),
                listener(refresh), errorListener());
    }

    public void loadLanguage(String language, int page, boolean refresh) {
        videoApi.getLanguageVideoList(DynamicLanguages.Request.newBuilder().setLanguage(language == null ? "" : language).setPage(page).build(),
                listener(refresh), errorListener());
    }

    /** The country list comes in one answer, so it always replaces the list. */
    public void loadCountry(String countryCode) {
        videoApi.getCountryVideoList(DynamicCountrys.Request.newBuilder().setCountryCode(countryCode == null ? "" : countryCode).build(),
                listener(true), errorListener());
    }

    /** Page 1 replaces the list; later pages add to it. */
    public void loadNearby(int page) {
        videoApi.getNearbyVideoList(page, listener(page <= 1), errorListener());
    }

    public void loadTopicHot(long topicId) {
        videoApi.getHotTopicVideoList(DynamicTopicHots.Request.newBuilder().setTopicId(topicId).build(),
                listener(true), errorListener());
    }

    public void loadTopicNew(long topicId, long lastRid) {
        videoApi.getNewTopicVideoList(DynamicTopicNews.Request.newBuilder().setTopicId(topicId).setLastRid(lastRid).build(),
                listener(lastRid == 0), errorListener());
    }

    private ResponseCallbacks.SuccessListener<FeedListModel> listener(final boolean refresh) {
        return model -> {
            if (model == null || model.getCode() != ResultResponse.Code.SC_SUCCESS) {
                sendMsgToManager(MSG_EMPTY);
            } else {
                sendMsgToManagerArg(MSG_LIST, model, refresh ? 1 : 0);
            }
        };
    }

    private ResponseCallbacks.ErrorListener errorListener() {
        return error -> sendMsgToManager(MSG_NET_ERROR);
    }
}
