/*
 * Shows the welfare screen by creating a WelfareController in onCreateView and returning its data
 * controller's view. No events, arguments or ReferenceUtil calls are involved.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.WelfareController;

/**
 * 我的福利
 */
public class ProfileWelfareFragment extends BaseUpFragment {

    public static ProfileWelfareFragment newInstance() {
        ProfileWelfareFragment fragment = new ProfileWelfareFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new controller replaces manager on every onCreateView call, for example when the view
        // is recreated.
        manager = new WelfareController(this, inflater, container);
        return (manager.getDC()).getView();
    }
}
