/*
 * Binds one filter row: a title, an icon loaded by resource URI, a background shown when selected,
 * and a top divider line; it has no click or data logic of its own.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public class BeautifyFilterViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public PPImageView iconView;
    public View background;
    public View topLine;



    public BeautifyFilterViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.text);
        iconView = itemView.findViewById(R.id.image);
        background = itemView.findViewById(R.id.bg);
        topLine = itemView.findViewById(R.id.lineTop);

    }

    public void setSelectedState(boolean selected) {
        // INVISIBLE rather than GONE keeps the background's space, so the row layout does not
        // shift when selection changes.
        background.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // The title is white when selected and white_50 otherwise.
        titleView.setTextColor(ResourcesCompat.getColor(titleView.getResources(), selected ? R.color.white : R.color.white_50, null));
        
    }

    public void setTopLineVisible(boolean visible) {
        topLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setIcon(int iconId) {
        iconView.setImageURI("res:///" + iconId);
    }
}
