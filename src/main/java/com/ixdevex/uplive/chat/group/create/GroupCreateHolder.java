/*
 * Binds one selectable user row for group creation and uses the txtFocus image as its marker,
 * chosen by follow type. A value above 0 shows the purple check, -1 shows the uncheck icon, and
 * other values show the check icon. A row click clears the shared reset flag and, unless the value
 * is -1, switches it between 0 and 1 and posts message 51005 with the user to the manager. While
 * the shared SelectState is checked, binding sets each user whose value is not -1 to 0.
 */
package com.ixdevex.uplive.chat.group.create;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.contracts.friendslists.UserInfoListHolder;
import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.BaseView;

/**
 * <p>
 * Description：群组创建
 * <p>
 */

public class GroupCreateHolder extends UserInfoListHolder {
    private GroupCreateAdapter.SelectState selectChange;

    public GroupCreateHolder(BaseView manager, View itemView, GroupCreateAdapter.SelectState selectChange) {
        super(manager, itemView);
        initView(itemView);
        // selectChange is assigned after initView runs, so initView must not read it.
        this.selectChange = selectChange;
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        initFocus(0);
        if (this.txtFocus != null) {
            // With txtFocus not clickable, taps on it fall through to the row's click listener.
            this.txtFocus.setClickable(false);
        }
    }

    @Override
    public void setImageRight(UserInfo user) {
        // Values below -1 fall through to the last branch and get the same icon as 0.
        if (user.getFollowType() > 0) {
            this.txtFocus.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else if (user.getFollowType() == -1) {
            this.txtFocus.setImageResource(R.mipmap.wheat_icon_uncheck);
        } else {
            this.txtFocus.setImageResource(R.mipmap.wheat_icon_check);
        }
    }


    @Override
    public void setDatas(@NonNull UserInfo datas) {
        // This writes to the shared UserInfo, so a reset clears selections in the data itself, not
        // just on screen.
        if (selectChange.isChecked() && (datas.getFollowType() != -1)) {
            datas.setFollowType(0);
        }
        super.setDatas(datas);
        txtFocus.setTag(datas);
    }


    /**
     * Hook for subclasses: returning true stops the click before the toggle. Here it always
     * returns false.
     */
    public boolean beforeClick(UserInfo user) {
        return false;
    }

    @Override
    public void onItemClick(final UserInfo user) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any click, even on a -1 row, ends reset mode, so later binds keep the users'
                // choices.
                selectChange.setChecked(false);
                if (beforeClick(user)) {
                    return;
                }
                if (user.getFollowType() == -1) {
                    return;
                }
                // Example: 0 becomes 1 and 1 becomes 0, and any other value such as 2 also becomes
                // 0.
                user.setFollowType(user.getFollowType() == 0 ? 1 : 0);
                manager.sendMessage(manager.obtainMessage(51005, user));
            }
        });
    }

}
