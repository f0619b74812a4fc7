/*
 * A fragment whose view comes entirely from a RoomSwitchController. The controller is created in
 * onCreateView, stored in the inherited manager field, and its DC's view is returned.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RoomSwitchController;

public class LiveMultiConfigFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RoomSwitchController(this, inflater, container);
        return manager.getDC().getView();
    }

    /**
     * Sets no arguments; the fragment needs none.
     */
    public static LiveMultiConfigFragment newInstance() {
        LiveMultiConfigFragment liveStartFragment = new LiveMultiConfigFragment();
        return liveStartFragment;
    }
}
