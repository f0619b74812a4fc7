package com.ixdevex.uplive.widget.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * The scroller BannerLayout puts into its pager, so that a page change takes the banner's scroll
 * time instead of ViewPager's own.
 */
public class BannerScroller extends Scroller {

    private int duration = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
