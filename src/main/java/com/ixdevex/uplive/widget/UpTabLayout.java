/*
 * A TabLayout whose tabs are built from a custom layout and restyled on selection, using resource
 * ids read from the UpTabLayout styleable. Each constructor reads these attributes and registers
 * one selection listener. newTab puts the layout into each tab, and that listener calls setSelect
 * to swap text appearance, background and indicator visibility. If an outside
 * OnTabSelectedListener has been set, it takes over all three callbacks instead. addTab also
 * reports each added tab to an optional OnTabAddListener after the base class has placed it.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.Logger6;

public class UpTabLayout extends TabLayout {

    private int tabDefaultStyle;
    private int tabSelectStyle;
    private int tabDefaultBackground;
    private int tabSelectBackground;
    private int tabIndicatorBg;
    private int layoutId;
    private OnTabAddListener listener;

    public UpTabLayout(@NonNull Context context) {
        super(context);
        initAttrs(context, null);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UpTabLayout);
        // Attributes are read by index into the styleable array. When none is given, the layout
        // falls back to fragment_notificationcenter_tab and the styles and backgrounds fall back
        // to 0.
        layoutId = typedArray.getResourceId(3, R.layout.fragment_notificationcenter_tab);
        tabDefaultStyle = typedArray.getResourceId(1, 0);
        tabSelectStyle = typedArray.getResourceId(5, 0);
        tabDefaultBackground = typedArray.getResourceId(0, 0);
        tabSelectBackground = typedArray.getResourceId(4, 0);
        tabIndicatorBg = typedArray.getResourceId(2, 0);
        typedArray.recycle();
        // An outside listener replaces the default restyling rather than adding to it, so a caller
        // using setOnSelectedListener must call setSelect itself to keep the selected look.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(tab);
                } else {
                    setSelect(tab, true);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabUnselected(tab);
                } else {
                    setSelect(tab, false);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabReselected(tab);
                } else {
                    // Reselecting keeps the selected look.
                    setSelect(tab, true);
                }
            }
        });
    }


    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        // The listener runs after the base class has inserted the tab, so position already names
        // the tab's slot.
        super.addTab(tab, position, setSelected);
        if (listener != null) {
            listener.addTab(tab, position, setSelected);
        }
    }

    @NonNull
    @Override
    public Tab newTab() {
        Tab tab = super.newTab();
        // A layout id of 0 skips the custom view, so the tab keeps the stock layout.
        if (layoutId > 0) {
            tab.setCustomView(layoutId);
        }
        return tab;
    }
    /**
     * The custom view must hold a TextView with id android.R.id.text1; a view with id
     * android.R.id.tabs is optional and is visible only while selected. A missing custom view or
     * text view throws, and the exception is caught and passed to Logger6.logException, leaving
     * the tab unstyled.
     */
    public void setSelect(Tab tab, boolean isSelect) {
        try {
            TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
            if (isSelect) {
                textView.setTextAppearance(getContext(), tabSelectStyle);
                textView.setBackgroundResource(tabSelectBackground);
            } else {
                textView.setTextAppearance(getContext(), tabDefaultStyle);
                textView.setBackgroundResource(tabDefaultBackground);
            }
            TextView indicator = tab.getCustomView().findViewById(android.R.id.tabs);
            if (indicator != null) {
                if (isSelect) {
                    indicator.setVisibility(VISIBLE);
                } else {
                    indicator.setVisibility(INVISIBLE);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public UpTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public UpTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Checked on every selection callback, so setting it takes effect from the next callback.
     */
    public OnTabSelectedListener onTabSelectedListener;
    public void setOnSelectedListener (OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    public void setTabAddListener(OnTabAddListener listener) {
        this.listener = listener;
    }

    public interface OnTabAddListener {

        void addTab(@NonNull Tab tab, int position, boolean setSelected);
    }
}
