/*
 * A message row holder whose `bindMessage` does nothing, so the row keeps its inflated layout for
 * every message.
 */
package com.ixdevex.uplive.feed.message;

import android.view.View;

import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

public class FeedMessageTagViewHolder extends AbstractFeedMessageViewHolder {

    public FeedMessageTagViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMessage(DynamicMessageOuterClass.DynamicMessage msg) {

    }
}
