package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.profile.adapter.holder.PhotoAlbumHolder;

import java.util.List;

import unnamed.BaseView;

/**
 *
 * @description 个人相册
 */
public class PhotoAlbumAdapter extends RecyclerAdapter<PhotoModel> {

    public PhotoAlbumAdapter(List<PhotoModel> models, BaseView manager) {
        super(models, manager);
    }

    /**
     * Single view type. Every photo uses item_photo_album and PhotoAlbumHolder.
     */
    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_photo_album, null);
        return new PhotoAlbumHolder(manager, view);
    }
}
