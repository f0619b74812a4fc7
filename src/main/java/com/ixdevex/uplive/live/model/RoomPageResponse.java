/*
 * Holds one page of live list entries in the shared response base, with the page number and a flag
 * saying whether another page can be requested.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomPageResponse extends ResponseBaseModel {
    private boolean isCanLoadMore;
    private int page;
    private @Nullable
    List<LiveListModel> datas;

    public final @Nullable
    List<LiveListModel> getDatas() {
        return datas;
    }

    public final int getPage() {
        return page;
    }

    public final boolean isCanLoadMore() {
        return isCanLoadMore;
    }

    public final void setCanLoadMore(boolean canLoadMore) {
        isCanLoadMore = canLoadMore;
    }

    public final void setDatas(@Nullable List<LiveListModel> datas) {
        this.datas = datas;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public @NotNull
    String toString() {
        // The ternary boxes size into an Integer, so a null list prints as "null" instead of
        // throwing. For example, page 2 with three entries appends "page = 2 ,size = 3".
        return super.toString() + "page = " + page + " ,size = " + (datas!= null ? datas.size() : null);
    }
}
