/*
 * Supplies at most five avatar URL strings to a RecyclerView. It inflates one group_avatar_item
 * view per entry and hands each URL to an ImageViewHolder. setData replaces the whole list and
 * forces a full rebind.
 */
package com.ixdevex.uplive.chat.group.list.groupavatar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageViewHolder;

public class GroupAvatarAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    public List<String> avatars = new ArrayList<>();
    /**
     * The listener is attached only when a view is created, so changing this field later leaves
     * existing views with the old listener. Every item shares the same listener.
     */
    public View.OnClickListener onItemClickListener;

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_avatar_item, parent, false);
        if (onItemClickListener != null) {
            view.setOnClickListener(onItemClickListener);
        }
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.setImageUrl(avatars.get(position));
    }

    @Override
    public void onViewRecycled(ImageViewHolder holder) {
        super.onViewRecycled(holder);
        holder.clearImage();
    }

    @Override
    public int getItemCount() {
        // The count is capped at five, so with 8 URLs only positions 0 to 4 are bound. A null list
        // gives 0.
        return avatars == null ? 0 : Math.min(5, avatars.size());
    }

    public void setData(List<String> list) {
        avatars = list;
        notifyDataSetChanged();
    }

    public GroupAvatarAdapter() {

    }

    public GroupAvatarAdapter(View.OnClickListener clickListener) {
        onItemClickListener = clickListener;
    }
}
