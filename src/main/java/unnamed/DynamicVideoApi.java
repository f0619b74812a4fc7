package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicLanguages;
import com.ixdevex.uplive.proto.DynamicNewList;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicNews;
import com.ixdevex.uplive.proto.DynamicTopics;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.DynamicVideoPlay;
import com.ixdevex.uplive.proto.DynamicVideoRemovehot;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The short-video feed's requests (lists by newness, country, language, topic and distance, topic
 * sharing, play reports, gift ranks), as DynamicFeedPresenter answers them.
 */
public interface DynamicVideoApi {

    /**
     * 最新视频列表
     */
    void getVideoNewList(DynamicNewList.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener);

    void getCountryVideoList(DynamicCountrys.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener);

    void getLanguageVideoList(DynamicLanguages.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener);

    void getHotTopicVideoList(DynamicTopicHots.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener);

    void getNewTopicVideoList(DynamicTopicNews.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener);

    void getDynamicTopicShareData(DynamicTopicGetShareUrl.Request request, SuccessListener<ShareUrlResponse> successListener, ErrorListener errorListener);

    void getTopicList(DynamicTopics.Request request, SuccessListener<TopicListResponse> successListener, ErrorListener errorListener);

    /**
     * 视频播放上报
     */
    void updateVideoPlayInfo(DynamicVideoPlay.Request request);

    void getVideoList(DynamicVideoList.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener);

    void getNearbyVideoList(int page, SuccessListener<FeedListModel> successListener, ErrorListener errorListener);

    void getVideoGiftRank(MallGiftSmallVideoRank.Request request, SuccessListener<GiftRankResponse> successListener, ErrorListener errorListener);

    void removeVideoFromHot(DynamicVideoRemovehot.Request request, SuccessListener<ResultResponse.Code> successListener, ErrorListener errorListener);
}
