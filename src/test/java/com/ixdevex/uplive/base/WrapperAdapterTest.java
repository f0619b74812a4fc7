/*
 * Lays a three-row WrapperAdapter out in a RecyclerView, clicks two rows, and records which
 * positions reach the listener given to setOnItemClickListener. The subclass's onItemClick returns
 * handOn, so flipping it between the clicks shows both outcomes: a true return passes the click on
 * and a false return stops it.
 */
package com.ixdevex.uplive.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdevex.uplive.base.adapter.WrapperAdapter;
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A click on a WrapperAdapter row reaches the adapter's item listener with the row's position,
 * unless the subclass's onItemClick keeps it (returns false).
 */
@RunWith(RobolectricTestRunner.class)
public class WrapperAdapterTest {

    static class Rows extends WrapperAdapter<String> {
        /**
         * This is the value onItemClick returns; true lets the click through to the listener.
         */
        boolean handOn = true;

        Rows(Activity activity) {
            super(activity, Arrays.asList("a", "b", "c"));
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            return new BaseViewHolder(new View(viewGroup.getContext()));
        }

        @Override
        public boolean onItemClick(View v, int position) {
            return handOn;
        }
    }

    @Test
    public void rowClicksReachTheListenerUnlessTheAdapterKeepsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        Rows rows = new Rows(activity);
        List<Integer> clicked = new ArrayList<>();
        rows.setOnItemClickListener((view, position) -> clicked.add(position));
        list.setAdapter(rows);
        // A content view and an explicit 500×500 measure and layout make all three rows exist as
        // children, so getChildAt(1) and getChildAt(2) are real rows.
        activity.setContentView(list, new FrameLayout.LayoutParams(500, 500));
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);

        // Row 2 is clicked while handOn is true and reaches the listener. Row 1 is clicked after
        // it turns false and does not, so only position 2 is recorded.
        list.getChildAt(2).performClick();
        rows.handOn = false;
        list.getChildAt(1).performClick();

        assertEquals(List.of(2), clicked);
    }
}
