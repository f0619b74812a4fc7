/*
 * Binds the tips bubble layout, a BubbleLinearLayout root that holds three image views. bind looks
 * up the three photo views by id and then takes the root itself as a second field, so rootLayout
 * and rootLayoutCopy point to the same object in every instance bind returns. The inflate
 * overloads feed the layout's root to bind. A missing photo view raises a NullPointerException
 * that names its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleLinearLayout;

public final class FragmentMainLiveListTipsBinding implements ViewBinding {
    @NonNull
    public final BubbleLinearLayout rootLayout;

    @NonNull
    public final PPImageView ivPhoto1;

    @NonNull
    public final PPImageView ivPhoto2;

    @NonNull
    public final PPImageView ivPhoto3;

    /**
     * Set from the same rootView as rootLayout, so changes made through either field act on one
     * view.
     */
    @NonNull
    public final BubbleLinearLayout rootLayoutCopy;

    /**
     * Through bind, both root parameters are the same view; the constructor itself does not check
     * this.
     */
    public FragmentMainLiveListTipsBinding(@NonNull BubbleLinearLayout rootView, @NonNull PPImageView ivPhoto1,
            @NonNull PPImageView ivPhoto2, @NonNull PPImageView ivPhoto3, @NonNull BubbleLinearLayout rootLayoutCopy) {
        this.rootLayout = rootView;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.rootLayoutCopy = rootLayoutCopy;
    }

    @Override
    @NonNull
    public BubbleLinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no container, so the returned root has no parent until the caller adds it.
     */
    @NonNull
    public static FragmentMainLiveListTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainLiveListTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching is a separate step, so bind gets the
        // layout's own root.
        View root = inflater.inflate(R.layout.fragment_main_live_list_tips, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainLiveListTipsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is updated before each photo lookup, so a break names the first missing view of
        // ivPhoto1, ivPhoto2, ivPhoto3.
        missingId: {
            id = R.id.ivPhoto1;
            PPImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto1 == null) {
                break missingId;
            }

            id = R.id.ivPhoto2;
            PPImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto2 == null) {
                break missingId;
            }

            id = R.id.ivPhoto3;
            PPImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto3 == null) {
                break missingId;
            }

            // The root is taken through a cast rather than looked up, because findChildViewById
            // searches only the views below the root.
            BubbleLinearLayout rootLayoutCopy = (BubbleLinearLayout) rootView;

            // This cast and the one above both throw a ClassCastException if the root is not a
            // BubbleLinearLayout.
            return new FragmentMainLiveListTipsBinding((BubbleLinearLayout) rootView, ivPhoto1, ivPhoto2, ivPhoto3,
                    rootLayoutCopy);
        }
        // Example: if ivPhoto2 is absent, ivPhoto1 passes, id holds R.id.ivPhoto2, and the message
        // ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
