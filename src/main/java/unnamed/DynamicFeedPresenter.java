/*
 * Turns the server's protobuf feed responses into the app's feed models, and sends the
 * feed-related HTTP requests. Most request methods pass a protobuf request, a URL and an anonymous
 * ResponseHandler to HttpRequests.sendRequest. The handler checks for a Result, copies its code
 * into a response model, and unpacks the Any payload only when the code is SC_SUCCESS and the
 * payload has the expected type. Posts are converted through toFeedInfoModel, which uses the
 * content, user and share converters; banners go through fillBannerModel. The static
 * convertDynamicInfo and bindBannerModel route calls from the handlers back to this instance. The
 * two main feed lists also build display lists: cards go in front of the posts on the first page,
 * and recommended topic cards are inserted among the posts.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedShareModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.live.model.ShareData;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHandler;
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicLanguages;
import com.ixdevex.uplive.proto.DynamicNearbys;
import com.ixdevex.uplive.proto.DynamicNearbysInfoOuterClass.DynamicNearbysInfo;
import com.ixdevex.uplive.proto.DynamicNewList;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass.DynamicShareInfo;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl.ShareInfo;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicNews;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic;
import com.ixdevex.uplive.proto.DynamicTopics;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.DynamicVideoPlay;
import com.ixdevex.uplive.proto.DynamicVideoRemovehot;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ResultResponse.Result;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

import static com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS;

/**
 * video协议请求管理类
 */
public class DynamicFeedPresenter extends ContextHolder implements DynamicVideoApi {

    public DynamicFeedPresenter(Context context) {
        // Hands the context to ContextHolder. Every request below passes mContext to
        // HttpRequests.sendRequest, so the presenter must be built with a usable context before
        // any call.
        super(context);
    }

