/*
 * Hosts the withdraw records page. onCreateView builds a RankDC as the manager and returns its
 * DC's view. onActivityCreated, which runs after the view is created, then sets the DC's refresh
 * layout with 102, so that setup always finds the manager in place.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RankDC;
import unnamed.WithdrawRecordsDC;

/**
 * 提现记录
 */
public class WithdrawRecordsFragment extends BaseUpFragment {
    public static WithdrawRecordsFragment newInstance() {
        return new WithdrawRecordsFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns early when no view was created, leaving no DC to set up.
        if (manager == null) {
            return;
        }
        // The cast requires the manager's DC to be a WithdrawRecordsDC.
        WithdrawRecordsDC recordsDC = (WithdrawRecordsDC) manager.getDC();
        recordsDC.setRefreshLayout(102);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RankDC(this, inflater, container);
        return manager.getDC().getView();
    }
}
