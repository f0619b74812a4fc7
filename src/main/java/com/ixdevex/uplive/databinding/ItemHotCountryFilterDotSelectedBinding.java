/*
 * Wraps a layout whose root is a single ImageView, so callers get that view as a typed field. Both
 * inflate overloads inflate the layout and hand the view to bind, which checks for null and casts
 * it; there are no child views to look up.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ItemHotCountryFilterDotSelectedBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public ItemHotCountryFilterDotSelectedBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotCountryFilterDotSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotCountryFilterDotSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent, while
        // parent still supplies layout parameters; attaching is done below.
        View root = inflater.inflate(R.layout.item_hot_country_filter_dot_selected, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotCountryFilterDotSelectedBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView fails here with ClassCastException.
        return new ItemHotCountryFilterDotSelectedBinding((ImageView) rootView);
    }
}
