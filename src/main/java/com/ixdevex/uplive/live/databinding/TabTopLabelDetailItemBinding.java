/*
 * Wraps the tab_top_label_detail_item layout, whose root is itself the single TextView. inflate
 * inflates the layout and passes the root to bind, which does no id lookups and stores the root in
 * both fields.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class TabTopLabelDetailItemBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    /**
     * Same object as root, because the layout has no children to look up.
     */
    @NonNull
    public final TextView textView;

    public TabTopLabelDetailItemBinding(@NonNull TextView root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TabTopLabelDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabTopLabelDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_top_label_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bindings there is no missing-view case. The only failures are a null
     * rootView, which throws here with the message rootView, and a root that is not a TextView.
     */
    @NonNull
    public static TabTopLabelDetailItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive this one cast view, so textView and root are interchangeable.
        TextView textView = (TextView) rootView;

        return new TabTopLabelDetailItemBinding((TextView) rootView, textView);
    }
}
