/*
 * Binds the live_gift_magic_house_item layout, which exposes only its LinearLayout root, so bind
 * does no id lookups and cannot fail because a child is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

import java.util.Objects;

public final class LiveGiftMagicHouseItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public LiveGiftMagicHouseItemBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveGiftMagicHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveGiftMagicHouseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params; attachToParent true needs a non-null parent, because the
        // view is added to it here.
        View root = inflater.inflate(R.layout.live_gift_magic_house_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveGiftMagicHouseItemBinding bind(@NonNull View rootView) {
        // With no lookups that could fail, this null check is the only validation; a null rootView
        // throws NullPointerException with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new LiveGiftMagicHouseItemBinding((LinearLayout) rootView);
    }
}
