/*
 * Shows the hot live list. It creates a HotLoginController as its manager and uses that
 * controller's view as the fragment view. Main-thread events drive that view: refresh and
 * guest-login-success events call its onResume, and a level 1 status event shows or hides the
 * back-to-top control. The fragment registers with ReferenceUtil after its activity is created and
 * releases the registration on destroy.
 */
package com.ixdevex.uplive.main.livelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.main.hot.HotLiveListFragment;
import com.ixdevex.uplive.model.event.GuestLoginSuccessEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.HotLoginController;
import unnamed.HotView;
import unnamed.ReferenceUtil;
import unnamed.RefreshEvent;
import unnamed.StatusHolder;
import unnamed.Subscribe;

/**
 *
 * 直播热门推荐
 */
public class LiveListFragment extends HotLiveListFragment {

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // Creates a controller only if none exists yet, so an earlier manager from initManager is
        // kept.
        if (manager == null) {
            manager = new HotLoginController(this, inflater, container);
        }
        return manager.getDC().getView();
    }

    @Override
    public void initManager(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Always replaces any existing manager with a new controller.
        manager = new HotLoginController(this, inflater, container);
    }

    /**
     * Returns a plain instance with no arguments bundle attached.
     */
    public static LiveListFragment newInstance2() {
        LiveListFragment liveListFragment = new LiveListFragment();
        return liveListFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    /**
     * 回到顶部
     */
    public void backTop() {
        // Without a manager there is nothing to scroll. With one, the view is cast to HotView
        // without a check.
        if (manager == null) {
            return;
        }
        ((HotView) manager.getDC()).backTop();//滑动到顶部
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent o) {
        // Skips the event until both the manager and its view exist.
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((HotView) manager.getDC()).onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuestLoginSuccessEvent event) {
        if(manager == null || manager.getDC() == null) {
            return;
        }
        ((HotView) manager.getDC()).onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StatusHolder o) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        // Only level 1 events apply. isEnabled chooses whether the back-to-top control is shown or
        // hidden.
        if (o.getLevel() == 1) {
            ((HotView) manager.getDC()).showBackTop(o.isEnabled());
        }
    }
}
