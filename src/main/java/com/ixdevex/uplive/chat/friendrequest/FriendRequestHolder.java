/*
 * Binds one friend-request row on top of the base user row. It shows the request message when
 * there is one and a follow button driven by follow type and country. Tapping the follow button
 * posts message 10019 with the user to the manager. A long press opens the delete dialog through
 * LongClickListener, and tapping the row opens the user's profile.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.contracts.friendslists.UserInfoListHolder;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.dc.holder.LiveAttentionCommonHolder;

import unnamed.AppJumper;
import unnamed.BaseView;

public class FriendRequestHolder extends UserInfoListHolder {

    public TextView desView;

    public FriendRequestHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    public LiveAttentionCommonHolder attentionHolder;

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        attentionHolder = new LiveAttentionCommonHolder(itemView);
        desView = itemView.findViewById(R.id.txtDes);
    }


    @Override
    public void setDatas(@NonNull final UserInfo info) {
        super.setDatas(info);
        // Hiding the view first stops a recycled row from keeping a previous user's message when
        // this user has none.
        desView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.getFriendRequestMessage())) {
            desView.setVisibility(View.VISIBLE);
            desView.setText(info.getFriendRequestMessage());
        }

        attentionHolder.setNoAttentionIcon(R.mipmap.icon_unfollow);
        attentionHolder.setHasAttention(info.getFollowType(), info.getCountry());

        // A new listener is set on every bind so that the click always carries the user currently
        // bound to this row.
        attentionHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager.sendMessage(manager.obtainMessage(10019, info));
            }
        });
        // The long-click listener keeps this holder and info so the delete message can later reach
        // the same manager with the same user.
        itemView.setOnLongClickListener(new LongClickListener(this, info));
    }

    @Override
    public void onItemClick(final UserInfo info) {
        // This only installs the row listener; the profile opens later, when the row is tapped.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppJumper.openUserProfile(manager.getContext(), info.getUid());
            }
        });
    }

}
