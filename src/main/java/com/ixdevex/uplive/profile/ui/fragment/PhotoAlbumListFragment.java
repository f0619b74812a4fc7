/*
 * Wraps a PhotoAlbumListView. requestRefresh sends message 104 once the view exists, and onDestroy
 * empties the static PhotoAlbumListView.photos list.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.PhotoAlbumListView;

public class PhotoAlbumListFragment extends BaseUpFragment {
    public boolean autoRefresh = true;
    public static PhotoAlbumListFragment newInstance() {
        return new PhotoAlbumListFragment();
    }

    public void requestRefresh() {
        // Before onCreateView has run, the request is dropped.
        if (manager != null) {
            manager.sendEmptyMessage(104);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new PhotoAlbumListView(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is static, so clearing it here also empties it for any other instance that
        // reads it. The check skips a list that is null.
        if (PhotoAlbumListView.photos != null) {
            PhotoAlbumListView.photos.clear();
        }
    }
}
