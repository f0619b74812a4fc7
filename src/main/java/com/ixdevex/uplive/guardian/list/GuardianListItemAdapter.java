/*
 * Adapter for a list of GuardInfo items. Every view type inflates guardian_item_my_guardian and
 * wraps it in a GuardianMyGuardHolder that shares the adapter's manager, through which the holder
 * reaches the context.
 */
package com.ixdevex.uplive.guardian.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;

import java.util.List;

import unnamed.BaseView;
import unnamed.HolderManager;

public class GuardianListItemAdapter extends RecyclerAdapter<MallGiftGuardWithGradeListInfo.GuardInfo> {
    public LayoutInflater inflater;

    public GuardianListItemAdapter(List<MallGiftGuardWithGradeListInfo.GuardInfo> data, BaseView manager) {
        super(data, manager);
        inflater = LayoutInflater.from(manager.context);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int type) {
        // The parent is passed so layout params resolve, but the view is not attached, since the
        // RecyclerView attaches item views itself.
        View itemView = inflater.inflate(R.layout.guardian_item_my_guardian, parent, false);
        return new GuardianMyGuardHolder(manager, itemView);
    }
}
