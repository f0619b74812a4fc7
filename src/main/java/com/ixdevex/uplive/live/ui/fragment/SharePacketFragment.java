/*
 * Builds a SharePacketManager each time the view is created and returns that manager's DC view as
 * the fragment's content; onCreate adds nothing to the superclass.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.SharePacketManager;

public class SharePacketFragment extends BaseUpFragment {

    public static SharePacketFragment newInstance() {
        return new SharePacketFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigning the inherited field replaces any earlier manager, so each view creation gets a
        // fresh one.
        manager = new SharePacketManager(this, inflater, container);
        return manager.getDC().getView();
    }

}
