/*
 * Holds typed references to the live_msg_item_gift_pop layout: a LinearLayout root and one
 * required TextView under it. The inflate methods inflate the layout and pass it to bind, which
 * casts the root and then looks up tvHint. bind throws NullPointerException naming tvHint's id if
 * that view is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveMsgItemGiftPopBinding implements ViewBinding {

    /**
     * Holds the layout root and is what getRoot returns; rootAlias is the same object.
     */
    @NonNull
    public final LinearLayout llPayPrePop;

    @NonNull
    public final LinearLayout rootAlias;

    @NonNull
    public final TextView tvHint;

    public LiveMsgItemGiftPopBinding(@NonNull LinearLayout llPayPrePop, @NonNull LinearLayout rootAlias,
                                     @NonNull TextView tvHint) {
        this.llPayPrePop = llPayPrePop;
        this.rootAlias = rootAlias;
        this.tvHint = tvHint;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return llPayPrePop;
    }

    @NonNull
    public static LiveMsgItemGiftPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMsgItemGiftPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here makes inflate return the root itself; when attachToParent is true,
        // parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.live_msg_item_gift_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMsgItemGiftPopBinding bind(@NonNull View rootView) {
        // The root is cast before the lookup, so a wrong root type throws ClassCastException even
        // when tvHint is missing.
        LinearLayout rootAlias = (LinearLayout) rootView;

        // There is a single required child, so the check is inline and no labelled block is
        // needed.
        int id = R.id.tvHint;
        TextView tvHint = ViewBindings.findChildViewById(rootView, id);
        if (tvHint == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LiveMsgItemGiftPopBinding((LinearLayout) rootView, rootAlias, tvHint);
    }
}
