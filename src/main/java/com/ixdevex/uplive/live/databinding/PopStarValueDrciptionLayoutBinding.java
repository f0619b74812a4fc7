/*
 * Binds pop_star_value_drciption_layout: a LinearLayout root with a triangle image and a value
 * text. Both inflate overloads produce the root and delegate to bind. bind resolves the two
 * children in order and returns a binding only when both are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class PopStarValueDrciptionLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Resolved from the id iv_triangle. Its snake_case form must match the layout's id exactly for
     * the lookup to succeed.
     */
    @NonNull
    public final ImageView triangleImage;

    /**
     * Resolved from the id tvStarValue, which is checked only after iv_triangle is found.
     */
    @NonNull
    public final TextView valueText;

    public PopStarValueDrciptionLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView triangleImage,
            @NonNull TextView valueText) {
        this.root = root;
        this.triangleImage = triangleImage;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopStarValueDrciptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller is responsible for placing the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopStarValueDrciptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params, and attachment is never done by the inflater, so
        // root is always this layout's top view.
        View root = inflater.inflate(R.layout.pop_star_value_drciption_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopStarValueDrciptionLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_triangle;
            ImageView triangleImage = ViewBindings.findChildViewById(rootView, id);
            if (triangleImage == null) {
                break missingId;
            }

            id = R.id.tvStarValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root is cast after both lookups succeed, so a non-LinearLayout root throws a
            // ClassCastException at this point.
            return new PopStarValueDrciptionLayoutBinding((LinearLayout) rootView, triangleImage, valueText);
        }
        // Reached only through a break, with id set to whichever of the two ids failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
