/*
 * Hosts a VideoListController built from the config argument and shows the view of its
 * VideoListDC. EventBus events are delivered on the main thread and forwarded to either the
 * controller or the DC, with calls doing nothing until onCreateView has set manager. A refresh is
 * triggered whenever the fragment becomes both shown and user-visible, through onHiddenChanged or
 * setUserVisibleHint. For a recommend config, explore-video timing starts on resume and on
 * becoming visible, and ends on stop and on becoming invisible.
 */
package com.ixdevex.uplive.video.videolist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityResult;
import unnamed.CommentEvent;
import unnamed.DebugConfig2;
import unnamed.FeedClickEvent;
import unnamed.FeedInfoHolder;
import unnamed.Flag;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;
import com.ixdevex.uplive.model.live.TabSelectEvent;

/**
 * 类描述:视频列表fragment
 */
public class VideoListFragment extends BaseUpFragment {

    /**
     * Builds the fragment with no arguments, so the controller receives a null config and loads
     * the recommend list.
     */
    public static VideoListFragment create() {
        return new VideoListFragment();
    }

    /**
     * 初始化viewPageFragment
     *
     * @param config 视频列表初始化参数
     * @return VideoListFragment
     */
    public static VideoListFragment newInstance(VideoListConfig config) {
        // The config is stored as a parcelable under the key "config", which onCreateView reads
        // back.
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 返回顶部
     */
    public void backTop(boolean animation) {
        // manager is assigned in onCreateView, so before that this call does nothing.
        if (manager != null && manager.getDC() != null) {
            ((VideoListDC) manager.getDC()).backTop(animation);
        }
    }

    /**
     * 应用启动离开探索页统计点
     */
    public final void trackExploreDuration(boolean isRefresh) {
        if (manager != null) {
            // Timing applies only to the recommend list; any other config, or a null one, does
            // nothing.
            VideoListConfig config = ((VideoListController) manager).config;
            if (config != null && config.getVideoType() != null && config.getVideoType() == VideoListConfig.VideoType.RECOMMEND) {//发现页是推荐页
                if (DebugConfig2.isDebug()) {
                    Logger6.log("功能栈===videolist===" + FunctionType.EXPLORE_VIDEO);
                }
                // onResume passes true to start explore-video timing, and onStop passes false to
                // end it.
                if (isRefresh) {
                    FunctionDuration.Companion.enterFunction(FunctionType.EXPLORE_VIDEO, true);
                } else {
                    FunctionDuration.Companion.exitFunction(FunctionType.EXPLORE_VIDEO);
                }
            }

        }
    }

    public void refreshList() {
        if (manager != null && manager.getDC() != null) {
            ((VideoListDC) manager.getDC()).reloadList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments give a null config, which the controller treats as the recommend list.
        VideoListConfig config = getArguments() != null ? (VideoListConfig) getArguments().getParcelable("config") : null;
        manager = new VideoListController(this, inflater, container, config);
        // The fragment's view is the VideoListDC view that the controller created.
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment is shown and also user-visible, the same condition
        // setUserVisibleHint checks.
        if (!hidden && getUserVisibleHint()) {
            if (manager != null) {
                ((VideoListController) manager).refresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        if (manager != null) {
            ((VideoListController) manager).onVideoEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedInfoHolder event) {
        if (manager != null) {
            ((VideoListController) manager).onDynamicEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabSelectEvent event) {
        if (manager != null && event != null) {
            // Tab selections are acted on only while the fragment is visible, and only for tabs 2
            // and 3, which backTopOnTabSelected handles.
            if (needCallOnResume()) {
                if (event.getSelected() == 2 || event.getSelected() == 3) {
                    ((VideoListController) manager).backTopOnTabSelected(event.getSelected());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedClickEvent event) {
        if (manager != null && event != null && manager.getDC() != null) {
            ((VideoListDC) manager.getDC()).onFeedClick(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Flag event) {
        if (manager != null && event != null && manager.getDC() != null) {
            ((VideoListDC) manager.getDC()).onFlagChanged(event.getEnabled());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityResult event) {
        if (manager != null && event != null && manager.getDC() != null) {
            // Results with request code 1005 are not forwarded to the DC.
            if (event.getRequestCode() != 1005) {
                ((VideoListDC) manager.getDC()).onActivityResult(event);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while not hidden triggers the controller's refresh, which loads once
        // and afterwards only reports statistics.
        if (isVisibleToUser && !isHidden()) {
            if (manager != null) {
                ((VideoListController) manager).refresh();
            }
        }
        if (manager != null) {
            VideoListConfig config = ((VideoListController) manager).config;
            if (config != null && config.getVideoType() != null && config.getVideoType() == VideoListConfig.VideoType.RECOMMEND) {//发现页是推荐页
                if (isVisibleToUser) {
                    // Exiting and then entering restarts explore timing on each visible hint;
                    // becoming invisible only exits.
                    FunctionDuration.Companion.exitFunction(FunctionType.EXPLORE_VIDEO);
                    FunctionDuration.Companion.enterFunction(FunctionType.EXPLORE_VIDEO, true);
                } else {
                    FunctionDuration.Companion.exitFunction(FunctionType.EXPLORE_VIDEO);
                }
            }

        }
    }

    @Override
    public boolean needCallOnResume() {
        // The fragment counts as visible when it is not hidden and the user-visible hint is set;
        // the tab event handler uses this as its gate.
        return !isHidden() && getUserVisibleHint();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (manager != null) {
            ((VideoListDC) manager.getDC()).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Explore timing runs from resume to stop, alongside the visibility-based calls in
        // setUserVisibleHint.
        trackExploreDuration(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        trackExploreDuration(false);
    }

}
