/*
 * Binds the official_auth layout to typed fields; the layout is an icon and a text view under a
 * LinearLayout root. The inflate overloads feed bind, which looks up the icon and then the text by
 * ID. bind either returns a binding or throws a NullPointerException naming the first ID it did
 * not find.
 */
package com.ixdevex.uplive.common.temp.databinding;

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
import com.ixdevex.uplive.common.temp.R;

public final class OfficialAuthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PPImageView officialAuthIcon;

    /**
     * This is the same object as rootView, since bind passes one cast root for both fields.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView officialAuthText;

    public OfficialAuthBinding(@NonNull LinearLayout rootView, @NonNull PPImageView officialAuthIcon,
            @NonNull LinearLayout containerLayout, @NonNull TextView officialAuthText) {
        this.rootView = rootView;
        this.officialAuthIcon = officialAuthIcon;
        this.containerLayout = containerLayout;
        this.officialAuthText = officialAuthText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfficialAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfficialAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.official_auth, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfficialAuthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivOfficialAuth;
            PPImageView ivOfficialAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficialAuth == null) {
                break missingId;
            }

            // The cast comes after the icon lookup, so a missing icon is reported before a root
            // that is not a LinearLayout would raise ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.txtOfficialAuth;
            TextView txtOfficialAuth = ViewBindings.findChildViewById(rootView, id);
            if (txtOfficialAuth == null) {
                break missingId;
            }

            // rootView is cast again here, and both casts yield the same reference as rootLayout.
            return new OfficialAuthBinding((LinearLayout) rootView, ivOfficialAuth, rootLayout, txtOfficialAuth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
