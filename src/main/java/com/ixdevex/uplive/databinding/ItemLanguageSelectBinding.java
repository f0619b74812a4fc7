/*
 * Binds an item layout whose LinearLayout root also serves as lytShowMenu and holds one TextView
 * child, txtGenderShow. inflate creates the view, and bind casts the root and looks up the single
 * child, throwing with its resource name when it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemLanguageSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout lytShowMenu;

    @NonNull
    public final TextView txtGenderShow;

    public ItemLanguageSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytShowMenu,
            @NonNull TextView txtGenderShow) {
        this.rootView = rootView;
        this.lytShowMenu = lytShowMenu;
        this.txtGenderShow = txtGenderShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the LinearLayout root as the returned view for bind; attaching, when
        // asked, follows.
        View root = inflater.inflate(R.layout.item_language_select, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageSelectBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out with its id to the error below.
        int id;
        missingId: {
            // This cast happens before id is set, but a wrong root type throws ClassCastException
            // rather than breaking out, so the error path below never sees an unset id.
            LinearLayout lytShowMenu = (LinearLayout) rootView;

            id = R.id.txtGenderShow;
            TextView txtGenderShow = ViewBindings.findChildViewById(rootView, id);
            if (txtGenderShow == null) {
                break missingId;
            }

            return new ItemLanguageSelectBinding((LinearLayout) rootView, lytShowMenu, txtGenderShow);
        }
        // Only txtGenderShow can reach this point, so the message always ends with that view's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
