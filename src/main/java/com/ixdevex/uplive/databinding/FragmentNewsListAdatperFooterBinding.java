/*
 * Binds the fragment_news_list_adatper_footer layout, whose root is itself the single TextView.
 * bind does no id lookups: it casts the root to TextView and stores it in both fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class FragmentNewsListAdatperFooterBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * This refers to the same object as rootView, because the layout root is the footer text view.
     */
    @NonNull
    public final TextView tvAdapterFooter;

    public FragmentNewsListAdatperFooterBinding(@NonNull TextView rootView,
                                                @NonNull TextView tvAdapterFooter) {
        this.rootView = rootView;
        this.tvAdapterFooter = tvAdapterFooter;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsListAdatperFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsListAdatperFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_news_list_adatper_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsListAdatperFooterBinding bind(@NonNull View rootView) {
        // Without child lookups, this null check is the only validation. The message is just the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here. Both fields then share
        // this one instance.
        TextView tvAdapterFooter = (TextView) rootView;

        return new FragmentNewsListAdatperFooterBinding((TextView) rootView, tvAdapterFooter);
    }
}
