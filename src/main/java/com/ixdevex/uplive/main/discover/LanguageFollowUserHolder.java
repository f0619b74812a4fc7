/*
 * Binds a live-list row that holds a nested list of followed users, copying the row model's
 * FollowUserModel list into a DiscoverLanguageFollowAdapter.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;

/**
 * 发现页面 / 发现 按语言 / 关注的主播
 */
public class LanguageFollowUserHolder extends RecyclerHolder<LiveListModel> {

    public DiscoverLanguageFollowAdapter adapter;
    public WrapContentLinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Backing list of the adapter, changed in place so the adapter keeps referencing the same
     * list.
     */
    public List<FollowUserModel> followUsers;

    public LanguageFollowUserHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerCommon);
        followUsers = new ArrayList<>();
        layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DiscoverLanguageFollowAdapter(followUsers, manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setDatas(@NonNull LiveListModel data) {
        // data must not be null. Clearing before the copy means a row whose follow list is null or
        // empty shows no users, rather than stale ones left in a reused holder.
        followUsers.clear();
        if (CommonUtils.isListNotEmpty(data.getFollowUserModels())) {
            followUsers.addAll(data.getFollowUserModels());
        }
        // Each bind ends with a full refresh of the nested list.
        adapter.notifyDataSetChanged();
    }



}
