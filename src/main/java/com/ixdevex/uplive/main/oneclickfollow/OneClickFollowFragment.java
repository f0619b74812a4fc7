/*
 * Hosts the one-click-follow page. A OneClickFollowManager builds the page from this fragment, the
 * inflater and the container, and the fragment returns that manager's DC view as its own view.
 */
package com.ixdevex.uplive.main.oneclickfollow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.OneClickFollowManager;

public class OneClickFollowFragment extends BaseUpFragment {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new manager is made on every view creation and replaces the one held in the inherited
        // manager field.
        manager = new OneClickFollowManager(this, inflater, container);
        return manager.getDC().getView();
    }

    public static OneClickFollowFragment newInstance() {
        return new OneClickFollowFragment();
    }
}
