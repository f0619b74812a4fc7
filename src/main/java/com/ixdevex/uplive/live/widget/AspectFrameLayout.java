/*
 * A FrameLayout that, while fixedAspectRatioEnable is true, takes the width it is offered and sets
 * its height to the xRatio:yRatio ratio read from XML attributes. It then measures its children
 * against those exact sizes; when disabled, it measures normally.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixdevex.uplive.live.R;

import unnamed.RequiresApi2;

public class AspectFrameLayout extends FrameLayout {


    public int xRatio;
    public int yRatio;
    public boolean fixedAspectRatioEnable = true;


    public AspectFrameLayout(Context context) {
        this(context, null);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @RequiresApi2(21)
    public AspectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AspectFrameLayout);

        // Without the attributes, the ratio defaults to 4:3.
        xRatio = typedArray.getInt(R.styleable.AspectFrameLayout_xRatio, 4);
        yRatio = typedArray.getInt(R.styleable.AspectFrameLayout_yRatio, 3);
        // Enabled after every inflation; only setFixedAspectRatioEnable turns it off.
        fixedAspectRatioEnable = true;


        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedAspectRatioEnable) {
            //取宽为基准
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            // Multiplies before dividing and truncates: width 1080 at 4:3 gives 1080*3/4 = 810.
            // The offered height is ignored, and xRatio must not be 0.
            int measuredHeight = width * yRatio / xRatio;
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setFixedAspectRatioEnable(boolean fixedAspectRatioEnable) {
        this.fixedAspectRatioEnable = fixedAspectRatioEnable;
        // invalidate only schedules a redraw; the flag is read on the next onMeasure.
        invalidate();
    }

    public boolean isFixedAspectRatioEnable() {
        return fixedAspectRatioEnable;
    }

}
