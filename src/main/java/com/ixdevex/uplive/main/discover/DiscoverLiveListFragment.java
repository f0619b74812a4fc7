/*
 * Live-list fragment built on BaseLiveListFragment, whose view comes from a LiveDiscoverDelegate
 * created in initView.
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import unnamed.LiveDiscoverDelegate;

public class DiscoverLiveListFragment extends BaseLiveListFragment {

    public static DiscoverLiveListFragment newInstance() {
        DiscoverLiveListFragment f = new DiscoverLiveListFragment();
        return f;
    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new delegate replaces manager on each initView call.
        manager = new LiveDiscoverDelegate(this, inflater, container);
        return manager.getDC().getView();
    }

    /**
     * Reports tab index 3 to the base class.
     */
    @Override
    public int getTab() {
        return 3;
    }


}
