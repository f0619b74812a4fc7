/*
 * Delegates the whole screen to an ExchangeListView, which onCreateView stores as manager and
 * takes its view from through getDC(). The fragment has no other behaviour.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ExchangeListView;

public class ExchangeListFragment extends BaseUpFragment {
    public static ExchangeListFragment newInstance() {
        return new ExchangeListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ExchangeListView(this, inflater, container);
        return manager.getDC().getView();
    }
}
