/*
 * Binds a layout whose root is itself a GridView, and exposes that same view both as the root and
 * as gridView. Both inflate overloads go through bind, which casts the root once for each field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ItemHotCountryGridBinding implements ViewBinding {
    @NonNull
    public final GridView rootView;

    /**
     * This is the same object as rootView; bind does no child lookup for it.
     */
    @NonNull
    public final GridView gridView;

    public ItemHotCountryGridBinding(@NonNull GridView rootView, @NonNull GridView gridView) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public GridView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotCountryGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotCountryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the GridView root, so the casts in bind hold;
        // attaching is done afterwards.
        View root = inflater.inflate(R.layout.item_hot_country_grid, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotCountryGridBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        GridView gridView = (GridView) rootView;

        return new ItemHotCountryGridBinding((GridView) rootView, gridView);
    }
}
