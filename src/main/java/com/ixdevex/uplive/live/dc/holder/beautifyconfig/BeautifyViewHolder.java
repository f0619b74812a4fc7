/*
 * Binds one row of the adjustment or micro-reshaping lists: a title, an icon, a count badge, a
 * selection background and a top divider. The holder keeps no data of its own; adapters call its
 * setters on every bind, and setSelectedState changes the background, the title color and the
 * badge drawable together.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

/**
 * 美颜 ViewHolder
 * 微整形与调整列表共用
 */
public class BeautifyViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView, countView;
    public PPImageView iconView;
    public View background;
    public View topLine;

    public BeautifyViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.adjust_text);
        iconView = itemView.findViewById(R.id.adjust_image);
        background = itemView.findViewById(R.id.adjust_bg);
        topLine = itemView.findViewById(R.id.adjust_lineTop);
        countView = itemView.findViewById(R.id.adjust_count);
    }


    public void setSelectedState(boolean selected) {
        background.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // A selected row gets primary_new title text and a purple count badge; an unselected row
        // gets white text and a white badge.
        titleView.setTextColor(ResourcesCompat.getColor(titleView.getResources(), selected ? R.color.primary_new : R.color.white, null));
        countView.setBackgroundResource(selected ? R.drawable.beautify_item_count_purple : R.drawable.beautify_item_count_white);
    }

    public void setTopLineVisible(boolean visible) {
        topLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCount(int count) {
        // Shows the number as given; the adapters pass whole percents.
        countView.setText(String.valueOf(count));
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setIcon(int iconId) {
        iconView.setImageURI("res:///" + iconId);
    }
}
