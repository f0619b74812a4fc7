/*
 * Keeps a horizontal tab strip scrolled in step with a ViewPager so that the tab being moved to
 * slides toward the strip's centre. A RecyclerView scroll listener records how far the user
 * dragged the strip by hand, and the next page scroll undoes that drag. onItemClick marks a
 * click-driven page change, which onPageScrolled handles on a separate path until
 * onPageScrollStateChanged reports idle. The rvScrolledByVp flag is raised around the scrollBy and
 * scrollTo calls so the strip listener does not count those scrolls as touches.
 */
package com.ixdevex.uplive.widget.tablayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;

public class TabLayoutScroll {
    private HorizontalRecyclerView tabLayout;
    private ViewPager viewPager;
    /**
     * Page index seen by the previous onPageScrolled call; comparing it with the new index gives
     * the drag direction.
     */
    private int position_scroll_last = 0;
    /**
     * Signed pixel distance from a tab's centre to the strip's centre, measured when the page
     * index changes; it is clamped so it is never negative going forward and never positive going
     * backward.
     */
    private int diff = 0;
    /**
     * Same as diff but for a click-driven change; -1 means not yet measured for the current click.
     */
    private float diff_click = -1;
    private int toScroll = 0;
    /**
     * Strip offset captured together with diff; every interpolated scrollTo is measured from it.
     */
    private int offsetX_last = 0;
    private int offsetX_last_click = -1;

    /**
     * Sum of the opposite of each hand-made dx, so scrolling by it returns the strip to where
     * touch scrolling began.
     */
    private int offsetX_touch = 0;

    private boolean rvScrolledByVp = false;
    private boolean rvScrolledByTouch = false;
    private boolean scrolledByClick = false;
    private boolean op_click_last = false;

    private int click_position_last = -1;

