/*
 * Makes a ViewPager run right to left under an RTL layout direction while callers keep using the
 * adapter's own positions. setAdapter wraps the adapter in ReverseAdapter, which serves internal
 * page i from delegate position count-1-i, and starts on the last internal page so the delegate's
 * first page shows on the right. convert maps positions both ways for getCurrentItem,
 * setCurrentItem and every page-change listener, each wrapped in ReversePageListener, and
 * getAdapter hands back the caller's adapter. The direction is read when setAdapter runs, so it
 * must be settled before the adapter is set.
 */
package com.ixdevex.uplive.base.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager that pages from right to left in a right-to-left layout: the adapter's first page
 * shows on the right, and item positions in and out stay the adapter's own.
 */
public class RtlViewPager extends ViewPager {

    /**
     * Maps each caller listener to its wrapper so removeOnPageChangeListener can remove the
     * wrapper that was actually registered.
     */
    private final Map<OnPageChangeListener, ReversePageListener> reverseListeners = new HashMap<>();

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // With a null adapter or a left-to-right layout the pager behaves as a plain ViewPager.
        super.setAdapter(adapter != null && isRtl() ? new ReverseAdapter(adapter) : adapter);
        if (adapter != null && isRtl()) {
            // Calls super directly because the index is already internal; the override would
            // convert it again. Internal index count-1 is delegate page 0: with 4 pages, internal
            // 3 shows page 0.
            super.setCurrentItem(adapter.getCount() - 1, false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        // Unwraps so callers get the adapter they set, not the reversing wrapper.
        return adapter instanceof ReverseAdapter ? ((ReverseAdapter) adapter).delegate : adapter;
    }

    private int convert(int position) {
        PagerAdapter adapter = super.getAdapter();
        if (adapter instanceof ReverseAdapter) {
            // The mapping is its own inverse, so it converts both into and out of the pager: with
            // 5 pages 0 and 4 swap, 1 and 3 swap, 2 stays. It reads the current count, so it
            // follows data changes.
            return adapter.getCount() - 1 - position;
        }
        return position;
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversePageListener wrapper = new ReversePageListener(listener);
        reverseListeners.put(listener, wrapper);
        super.addOnPageChangeListener(wrapper);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversePageListener wrapper = reverseListeners.remove(listener);
        super.removeOnPageChangeListener(wrapper != null ? wrapper : listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        reverseListeners.clear();
        super.clearOnPageChangeListeners();
    }

    private class ReversePageListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        ReversePageListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only the position is mirrored: internally the pager sits between p and p+1 at offset
            // f, which in caller positions is between convert(p) and the page before it.
            listener.onPageScrolled(convert(position), positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            listener.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /** Shows the pages of the delegate in reverse order. */
    private static class ReverseAdapter extends PagerAdapter {
        final PagerAdapter delegate;

        ReverseAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            // Passes the delegate's data changes on to the pager, which observes only this
            // wrapper.
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private int reverse(int position) {
            // Uses the current count, so positions re-map after the delegate's item count changes.
            return getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            // POSITION_UNCHANGED and POSITION_NONE are negative and pass through unchanged; real
            // positions are mirrored.
            return position >= 0 ? reverse(position) : position;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Saved state is the delegate's own and is unaffected by the reversal.
            return delegate.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}
