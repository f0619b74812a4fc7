/*
 * Fragment that hands all view building to a VipListManager. The manager is created on every
 * onCreateView.
 */
package com.ixdevex.uplive.chat.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VipListManager;

public class VipListFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigns the manager field inherited from BaseUpFragment. The view reached through the
        // manager's getDC() becomes the fragment's root view.
        manager = new VipListManager(this, inflater, container);
        return manager.getDC().getView();
    }

    public static VipListFragment newInstance() {
        return new VipListFragment();
    }
}
