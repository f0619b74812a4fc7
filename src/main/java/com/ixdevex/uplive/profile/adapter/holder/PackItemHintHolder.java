/*
 * Recycler row holder for pack models that adds no binding of its own and only hands the manager
 * and item view to RecyclerHolder.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;

import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.model.PackBaseModel;

import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public final class PackItemHintHolder extends RecyclerHolder<PackBaseModel> {


    public PackItemHintHolder(@Nullable BaseView manager, @Nullable View itemView) {
        super(manager, itemView);
    }


}
