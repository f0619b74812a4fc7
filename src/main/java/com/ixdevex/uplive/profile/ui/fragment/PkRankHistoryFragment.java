/*
 * Shows the PK rank history through a PkRankHistoryController that is created in onCreateView and
 * whose data controller supplies the root view. Unlike the sibling fragments, this one calls
 * ReferenceUtil.retain in onActivityCreated, which runs after onCreateView, and pairs it with
 * recycle in onDestroy. A subscribed LivePermissionEvent carrying a non-empty permission string is
 * handed to the controller's onPermissionResponse.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LivePermissionEvent;
import unnamed.PkRankHistoryController;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

public class PkRankHistoryFragment extends BaseUpFragment {

    public static PkRankHistoryFragment newInstance() {
        PkRankHistoryFragment fragment = new PkRankHistoryFragment();
        return fragment;
    }

    /**
     * Puts the flag under the "hideToolbar" argument key. For example,
     * newInstanceWithHideToolbar(true) yields arguments with hideToolbar=true, while newInstance
     * leaves the arguments unset.
     */
    public static PkRankHistoryFragment newInstanceWithHideToolbar(boolean hide) {
        Bundle args = new Bundle();
        args.putBoolean("hideToolbar", hide);
        PkRankHistoryFragment fragment = new PkRankHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new PkRankHistoryController(this, inflater, container);
        return (manager.getDC()).getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LivePermissionEvent event) {
        // TextUtils.isEmpty rejects both null and empty permission strings. The manager check
        // drops events that arrive before onCreateView, and the cast holds because onCreateView
        // installs a PkRankHistoryController.
        if (!TextUtils.isEmpty(event.getPermission())) {
            if (manager != null) {
                ((PkRankHistoryController) manager).onPermissionResponse(event.getPermission());
            }
        }
    }
}
