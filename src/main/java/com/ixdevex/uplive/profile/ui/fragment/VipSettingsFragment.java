/*
 * Hosts the VIP settings page by building a VipSettingsPage as the manager in onCreateView and
 * returning its DC's view; with no factory method, it is created through its no-argument
 * constructor.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VipSettingsPage;

public class VipSettingsFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new VipSettingsPage(this, inflater, container);
        return manager.getDC().getView();
    }
}
