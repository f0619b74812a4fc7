package com.ixdevex.uplive.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BaseListDelegate;

/**
 * A page of the home screen's pager (hot, social, square, profile). The page makes its manager in
 * initManager and hands its view out of initView, both from onCreateView; the home adapter calls
 * refresh when the page's tab is tapped again.
 */
public class PlaceFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initManager(inflater, container, savedInstanceState);
        return initView(inflater, container, savedInstanceState);
    }

    /** Makes the page's manager. */
    public void initManager(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    }

    /** The page's view: its manager's DC view. */
    @Nullable
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return manager == null ? null : manager.getDC().getView();
    }

    /** Reloads the page: a room list starts its refresh. */
    public void refresh() {
        if (manager instanceof BaseListDelegate) {
            ((BaseListDelegate) manager).startRefresh();
        }
    }
}
