package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A card container: a RelativeLayout (GameCheckListHolder takes its tap area as one) that casts a soft shadow around its rounded content (its
 * elevation, with the outline of its background), for the game and prompt cards.
 */
public class ShadowLayout extends RelativeLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setElevation(4 * getResources().getDisplayMetrics().density);
        setClipToPadding(false);
    }
}
