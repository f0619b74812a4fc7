/*
 * Binds the fragment_my_pack_expired layout to typed fields: a LinearLayout root plus four
 * required children, including a RecyclerView and a VSwipRefreshLayout. Both inflate overloads end
 * in bind. bind resolves the children one by one in a fixed order and stops at the first missing
 * id. The resulting object only holds references and does no work of its own.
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
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMyPackExpiredBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This is a separate child LinearLayout found by id, distinct from rootView even though both
     * have the same type.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final View layoutToolBar;

    @NonNull
    public final RecyclerView recyclerCommon;

    @NonNull
    public final VSwipRefreshLayout swipeRefreshLayout;

    public FragmentMyPackExpiredBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
                                        @NonNull View layoutToolBar, @NonNull RecyclerView recyclerCommon,
                                        @NonNull VSwipRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.content = content;
        this.layoutToolBar = layoutToolBar;
        this.recyclerCommon = recyclerCommon;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPackExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPackExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_my_pack_expired, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPackExpiredBinding bind(@NonNull View rootView) {
        int id;
        // The id variable always holds the id of the lookup in progress, so a break reports
        // exactly which view was missing. If content is absent, the block exits on the first step
        // and no other lookup runs.
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.layoutToolBar;
            View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }

            id = R.id.recyclerCommon;
            // A view carrying this id but of a class other than RecyclerView makes the implicit
            // cast throw ClassCastException.
            RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCommon == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must itself be a LinearLayout,
            // or this cast throws.
            return new FragmentMyPackExpiredBinding((LinearLayout) rootView, content, layoutToolBar,
                    recyclerCommon, swipeRefreshLayout);
        }
        // Reports the failure as a NullPointerException whose message carries the resource name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
