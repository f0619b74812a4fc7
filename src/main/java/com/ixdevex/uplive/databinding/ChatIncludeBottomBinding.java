/*
 * Holds the chat_include_bottom layout, whose root LinearLayout is exposed twice, as rootView and
 * as bottomLayout. bind only checks and casts the given view, and the inflate overloads inflate
 * the layout and then call bind.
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

public final class ChatIncludeBottomBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    public ChatIncludeBottomBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.bottomLayout = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatIncludeBottomBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // The same view is passed for both arguments, so bottomLayout and rootView refer to one
        // object. A change made through either one affects the same layout.
        return new ChatIncludeBottomBinding((LinearLayout) view, (LinearLayout) view);
    }

    @NonNull
    public static ChatIncludeBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatIncludeBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the addView below.
        View inflate = layoutInflater.inflate(R.layout.chat_include_bottom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
