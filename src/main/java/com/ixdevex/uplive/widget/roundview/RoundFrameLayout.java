/*
 * Clips the layout and its children to a rounded rectangle the size of the view, through the
 * view's outline.
 */
package com.ixdevex.uplive.widget.roundview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose content is clipped to rounded corners (radius in pixels, 0 for none).
 */
public class RoundFrameLayout extends FrameLayout {

    /**
     * The outline provider reads this field each time the outline is computed, not when the
     * provider was created.
     */
    private float cornerRadius;

    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // A negative radius is handled the same as 0.
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            });
            setClipToOutline(true);
        } else {
            // Restores the platform's default outline, taken from the background, and stops
            // clipping.
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
        }
        // Makes the view ask its provider again, so a new radius or provider applies without a
        // layout change.
        invalidateOutline();
    }
}
