/*
 * Forms the base of the live-list pages. It routes refresh, back-to-top and removal requests to
 * its manager and to the manager's view, each time checking they are the expected kind. getTab,
 * refreshHot, onMainTabChange and stop do nothing here. The fragment registers itself with
 * ReferenceUtil once its activity is created. On destroy it clears two static LiveConfigs fields
 * and releases that registration. Two main-thread event handlers forward live-end removals to a
 * BaseListDelegate manager and refresh the adapter for status events of type 1.
 */
package com.ixdevex.uplive.main.livelist;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.live.model.event.LiveEndRemoveEvent;
import com.ixdevex.uplive.live.model.event.LiveListStatusEvent;
import com.ixdevex.uplive.main.home.PlaceFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseListDelegate;
import unnamed.LiveConfigs;
import unnamed.LiveListPageView;
import unnamed.LiveListResponse;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

/**
 * 直播间列表基类
 */
public class BaseLiveListFragment extends PlaceFragment {


    public int getTab() {
        return 0;
    }

    /**
     * True only when the fragment is not hidden and its user-visible hint is set.
     */
    @Override
    public boolean needCallOnResume() {
        return !isHidden() && getUserVisibleHint();
    }

    public void refreshHot(LiveListResponse response) {
    }

    /**
     * 当前tab变化
     */
    public void onMainTabChange() {

    }

    /**
     * Sends message 102 only while the page counts as visible. It does nothing without a manager.
     */
    public void update() {
        if (manager != null) {
            if (needCallOnResume()) {
                manager.sendEmptyMessage(102);
            }
        }
    }

    /**
     * 刷新列表
     */
    public void start() {
        try {
            // The instanceof check guards both casts below. Any failure is logged.
            if (manager != null && manager.getDC() != null && manager.getDC() instanceof LiveListPageView) {
                ((LiveListPageView) manager.getDC()).refreshAdapter();
                ((LiveListPageView) manager.getDC()).refreshBackTopIcon();
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }


    public void stop() {
    }

    /**
     * 回到顶部
     *
     * @param animate
     */
    public void backTop(boolean animate) {
        // Unlike start, this casts the view without a type check, so it expects a
        // LiveListPageView.
        if (manager == null) {
            return;
        }
        ((LiveListPageView) manager.getDC()).backTop(animate);//滑动到顶部
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onLiveListDestroy();
    }

    /**
     * Clears both static LiveConfigs fields, then releases the registration taken in
     * onActivityCreated.
     */
    public void onLiveListDestroy() {
        LiveConfigs.liveListC = null;
        LiveConfigs.liveListB = null;
        ReferenceUtil.recycle(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEndRemoveEvent event) {
        try {
            // Only a manager that is a BaseListDelegate can handle the removal. Any other kind of
            // manager ignores the event.
            if (manager == null || (!(manager instanceof BaseListDelegate))) {
                return;
            }
            ((BaseListDelegate) manager).liveEndRemove(event);
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshAdapter(LiveListStatusEvent event) {
        try {
            if (manager == null || manager.getDC() == null || !(manager.getDC() instanceof LiveListPageView)) {
                return;
            }
            // Only type 1 triggers a refresh. Every other status type is ignored.
            if (1 == event.getType()) {
                //刷新adapter
                ((LiveListPageView) manager.getDC()).refreshAdapter();
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }
}
