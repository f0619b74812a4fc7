/*
 * Binds pop_common_item_list, a LinearLayout root holding an item row, a PPImageView icon and a
 * name text. As in the other bindings, both inflate overloads end in bind. bind exposes the root a
 * second time as container, then resolves the three children in order. It returns the binding only
 * when all of them are present and otherwise throws naming the first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class PopCommonItemListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * container is the same object as root, not a separate child view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final PPImageView iconImage;

    @NonNull
    public final TextView nameText;

    public PopCommonItemListBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
            @NonNull LinearLayout itemLayout, @NonNull PPImageView iconImage, @NonNull TextView nameText) {
        this.root = root;
        this.container = container;
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopCommonItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The root must be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCommonItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches the view itself. When attachToParent is true, the addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_common_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCommonItemListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This cast is the first statement in bind, so a root of any other type throws a
            // ClassCastException before any id is checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.llItem;
            // llItem is checked first among the ids. If it is missing, it is the id reported even
            // when sdIcon or tvName is also absent.
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.sdIcon;
            // The PPImageView variable type means the view under sdIcon must be that class, or the
            // cast throws.
            PPImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The second cast of rootView repeats the one made for container and cannot fail at
            // this point.
            return new PopCommonItemListBinding((LinearLayout) rootView, container, itemLayout, iconImage, nameText);
        }
        // The exception text is the full resource name of the first id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
