/*
 * Fragment that creates a GuardianListPresenter as its manager in onCreateView and shows that
 * presenter's view. It listens on the event bus from onActivityCreated until onDestroy. On each
 * RefreshEvent, handled on the main thread, it posts message 102 to the presenter.
 */
package com.ixdevex.uplive.guardian.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Subscribe;
import unnamed.GuardianListPresenter;
import unnamed.EventBusUtils;
import unnamed.RefreshEvent;

public class GuardianListFragment extends BaseUpFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusUtils.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new presenter is made on every onCreateView, replacing any earlier one.
        manager = new GuardianListPresenter(GuardianListFragment.this, inflater, container);
        return manager.getDC().getView();
    }

    public static GuardianListFragment newInstance() {
        GuardianListFragment fragment = new GuardianListFragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        // Events that arrive while no manager exists are dropped.
        if (manager != null) {
            manager.sendEmptyMessage(102);
        }
    }
}
