/*
 * Base holder whose empty data and configuration hooks are overridden by subclasses and called by
 * RecyclerAdapter during binding. It keeps the item view and, depending on the constructor, one of
 * two different BaseView references.
 */
package com.ixdevex.uplive.base.widget.recycler;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import unnamed.BaseView;

public class RecyclerHolder<T> extends RecyclerView.ViewHolder {
    public com.ixdevex.uplive.base.BaseView dc;
    public BaseView manager;
    public View itemView;

    /**
     * Copy of the adapter flag, compared and updated in onBindViewHolder.
     */
    public boolean isConfigurationChanged;

    public RecyclerHolder(BaseView manager, View v) {
        super(v);
        this.manager = manager;
        this.itemView = v;
    }

    public RecyclerHolder(View v) {
        super(v);
        this.itemView = v;
    }

    public RecyclerHolder(com.ixdevex.uplive.base.BaseView dc, View v) {
        super(v);
        this.dc = dc;
        this.itemView = v;
    }

    public View getItemView() {
        return itemView;
    }

    public com.ixdevex.uplive.base.BaseView getMainDC() {
        return dc;
    }

    public void initView(View view) {
    }

    public void setDatas(@NonNull T t) {
    }

    public void setDatas(@NonNull T t, int position) {
    }

    public void setDatas(@NonNull T t, int position, int totalCount) {

    }

    /**
     * The only overload that can get null, for an empty list or a position past the data.
     */
    public void setDatasNew(T t, int position) {

    }

    public  void onConfigurationChanged(Configuration newConfig){
    }
}
