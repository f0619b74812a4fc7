/*
 * A RecyclerView adapter, meant for a ViewPager2, that can show a list as a repeating cycle of
 * pages. With infinite cycling on and two or more items, it reports MAX_VALUE pages. Every adapter
 * position it receives, for view types, binding and clicks, goes through
 * CyclePositionUtils.getRealPosition with the list size before it indexes items. Subclasses build
 * the page in onCreateView and fill it in the four-argument onBindViewHolder, which gets the item,
 * its real position and the list size.
 */
package com.ixdevex.widget.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.widget.viewpager2.CycleViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.CyclePositionUtils;

public abstract class BaseCycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private CycleViewPager.OnPageClickListener mPageClickListener;
    /**
     * Public and mutable. The constructor and setData copy into this list, while getData returns
     * this same list.
     */
    public List<T> items = new ArrayList<>();

    public BaseCycleAdapter(List<T> list) {
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
    }

    private boolean infiniteCycle = false;

    public T getItem(int position) {
        // Returns null for any position outside the list, which is every position when the list is
        // empty.
        return position >= 0 && position < getListSize() ? items.get(position) : null;
    }

    //get count of items (repeat infinite if infinite attribute of Adapter is true.)
    @Override
    public final int getItemCount() {
        // With three items and cycling on this reports 1000; with one item it reports 1, so a
        // single page never cycles.
        return infiniteCycle && this.getListSize() > 1 ? MAX_VALUE : this.getListSize();
    }

    public final int getItemViewType(int position) {
        return this.getViewType(CyclePositionUtils.getRealPosition(position, this.getListSize()));
    }

    public void setData(List<T> list) {
        // The adapter is not notified here, so the caller must trigger a refresh; a null list
        // leaves it empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        position = CyclePositionUtils.getRealPosition(position, getListSize());
        onBindViewHolder(holder, items.get(position), position, getListSize());
    }

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = onCreateView(parent, viewType);
        BaseViewHolder vh = createViewHolder(parent, view, viewType);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at creation, because the holder is
                // recycled for other positions; NO_POSITION means the holder is not bound to any
                // position.
                int position = vh.getAbsoluteAdapterPosition();
                if (mPageClickListener != null && position != RecyclerView.NO_POSITION) {
                    position = CyclePositionUtils.getRealPosition(position, getListSize());
                    mPageClickListener.onPageClick(v, position);
                }
            }
        });
        return vh;
    }

    public BaseViewHolder createViewHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new BaseViewHolder(view);
    }


    //Returns the current List of data for this adapter
    public List<T> getData() {
        return items;
    }

    public abstract void onBindViewHolder(BaseViewHolder viewHolder, T item, int realPosition, int listSize);

    //Return the size of your dataset
    public int getListSize() {
        return items.size();
    }

    public int getViewType(int realPosition) {
        return 0;
    }

    //Create a new {@link View}
    //@param parent the {@link ViewGroup} that this view will be attached to
    //@param viewType the view type of the new {@link View}
    //@return the newly created {@link View}
    //@see #onBindViewHolder
    public abstract View onCreateView(ViewGroup parent, int viewType);

    public boolean isInfiniteCycle() {
        return infiniteCycle;
    }

    public void setInfiniteCycle(boolean infiniteCycle) {
        this.infiniteCycle = infiniteCycle;
    }

    public static final int MAX_VALUE = 1000;

    public void setPageClickListener(CycleViewPager.OnPageClickListener pageClickListener) {
        mPageClickListener = pageClickListener;
    }

}
