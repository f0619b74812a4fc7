/*
 * Adapter for a list of followed users that inflates item_focus_list for each row and binds it
 * with a DiscoverLanguageFollowHolder that shows the follow button.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.user.FollowUserModel;

import java.util.List;

import unnamed.BaseView;

public class DiscoverLanguageFollowAdapter extends RecyclerAdapter<FollowUserModel> {


    public DiscoverLanguageFollowAdapter(List<FollowUserModel> datas, BaseView manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means layout attributes on the item's root are not resolved
        // against the parent.
        View view = View.inflate(parent.getContext(), R.layout.item_focus_list, null);
        return new DiscoverLanguageFollowHolder(manager, view, true);
    }
}
