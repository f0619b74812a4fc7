/*
 * Delegates a list screen to a BlacklistView created in onCreateView and stored as manager. After
 * the view exists, onActivityCreated passes 102 to the page's setRefreshLayout and calls
 * ReferenceUtil.retain, which recycle in onDestroy pairs with. BlackListChangedEvent and
 * RoomRefreshEvent both lead to manager.onResume(), and neither reads the event's contents.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RoomRefreshEvent;
import unnamed.Subscribe;
import unnamed.BlacklistView;
import unnamed.BlackListChangedEvent;
import unnamed.ReferenceUtil;

public class BlackListFragment extends BaseUpFragment {
    public static BlackListFragment newInstance() {
        return new BlackListFragment();
    }

    /**
     * The empty public constructor lets the system recreate the fragment; newInstance uses it too.
     */
    public BlackListFragment() {

    }

    /**
     * This runs after onCreateView, so manager is already set here. The cast assumes its DC is a
     * unnamed.BlackListFragment.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((unnamed.BlackListFragment) manager.getDC()).setRefreshLayout(102);
        ReferenceUtil.retain(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlackListChangedEvent blackListChangedEvent) {
        // Events that arrive before onCreateView has set manager are dropped, not queued.
        if (manager == null) {
            return;
        }
        manager.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent roomRefreshEvent) {
        if (manager == null) {
            return;
        }
        manager.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BlacklistView(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }
}
