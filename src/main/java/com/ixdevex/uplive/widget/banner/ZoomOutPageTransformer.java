package com.ixdevex.uplive.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The banner's page change when its pages show side by side: pages beside the current one shrink
 * and fade as they move off.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float margin = page.getHeight() * (1 - scale) / 2;
        float offset = page.getWidth() * (1 - scale) / 2;
        page.setTranslationX(position < 0 ? offset - margin / 2 : -offset + margin / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
