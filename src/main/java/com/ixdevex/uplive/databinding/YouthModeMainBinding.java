/*
 * Binds the views of the youth_mode_main layout to typed fields. inflate loads the layout and
 * passes the root to bind, which finds each required child by id and builds the binding, so
 * callers reach views through fields instead of repeated lookups. Every field is set once in the
 * constructor and never reassigned.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class YouthModeMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView exitYouthModeBtn;

    @NonNull
    public final TextView limitTimeDescTv;

    @NonNull
    public final LinearLayout limitTimeLayout;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Stores the given views as they are, without checks. bind is the path that ensures each one
     * was actually found under the root.
     */
    public YouthModeMainBinding(@NonNull LinearLayout root, @NonNull TextView exitYouthModeBtn,
            @NonNull TextView limitTimeDescTv, @NonNull LinearLayout limitTimeLayout,
            @NonNull RecyclerView recycleView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView toolbarTitle) {
        this.root = root;
        this.exitYouthModeBtn = exitYouthModeBtn;
        this.limitTimeDescTv = limitTimeDescTv;
        this.limitTimeLayout = limitTimeLayout;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static YouthModeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YouthModeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here, and attaching happens separately below, so
        // bind always receives the layout's own root. Passing true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.youth_mode_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YouthModeMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw with id still holding the id that was not found.
        missingId: {
            id = R.id.exitYouthModeBtn;
            TextView exitYouthModeBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitYouthModeBtn == null) {
                break missingId;
            }

            id = R.id.limitTimeDescTv;
            TextView limitTimeDescTv = ViewBindings.findChildViewById(rootView, id);
            if (limitTimeDescTv == null) {
                break missingId;
            }

            id = R.id.limitTimeLayout;
            LinearLayout limitTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (limitTimeLayout == null) {
                break missingId;
            }

            // The layout id mRecycleView feeds the field recycleView.
            id = R.id.mRecycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with a ClassCastException.
            return new YouthModeMainBinding((LinearLayout) rootView, exitYouthModeBtn,
                    limitTimeDescTv, limitTimeLayout, recycleView, refreshLayout, toolbarTitle);
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
