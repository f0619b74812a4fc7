/*
 * When a friend-request row is long pressed, opens a one-entry list dialog offering delete. It
 * passes itself to DeleteConfirmListener so the chosen action reaches the same holder's manager
 * and user info.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.model.UserInfo;

public class LongClickListener implements View.OnLongClickListener {
    public final FriendRequestHolder holder;
    public final UserInfo info;

    public LongClickListener(FriendRequestHolder holder, UserInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.manager.showListDialog(
            new Integer[]{R.string.chat_action_delete},
            new DeleteConfirmListener(this));
        // Returning true consumes the long click.
        return true;
    }
}
