/*
 * Binds the fragment_news_item layout: a FrameLayout root holding a RecyclerView, a
 * VSwipRefreshLayout and a TextView. Both inflate overloads end in bind. bind finds the three
 * children by id in a fixed order and builds the binding. A missing child aborts with a
 * NullPointerException that names it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentNewsItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerInfo;

    @NonNull
    public final VSwipRefreshLayout refreshLayout;

    /**
     * A required TextView bound like the others, whose visibility and text are managed by callers.
     */
    @NonNull
    public final TextView txtInfoEmptyMessage;

    public FragmentNewsItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerInfo,
                                   @NonNull VSwipRefreshLayout refreshLayout,
                                   @NonNull TextView txtInfoEmptyMessage) {
        this.rootView = rootView;
        this.recyclerInfo = recyclerInfo;
        this.refreshLayout = refreshLayout;
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent supplies layout params during inflation, while attaching is done below. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsItemBinding bind(@NonNull View rootView) {
        int id;
        // The current id is recorded before each search. For example, if recyclerInfo is found but
        // refreshLayout is not, the break leaves id at R.id.refreshLayout and txtInfoEmptyMessage
        // is not searched.
        missingId: {
            id = R.id.recyclerInfo;
            RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInfo == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            VSwipRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.txtInfoEmptyMessage;
            TextView txtInfoEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtInfoEmptyMessage == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentNewsItemBinding((FrameLayout) rootView, recyclerInfo, refreshLayout,
                    txtInfoEmptyMessage);
        }
        // Builds the error text from the resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
