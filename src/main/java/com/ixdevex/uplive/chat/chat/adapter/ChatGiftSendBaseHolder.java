/*
 * Holder for a gift-resource row: it inflates its own layout and looks up the image, count,
 * thanks, play and bottom-title views through initView.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;

import unnamed.BaseView;

public class ChatGiftSendBaseHolder extends ChatItemHolder {

    public PPImageView resourceImage;
    public TextView numText;
    public TextView thanksText;
    public View playView;
    public TextView bottomTitleText;

    public ChatGiftSendBaseHolder(BaseView manager, View view) {
        super(manager, view);
    }

    @Override
    public void initView(View view) {
        // The parent's lookups run first on the same view, then this class adds its own.
        super.initView(view);
        resourceImage = view.findViewById(R.id.sdResource);
        numText = view.findViewById(R.id.tvNum);
        thanksText = view.findViewById(R.id.tvThanksIt);
        playView = view.findViewById(R.id.ivPlay);
        bottomTitleText = view.findViewById(R.id.tvBottomTitle);
    }

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View contentView = layoutInflater.inflate(R.layout.chat_video_system_item, viewGroup, false);
        // initView runs on the inflated content view, so the fields point into that layout rather
        // than into the outer item view.
        initView(contentView);
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item, int position) {
        // Only delegates; none of the views looked up here is filled in.
        super.setDatas(item, position);
    }
}
