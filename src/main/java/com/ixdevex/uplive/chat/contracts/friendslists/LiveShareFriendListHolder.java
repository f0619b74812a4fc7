/*
 * Row holder for the live-share friend picker, reusing UserInfoListHolder's row layout and
 * binding. followType is used here as the selection state: 1 is selected, 0 is unselected and -1
 * is a user who cannot be picked. A tap on the row or on the icon clears the shared SelectState
 * flag and flips the user's followType. It then sends message 51005 with that user to the manager
 * and hides the search box's keyboard. While the shared flag is still set, each bind clears the
 * selection of pickable users.
 */
package com.ixdevex.uplive.chat.contracts.friendslists;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.group.create.GroupCreateAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.utils.KeyboardUtils;

import unnamed.BaseView;

public class LiveShareFriendListHolder extends UserInfoListHolder {

    public EditText editText;

    public GroupCreateAdapter.SelectState listener; // 标记按钮点击状态

    public LiveShareFriendListHolder(BaseView viewManager, View convertView, GroupCreateAdapter.SelectState selectState, EditText searchEdit) {
        super(viewManager, convertView);
        // The two-argument parent constructor already calls this class's initView, before editText
        // and listener are assigned, so initView must not use either field.
        initView(convertView);
        this.editText = searchEdit;
        listener = selectState;
    }


    @Override
    public void initView(View convertView) {
        super.initView(convertView);
        // The icon is always shown in share rows, whatever the parent chose, and this holder
        // handles its taps.
        initFocus(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.txtFocus) {
            if (v.getTag() == null || !(v.getTag() instanceof UserInfo)) {
                return;
            }
            UserInfo userInfo = (UserInfo) v.getTag();
            // Any tap clears the shared flag, so later binds stop resetting followType to 0.
            listener.setChecked(false);
            if (userInfo.getFollowType() == -1) {
                return;
            }
            // Example: 0 becomes 1 and 1 becomes 0; any other non-zero value such as 2 also
            // becomes 0.
            userInfo.setFollowType(userInfo.getFollowType() == 0 ? 1 : 0);
            manager.sendMessage(manager.obtainMessage(51005, userInfo));
            KeyboardUtils.hideSoftInputForView(manager.getContext(), editText);
        }
    }

    @Override
    public void setImageRight(UserInfo data) {
        // Greater than 0 shows the checked icon, -1 the icon for a user who cannot be picked, and
        // 0 or any other negative value the unchecked icon.
        if (data.getFollowType() > 0) {
            txtFocus.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else {
            if (data.getFollowType() == -1) {
                txtFocus.setImageResource(R.mipmap.wheat_icon_uncheck);
            } else {
                txtFocus.setImageResource(R.mipmap.wheat_icon_check);
            }
        }
    }

    @Override
    public void setDatas(@NonNull UserInfo data) {
        // Runs before the parent bind, so the icon that setImageRight draws already shows the
        // cleared state.
        if (listener.isChecked() && data.getFollowType() != -1) {
            data.setFollowType(0);
        }
        // An exception from the parent bind is printed and dropped, so the tag below is still set.
        try {
            super.setDatas(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onClick reads the user from this tag.
        txtFocus.setTag(data);
    }

    @Override
    public void onItemClick(UserInfo userInfo) {
        // Replaces the parent's row handler; a row tap does the same toggle as an icon tap.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setChecked(false);
                if (userInfo.getFollowType() == -1) {
                    return;
                }
                userInfo.setFollowType(userInfo.getFollowType() == 0 ? 1 : 0);
                manager.sendMessage(manager.obtainMessage(51005, userInfo));
                KeyboardUtils.hideSoftInputForView(manager.getContext(), editText);
            }
        });
    }
}