    /**
     * Copies each banner field from the protobuf BannerInfo onto an existing BannerModel in place,
     * so the caller allocates the target. The model id comes from getMetabaseId and the image from
     * getImages. Both arguments are dereferenced without a check, so neither may be null.
     */
    public final void fillBannerModel(BannerModel bannerModel, BannerInfo bannerInfo) {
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
     * Builds the content part of a post. The source user is converted with toFeedUserModel, which
     * never returns null. A null content yields null rather than an empty model.
     */
    public final FeedContentModel toFeedContentModel(DynamicContent content, boolean filterSensitive) {
        if (content != null) {
            FeedContentModel feedContentModel = new FeedContentModel();
            feedContentModel.setCoverUrl(content.getCoverUrl());
            feedContentModel.setLocation(content.getLocation());
            feedContentModel.setResourceUrls(content.getResourceUrlsList());
            // The text goes through SensitiveWordFilter only when filterSensitive is true;
            // otherwise it is copied unchanged.
            feedContentModel.setText(filterSensitive ? SensitiveWordFilter.filter(content.getText()) : content.getText());
            feedContentModel.setUserModel(toFeedUserModel(content.getVideoSourceUserInfo()));
            feedContentModel.setResourceDesp(content.getResourceDesp());

            return feedContentModel;
        } else {
            return null;
        }
    }

    /**
     * Converts one post into the app model by copying fields and running three nested conversions
     * for content, user and share info. dynamicInfo is read without a null check, so it must be
     * non-null.
     */
    public final FeedInfoModel toFeedInfoModel(DynamicInfo dynamicInfo) {
        FeedInfoModel model = new FeedInfoModel();
        model.setCommentNum(dynamicInfo.getCommentNum());
        // Text filtering is switched off only for posts whose official flag equals exactly 1. Any
        // other value, including 0, sends the text through the sensitive word filter.
        model.setContent(toFeedContentModel(dynamicInfo.getContent(), dynamicInfo.getOfficial() != 1));
        // Multiplying by the long literal makes the product a long, so scaling by 1000 cannot
        // overflow int range: a raw value of 5 becomes 5000. The update time below is scaled the
        // same way.
        model.setCreateTime(dynamicInfo.getCreateTime() * 1000L);
        model.setDynamicId(dynamicInfo.getDynamicId());
        model.setDynamicType(dynamicInfo.getDynamicType());
        model.setLiked(dynamicInfo.getLiked());
        model.setLikeNum(dynamicInfo.getLikeNum());
        model.setRid(dynamicInfo.getRid());
        model.setShareNum(dynamicInfo.getShareNum());
        model.setStatus(dynamicInfo.getStatus());
        model.setUpdateTime(dynamicInfo.getUpdateTime() * 1000L);
        model.setUserInfo(toFeedUserModel(dynamicInfo.getUserInfo()));
        model.setOfficial(dynamicInfo.getOfficial());
        model.setShareModel(toFeedShareModel(dynamicInfo.getDynamicShareInfo()));
        model.setPlayNum(dynamicInfo.getPlayNum());
        model.setFollowStatus(dynamicInfo.getFollowStatus());
        // The topic id and topic name are stored together through a single setter.
        model.setTopicInfo(dynamicInfo.getTopicId(), dynamicInfo.getTopicName());
        model.setExample(dynamicInfo.getExample());
        // The ab value from the server is stored unchanged through setM1.
        model.setM1(dynamicInfo.getAb());
        model.setSquarePoolType(dynamicInfo.getSquarePoolType());
        model.setNoPassType(dynamicInfo.getNoPassType());
        return model;
    }

    /**
     * Follows the same null rule as the content converter: null in gives null out; otherwise the
     * four share fields are copied.
     */
    public final FeedShareModel toFeedShareModel(DynamicShareInfo shareInfo) {
        if (shareInfo != null) {
            FeedShareModel shareModel = new FeedShareModel();
            shareModel.setFacebookShareUrl(shareInfo.getFacebookShareUrl());
            shareModel.setDesc(shareInfo.getDesc());
            shareModel.setShareUrl(shareInfo.getShareUrl());
            shareModel.setTitle(shareInfo.getTitle());

            return shareModel;
        } else {
            return null;
        }
    }

    /**
     * Unlike the other converters, a null ShareInfo still yields a ShareData with nothing set. As
     * a result, share lists built from it never contain null entries.
     */
    public ShareData toShareData(ShareInfo shareInfo) {
        ShareData shareData = new ShareData();
        if (shareInfo != null) {
            shareData.setChannel(shareInfo.getChannel());
            shareData.setUrl(shareInfo.getUrl());
        }
        return shareData;
    }

    /**
     * 转换用户数据
     *
     * @param userInfo DynamicUserInfo
     * @return FeedUserModel
     */
    public final FeedUserModel toFeedUserModel(DynamicUserInfo userInfo) {
        // The model is created before the null check, so a null user gives an empty FeedUserModel
        // rather than null. This means toFeedContentModel and toFeedInfoModel always attach a
        // non-null user model.
        FeedUserModel model = new FeedUserModel();
        if (null != userInfo) {
            model.setAvatar(userInfo.getAvatar());
            model.setCountryCode(userInfo.getCountryCode());
            model.setGender(userInfo.getGender());
            model.setUid(userInfo.getUid());
            model.setUserName(userInfo.getUserName());
            model.setVipLevel(userInfo.getVipLevel());
            model.setPremiumInfo(userInfo.getPremiumInfo());
            model.setFixedAvartarFramInfo(userInfo.getFixedAvartarFramInfo());
        }
        return model;
    }

    /**
     * Requests the main new-posts feed. The handler returns a FeedListModel whose code mirrors the
     * server result; feeds are filled only for SC_SUCCESS with a DynamicNewList.Response payload.
     * lastTime holds the server's last rid and type is fixed at -1. A request lastRid of 0 marks
     * the first page, and only then do banner, topic and header cards go ahead of the posts.
     */
    @Override
    public void getVideoNewList(DynamicNewList.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getVideoNewListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    // The instanceof test already rejects null, so any non-Result response,
                    // including null, falls through to the final return null.
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        FeedListModel resp = new FeedListModel();
                        resp.setCode(result.getCode());
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            // Any.is compares the packed type before unpack. A payload of another
                            // type therefore leaves resp with only its code set instead of
                            // throwing.
                            if (any.is(DynamicNewList.Response.class)) {
                                DynamicNewList.Response data = any.unpack(DynamicNewList.Response.class);
                                resp.setLastTime(data.getLastRid());
                                resp.setType(-1);

                                List<DynamicInfo> dynamicInfos = data.getNewDynamicListList();
                                List<DynamicTopic> topicList = data.getRecommendTopicInfosList();

                                // mVideoInfos holds the full display order. topInfos collects only
                                // the non-post cards (banner, topic strip, header and inserted
                                // topic cards) and is set separately as the top feeds.
                                List<FeedInfoModel> mVideoInfos = new ArrayList<>();
                                List<FeedInfoModel> topInfos = new ArrayList<>();

                                // A first page with banners gets one card of view type 1 that
                                // holds all of them in server order. That card goes first in both
                                // lists.
                                if (request.getLastRid() == 0 && CommonUtils.isListNotEmpty(data.getTopicBannersList())) {
                                    List<BannerModel> bannerModels = new ArrayList<>();

                                    for (BannerInfo bannerInfo : data.getTopicBannersList()) {
                                        BannerModel bannerModel = new BannerModel();
                                        bindBannerModel(DynamicFeedPresenter.this, bannerModel, bannerInfo);
                                        bannerModels.add(bannerModel);
                                    }
                                    VideoInfoModel infoModel = new VideoInfoModel();
                                    infoModel.setViewType(1);
                                    infoModel.setBannerInfos(bannerModels);
                                    mVideoInfos.add(infoModel);
                                    topInfos.add(infoModel);
                                }

                                // On the first page, the whole topic list becomes a single card of
                                // view type 2, placed after the banner card if there is one. With
                                // both present, the list starts [banner card, topic card].
                                if (request.getLastRid() == 0 && CommonUtils.isListNotEmpty(data.getTopicInfosList())) {
                                    VideoInfoModel topicModel = new VideoInfoModel();
                                    topicModel.setViewType(2);
                                    // The card keeps the protobuf topic list as it is; the topics
                                    // are not converted.
                                    topicModel.setTopics(data.getTopicInfosList());
                                    mVideoInfos.add(topicModel);
                                    topInfos.add(topicModel);
                                }

                                // When the page has no posts, nothing below runs: there is no
                                // header and no inserted topic. The feeds then hold only the
                                // first-page cards, or nothing at all on later pages.
                                if (CommonUtils.isListNotEmpty(dynamicInfos)) {
                                    List<FeedInfoModel> feedInfos = new ArrayList<>();
                                    // The header card of view type 3 sits right before the posts,
                                    // and appears only on a first page that has posts.
                                    if (request.getLastRid() == 0) {
                                        // add header
                                        VideoInfoModel recommend = new VideoInfoModel();
                                        recommend.setViewType(3);
                                        topInfos.add(recommend);
                                        mVideoInfos.add(recommend);
                                    }

                                    // Posts are converted in server order before any topic is
                                    // inserted, so recommend locations are measured against this
                                    // list.
                                    for (DynamicInfo dynamicInfo : dynamicInfos) {
                                        feedInfos.add(convertDynamicInfo(DynamicFeedPresenter.this, dynamicInfo));
                                    }

                                    // Each accepted topic becomes a view type 6 card. It is
                                    // inserted among the posts and also appended to topInfos, in
                                    // topicList order.
                                    if (CommonUtils.isListNotEmpty(topicList)) {
                                        for (DynamicTopic topic : topicList) {
                                            // recommendLocation is a 1-based position among the
                                            // posts of this page. Any value above the post count
                                            // skips the topic, as does any value below 1.
                                            if (topic.getRecommendLocation() > dynamicInfos.size() || topic.getRecommendLocation() < 1) {
                                                continue;
                                            }
                                            VideoInfoModel topicModel = new VideoInfoModel();
                                            topicModel.setViewType(6);
                                            topicModel.setTopic(topic);
                                            topInfos.add(topicModel);
                                            // This inserts into the list as it grows, so each
                                            // later topic's position counts the topic cards
                                            // inserted before it. With 5 posts, a topic at 3 goes
                                            // to index 2: [p0, p1, T, p2, p3, p4]. A second topic
                                            // at 5 then lands before p3, not p4. A position of 0
                                            // or below never reaches this insert.
                                            feedInfos.add(topic.getRecommendLocation() - 1, topicModel);
                                        }
                                    }

                                    // Appending after insertion keeps the first-page cards ahead
                                    // of every post. For example, banners, topics and 2 posts give
                                    // [banner, topics, header, p0, p1].
                                    mVideoInfos.addAll(feedInfos);
                                }

                                resp.setTopFeeds(topInfos);
                                resp.setFeeds(mVideoInfos);
                            }
                        }
                        // A Result with a non-success code still returns resp carrying just that
                        // code, rather than null.
                        return resp;
                    }
                } catch (Exception e) {
                    // Any exception, such as a failed unpack or a failing conversion, is logged
                    // and turns into a null return.
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Static bridge from the anonymous handlers to toFeedInfoModel on the given presenter, which
     * must be non-null.
     */
    public static FeedInfoModel convertDynamicInfo(DynamicFeedPresenter presenter, DynamicInfo dynamicInfo) {
        return presenter.toFeedInfoModel(dynamicInfo);
    }

    /**
     * Static bridge to fillBannerModel on the given instance, which must be non-null.
     */
    public static void bindBannerModel(DynamicFeedPresenter instance, BannerModel bannerModel, BannerInfo bannerInfo) {
        instance.fillBannerModel(bannerModel, bannerInfo);
    }

    /**
     * Requests posts for a country. lastTime is always -1 here, so this list carries no paging
     * cursor. type is -1 when posts arrive and 1 when a successful payload holds an empty list; in
     * that case the feeds are left unset.
     */
    @Override
    public void getCountryVideoList(DynamicCountrys.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getCountryVideoListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        FeedListModel resp = new FeedListModel();
                        resp.setCode(result.getCode());
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicCountrys.Response.class)) {
                                resp.setLastTime(-1L);
                                resp.setType(-1);

                                DynamicCountrys.Response data = any.unpack(DynamicCountrys.Response.class);
                                List<DynamicInfo> dynamicInfos = data.getDynamicInfosList();

                                if (CommonUtils.isListNotEmpty(dynamicInfos)) {
                                    List<FeedInfoModel> videoInfoModels = new ArrayList<>();
                                    for (DynamicInfo dynamicInfo : dynamicInfos) {
                                        videoInfoModels.add(convertDynamicInfo(DynamicFeedPresenter.this, dynamicInfo));
                                    }
                                    resp.setFeeds(videoInfoModels);
                                } else {
                                    resp.setType(1);
                                }
                            }
                        }
                        return resp;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Requests posts for a language and follows the country list's shape, except that an empty
     * list keeps type at -1 and only leaves the feeds unset.
     */
    @Override
    public void getLanguageVideoList(DynamicLanguages.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getLanguageVideoListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        FeedListModel resp = new FeedListModel();
                        resp.setCode(result.getCode());
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicLanguages.Response.class)) {
                                resp.setLastTime(-1L);
                                resp.setType(-1);

                                DynamicLanguages.Response data = any.unpack(DynamicLanguages.Response.class);
                                List<DynamicInfo> dynamicInfos = data.getDynamicInfosList();

                                if (CommonUtils.isListNotEmpty(dynamicInfos)) {
                                    List<FeedInfoModel> FeedInfoModels = new ArrayList<>();
                                    for (DynamicInfo dynamicInfo : dynamicInfos) {
                                        FeedInfoModels.add(convertDynamicInfo(DynamicFeedPresenter.this, dynamicInfo));
                                    }
                                    resp.setFeeds(FeedInfoModels);
                                }
                            }
                        }
                        return resp;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Requests the hot posts of one topic. Besides the posts, the response carries the topic
     * itself, which is set even when the post list is empty. lastTime and type are both -1.
     */
    @Override
    public void getHotTopicVideoList(DynamicTopicHots.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getHotTopicVideoListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        FeedListModel resp = new FeedListModel();
                        resp.setCode(result.getCode());
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicTopicHots.Response.class)) {
                                resp.setLastTime(-1L);
                                resp.setType(-1);
                                DynamicTopicHots.Response data = any.unpack(DynamicTopicHots.Response.class);
                                resp.setTopic(data.getTopicInfo());
                                List<DynamicInfo> dynamicInfos = data.getHotDynamicListList();
                                if (CommonUtils.isListNotEmpty(dynamicInfos)) {
                                    List<FeedInfoModel> FeedInfoModels = new ArrayList<>();
                                    for (DynamicInfo dynamicInfo : dynamicInfos) {
                                        FeedInfoModels.add(convertDynamicInfo(DynamicFeedPresenter.this, dynamicInfo));
                                    }
                                    resp.setFeeds(FeedInfoModels);
                                }
                            }
                        }
                        return resp;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Requests the newest posts of one topic, paged by the server's last rid, which is stored as
     * lastTime. Unlike the other lists, type is not set here.
     */
    @Override
    public void getNewTopicVideoList(DynamicTopicNews.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getNewTopicVideoListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        FeedListModel resp = new FeedListModel();
                        resp.setCode(result.getCode());
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicTopicNews.Response.class)) {
                                DynamicTopicNews.Response data = any.unpack(DynamicTopicNews.Response.class);
                                resp.setLastTime(data.getLastRid());

                                List<DynamicInfo> dynamicInfos = data.getNewDynamicListList();
                                if (CommonUtils.isListNotEmpty(dynamicInfos)) {
                                    List<FeedInfoModel> feedInfoModels = new ArrayList<>();
                                    for (DynamicInfo dynamicInfo : dynamicInfos) {
                                        feedInfoModels.add(convertDynamicInfo(DynamicFeedPresenter.this, dynamicInfo));
                                    }
                                    resp.setFeeds(feedInfoModels);
                                }
                            }
                        }
                        return resp;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Fetches a topic's share title, description and per-channel links. The request object is
     * stored on the result through setTopic.
     */
    @Override
    public void getDynamicTopicShareData(DynamicTopicGetShareUrl.Request request, SuccessListener<ShareUrlResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDynamicTopicShareDataUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        ShareUrlResponse shareUrlResponse = new ShareUrlResponse();
                        shareUrlResponse.setCode(result.getCode());
                        shareUrlResponse.setTopic(request);
                        // Unlike the list calls, this handler returns null for any non-success
                        // code or unexpected payload type. The object with its code set above is
                        // then discarded.
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicTopicGetShareUrl.Response.class)) {
                                DynamicTopicGetShareUrl.Response data = any.unpack(DynamicTopicGetShareUrl.Response.class);
                                shareUrlResponse.setTitle(data.getTitle());
                                shareUrlResponse.setDesc(data.getDesc());
                                // With an empty share list, shareDataList is left unset. Otherwise
                                // each ShareInfo maps to one ShareData through toShareData,
                                // keeping server order.
                                if (CommonUtils.isListNotEmpty(data.getShareInfosList())) {
                                    List<ShareData> shareDataList = new ArrayList<>();
                                    for (ShareInfo info : data.getShareInfosList()) {
                                        shareDataList.add(toShareData(info));
                                    }
                                    shareUrlResponse.setShareDataList(shareDataList);
                                }
                                return shareUrlResponse;
                            }
                        }
                        return null;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Fetches topics. The request's topicHot value picks the shape of the result: 0 builds
     * sections from topics and their posts, and any other value passes the raw topic list through.
     */
    @Override
    public void getTopicList(DynamicTopics.Request request, SuccessListener<TopicListResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getTopicListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        TopicListResponse resp = new TopicListResponse();
                        resp.setCode(result.getCode());
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicTopics.Response.class)) {
                                DynamicTopics.Response data = any.unpack(DynamicTopics.Response.class);
                                if (request.getTopicHot() == 0) {
                                    if (CommonUtils.isListNotEmpty(data.getTopicInfosList())) {

                                        List<TopicItem> items = new ArrayList<>();
                                        // Each topic with at least one post becomes a section that
                                        // holds the topic and its converted posts. Topics without
                                        // posts are dropped, so three topics where one has no
                                        // posts give two sections.
                                        for (DynamicTopic sectionTopic : data.getTopicInfosList()) {
                                            if (CommonUtils.isListNotEmpty(sectionTopic.getDnamicInfosList())) {
                                                TopicItem topicItem = new TopicItem();
                                                topicItem.setTopic(sectionTopic);
                                                List<FeedInfoModel> videoInfoList = new ArrayList<>();
                                                for (int i = 0; i < sectionTopic.getDnamicInfosList().size(); i++) {
                                                    videoInfoList.add(convertDynamicInfo(DynamicFeedPresenter.this, sectionTopic.getDnamicInfos(i)));
                                                }
                                                topicItem.setVideos(videoInfoList);
                                                items.add(topicItem);
                                            }
                                        }
                                        resp.setSections(items);
                                    }
                                } else {
                                    // For a non-zero topicHot, the protobuf list is passed through
                                    // without conversion and without dropping topics that have no
                                    // posts.
                                    resp.setDynamicTopics(data.getTopicInfosList());
                                }
                            }
                        }

                        return resp;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Reports video play info without handling a result. The request is wrapped by
     * EncryptUtils.buildDefaultRequest and sent to the URL from AppApiConfigs.INSTANCE. The
     * handler returns null and both listeners are null, so nothing is delivered back.
     */
    @Override
    public void updateVideoPlayInfo(DynamicVideoPlay.Request request) {
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.updateVideoPlayInfoEnv1(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseHolder responseHolder) {
                //不需要返回
                return null;
            }

        }, null, null);
    }

    /**
     * Requests the video feed, paged by sort number: lastTime carries the server's last sort
     * number and type carries its page index. A request lastSortNo of 0 marks the first page,
     * which is the only page that gets the banner card. Unlike the new-posts feed, there is no
     * topic strip card and no header card.
     */
    @Override
    public void getVideoList(DynamicVideoList.Request request, SuccessListener<FeedListModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getVideoListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        FeedListModel resp = new FeedListModel();
                        resp.setCode(result.getCode());
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicVideoList.Response.class)) {
                                DynamicVideoList.Response data = any.unpack(DynamicVideoList.Response.class);
                                resp.setLastTime(data.getLastSortNo());
                                resp.setType(data.getPageIndex());

                                List<DynamicInfo> dynamicInfos = data.getDynamicInfosList();
                                List<DynamicTopic> topicList = data.getTopicInfosList();

                                List<FeedInfoModel> mVideoInfos = new ArrayList<>();
                                List<FeedInfoModel> topInfos = new ArrayList<>();
                                // recommendInfos holds only converted posts, never banner or topic
                                // cards, and is set as the recommend feeds.
                                List<FeedInfoModel> recommendInfos = new ArrayList<>();

                                if (request.getLastSortNo() == 0 && CommonUtils.isListNotEmpty(data.getTopicBannersList())) {
                                    List<BannerModel> bannerModels = new ArrayList<>();

                                    for (BannerInfo bannerInfo : data.getTopicBannersList()) {
                                        BannerModel bannerModel = new BannerModel();
                                        bindBannerModel(DynamicFeedPresenter.this, bannerModel, bannerInfo);
                                        bannerModels.add(bannerModel);
                                    }
                                    VideoInfoModel infoModel = new VideoInfoModel();
                                    infoModel.setViewType(1);
                                    infoModel.setBannerInfos(bannerModels);
                                    mVideoInfos.add(infoModel);
                                    topInfos.add(infoModel);
                                }

                                if (CommonUtils.isListNotEmpty(dynamicInfos)) {
                                    List<FeedInfoModel> feedInfos = new ArrayList<>();
                                    for (DynamicInfo dynamicInfo : dynamicInfos) {
                                        FeedInfoModel feedModel = convertDynamicInfo(DynamicFeedPresenter.this, dynamicInfo);
                                        feedInfos.add(feedModel);
                                        // A post whose dynamic type FeedTypes.isResourceType
                                        // accepts still appears in the feed but is kept out of
                                        // recommendInfos.
                                        if (!FeedTypes.isResourceType(dynamicInfo.getDynamicType())) {
                                            recommendInfos.add(feedModel);
                                        }
                                    }

                                    if (CommonUtils.isListNotEmpty(topicList)) {
                                        for (DynamicTopic topic : topicList) {
                                            // Uses the same 1-based placement as the new-posts
                                            // feed: locations outside 1 to the post count are
                                            // skipped, and each insert shifts the positions of
                                            // later topics.
                                            if (topic.getRecommendLocation() > dynamicInfos.size() || topic.getRecommendLocation() < 1) {
                                                continue;
                                            }
                                            VideoInfoModel topicModel = new VideoInfoModel();
                                            topicModel.setViewType(6);
                                            topicModel.setTopic(topic);
                                            topInfos.add(topicModel);
                                            feedInfos.add(topic.getRecommendLocation() - 1, topicModel);
                                        }
                                    }

                                    mVideoInfos.addAll(feedInfos);
                                }

                                // All three lists are set whenever the payload type matches, even
                                // when they are empty.
                                resp.setRecommendFeeds(recommendInfos);
                                resp.setTopFeeds(topInfos);
                                resp.setFeeds(mVideoInfos);
                            }
                        }

                        return resp;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Requests nearby posts for a page number; the protobuf request is built here from page alone.
     * Each returned item wraps one post together with its distance.
     */
    @Override
    public void getNearbyVideoList(int page, SuccessListener<FeedListModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, DynamicNearbys.Request.newBuilder().setPage(page).build(), APIConfigs.getNearbyVideoListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        FeedListModel resp = new FeedListModel();
                        resp.setCode(result.getCode());
                        // type is set to the requested page before the code check, so even a
                        // failed result reports which page it answers.
                        resp.setType(page);
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(DynamicNearbys.Response.class)) {
                                DynamicNearbys.Response response2 = any.unpack(DynamicNearbys.Response.class);
                                List<DynamicNearbysInfo> dynamicNearbysInfos = response2.getDynamicNearbysInfosList();
                                if (CommonUtils.isListNotEmpty(dynamicNearbysInfos)) {
                                    List<FeedInfoModel> FeedInfoModels = new ArrayList<>();
                                    for (com.ixdevex.uplive.proto.DynamicNearbysInfoOuterClass.DynamicNearbysInfo dynamicInfo : dynamicNearbysInfos) {
                                        FeedInfoModel model = convertDynamicInfo(DynamicFeedPresenter.this, dynamicInfo.getDynamicInfo());
                                        // The distance is written onto the converted model
                                        // afterwards, since toFeedInfoModel takes no distance
                                        // input.
                                        model.setDistance(dynamicInfo.getDistance());
                                        FeedInfoModels.add(model);
                                    }
                                    resp.setFeeds(FeedInfoModels);
                                }
                                // nextId is the number of items in this response, not a server
                                // cursor: 20 items give 20, and an empty page gives 0. It is set
                                // whenever the payload type matches.
                                resp.setNextId(response2.getDynamicNearbysInfosCount());
                            }
                        }
                        return resp;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }

                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Requests the gift ranking for a video. On success the model carries the top list, the top
     * user and the total money value, copied straight from the response.
     */
    @Override
    public void getVideoGiftRank(MallGiftSmallVideoRank.Request request, SuccessListener<GiftRankResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getVideoGiftRankUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        GiftRankResponse resp = new GiftRankResponse();
                        resp.setCode(result.getCode());
                        if (result.getCode() == SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MallGiftSmallVideoRank.Response.class)) {
                                MallGiftSmallVideoRank.Response data = any.unpack(MallGiftSmallVideoRank.Response.class);
                                resp.setUsers(data.getTopListList());
                                resp.setTopUser(data.getTopUser());
                                resp.setMoneyAll(data.getMoneyAll());
                            }
                        }
                        return resp;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Asks the server to take a video off the hot list. The handler returns the Result code
     * whether or not it is SC_SUCCESS, and returns null for a non-Result response or an exception.
     */
    @Override
    public void removeVideoFromHot(DynamicVideoRemovehot.Request request, SuccessListener<ResultResponse.Code> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.removeVideoFromHot(), new ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (null != response && response instanceof Result) {
                        Result result = (Result) response;
                        return result.getCode();
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

}
