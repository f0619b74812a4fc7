/*
 * Drives a video feed list by choosing a data source from VideoListConfig and asking
 * VideoListEngine to load it. Loads start from handler messages: 102 requests the first page and
 * 103 the next page. Results are handled as messages 100, 101 and 10000, which update the
 * VideoListDC this controller owns. The autoRefresh flag lets the first-page request happen only
 * once, from either refresh or onResume; later calls to refresh only report statistics. Feed
 * clicks arrive as MSG_FEED_CLICK and open a detail screen whose extras carry the clicked feed,
 * the paging state and the config.
 */
package com.ixdevex.uplive.video.videolist;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.details.NewFeedDetailsActivity;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.main.focussquare.list.SquareDetailListActivity;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.CommentEvent;
import unnamed.DataController;
import unnamed.DebugConfig2;
import unnamed.FeedInfoHolder;
import unnamed.FeedListModel;
import unnamed.FeedTypes;
import unnamed.Logger6;
import unnamed.StatisticsManager;
import unnamed.UserSession;
import unnamed.VideoListEngine;

/**
 * 类描述:视频信息列表controller
 */
public class VideoListController extends BaseView {

    //加载数据
    public final void loadData(long currentId, int page, boolean refresh) {
        // With no config the list behaves as the recommend list, fetched by current id and page.
        if (config == null) {
            dataLoader.loadRecommend(currentId, page, refresh);
        } else {
            if (config.getVideoType() == VideoListConfig.VideoType.RECOMMEND) {
                dataLoader.loadRecommend(currentId, page, refresh);
            } else if (config.getVideoType() == VideoListConfig.VideoType.NEW) {
                // The newest list pages by current id only; the page number is not passed on.
                dataLoader.loadNew(currentId, refresh);
            } else if (config.getVideoType() == VideoListConfig.VideoType.LANGUAGE) {
                dataLoader.loadLanguage(config.getTitle(), page, refresh);
            } else if (config.getVideoType() == VideoListConfig.VideoType.COUNTRY) {
                // The config title is passed here, in the place where the nearby fallback passes
                // the user's own country code.
                dataLoader.loadCountry(config.getTitle());
            } else if (config.getVideoType() == VideoListConfig.VideoType.NEARBY) {
                // Location access is checked again on every load, and config's list type is
                // rewritten to match. If access is granted, the nearby list loads by the DC's
                // page; if not, the user's country list loads instead.
                if (AppDeviceUtils.hasLocationAccess(getContext().getApplicationContext())) {
                    config.setListType(VideoListConfig.VideoType.NEARBY);
                    dataLoader.loadNearby(listAdapter.getPage());
                } else {
                    config.setListType(VideoListConfig.VideoType.COUNTRY);
                    dataLoader.loadCountry(UserSession.getCountryCode());
                }
            } else if (config.getVideoType() == VideoListConfig.VideoType.TOPIC_HOT) {
                // Both topic types read getTopic() directly, so any config of these types must
                // carry a topic. The hot list takes only the topic id, while the newest topic list
                // also pages by current id.
                dataLoader.loadTopicHot(config.getTopic().getTopicId());
            } else if (config.getVideoType() == VideoListConfig.VideoType.TOPIC_NEW) {
                dataLoader.loadTopicNew(config.getTopic().getTopicId(), currentId);
            }
        }
    }

    @Override
    public DataController getDC() {
        // Returns the same VideoListDC that the constructor registers as main DC.
        return listAdapter;
    }

    /**
     * Starts true so that the first refresh or onResume posts message 102. Handling 102 sets it to
     * false, so later calls no longer reload by themselves.
     */
    public boolean autoRefresh = true;
    /**
     * Holds the paging state that loadData and the click handler read: page index, current id,
     * page number and last id.
     */
    public VideoListDC listAdapter;
    public VideoListEngine dataLoader;

    /**
     * May be null, and a null config is treated as the recommend list throughout. For NEARBY, its
     * list type is rewritten by both the constructor and loadData.
     */
    public VideoListConfig config;

