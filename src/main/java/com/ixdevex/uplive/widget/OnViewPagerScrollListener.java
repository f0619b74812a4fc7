package com.ixdevex.uplive.widget;

/**
 * A pager that hands its scroll position on; nested lists look for it among their parents.
 */
public interface OnViewPagerScrollListener {
    void scroll(int position);
}
