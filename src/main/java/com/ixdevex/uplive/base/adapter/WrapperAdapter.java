/*
 * Base adapter over BaseViewHolder whose subclasses create the holders, while binding wires each
 * item view to a click path: onItemClick is asked first and the registered ItemClickListener runs
 * only if it returns true.
 */
package com.ixdevex.uplive.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.adapter.base.BaseViewAdapter;
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.ItemClickListener;

public abstract class WrapperAdapter<E> extends BaseViewAdapter<E, BaseViewHolder> {

    private Context context;
    private ItemClickListener itemClickListener;

    public WrapperAdapter(Context context, List<E> list) {
        super(context, list);
        this.context = context;
    }


    @Override
    public abstract BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int position);

    public Context getContext() {
        return context;
    }

    /** An item view of layout, inflated with this adapter's context and not attached to parent. */
    public View inflateView(int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // A fresh listener replaces the one on a recycled item view at each bind; subclasses that
        // override onBindViewHolder must call this to keep item clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at click time, so it reflects moves since binding, and may be
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound; it is passed on
                // unchecked.
                int p = holder.getAbsoluteAdapterPosition();
                if (onItemClick(view, p) && itemClickListener != null) {
                    itemClickListener.onItemClick(view, p);
                }
            }
        });
    }

    // 如果子类化Adapter，可有效处理itemClick事件
    public boolean onItemClick(View v, int position) {
        return true;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
