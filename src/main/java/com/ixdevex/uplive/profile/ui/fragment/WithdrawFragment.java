/*
 * Hosts the withdraw page: onCreateView builds a WithdrawPage as the manager and returns its DC's
 * view, and newInstance creates the fragment with no arguments.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.WithdrawPage;

/**
 * 提现
 */
public class WithdrawFragment extends BaseUpFragment {
    public static WithdrawFragment newInstance() {
        return new WithdrawFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view creation replaces the manager with a new page.
        manager = new WithdrawPage(this, inflater, container);
        return manager.getDC().getView();
    }

}
