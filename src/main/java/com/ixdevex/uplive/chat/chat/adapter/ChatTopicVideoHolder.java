/*
 * Shows a shared feed video in a chat bubble with a cover image, a description, the sender name
 * and a play icon. onCreateContentView inflates the shared bubble layout and makes the play icon
 * visible once. setDatas fills the other three views from the MsgFeedVideo message, or clears them
 * when the message is null.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;

import unnamed.BaseView;

public class ChatTopicVideoHolder extends ChatItemHolder {

    public TextView titleView;
    public PPImageView coverView;
    public TextView descView;
    public ImageView playView;

    public ChatTopicVideoHolder(BaseView manager, View itemView, boolean twoItemType) {
        super(manager, itemView);
        if (twoItemType) {
            setOutWhiteBg();
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup layout) {
        View view = inflater.inflate(R.layout.chat_content_bubble, layout, false);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.descView = (TextView) view.findViewById(R.id.desc);
        this.coverView = (PPImageView) view.findViewById(R.id.cover);
        this.playView = (ImageView) view.findViewById(R.id.play);
        // The play icon is shown once at creation, and setDatas never changes its visibility.
        playView.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel chatModel) {
        super.setDatas(chatModel);
        // The cast assumes the message is a MsgFeedVideo; any other non-null type throws
        // ClassCastException.
        IMMsgContent.MsgFeedVideo video = (IMMsgContent.MsgFeedVideo) chatModel.getMessage();
        if (video == null) {
            // An empty URI clears the image so that a recycled holder does not keep showing a
            // previous cover.
            coverView.setImageURI("");
            titleView.setText("");
            descView.setText("");
            return;
        }
        // The cover is loaded from the video URL field itself, not from a separate thumbnail
        // field.
        this.coverView.setImageURI(video.getVideoUrl());
        this.descView.setText(video.getVideoDesc());
        // The title view shows the sender name rather than a video title.
        this.titleView.setText(video.getSname());
    }
}
