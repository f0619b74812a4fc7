/*
 * Holds typed references to an item layout with a LinearLayout root, an ImageView child and a
 * TextView child. inflate builds the view, and bind resolves the two children by id. The
 * lytGenderShow field is the root itself, not a separate child.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class ItemHotGenderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGenderFlag;

    @NonNull
    public final LinearLayout lytGenderShow;

    @NonNull
    public final TextView txtGenderShow;

    public ItemHotGenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGenderFlag,
            @NonNull LinearLayout lytGenderShow, @NonNull TextView txtGenderShow) {
        this.rootView = rootView;
        this.ivGenderFlag = ivGenderFlag;
        this.lytGenderShow = lytGenderShow;
        this.txtGenderShow = txtGenderShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach set to false, the inflater returns the layout root, which bind needs; the
        // view is added to parent next only when asked.
        View root = inflater.inflate(R.layout.item_hot_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotGenderBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out with its id to the error below.
        int id;
        // Lookups run in a fixed order, ivGenderFlag then txtGenderShow, so when both are missing
        // the error names ivGenderFlag.
        missingId: {
            id = R.id.ivGenderFlag;
            ImageView ivGenderFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivGenderFlag == null) {
                break missingId;
            }

            // There is no lookup here, because the root doubles as lytGenderShow; a root that is
            // not a LinearLayout fails with ClassCastException instead of the missing-view error.
            LinearLayout lytGenderShow = (LinearLayout) rootView;

            id = R.id.txtGenderShow;
            TextView txtGenderShow = ViewBindings.findChildViewById(rootView, id);
            if (txtGenderShow == null) {
                break missingId;
            }

            return new ItemHotGenderBinding((LinearLayout) rootView, ivGenderFlag, lytGenderShow, txtGenderShow);
        }
        // For example, with the image present and txtGenderShow absent, id is R.id.txtGenderShow
        // and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
