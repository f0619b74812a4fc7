package com.ixdevex.uplive.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip that layouts name TabLayoutEx (the search page's activity_search_layout): a
 * material TabLayout, linked by its page to the pager below it.
 */
public class TabLayoutEx extends TabLayout {
    public TabLayoutEx(@NonNull Context context) {
        super(context);
    }

    public TabLayoutEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
