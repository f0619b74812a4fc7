/*
 * Wraps the chat_feed_content layout, a LinearLayout root holding two TextViews (content and date)
 * and a PPImageView (cover). Both inflate overloads end in bind, and a caller can also call bind
 * on a view it has already inflated. bind looks up each child by id and builds the holder, so the
 * final fields are set once and never change.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatFeedContentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final PPImageView cover;

    @NonNull
    public final TextView date;

    public ChatFeedContentBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
                                  @NonNull PPImageView pPImageView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.content = textView;
        this.cover = pPImageView;
        this.date = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFeedContentBinding bind(@NonNull View view) {
        // i holds the id being looked up, so the exception below can name the first child that was
        // not found. The lookups run in the order content, cover, date.
        int i = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        if (textView != null) {
            i = R.id.cover;
            PPImageView pPImageView = (PPImageView) ViewBindings.findChildViewById(view, R.id.cover);
            if (pPImageView != null) {
                i = R.id.date;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.date);
                if (textView2 != null) {
                    // The root is cast only after all three children are found. A root of another
                    // type therefore fails here with ClassCastException rather than with the
                    // missing-view message.
                    return new ChatFeedContentBinding((LinearLayout) view, textView, pPImageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatFeedContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatFeedContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with false lets the layout take layout params from viewGroup without
        // attaching it. The addView below does the attaching, and it needs a non-null viewGroup
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.chat_feed_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
