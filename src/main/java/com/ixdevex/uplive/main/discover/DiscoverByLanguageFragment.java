/*
 * Fragment for the discover-by-language page, whose view comes from a DiscoverLabelDelegate
 * created in onCreateView. It registers itself with ReferenceUtil once its activity is created and
 * releases that registration in onDestroy. LiveEndRemoveEvent events arriving on the main thread
 * are handed to the delegate's liveEndRemove.
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.event.LiveEndRemoveEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseListDelegate;
import unnamed.DiscoverLabelDelegate;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

/**
 * 发现 / 直播 / 按语言
 */
public class DiscoverByLanguageFragment extends BaseUpFragment {


    public static DiscoverByLanguageFragment newInstance() {
        DiscoverByLanguageFragment f = new DiscoverByLanguageFragment();
        return f;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new delegate is created on every onCreateView call and replaces any earlier one in
        // manager.
        manager = new DiscoverLabelDelegate(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        // The shared static LiveConfigs.liveListB is reset to null before the base teardown runs.
        LiveConfigs.liveListB = null;
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEndRemoveEvent event) {
        try {
            // Events are forwarded only when the manager is a BaseListDelegate. Errors while
            // removing are logged, not rethrown.
            if (manager == null || !(manager instanceof BaseListDelegate)) {
                return;
            }
            ((BaseListDelegate) manager).liveEndRemove(event);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
