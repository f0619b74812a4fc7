package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * A LinearLayout clipped to rounded corners (the login buttons): setRectAdius takes the radius as
 * a dimension resource.
 */
public class RoundLinearLayout extends LinearLayout {
    private float radius;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /** The corner radius, from a dimension resource. */
    public void setRectAdius(int dimenRes) {
        radius = getResources().getDimensionPixelSize(dimenRes);
        invalidateOutline();
    }
}
