package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the main screen and of the tabbed pages (layouts name it ViewPagerNew): the same
 * pager as UpViewPagerNew, which takes a horizontal move from its children.
 */
public class ViewPagerNew extends UpViewPagerNew {
    public ViewPagerNew(Context context) {
        super(context);
    }

    public ViewPagerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
