/*
 * Gives each item left and bottom spacing, and drops the left gap at layout positions divisible by
 * 3.
 */
package com.ixdevex.uplive.feed.publish;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing = 0;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.bottom = spacing;
        // With spacing 8, position 3 gets left 0 and bottom 8, while position 4 gets left 8 and
        // bottom 8.
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = 0;
        }
    }
}
