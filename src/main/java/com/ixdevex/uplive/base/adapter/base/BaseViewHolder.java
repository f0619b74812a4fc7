package com.ixdevex.uplive.base.adapter.base;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The holder of the app's list adapters (BaseViewAdapter): a view holder that caches its views.
 */
public class BaseViewHolder extends com.ixdevex.widget.viewpager2.adapter.BaseViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
