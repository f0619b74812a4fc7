/*
 * Wraps a PhotoAlbumGridView built in onCreateView. Each SelectUrlsEvent's URLs are passed to the
 * page through getDC().setSelectUrls, which keeps the page's selection in step with the events.
 * ReferenceUtil.retain in onCreate pairs with recycle in onDestroy. getGridManager returns the
 * manager with its concrete type.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PhotoAlbumGridView;
import unnamed.SelectUrlsEvent;
import unnamed.Subscribe;
import unnamed.ReferenceUtil;

public class PhotoAlbumGridFragment extends BaseUpFragment {

    public static PhotoAlbumGridFragment newInstance() {
        return new PhotoAlbumGridFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new PhotoAlbumGridView(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectUrlsEvent photoSelectedEvent) {
        // Events that arrive before onCreateView has set manager are dropped.
        if (manager != null) {
            ((PhotoAlbumGridView) manager).getDC().setSelectUrls(photoSelectedEvent.getSelectUrls());
        }
    }

    /**
     * Returns null until onCreateView has run, because a cast of null yields null.
     */
    public PhotoAlbumGridView getGridManager() {
        return ((PhotoAlbumGridView) manager);
    }

}
