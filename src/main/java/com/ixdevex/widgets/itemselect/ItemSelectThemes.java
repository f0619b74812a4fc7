/*
 * Puts item-select widget styling on a context, either by wrapping it in the theme named by the
 * itemSelectWidget attribute or by adding ItemSelectWidgetStyle to its existing theme.
 */
package com.ixdevex.widgets.itemselect;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.appcompat.view.ContextThemeWrapper;

public class ItemSelectThemes {

    public static Context wrapWithItemSelectTheme(Context context) {
        TypedArray a = context.obtainStyledAttributes(null, new int[]{R.attr.itemSelectWidget});
        int attr = a.getResourceId(0, 0);// 0 is the first attribute, itemSelectWidget
        // A resource id of 0 means the theme does not set the attribute, and the context is
        // returned unwrapped.
        if (attr != 0) {
            context = new ContextThemeWrapper(context, attr);
        }
        return context;
    }

    public static Context applyItemSelectStyle(Context context) {
        // Changes the context's own theme in place; with force false, attributes the theme already
        // defines are kept.
        context.getTheme().applyStyle(R.style.ItemSelectWidgetStyle, false);
        return context;
    }

}
