/*
 * Adapter for picking friends to share a live stream with. It reuses GroupCreateAdapter's list and
 * its shared SelectState, and builds LiveShareFriendListHolder rows that can hide the soft
 * keyboard of the given search box.
 */
package com.ixdevex.uplive.chat.contracts.friendslists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.chat.group.create.GroupCreateAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

import unnamed.BaseView;

/**
 * 直播分享好友列表
 **/
public class LiveShareFriendListAdapter extends GroupCreateAdapter {

    public EditText searchEdit;

    public LiveShareFriendListAdapter(List<UserInfo> list, BaseView manager, EditText searchEdit) {
        super(list, manager);
        this.searchEdit = searchEdit;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_live_share_friend_list, parent, false);
        // selectChange is one SelectState object shared by every row, so a tap in any row clears
        // the flag that all rows read.
        return new LiveShareFriendListHolder(manager, convertView, selectChange, searchEdit);
    }

    @Override
    public int getItemCount() {
        // Counts exactly the entries in datas, with no extra rows.
        return datas.size();
    }
}
