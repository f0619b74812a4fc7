/*
 * A ViewPager2 page transformer that shrinks pages as they move away from the centre: full size at
 * position 0, down to minScale at one page away and beyond. The pivot moves with the position, so
 * a shrinking page scales toward the edge facing the centre page. Horizontal right-to-left pagers
 * have the position mirrored first.
 */
package com.ixdevex.widget.viewpager2.transform;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    public static final float DEFAULT_SCALE = 0.85F;
    public static final float DEFAULT_PIVOT_FACTOR = 0.5F;

    public final float minScale;


    /**
     * Creates an instance defining the scale factor to apply to each page transformed.
     *
     * @param minScale scale applied to pages that are fully off-screen.
     */
    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    public final ViewPager2 getViewPager(@NonNull View view) {
        ViewParent parent = view.getParent();
        // A page view sits inside the ViewPager2's internal RecyclerView, so the pager is its
        // grandparent; any other layout is rejected.
        ViewParent parentParent = parent.getParent();
        if (parent instanceof RecyclerView && parentParent instanceof ViewPager2) {
            return (ViewPager2) parentParent;
        } else {
            throw new IllegalStateException(
                    "Expected the page view to be managed by a ViewPager2 instance.");
        }
    }

    @Override
    public void transformPage(View view, float position) {
        ViewPager2 viewPager = getViewPager(view);

        final float pageWidth = view.getWidth();

        view.setPivotY(view.getHeight() / 2f);
        view.setPivotX(pageWidth / 2f);

        final boolean rtl = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                && viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (rtl) {
            // After mirroring, the branches below refer to on-screen left and right in both layout
            // directions.
            position = -position;
        }

        if (position < -1) {
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);

        } else if (position <= 1) {
            // [-1,1]
            if (position < 0) //[-1,0)
            {
                // With minScale 0.85 and position -0.5, the scale is 0.5 times 0.15 plus 0.85,
                // which is 0.925, and the pivot sits at 0.75 of the width. At -1 these reach 0.85
                // and the right edge, matching the off-screen branch above.
                float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f * (-position) + 0.5f));
            } else                    //[0,1]
            {
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // Mirror of the left case: position 0.5 gives scale 0.925 with the pivot at 0.25
                // of the width, and position 1 reaches the left edge used by the off-screen
                // branch.
                view.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }
        } else {
            // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0f);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }

    }
}
