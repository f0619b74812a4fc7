/*
 * Holds the chat_include_expression layout, a LinearLayout root (also exposed as expressionLayout)
 * containing the loading ProgressBar, the rvExpression RecyclerView and the txtAllExpressions
 * TextView. bind casts the root first, then finds each child by id and throws if any is absent.
 * The inflate overloads inflate the layout and hand the result to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ChatIncludeExpressionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout expressionLayout;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView rvExpression;

    @NonNull
    public final TextView txtAllExpressions;

    public ChatIncludeExpressionBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
                                        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
                                        @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.expressionLayout = linearLayout2;
        this.loading = progressBar;
        this.rvExpression = recyclerView;
        this.txtAllExpressions = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatIncludeExpressionBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException even when all the children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        // i is updated before each lookup to the id about to be searched, so it still names that
        // id when the check fails. For example, a missing rvExpression leaves i at
        // R.id.rvExpression, and the message names that resource.
        int i = R.id.loading;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
        if (progressBar != null) {
            i = R.id.rvExpression;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvExpression);
            if (recyclerView != null) {
                i = R.id.txtAllExpressions;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtAllExpressions);
                if (textView != null) {
                    // linearLayout is passed twice because expressionLayout is the root itself,
                    // not a separate child.
                    return new ChatIncludeExpressionBinding(linearLayout, linearLayout, progressBar, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatIncludeExpressionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatIncludeExpressionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        View inflate = layoutInflater.inflate(R.layout.chat_include_expression, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
