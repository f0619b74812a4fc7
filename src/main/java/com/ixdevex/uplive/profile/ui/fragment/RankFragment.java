/*
 * Hosts the rank container page. onCreateView builds a RankContainerManager for this fragment and
 * returns the root view of its DC, and newInstance sets no arguments.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.profile.manager.RankContainerManager;

public class RankFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RankContainerManager(this, inflater, container);
        return manager.getDC().getView();
    }

    public static RankFragment newInstance() {
        return new RankFragment();
    }
}
