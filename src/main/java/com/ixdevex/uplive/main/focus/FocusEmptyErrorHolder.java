/*
 * Recycler row for the empty or error state of the followed list: it fills in an image, a message
 * and a button, shows layoutError, and posts a TabGoHotEvent when any part of the row is tapped.
 * The emptyAnchor flag, which only the three-argument constructor sets, chooses between the
 * empty-follow text and image and the empty-anchor image.
 */
package com.ixdevex.uplive.main.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.event.TabGoHotEvent;

import unnamed.BaseView;
import unnamed.ReferenceUtil;

/**
 * Goto  Hot page
 */
public class FocusEmptyErrorHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {
    public ImageView image;
    public TextView description;
    public TextView tryButton;
    public boolean emptyAnchor;


    public FocusEmptyErrorHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        image = (ImageView) itemView.findViewById(R.id.ivImage);
        description = (TextView) itemView.findViewById(R.id.txtDes);
        tryButton = (TextView) itemView.findViewById(R.id.txtTry);

        // When emptyAnchor is set, only the image changes; the message and the button keep
        // whatever text the layout gives them.
        if (!emptyAnchor) {
            description.setText(R.string.live_focus_empty);
            tryButton.setText(R.string.live_focus_btn);
            image.setImageDrawable(manager.getContext().getResources().getDrawable(R.mipmap.error_empty_fans));
        } else {
            image.setImageDrawable(manager.getContext().getResources().getDrawable(R.mipmap.empty_anchor));
        }
        tryButton.setTextColor(manager.getColor(R.color.white));
        tryButton.setBackgroundDrawable(manager.context.getResources().getDrawable(R.drawable.set_button_rounded));

        //1 表示隐藏
        if (manager.getContext().getResources().getInteger(R.integer.focus_show_go_hot_button) == 0) {
            tryButton.setVisibility(View.VISIBLE);
        } else {
            tryButton.setVisibility(View.GONE);
        }


        // The whole row is the click target, so a tap outside the button also posts the event.
        itemView.setOnClickListener(this);
        itemView.findViewById(R.id.layoutError).setVisibility(View.VISIBLE);
    }


    public FocusEmptyErrorHolder(BaseView manager, View itemView, boolean emptyAnchor) {
        super(manager, itemView);
        // Assigned before initView, because initView reads it to choose the text and the image.
        this.emptyAnchor = emptyAnchor;
        initView(itemView);
    }

    @Override
    public void onClick(View v) {
        ReferenceUtil.release(new TabGoHotEvent());
    }
}
