/*
 * Hosts the VIP grade page: onCreateView builds a VipGradePage as the manager and returns its DC's
 * view, and newInstance creates the fragment with no arguments.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VipGradePage;

public class VipGradeFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new page is built each time the view is created.
        manager = new VipGradePage(this, inflater, container);
        return manager.getDC().getView();
    }

    public static VipGradeFragment newInstance() {
        return new VipGradeFragment();
    }
}
