/*
 * Hosts the watch history page, built as a WatchHistoryManager in onCreateView, and exposes
 * backTop so the owner can send the history DC back to the top.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.profile.dc.WatchHistoryDC;

import unnamed.WatchHistoryManager;

public class WatchHistoryFragment extends BaseUpFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new WatchHistoryManager(this, inflater, container);
        return manager.getDC().getView();
    }


    /**
     * Requires onCreateView to have run, since the manager is used without a null check, and
     * requires its DC to be a WatchHistoryDC.
     */
    public void backTop() {
        ((WatchHistoryDC)manager.getDC()).backTop();
    }
}
