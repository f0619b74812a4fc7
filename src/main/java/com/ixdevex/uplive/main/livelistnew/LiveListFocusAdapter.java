/*
 * Adds nothing to LiveListBaseAdapter; its constructor passes the nullable data list and listener
 * straight to the parent.
 */
package com.ixdevex.uplive.main.livelistnew;

import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public final class LiveListFocusAdapter extends LiveListBaseAdapter {

    public LiveListFocusAdapter(@Nullable List<LiveListModel> data, @Nullable BaseView listener) {
        super(data, listener);
    }
}
