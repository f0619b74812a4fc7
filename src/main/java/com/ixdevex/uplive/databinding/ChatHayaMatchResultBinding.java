/*
 * Holds the chat_haya_match_result layout, whose only bound view is its ConstraintLayout root.
 * bind does no child lookups; it only checks and casts the view. Both inflate overloads inflate
 * the layout and pass it through bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class ChatHayaMatchResultBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ChatHayaMatchResultBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatHayaMatchResultBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is rootView. A non-null
        // view that is not a ConstraintLayout fails on the cast on the next line instead.
        Objects.requireNonNull(view, "rootView");
        return new ChatHayaMatchResultBinding((ConstraintLayout) view);
    }

    @NonNull
    public static ChatHayaMatchResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatHayaMatchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.chat_haya_match_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