    public TabLayoutScroll(HorizontalRecyclerView tabLayout, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

        tabLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Page callbacks raise rvScrolledByVp while they scroll, so only hand scrolls are
                // accumulated.
                if (!rvScrolledByVp) {
                    rvScrolledByTouch = true;
                    offsetX_touch -= dx;
                }

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int centerX = (int) (tabLayout.getWidth() * 1f / 2);
                // A hand drag of the strip is reverted before any page-driven scrolling, and that
                // callback does nothing else.
                if (rvScrolledByTouch && offsetX_touch != 0) {
                    tabLayout.stopScroll();
                    rvScrolledByVp = true;
                    tabLayout.scrollBy(offsetX_touch, 0);
                    rvScrolledByVp = false;
                    rvScrolledByTouch = false;
                    offsetX_touch = 0;
                    return;
                }
                if (scrolledByClick) {
                    // Only callbacks whose left page is the target or its left neighbour move the
                    // strip.
                    if (position == viewPager.getCurrentItem() - 1 || position == viewPager.getCurrentItem()) {
                        // 向中心移动
                        RecyclerView.ViewHolder holderCurrent = tabLayout.findViewHolderForAdapterPosition(viewPager.getCurrentItem());
                        if (holderCurrent != null) {
                            if (diff_click == -1) {
                                // Measured once per click from the target tab. For example, tab
                                // left 700, width 200 and strip width 1080 give 700 + 100 - 540 =
                                // 260.
                                diff_click = holderCurrent.itemView.getLeft() + holderCurrent.itemView.getWidth() * 1f / 2 - centerX;
                            }
                            if (offsetX_last_click == -1) {
                                offsetX_last_click = tabLayout.getOffsetX();
                            }

                            if (positionOffset != 0) {
                                rvScrolledByVp = true;
                                // With diff_click 260 and base 100, a positionOffset of 0.5 gives
                                // scrollTo(100 - 130) = -30. A negative diff_click scales by 1 -
                                // positionOffset instead, so its full shift is reached at offset
                                // 0. A zero diff_click never scrolls.
                                if (diff_click > 0) {
                                    tabLayout.scrollTo((int) (offsetX_last_click - diff_click * (positionOffset)), 0);
                                } else if (diff_click < 0) {
                                    tabLayout.scrollTo((int) (offsetX_last_click - diff_click * (1 - positionOffset)), 0);
                                }
                                rvScrolledByVp = false;
                            }
                        }

                    }
                    position_scroll_last = position;
                    return;
                }

                // The cast requires every adapter holder to be a RecyclerHolder.
                RecyclerHolder holder = (RecyclerHolder) tabLayout.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    int w = (int) (holder.itemView.getWidth() * 1f / 2);
                    int left = holder.itemView.getLeft();
                    RecyclerHolder nextHolder = (RecyclerHolder) tabLayout.findViewHolderForAdapterPosition(position + 1);

                    // The first page resets diff and the base to 0, so no centring scroll happens
                    // while it is the left page.
                    if (position == 0) {
                        diff = 0;
                        offsetX_last = 0;
                        if (nextHolder != null) {
                            toScroll = (int) (w + nextHolder.itemView.getWidth() * 1f / 2);
                        }
                    } else if (position_scroll_last < position) {
                        // 手指向左
                        if (nextHolder != null) {
                            // Forward drag uses the next tab's centre minus the strip centre,
                            // clamped at 0 so a tab left of centre never pulls the strip.
                            diff = (int) (nextHolder.itemView.getLeft() + nextHolder.itemView.getWidth() * 1f / 2 - centerX);
                            if (diff < 0) {
                                diff = 0;
                            }

                            offsetX_last = tabLayout.getOffsetX();
                            toScroll = (int) (w + nextHolder.itemView.getWidth() * 1f / 2);
                        }
                    } else if (position_scroll_last > position) {
                        // 手指向右
                        diff = (int) (left + w - centerX);
                        if (diff > 0) {
                            diff = 0;
                        }
                        offsetX_last = tabLayout.getOffsetX();
                        if (nextHolder != null) {
                            toScroll = (int) (w + nextHolder.itemView.getWidth() * 1f / 2);
                        }
                    } else if (op_click_last) {
                        // After a click settles, the clicked page re-measures diff from its next
                        // tab once, without clamping, because its index no longer changes to reach
                        // the direction branches.
                        if (position == click_position_last) {
                            if (nextHolder != null) {
                                diff = (int) (nextHolder.itemView.getLeft() + nextHolder.itemView.getWidth() * 1f / 2 - centerX);

                                offsetX_last = tabLayout.getOffsetX();
                                toScroll = (int) (w + nextHolder.itemView.getWidth() * 1f / 2);
                            }
                        }
                        op_click_last = false;
                    }

                    if (diff != 0) {
                        if (positionOffset == 0) {
                            // 终点
                        } else {
                            // Runs only when the index equals the previous one, so the first
                            // callback after an index change measures but does not scroll. For
                            // example, diff -200, base 50 and positionOffset 0.25 give scrollTo(50
                            // + 150) = 200.
                            if (position_scroll_last == position) {
                                rvScrolledByVp = true;
                                if (diff > 0) {
                                    tabLayout.scrollTo((int) (offsetX_last - diff * (positionOffset)), 0);
                                } else {
                                    tabLayout.scrollTo((int) (offsetX_last - diff * (1 - positionOffset)), 0);
                                }
                                rvScrolledByVp = false;
                            }
                        }
                    }
                } else {
                    // holder为空 直接滚动
                    tabLayout.scrollToPosition(position);
                }
                position_scroll_last = position;
            }

            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Idle ends a click-driven change: its target is remembered, and both per-click
                // measurements return to -1 so the next click measures afresh.
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    if (scrolledByClick) {
                        click_position_last = viewPager.getCurrentItem();
                        op_click_last = true;
                    }
                    scrolledByClick = false;
                    diff_click = -1;
                    offsetX_last_click = -1;
                }
            }
        });
    }

    /**
     * Clicking cancels any pending touch correction, and takes the click path only when the page
     * actually changes.
     */
    public void onItemClick(int position) {
        rvScrolledByTouch = false;
        offsetX_touch = 0;
        if (position != viewPager.getCurrentItem()) {
            scrolledByClick = true;
        }
        // 点击 立刻触发下标变化，在下标移动时 控制列表移动
        viewPager.setCurrentItem(position);
    }
}
