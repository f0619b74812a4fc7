/*
 * Checks `CycleViewPager`, a `ViewPager2` whose `BaseCycleAdapter` reports `MAX_VALUE` pages for
 * any list of two or more items and maps a raw page back to a real index by the list size.
 * `pagerWith` puts a pager with a text adapter into a fresh activity. The tests then check the
 * starting raw position, the real index sent to page callbacks, auto play driven by main-looper
 * time, and restarting after `updateItems`.
 */
package com.ixdevex.widget.viewpager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.widget.viewpager2.adapter.BaseCycleAdapter;
import com.ixdevex.widget.viewpager2.adapter.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CycleViewPagerTest {

    /**
     * Minimal adapter: each page is a full-size `TextView` showing its item, so binding needs only
     * the item.
     */
    static class Adapter extends BaseCycleAdapter<String> {
        Adapter(List<String> items) {
            super(items);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder viewHolder, String item, int realPosition, int listSize) {
            ((TextView) viewHolder.itemView).setText(item);
        }

        @Override
        public View onCreateView(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
    }

    private CycleViewPager pagerWith(String... items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CycleViewPager pager = new CycleViewPager(activity);
        activity.setContentView(pager);
        // The adapter is set after the pager is the activity's content, so it lays out in a real
        // window.
        pager.setAdapter(new Adapter(Arrays.asList(items)));
        return pager;
    }

    @Test
    public void pagesCycleAndCallbacksGetRealIndexes() {
        CycleViewPager pager = pagerWith("a", "b", "c");
        // Three items still report `MAX_VALUE` pages; the real index is the raw page modulo 3.
        assertEquals(BaseCycleAdapter.MAX_VALUE, pager.getAdapter().getItemCount());
        List<Integer> selected = new ArrayList<>();
        pager.addOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // Real index 2 lands on a raw page with remainder 2 well above 3, so pages exist on both
        // sides; the callback still gets 2, which maps back to `c`.
        pager.setCurrentItem(2, false);
        int raw = pager.getCurrentItem();
        assertTrue("starts away from the ends so it can turn both ways", raw > 3);
        assertEquals(2, raw % 3);
        assertEquals(Arrays.asList(2), selected);
        assertEquals("c", pager.getAdapter().getItem(selected.get(0)));
    }

    @Test
    public void oneItemDoesNotCycle() {
        CycleViewPager pager = pagerWith("only");
        // A single item reports one page, so there is nothing to cycle to.
        assertEquals(1, pager.getAdapter().getItemCount());
        pager.setAutoPlay(true).start();
        // Ten seconds of main-looper time with auto play on leave the only page in place.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void autoPlayTurnsPagesAndUpdateStartsOver() {
        CycleViewPager pager = pagerWith("a", "b");
        pager.setAutoPlay(true).start();
        int before = pager.getCurrentItem();
        // Four seconds of looper time with two items move the raw page on by exactly one.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(before + 1, pager.getCurrentItem());

        // New items reset the position to a raw page that is a multiple of the new size 3, so real
        // index 0, showing `x`.
        pager.updateItems(Arrays.asList("x", "y", "z"));
        assertEquals(0, pager.getCurrentItem() % 3);
        assertEquals("x", pager.getAdapter().getItem(0));
    }
}
