/*
 * Holds the chat_item_default layout, which exposes only its LinearLayout root. bind checks the
 * view for null and casts it, and the inflate overloads inflate the layout and pass it to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class ChatItemDefaultBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ChatItemDefaultBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemDefaultBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a view that is not a
        // LinearLayout throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new ChatItemDefaultBinding((LinearLayout) view);
    }

    @NonNull
    public static ChatItemDefaultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatItemDefaultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout params only; attaching, if requested, happens through
        // addView.
        View inflate = layoutInflater.inflate(R.layout.chat_item_default, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
