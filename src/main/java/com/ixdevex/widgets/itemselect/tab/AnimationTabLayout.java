/*
 * A Material TabLayout that, once linked to a ViewPager, hands each tab and every pager scroll
 * step to a TabBinder so the binder can decorate and animate the tabs. The plain
 * setupWithViewPager overrides and the constructors only delegate to TabLayout.
 */
package com.ixdevex.widgets.itemselect.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import unnamed.TabBinder;

public class AnimationTabLayout extends TabLayout {


    public AnimationTabLayout(Context context) {
        super(context);
    }

    public void setupAnimatedTabs(@NonNull ViewPager viewPager, @NonNull TabBinder binder) {
        // Linking comes first so the tabs exist before binding. The binder then sees each tab once
        // with its index, covering only the tabs present at this moment.
        super.setupWithViewPager(viewPager);
        final int len = getTabCount();
        for (int i = 0; i < len; i++) {
            TabLayout.Tab tab = getTabAt(i);
            binder.onBindTabItem(tab, i);
        }
        // Each call adds another listener and none is removed here, so calling this twice sends
        // every scroll to the binder twice. Selection and state events are ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binder.onTabScrolled(AnimationTabLayout.this, position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
    }

    public AnimationTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Deprecated
    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
    }

    public AnimationTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
