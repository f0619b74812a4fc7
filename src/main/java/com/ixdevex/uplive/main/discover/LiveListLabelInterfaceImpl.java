/*
 * Forwards each LiveListLabelInterface call to a LabelSelectorView built by instanceLabelHolder.
 * Every configuring call does nothing while no holder exists, so instanceLabelHolder must be
 * called first, and release puts the wrapper back into that empty state.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;
import unnamed.LabelSelectorView;

/**
 * 引入标签列表
 */
public final class LiveListLabelInterfaceImpl implements LiveListLabelInterface {
    @Nullable private LabelSelectorView holder;

    @NotNull
    @Override public LiveListLabelInterface instanceLabelHolder(
            @Nullable BaseView manager, @Nullable View view,
            @Nullable List<LabelDetailInfoOuterClass.LabelDetailInfo> list) {
        // Each call replaces any earlier holder. Returning this lets callers chain the setters
        // straight after creation.
        holder = new LabelSelectorView(manager, view, list);
        return this;
    }

    @Override public void notifyDataByLabelList() {
        if (holder != null) {
            holder.refreshSelection();
        }
    }

    @Override public void release() {
        holder = null;
    }

    @Nullable public final LabelSelectorView getHolder() {
        return holder;
    }

    /**
     * Lets a caller inject or clear the selector directly, without going through
     * instanceLabelHolder.
     */
    public final void setHolder(@Nullable LabelSelectorView holder) {
        this.holder = holder;
    }

    @Override public void setNormalBg(int bg) {
        if (holder != null) {
            holder.setBgRes(bg);
        }
    }

    @Override public void setNormalColor(int color) {
        if (holder != null) {
            holder.setTextColorRes(color);
        }
    }

    @Override public void setSelectList(@Nullable List<String> list) {
        if (holder != null) {
            holder.setSelectedLabels(list);
        }
    }

    @Override public void setSelectResponse(@Nullable LiveListLabelSelectCallBack callBack) {
        if (holder != null) {
            holder.setSelectListener(callBack);
        }
    }
}
