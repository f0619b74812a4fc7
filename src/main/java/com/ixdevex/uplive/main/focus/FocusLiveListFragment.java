/*
 * Fragment for the feed of followed users, driven by a FocusLiveListPage kept in manager whose DC
 * is cast to FocusLiveListDC. Event-bus subscribers, all on the main thread, pass comment counts,
 * comments, shares and likes to refreshFeed, send badge and friend-request events to
 * showMessageBadge, and hand recommendation-switch changes to the page. onResume and onPause mark
 * the DC visible or hidden and open or close the FOCUS_MAIN duration, while onStop and stop halt
 * playback and start resumes the page.
 */
package com.ixdevex.uplive.main.focus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.live.model.event.FriendApplyEvent;
import com.ixdevex.uplive.main.focussquare.event.RefreshDymanicListEvent;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.model.event.ProfileSettingEvent;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.CommentCountEvent;
import unnamed.CommentEvent;
import unnamed.DynamicClickLikeResponse;
import unnamed.DynamicShareResponse;
import unnamed.FocusLiveListPage;
import unnamed.IntHolder;
import unnamed.VideoListLoadMoreEvent;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;
import unnamed.ValueHolder;

public class FocusLiveListFragment extends BaseLiveListFragment {

    public FocusLiveListFragment() {

    }

    public static FocusLiveListFragment newInstance() {
        return new FocusLiveListFragment();
    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built only when absent, so a recreated view reuses the page.
        if (manager == null) {
            manager = new FocusLiveListPage(this, inflater, container);
        }
        return manager.getDC().getView();
    }

    @Override
    public int getTab() {
        return 2;
    }

    /**
     * Passes this fragment's own visibility to the DC, driven by onResume and onPause, as opposed
     * to updateParentVisible. A missing page or DC makes this do nothing, and any exception,
     * including a failed cast, is logged.
     */
    public void updateVisible2(boolean isVisibleToUser) {
        try {
            if (manager == null || manager.getDC() == null) {
                return;
            }
            ((FocusLiveListDC) manager.getDC()).updateVisible(isVisibleToUser);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Delegates to stop, so leaving the screen also halts playback.
        stop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoListLoadMoreEvent event) {
        // Only a video detail page opened from this list (from 4) triggers loadMore; other lists are ignored.
        if (manager != null && event.getFrom() == 4) {
            ((FocusLiveListDC) manager.getDC()).loadMore();
        }

    }

    @Override
    public void initManager(@NotNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Unlike initView, this always builds a new page and replaces any existing manager.
        manager = new FocusLiveListPage(this, inflater, container);
    }


    /**
     * 拿到CommentCountEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentResponse(CommentCountEvent event) {
        try {
            // Only manager and the event are checked; a failing cast or refresh is caught and
            // logged, not rethrown.
            if (manager == null || event == null) {
                return;
            }
            ((FocusLiveListDC) manager.getDC()).refreshFeed(event);

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 拿到CommentEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        // Comments, shares and likes all reach the same refreshFeed entry point, each with its own
        // event type.
        try {
            if (manager == null || event == null) {
                return;
            }
            ((FocusLiveListDC) manager.getDC()).refreshFeed(event);

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 拿到DynamicShareResponse
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicShareResponse event) {
        try {
            if (manager == null || event == null) {
                return;
            }
            ((FocusLiveListDC) manager.getDC()).refreshFeed(event);

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 拿到DynamicClickLikeResponse
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicClickLikeResponse event) {
        try {
            if (manager == null || event == null) {
                return;
            }
            ((FocusLiveListDC) manager.getDC()).refreshFeed(event);

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 刷新关注列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshDymanicListEvent event) {
        // Posts message 102 to the manager only when its DC is a FocusLiveListDC, so the refresh
        // is skipped for any other DC.
        if (manager != null && manager.getDC() != null && event != null) {
            if (manager.getDC() instanceof FocusLiveListDC) {
                manager.sendEmptyMessage(102);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The order on resume is to post the ValueHolder, mark the DC visible, then start
        // FOCUS_MAIN timing; onPause undoes the last two in the same order.
        ReferenceUtil.release(new ValueHolder(100));
        updateVisible2(true);

        /** 进入关注页面 **/
        FunctionDuration.Companion.enterFunction(FunctionType.FOCUS_MAIN, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible2(false);

        /** 退出关注页面 **/
        FunctionDuration.Companion.exitFunction(FunctionType.FOCUS_MAIN);
    }

    @Override
    public void start() {
        // Runs the base start first and then resumes the page; stop mirrors this by stopping
        // playback after the base stop.
        super.start();
        if (manager != null) {
            manager.onResume();
        }
    }

    @Override
    public void stop() {
        super.stop();
        // In this class manager is only ever given a FocusLiveListPage, and the cast relies on
        // that.
        if (manager != null) {
            ((FocusLiveListPage) manager).stopPlay();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instanceof check comes first, so a missing or different DC skips the margin update
        // instead of throwing.
        if (this.manager != null && manager.getDC() instanceof FocusLiveListDC) {
            ((FocusLiveListDC) manager.getDC()).updateViewMargin();
        }
    }

    /**
     * Carries the parent's visibility separately from this fragment's own; a null page or DC makes
     * this do nothing, and exceptions are logged.
     */
    public void updateParentVisible(boolean parentVisible) {
        try {
            if (this.manager == null || manager.getDC() == null) {
                return;
            }
            ((FocusLiveListDC) manager.getDC()).updateParentVisible(parentVisible);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }


    /**
     * BadgeEvent, IntHolder and FriendApplyEvent all trigger the same showMessageBadge, and none
     * of their contents are read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent event) {
        if (manager != null && manager.getDC() != null) {
            ((FocusLiveListDC) manager.getDC()).showMessageBadge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(IntHolder number) {
        if (manager != null && manager.getDC() != null) {
            ((FocusLiveListDC) manager.getDC()).showMessageBadge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent event) {
        if (manager != null && manager.getDC() != null) {
            ((FocusLiveListDC) manager.getDC()).showMessageBadge();
        }
    }

    /**
     * 推荐开关变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileSettingEvent event) {
        // Unlike the feed events, this goes to the page itself rather than to its DC.
        try {
            if (manager == null || event == null) {
                return;
            }
            ((FocusLiveListPage) manager).onRecommendSwitchChange(event);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
