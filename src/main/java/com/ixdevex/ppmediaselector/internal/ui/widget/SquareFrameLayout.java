/*
 * Frame layout whose height follows its width. onMeasure passes the width measure spec for both
 * dimensions, so the layout and its children are measured as a square sized by the parent's width
 * constraint. Every constructor calls init, which has an empty body.
 */
package com.ixdevex.ppmediaselector.internal.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class SquareFrameLayout extends FrameLayout{
    public SquareFrameLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument super constructor exists only from API 21 onward, which is why the
     * annotation is here.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // The width spec is used for both dimensions to keep the layout square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so a layout_height set in XML does not change the measured
        // height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void init(Context context){

    }
}
