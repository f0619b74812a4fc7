/*
 * Checks that AnimationTabLayout, set up from a ViewPager with a TabBinder, hands each tab to the
 * binder with its index and the page title as tab text. It also checks that the layout follows the
 * pager when the current item changes. The binder's calls are collected in two lists: bound tabs
 * as "index:title" strings, and the scroll positions reported by onTabScrolled.
 */
package com.ixdevex.widgets.itemselect.tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TabBinder;

@RunWith(RobolectricTestRunner.class)
public class AnimationTabLayoutTest {

    @Test
    public void bindsEveryTabAndReportsPagerScrolls() {
        // TabLayout needs a Material Components theme in its context, so the application context
        // is wrapped with one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ViewPager pager = new ViewPager(context);
        // A three-page adapter whose titles run tab0 to tab2; its pages are empty views added to
        // and removed from the container.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "tab" + position;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        List<String> bound = new ArrayList<>();
        List<Integer> scrolled = new ArrayList<>();
        AnimationTabLayout tabs = new AnimationTabLayout(context);
        tabs.setupAnimatedTabs(pager, new TabBinder() {
            @Override
            public void onBindTabItem(@NonNull TabLayout.Tab item, int index) {
                bound.add(index + ":" + item.getText());
            }

            @Override
            public void onTabScrolled(@NonNull AnimationTabLayout tabLayout, int scrollPosition, float offset, int currentPosition) {
                scrolled.add(scrollPosition);
            }
        });

        // Binding already happened inside setupAnimatedTabs, before the pager was attached, in the
        // order 0, 1, 2.
        assertEquals(List.of("0:tab0", "1:tab1", "2:tab2"), bound);
        // The pager fills its pages only once it is attached and laid out.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(pager);
        // Draining the main looper runs the layout and attach work posted after setContentView.
        shadowOf(Looper.getMainLooper()).idle();
        // Jumping to item 2 without smooth scrolling must select tab 2 and end with a scroll
        // callback at position 2, so only the last recorded position is checked.
        pager.setCurrentItem(2, false);
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(2, (int) scrolled.get(scrolled.size() - 1));
    }
}
