package com.ixdevex.uplive.base.adapter.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over its own copy of a list of items: getItem gives null outside the
 * list, addItemsNotify appends and swapItemsNotify replaces, each telling the RecyclerView.
 */
public abstract class BaseViewAdapter<E, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<E> list = new ArrayList<>();

    public BaseViewAdapter(Context context, List<E> list) {
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public E getItem(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItemsNotify(List<E> items) {
        int start = list.size();
        list.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void swapItemsNotify(List<E> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }
}
