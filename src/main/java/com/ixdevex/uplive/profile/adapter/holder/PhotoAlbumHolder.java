/*
 * Binds a PhotoModel into an album row and forwards taps to the manager's message handler.
 * setDatas stores the model as the item view's tag so onClick can send it. The thumbnail is loaded
 * from the caption, treated as a local file path, and is skipped when the caption is empty or
 * already shown.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.user.PhotoModel;

import unnamed.BaseView;

public class PhotoAlbumHolder extends RecyclerHolder<PhotoModel> implements View.OnClickListener {

    public PPImageView photoView;
    public TextView nameView;
    public TextView countView;

    /**
     * Target size passed to photoView.resize for the thumbnail. It is 80 by 80 unless a caller
     * changes these fields before binding.
     */
    public int width = 80;
    public int height = 80;

    public PhotoAlbumHolder(BaseView m, View itemView) {
        super(m, itemView);
        this.initView(itemView);
    }

    @Override
    public void setDatas(@NonNull PhotoModel data) {

        nameView.setText(data.getLargeUrl());
        countView.setText(String.valueOf(data.getIndex()));

        // The tag is set before the early returns below, so a tap still carries the model even
        // when no thumbnail is loaded.
        itemView.setTag(data);

        if(TextUtils.isEmpty(data.getCaption())){
            return;
        }

        // The caption shown last is kept in the image tag, so rebinding the same path does not
        // reload the file.
        if (photoView.getTag() != null && photoView.getTag().equals(data.getCaption())) {
            return;
        }

        photoView.resize(width, height).setImageURI(Uri.parse("file://" + data.getCaption()));
        photoView.setTag(data.getCaption());
    }

    @Override
    public void initView(View v) {
        photoView = v.findViewById(R.id.ivPhoto);
        nameView = v.findViewById(R.id.txtName);
        countView = v.findViewById(R.id.txtCount);

        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Sends the item view's tag under code 103. That tag is the PhotoModel from the last
        // setDatas, or null if the row was never bound.
        Message msg = manager.obtainMessage();
        msg.what = 103;
        msg.obj = v.getTag();
        msg.sendToTarget();

    }
}
