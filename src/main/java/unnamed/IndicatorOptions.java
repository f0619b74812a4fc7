/*
 * Mutable set of options and state for a tab indicator bar: padding, indicator size, gap, corner
 * radius, colors, animation flag, the tab list and the current selection. All fields are public;
 * getters exist for only four of them.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签指示条选项
 */
public class IndicatorOptions {
    public final static int NONE = 0;
    public int scrollOffset;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int indicatorHeight;
    public int indicatorWidth;
    public int gapWidth;
    public int cornerRadius;
    public boolean animated;
    public @ColorInt
    int indicatorColor;
    /**
     * Starts as null when no color array is given.
     */
    public @ColorInt
    int[] colors = null;

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public final List<qf2> tabs = new ArrayList<>();
    /**
     * Starts at -1, equal to INVALID_VALUE, meaning no tab is selected yet.
     */
    public int selectedIndex = -1;
    public static final int INVALID_VALUE = -1;
    public qf2 currentTab;

}
