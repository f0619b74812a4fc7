/*
 * Shows users as rows of item_fans_list through UserInfoListHolder, passing each new holder the
 * share flag and JSON object kept in this adapter. The first constructor leaves them false and
 * null, so rows hide the right-hand icon. On every bind, the holder is told its row position
 * before the parent binds it. A bind that carries payloads redraws only the right-hand icon.
 */
package com.ixdevex.uplive.chat.contracts.friendslists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.BaseView;

/**
 * 粉丝/关注/推荐关注/ 列表--适配
 */
public class FriendListAdapter extends RecyclerAdapter<UserInfo> {


    /**
     * Read only when a holder is created, so changing it later affects only holders made after the
     * change.
     */
    public boolean shareFriend;
    public JsonObject jsonStr;

    public FriendListAdapter(List<UserInfo> list, BaseView presenter) {
        super(list, presenter);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_fans_list, parent, false);
        // Holders are recycled, so these two values are fixed per holder for its whole life.
        return new UserInfoListHolder(manager, convertView, shareFriend, jsonStr);
    }

    public FriendListAdapter(List<UserInfo> list, BaseView presenter, boolean share, JsonObject jsonObject) {
        super(list, presenter);
        this.shareFriend = share;
        this.jsonStr = jsonObject;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        if (holder instanceof UserInfoListHolder) {
            UserInfoListHolder userInfoListHolder = (UserInfoListHolder) holder;
            // The holder's row click handler reads this position when clicked, so it must follow
            // the row the holder now shows.
            userInfoListHolder.setPosition(position);
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof UserInfoListHolder) {
            UserInfoListHolder userInfoListHolder = (UserInfoListHolder) holder;
            userInfoListHolder.setPosition(position);
            // A non-empty payload list means a partial refresh: only the icon is redrawn from
            // datas.get(position), and the avatar, name and click handler are left as they were.
            if (CommonUtils.isListNotEmpty(payloads)) {
                userInfoListHolder.setImageRight(datas.get(position));
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
