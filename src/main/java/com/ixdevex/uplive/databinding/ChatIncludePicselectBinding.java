/*
 * Holds the chat_include_picselect layout, a LinearLayout root (also exposed as picSelectLayout)
 * containing the llOpenAlbum LinearLayout and the rvPics RecyclerView. bind finds the two children
 * by id and builds the holder, or throws naming the missing one. The inflate overloads inflate the
 * layout and call bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ChatIncludePicselectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llOpenAlbum;

    @NonNull
    public final LinearLayout picSelectLayout;

    @NonNull
    public final RecyclerView rvPics;

    public ChatIncludePicselectBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
                                       @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.llOpenAlbum = linearLayout2;
        this.picSelectLayout = linearLayout3;
        this.rvPics = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatIncludePicselectBinding bind(@NonNull View view) {
        // i starts at llOpenAlbum and changes only after the rvPics lookup fails, so a missing
        // llOpenAlbum reports llOpenAlbum and a missing rvPics reports rvPics. Here the id is set
        // after the failed check rather than before the lookup.
        int i = R.id.llOpenAlbum;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llOpenAlbum);
        if (linearLayout != null) {
            // The root cast runs only after llOpenAlbum is found, so a wrong root type surfaces as
            // ClassCastException only in that case.
            LinearLayout linearLayout2 = (LinearLayout) view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPics);
            if (recyclerView != null) {
                // linearLayout2 is the root, passed for both rootView and picSelectLayout.
                return new ChatIncludePicselectBinding(linearLayout2, linearLayout, linearLayout2, recyclerView);
            }
            i = R.id.rvPics;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatIncludePicselectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatIncludePicselectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.chat_include_picselect, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
