/*
 * Adapts a list of UserInfo friend requests for a RecyclerView. Each row is inflated from the
 * fans-list item layout and bound by a FriendRequestHolder, which posts its click and delete
 * messages through the adapter's manager.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

import unnamed.BaseView;

public class FriendRequestAdapter extends RecyclerAdapter<UserInfo> {
    public FriendRequestAdapter(List<UserInfo> datas, BaseView manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
        // parent.
        final View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_fans_list, parent, false);
        return new FriendRequestHolder(manager, view);
    }
}
