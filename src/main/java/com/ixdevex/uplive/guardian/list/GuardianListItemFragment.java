/*
 * Guardian list fragment built from GuardianConfigs passed as a parcelable argument; onCreateView
 * hands them to a GuardianFragment manager whose DC is used as a GuardianListItemPresenter. It is
 * on the event bus from onActivityCreated to onDestroy and forwards each GuardianInfoHolder event
 * to that presenter. Whenever onResume, onHiddenChanged or the user visible hint reports it as
 * shown, it posts message 19013 to the manager.
 */
package com.ixdevex.uplive.guardian.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.guardian.model.GuardianConfigs;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Subscribe;
import unnamed.GuardianListItemPresenter;
import unnamed.GuardianFragment;
import unnamed.GuardianInfoHolder;
import unnamed.EventBusUtils;

/**
 * 守护列表
 */
public class GuardianListItemFragment extends BaseUpFragment {

    public static GuardianListItemFragment newInstance(GuardianConfigs guardianConfigs) {
        GuardianListItemFragment fragment = new GuardianListItemFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onCreateView, or the configs arrive there as null.
        args.putParcelable("GuardianConfigs", guardianConfigs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusUtils.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the configs stay null, and GuardianFragment receives null.
        GuardianConfigs guardianConfigs = null;
        if (getArguments() != null)
            guardianConfigs = getArguments().getParcelable("GuardianConfigs");

        manager = new GuardianFragment(GuardianListItemFragment.this, inflater, container, guardianConfigs);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuardianInfoHolder infoHolder) {
        // Both this handler and refresh cast the DC to GuardianListItemPresenter, so the manager's
        // DC must be one.
        if (manager != null && manager.getDC() != null) {
            ((GuardianListItemPresenter) manager.getDC()).onGuardInfoEvent(infoHolder);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The three visibility callbacks share this check, so one change of visibility can post
        // 19013 more than once.
        if (needCallOnResume()) {
            if (manager != null) {
                manager.sendEmptyMessage(19013);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needCallOnResume()) {
            if (manager != null) {
                manager.sendEmptyMessage(19013);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (needCallOnResume()) {
            if (manager != null) {
                manager.sendEmptyMessage(19013);
            }
        }

    }

    @Override
    public boolean needCallOnResume() {
        // True only when the user visible hint is set and the fragment is not hidden; a hidden
        // fragment gives false even with the hint set.
        return getUserVisibleHint() && !isHidden();
    }

    public void refresh() {
        if (manager != null && manager.getDC() != null) {
            ((GuardianListItemPresenter) manager.getDC()).refreshData();
        }
    }

}
