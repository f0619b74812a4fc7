/*
 * Grid cell for a group member in which the uid decides the role. A positive uid is a real user
 * with a visible name and a profile link, while uid 0 and negative uids are nameless placeholder
 * cells, each with its own image and message code.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.BaseView;

public class GroupEditUserGridHolder extends GroupEditUserHolder {

    public GroupEditUserGridHolder(BaseView manager, View view) {
        super(manager, view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onItemClick() {
        // Tapping anywhere on the cell behaves the same as tapping the avatar.
        onAvatarClick();
    }

    @Override
    public void onAvatarClick() {
        if (user.getUid() > 0) {
            super.onAvatarClick();
        } else {
            if (user.getUid() == 0) {
                // Placeholder taps send a bare message to the manager instead of opening a
                // profile, and uid 0 uses a different code from negative uids.
                manager.sendEmptyMessage(113);
            } else {
                manager.sendEmptyMessage(112);
            }
        }

    }

    @Override
    public void setDatas(@NonNull UserInfo vo, int position) {
        super.setDatas(vo, position);
        if (vo != null) {
            if (vo.getUid() > 0) {
                nameView.setVisibility(View.VISIBLE);

            } else {
                // Entries with uid <= 0 are placeholder items without a name
                nameView.setVisibility(View.INVISIBLE);
                if (vo.getUid() == 0) {
                    avatar.setImageURI(Uri.parse("res:///2131624535"));
                } else {
                    avatar.setImageURI(Uri.parse("res:///2131624536"));
                }
            }
        }
    }
}
