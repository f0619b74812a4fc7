/*
 * Generic BaseAdapter over a list, with rows rendered by subclasses through the inner ViewHolder.
 * The holder inflates its layout and stores itself as the view's tag, so a recycled view can hand
 * it back. It then binds its child views. The list is held by reference and getCount reads it on
 * each call, so changes made to it elsewhere show after notifyDataSetChanged.
 */
package com.ixdevex.uplive.selectcountry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import unnamed.Logger6;

public class SimpleListAdapter<T> extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<T> items;
    public int itemCount;


    /**
     * Unlike setItems and replaceItems, this also asks the attached views to redraw.
     */
    public void updateItems(List<T> data) {
        setItems(data);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        itemCount = countOf(items);
    }

    public void setContext(Context context) {
        this.context = context;
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    public final int countOf(List<T> items) {
        return items == null ? 0 : items.size();
    }

    public SimpleListAdapter(Context context, List<T> items) {
        this.items = items;
        itemCount = countOf(items);
        this.context = context;
        if (this.context != null) {
            inflater = LayoutInflater.from(context);
        } else {
            // A null context leaves no inflater, and the list is dropped, so getCount returns 0
            // and the list shows no rows.
            this.items = null;
            Logger6.warn("Attention  :  PengOptBaseAdapter's Context is Null !!! Please Check !!!");
        }
    }

    public void replaceItems(List<T> items) {
        this.items = items;
        itemCount = countOf(items);
    }

    @Override
    public int getCount() {
        return CommonUtils.isListNotEmpty(items) ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public T getItem(int position) {
        if (items == null) {
            return null;
        }

        // A position past the end returns the last item, and a null list returns null.
        if (position >= items.size()) {
            return items.get(items.size() - 1);
        }
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The default row is a TextView showing the position; CountryListAdapter overrides this
        // method.
        TextView textView = new TextView(context);
        textView.setText(String.valueOf(position));
        return textView;
    }

    public abstract class ViewHolder {
        public View itemView;
        public LinearLayout rowLayout;
        public View contentView;

        public ViewHolder(int layoutId) {
            // Inflating needs the adapter's inflater, which exists only when a non-null context
            // was given.
            itemView = inflater.inflate(layoutId, null);
            itemView.setTag(this);
            // Runs after the tag is set, so subclasses look up their views on the inflated item.
            bindViews();
        }

        public View getItemView() {
            return itemView;
        }

        /**
         * bind views to viewHolder
         */
        public abstract void bindViews();

        /**
         * bind data to viewHolder
         */
        public abstract void bindData(int position, View convertView);

        /**
         * reset the view for reuse
         */
        public abstract void reset();
    }
}
