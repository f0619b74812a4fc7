/*
 * Shows the user's props screen by creating a MainFragmentController in onCreateView and returning
 * its data controller's view. The fragment subscribes to no events and keeps no state of its own.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.MainFragmentController;

/**
 * 我的道具
 */
public class ProfilePropFragment extends BaseUpFragment {

    public static ProfilePropFragment newInstance() {
        ProfilePropFragment fragment = new ProfilePropFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new controller replaces manager on every onCreateView call.
        manager = new MainFragmentController(this, inflater, container);
        return (manager.getDC()).getView();
    }
}
