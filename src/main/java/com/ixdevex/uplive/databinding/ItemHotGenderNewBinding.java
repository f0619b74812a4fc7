/*
 * Binds an item layout with a LinearLayout root, also exposed as lytGenderShow, plus an ImageView
 * child and a TextView child found by id. inflate builds the view from item_hot_gender_new, and
 * bind checks both children before returning. It throws with the resource name of the first child
 * that is missing.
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

public final class ItemHotGenderNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGenderFlag;

    @NonNull
    public final LinearLayout lytGenderShow;

    @NonNull
    public final TextView txtGenderShow;

    public ItemHotGenderNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGenderFlag,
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
    public static ItemHotGenderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotGenderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach set to false, the inflater hands back the layout's own root, which is the
        // view bind expects; parent only lends layout parameters here.
        View root = inflater.inflate(R.layout.item_hot_gender_new, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotGenderNewBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out with its id to the error below.
        int id;
        // If both children are absent, the error names ivGenderFlag, since it is checked first and
        // the search stops there.
        missingId: {
            id = R.id.ivGenderFlag;
            ImageView ivGenderFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivGenderFlag == null) {
                break missingId;
            }

            // This is taken from the root by a cast, so it cannot trigger the missing-view error;
            // a root that is not a LinearLayout throws ClassCastException.
            LinearLayout lytGenderShow = (LinearLayout) rootView;

            id = R.id.txtGenderShow;
            TextView txtGenderShow = ViewBindings.findChildViewById(rootView, id);
            if (txtGenderShow == null) {
                break missingId;
            }

            return new ItemHotGenderNewBinding((LinearLayout) rootView, ivGenderFlag, lytGenderShow, txtGenderShow);
        }
        // With ivGenderFlag found and txtGenderShow missing, id is R.id.txtGenderShow and the
        // message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
