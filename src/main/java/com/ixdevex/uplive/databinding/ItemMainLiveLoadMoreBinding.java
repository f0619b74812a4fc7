/*
 * Wraps the item_main_live_load_more layout, whose root is itself a TextView, so the binding holds
 * that single view and bind makes no child lookups.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class ItemMainLiveLoadMoreBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemMainLiveLoadMoreBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainLiveLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainLiveLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_live_load_more, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainLiveLoadMoreBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". A non-null root that is not a
        // TextView fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemMainLiveLoadMoreBinding((TextView) rootView);
    }
}
