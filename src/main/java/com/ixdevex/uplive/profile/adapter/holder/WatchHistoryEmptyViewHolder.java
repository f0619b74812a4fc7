/*
 * Subclasses WatchHistoryViewHolder without adding anything, so it keeps the same view lookups and
 * binding as its parent.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;

import unnamed.BaseView;

public class WatchHistoryEmptyViewHolder extends WatchHistoryViewHolder {

    public WatchHistoryEmptyViewHolder(View itemView, BaseView manager) {
        super(itemView, manager);
    }

}