    public VideoListController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, VideoListConfig config) {
        super(fragment, inflater, container);
        this.config = config;
        // The nearby-or-country choice is made before VideoListDC is built, so the DC receives a
        // config whose list type is already resolved.
        if (config != null && config.getVideoType() == VideoListConfig.VideoType.NEARBY) {
            if (AppDeviceUtils.hasLocationAccess(getContext().getApplicationContext())) {
                config.setListType(VideoListConfig.VideoType.NEARBY);
            } else {
                config.setListType(VideoListConfig.VideoType.COUNTRY);
            }
        }
        listAdapter = new VideoListDC(this, inflater, container, config);
        setMainDC(listAdapter);
        // loadData is reached only from handleMessage, so no load can start before listAdapter and
        // dataLoader both exist.
        dataLoader = new VideoListEngine(this);
    }

    public static final int MSG_FEED_CLICK = 19101;//组件点击

    /**
     * 强制刷新
     */
    public void refresh() {
        // Posts 102 only until the first-page load has run. After that, refresh only reports a
        // "shown" event for the current list type; RECOMMEND and NEW report nothing here.
        if (autoRefresh) {
            sendEmptyMessage(102);
        }
        if (config != null) {
            if (config.getVideoType() == VideoListConfig.VideoType.NEARBY) {
                StatisticsManager.reportEventByCountry(getContext(), "e_explore_nearby_feed_shown");
            } else if (config.getVideoType() == VideoListConfig.VideoType.LANGUAGE) {
                StatisticsManager.reportEventByCountry(getContext(), "e_explore_language_feed_shown");
            } else if (config.getVideoType() == VideoListConfig.VideoType.COUNTRY) {
                StatisticsManager.reportEventByCountry(getContext(), "e_explore_country_feed_shown");
            } else if (config.getVideoType() == VideoListConfig.VideoType.TOPIC_HOT) {
                StatisticsManager.reportEventByCountry(getContext(), "Topic_details_hot_list_show");
            } else if (config.getVideoType() == VideoListConfig.VideoType.TOPIC_NEW) {
                StatisticsManager.reportEventByCountry(getContext(), "Topic_details_latest_list_show");
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                // Each result message clears the DC's refreshing state before showing the outcome.
                listAdapter.setRefresh(false);
                listAdapter.showNetError();
                break;
            case 100:
                listAdapter.setRefresh(false);
                listAdapter.showEmptyError();
                break;
            case 101:
                listAdapter.setRefresh(false);
                // An arg1 of 1 becomes true for onFeedsLoaded; any other value passes false.
                listAdapter.onFeedsLoaded((FeedListModel) msg.obj, msg.arg1 == 1);
                break;
            case 102://请求第一页数据并刷新
                listAdapter.setRefresh(true);
                StatisticsManager.reportEventByCountry(getContext(), "Recommend_video_page_refresh_usage");
                // Passes current id 0 and refresh true, whereas 103 passes the DC's current id and
                // false. Clearing autoRefresh here keeps the automatic first load to one.
                loadData(0, listAdapter.getPageIndex(), true);
                autoRefresh = false;
                break;
            case 103://继续加载（后一页数据）
                listAdapter.setRefresh(true);
                loadData(listAdapter.getCurrentId(), listAdapter.getPageIndex(), false);
                break;
            case MSG_FEED_CLICK:
                // Click statistics are reported first, whichever detail screen opens. RECOMMEND
                // sends no click event, and NEW uses onEvent rather than the per-country report.
                if (msg.obj != null && msg.obj instanceof FeedInfoModel) {
                    if (config != null) {
                        if (config.getVideoType() == VideoListConfig.VideoType.NEARBY) {
                            StatisticsManager.reportEventByCountry(getContext(), "e_explore_nearby_feed_click");
                        } else if (config.getVideoType() == VideoListConfig.VideoType.LANGUAGE) {
                            StatisticsManager.reportEventByCountry(getContext(), "e_explore_language_feed_click");
                        } else if (config.getVideoType() == VideoListConfig.VideoType.COUNTRY) {
                            StatisticsManager.reportEventByCountry(getContext(), "e_explore_country_feed_click");
                        } else if (config.getVideoType() == VideoListConfig.VideoType.NEW) {
                            StatisticsManager.onEvent("latest_video_list_click");
                        } else if (config.getVideoType() == VideoListConfig.VideoType.TOPIC_HOT) {
                            StatisticsManager.reportEventByCountry(getContext(), "Topic_details_hot_list_click");
                        } else if (config.getVideoType() == VideoListConfig.VideoType.TOPIC_NEW) {
                            StatisticsManager.reportEventByCountry(getContext(), "Topic_details_latest_list_click");
                        }
                    }
                    FeedInfoModel feedInfo = (FeedInfoModel) msg.obj;

                    // Resource-type feeds, or every feed while the debug switch forces it, take
                    // the video detail path. All other feeds open NewFeedDetailsActivity instead.
                    if (DebugConfig2.isVideoDetailForced() || FeedTypes.isResourceType(feedInfo.getDynamicType())) {
                        listAdapter.onFeedClicked(feedInfo);

                        // From defaults to 1 and becomes 2 for video types whose value lies
                        // between 3 and 5. For example, a value of 4 gives 2, while a value of 6
                        // keeps 1.
                        feedInfo.setFrom(1);
                        if (config != null && config.getVideoType().getValue() >= 3 && config.getVideoType().getValue() <= 5) {
                            feedInfo.setFrom(2);
                        }

                        // Opens SquareDetailListActivity when UserConfigs.isAlwaysEnabled() is
                        // true and VideoDetailActivity otherwise. Both receive the same extras,
                        // including the feed's position in the list.
                        Intent intent = new Intent(getContext(), UserConfigs.isAlwaysEnabled() ? SquareDetailListActivity.class : VideoDetailActivity.class);
                        intent.putExtra("feedinfo", feedInfo);
                        intent.putExtra("pageIndex", listAdapter.getPageNumber());
                        intent.putExtra("lastId", listAdapter.getLastId());
                        intent.putExtra("videoConfig", config);
                        intent.putExtra("SQUARE_DETAIL_DATAS_POSITION", feedInfo.position);
                        if (DebugConfig2.isDebug() && config != null) {
                            Logger6.log("功能来源==视频==" + config.getVideoType());
                        }
                        // Only NEARBY, RECOMMEND, LANGUAGE and COUNTRY set a page source; NEW and
                        // both topic lists open without one.
                        if (config != null && config.getVideoType() != null) {
                            if (config.getVideoType() == VideoListConfig.VideoType.NEARBY) {//附近
                                FunctionDuration.Companion.setPageFrom(intent, FunctionType.EXPLORE_NEARBY.getTypeValue());
                            } else if (config.getVideoType() == VideoListConfig.VideoType.RECOMMEND) {//推荐
                                FunctionDuration.Companion.setPageFrom(intent, FunctionType.EXPLORE_VIDEO.getTypeValue());
                            } else if (config.getVideoType() == VideoListConfig.VideoType.LANGUAGE) {//语言
                                FunctionDuration.Companion.setPageFrom(intent, FunctionType.LANGUAGE_CATEGORY.getTypeValue());
                            } else if (config.getVideoType() == VideoListConfig.VideoType.COUNTRY) {//国家
                                FunctionDuration.Companion.setPageFrom(intent, FunctionType.COUNTRY_CATEGORY.getTypeValue());
                            }
                        }

                        getContext().startActivity(intent);

                    } else {
                        // applyPageFrom is passed as the listener for the intent, so on this path
                        // only a NEARBY list tags the intent with a page source.
                        AppJumper.startActivityWithParcelableListener(getContext(), NewFeedDetailsActivity.class, "feedinfo", feedInfo, this::applyPageFrom);
                    }
                }

                break;
        }
    }

    // 附近列表进入详情时记录页面来源
    private void applyPageFrom(Intent intent) {
        if (config != null) {
            if (DebugConfig2.isDebug()) {
                Logger6.log("功能来源videotype===" + config.getVideoType());
            }
            // Any other list type leaves the intent unchanged.
            if (config.getVideoType() != null && config.getVideoType() == VideoListConfig.VideoType.NEARBY) {
                FunctionDuration.Companion.setPageFrom(intent, FunctionType.EXPLORE_NEARBY.getTypeValue());
            }
        }
    }


    /**
     * 更新动态
     */
    public void onDynamicEvent(FeedInfoHolder event) {
        // Events are dropped if they arrive before the DC exists or carry no payload.
        if (listAdapter != null && event != null) {
            listAdapter.onFeedInfoChanged(event);
        }
    }

    /**
     * 更新评论
     */
    public void onVideoEvent(CommentEvent event) {
        if (listAdapter != null && event != null) {
            listAdapter.onCommentEvent(event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same one-time first-page load as refresh, while listAdapter.refresh() runs on
        // every resume.
        if (autoRefresh) {
            sendEmptyMessage(102);
        }

        listAdapter.refresh();
    }


    /**
     * 导航栏tab点击时返回顶部
     */
    public void backTopOnTabSelected(int type) {
        if (listAdapter != null) {
            //推荐列表
            if (type == 2) {
                // A null config counts as the recommend list, matching the default in loadData.
                if (config == null || config.getVideoType() == VideoListConfig.VideoType.RECOMMEND) {
                    listAdapter.backTop(true);
                }
            }
            //新视频列表
            if (type == 3 && config != null && config.getVideoType() == VideoListConfig.VideoType.NEW) {
                // Tab 3 scrolls back only when the config is explicitly NEW; a null config never
                // matches here.
                listAdapter.backTop(true);
            }
        }
    }
}
