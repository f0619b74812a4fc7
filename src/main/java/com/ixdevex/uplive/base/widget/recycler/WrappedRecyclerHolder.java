/*
 * Holder for header and footer rows, exposing the FrameLayout found by id in its item view for the
 * adapter to fill.
 */
package com.ixdevex.uplive.base.widget.recycler;

import android.view.View;
import android.widget.FrameLayout;

import com.ixdevex.uplive.common.temp.R;

public class WrappedRecyclerHolder extends RecyclerHolder {
    public FrameLayout container;
    public WrappedRecyclerHolder(View itemView) {
        super(itemView);
        container = (FrameLayout) itemView.findViewById(R.id.container);
    }
}
