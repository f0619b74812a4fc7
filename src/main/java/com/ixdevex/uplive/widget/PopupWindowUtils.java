package com.ixdevex.uplive.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.ixdevex.uplive.R;

/**
 * Builds the app's pop-up windows around a content view: focusable, closed by a touch outside
 * or the back key, on a transparent background (the content view draws its own).
 */
public final class PopupWindowUtils {

    private PopupWindowUtils() {
    }

    public static PopupWindow buildPop(View contentView, int width, int height) {
        PopupWindow pop = new PopupWindow(contentView, width, height, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        return pop;
    }

    /** As {@link #buildPop}, fading in and out (the app's popup_window_animation). */
    public static PopupWindow buildPopWithAni(View contentView, int width, int height) {
        PopupWindow pop = buildPop(contentView, width, height);
        pop.setAnimationStyle(R.style.popup_window_animation);
        return pop;
    }
}
