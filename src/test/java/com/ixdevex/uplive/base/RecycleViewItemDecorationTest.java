/*
 * Lays out a RecyclerView of four 50×50 plain views in a 1000×1000 box with a
 * RecycleViewItemDecoration of stroke 10. It then reads the insets the decoration asked for
 * through the layout manager's decoration getters. Mode 0 is paired with a vertical linear list
 * and mode 3 with a two-column grid. The tests pin what each pairing yields for the first and last
 * items and between cells.
 */
package com.ixdevex.uplive.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.base.helper.recyclerView.RecycleViewItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The gap between list items: below each item but the last in a vertical list, between columns
 * and rows in a grid.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycleViewItemDecorationTest {

    /**
     * Measure and layout are run by hand with exact 1000 px specs, so the children exist and their
     * decoration insets are computed without a window.
     */
    private static RecyclerView list(Activity activity, RecyclerView.LayoutManager layoutManager, int mode) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Four items make one column of four in the linear list, or two rows of two in the
                // grid.
                return 4;
            }
        });
        RecycleViewItemDecoration decoration = new RecycleViewItemDecoration();
        decoration.setDivideMode(mode);
        // A stroke width of 10 is the gap that appears in every asserted inset.
        decoration.setStrokeWidth(10);
        recyclerView.addItemDecoration(decoration);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1000, 1000);
        return recyclerView;
    }

    @Test
    public void verticalListGapsBelowAllButTheLastItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = list(activity, new LinearLayoutManager(activity), 0);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

        // Child 0 gets a 10 px bottom inset, and child 3, the last item, gets none.
        assertEquals(10, lm.getBottomDecorationHeight(recyclerView.getChildAt(0)));
        assertEquals(0, lm.getBottomDecorationHeight(recyclerView.getChildAt(3)));
        // Child 1's top is the 50 px item above it plus that item's 10 px gap: 50 + 10 = 60.
        assertEquals(60, recyclerView.getChildAt(1).getTop());
    }

    @Test
    public void gridGapsBetweenColumnsAndRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = list(activity, new GridLayoutManager(activity, 2), 3);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

        // In a two-column grid, children 0 and 1 form the first row and children 2 and 3 the
        // second. The first row's child 1 has no top inset, while child 2 in the second row has
        // 10.
        assertEquals(0, lm.getTopDecorationHeight(recyclerView.getChildAt(1)));
        assertEquals(10, lm.getTopDecorationHeight(recyclerView.getChildAt(2)));
        // The column gap may be split between the left cell's right inset and the right cell's
        // left inset, so only their sum of 10 is pinned.
        assertEquals(10, lm.getRightDecorationWidth(recyclerView.getChildAt(0)) + lm.getLeftDecorationWidth(recyclerView.getChildAt(1)));
    }
}
