/*
 * Binds pop_common_item, a LinearLayout root that contains a badge image, an item row, a
 * PPImageView icon and a name text. Inflation goes through the two inflate overloads, which both
 * end in bind. bind resolves the children in order and returns a binding that exposes the root
 * twice: as root and as container. A missing child aborts with a NullPointerException naming the
 * first absent id.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class PopCommonItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView badgeImage;

    /**
     * container and root refer to the same LinearLayout object. Changes made through either field
     * affect the same view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final PPImageView iconImage;

    @NonNull
    public final TextView nameText;

    public PopCommonItemBinding(@NonNull LinearLayout root, @NonNull ImageView badgeImage,
            @NonNull LinearLayout container, @NonNull LinearLayout itemLayout, @NonNull PPImageView iconImage,
            @NonNull TextView nameText) {
        this.root = root;
        this.badgeImage = badgeImage;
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
    public static PopCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params, and the layout is never attached during
        // inflation. The next step attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_common_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCommonItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivBadge;
            // ivBadge is the first id checked, so it is the one reported whenever it is absent,
            // even if other views are missing too.
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // container is not looked up by id. It is the root itself, cast directly. The cast
            // runs after the badge check, so a non-LinearLayout root that does have ivBadge throws
            // a ClassCastException here, before the remaining ids are checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.llItem;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.sdIcon;
            // The result is assigned to a PPImageView variable with a cast, so a view of another
            // class under sdIcon throws a ClassCastException rather than counting as missing.
            PPImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // rootView has already been cast once for container, so this second cast cannot fail.
            return new PopCommonItemBinding((LinearLayout) rootView, badgeImage, container, itemLayout, iconImage,
                    nameText);
        }
        // id holds the first id whose lookup came back null, for example R.id.llItem when the
        // badge is present but the row is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
