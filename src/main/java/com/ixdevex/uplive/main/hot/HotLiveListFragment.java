/*
 * Displays the hot live list by handing view building and data work to a HotLiveListFragment2 kept
 * in the inherited manager field, whose getDC() supplies the page view. Methods annotated
 * @Subscribe run on the main thread and pass incoming events either to that delegate or to its
 * HotLiveListPage. Most handlers first check that the delegate and its page exist and have the
 * expected type, so an event that arrives before the view is built is dropped. onResume compares
 * the session user id with the last one seen and sends message 102 to the delegate when it
 * changes.
 */
package com.ixdevex.uplive.main.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.live.model.event.HotListRequest;
import com.ixdevex.uplive.live.model.event.MultiListRefreshRequest;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.main.model.HotAutoEnterRoomEvent;
import com.ixdevex.uplive.model.event.FeedRoomRecommendEvent;
import com.ixdevex.uplive.model.event.GameShowSwitch;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.UriEntryEvent;
import unnamed.LiveListPageView;
import unnamed.HotLiveUpdateEvent;
import unnamed.BaseListDelegate;
import unnamed.UserSession;
import unnamed.Subscribe;
import unnamed.Logger6;
import unnamed.LiveListResponse;

/**
 * 热门直播列表
 */
public class HotLiveListFragment extends BaseLiveListFragment {

    public HotLiveListFragment() {
        super();
    }
    public static HotLiveListFragment newInstance() {
        return new HotLiveListFragment();
    }

    @Override
    public int getTab() {
        // Returns the fixed tab index 0 to the base list fragment.
        return 0;
    }

    @Override
    public void initManager(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView also creates this delegate when it is still null, so the view can be built
        // whichever of the two methods runs first.
        manager = new HotLiveListFragment2(this, inflater, container);
    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Covers the case where initManager has not run yet; the fragment's root view is
            // always the delegate's page view.
            if (manager == null) {
                manager = new HotLiveListFragment2(this, inflater, container);
            }
        return manager.getDC().getView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotListRequest event) {
        try {
            // Requests are ignored until the delegate's page is a LiveListPageView; any exception
            // is logged here instead of being thrown back to the event dispatcher.
            if(manager==null || manager.getDC()==null || !(manager.getDC() instanceof LiveListPageView)){
                return;
            }
            // Only the "e_explore_hot_click" live type starts a server request; a null live type
            // makes equals throw, and the catch below logs it.
            if (event.getLiveType().equals("e_explore_hot_click")) {
                ((HotLiveListFragment2)manager).requestHotListFromServer();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateHotLive(HotLiveUpdateEvent event) {
        try {
            if (manager == null){
                return;
            }
            if (event.getLive() == null) {
                return;
            }
            // With the constant on the left, a null live type simply returns; the cast on the next
            // line assumes the page is a HotLiveListPage, and a ClassCastException would be caught
            // and logged.
            if (!"e_explore_hot_click".equals(event.getLiveType())) {
                return;
            }
            ((HotLiveListPage) manager.getDC()).removeLive(event.getLive());
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    // 切换用户后需要刷新
    public long lastUserId = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Zero marks the first resume, which only records the current user; for example, going
        // from user 5 to user 8 between resumes stores 8 and sends message 102.
        if (lastUserId == 0) {
            lastUserId = UserSession.getUserId();
        } else if (lastUserId != UserSession.getUserId()) {
            lastUserId = UserSession.getUserId();

            try {
                Logger6.d("LiveListHot.onResume", "user change");
                if (manager != null && manager instanceof HotLiveListFragment2) {
                    manager.sendEmptyMessage(102);
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    @Override
    public void refreshHot(LiveListResponse listResponse) {
        // Only the page view is checked, yet the cast assumes the delegate is a
        // HotLiveListFragment2; the second argument is passed as false.
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((HotLiveListFragment2) manager).refreshHot(listResponse, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UriEntryEvent event) {
        try {
            // A pending deep link is handled only once the page is a HotLiveListPage.
            if(manager==null || manager.getDC()==null || !(manager.getDC() instanceof HotLiveListPage)){
                return;
            }
            ((HotLiveListPage)manager.getDC()).handlePendingDeepLink();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiListRefreshRequest event) {
        // The instanceof test also rejects a null manager.
        if (manager != null && manager instanceof BaseListDelegate) {
            BaseListDelegate delegate = (BaseListDelegate) manager;
            delegate.requestMultiListRefresh(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotAutoEnterRoomEvent event) {
        // Nothing happens until a HotLiveListPage is showing.
        if (manager==null || manager.getDC() == null || !(manager.getDC() instanceof HotLiveListPage)) {
            return;
        }
        ((HotLiveListPage) manager.getDC()).autoEnterRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameShowSwitch event) {
        // This handler checks the page type but casts the delegate, asking HotLiveListFragment2 to
        // refresh its cache in the background.
        if (manager==null || manager.getDC() == null || !(manager.getDC() instanceof HotLiveListPage)) {
            return;
        }
        ((HotLiveListFragment2)manager).refreshCacheInBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedRoomRecommendEvent event) {
        // A feed recommendation event makes the page refresh its rank switch.
        if (manager==null || manager.getDC() == null || !(manager.getDC() instanceof HotLiveListPage)) {
            return;
        }
        ((HotLiveListPage) manager.getDC()).refreshRankSwitch();
    }
}
