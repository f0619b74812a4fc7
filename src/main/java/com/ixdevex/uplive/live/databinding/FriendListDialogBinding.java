/*
 * Binds the friend list dialog layout: a FrameLayout root with a title area, a search field, a
 * select-all row, a swipe-refresh list, an error panel with description and retry text, and a
 * confirm button. bind resolves thirteen children in a fixed order and stops at the first one that
 * is absent, so a binding is returned only when all exist. Both inflate methods read the layout
 * and then route through bind, so they share its checks. Each view is exposed once as a final
 * field, which callers use in place of lookups.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FriendListDialogBinding implements ViewBinding {

@NonNull
public final FrameLayout rootLayout;

@NonNull
public final TextView confirmButton;

@NonNull
public final EditText searchInput;

@NonNull
public final ImageView closeIcon;

@NonNull
public final ImageView image;

@NonNull
public final ImageView selectAllStatus;

@NonNull
public final RelativeLayout errorLayout;

@NonNull
public final LinearLayout selectAllLayout;

@NonNull
public final RecyclerView recyclerCommon;

@NonNull
public final VSwipRefreshLayout swipeRefreshLayout;

/**
 * Bound from the view whose ID is title. It is a RelativeLayout that holds other views, not a text
 * view.
 */
@NonNull
public final RelativeLayout titleLayout;

@NonNull
public final TextView descText;

@NonNull
public final TextView selectAllText;

@NonNull
public final TextView tryText;

/**
 * Arguments come in the order bind resolves the views. The constructor stores them without
 * checking, so calling it directly skips the missing-view test.
 */
public FriendListDialogBinding(@NonNull FrameLayout rootLayout, @NonNull TextView btnConfirm,
        @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
        @NonNull ImageView ivSelectAllStatus, @NonNull RelativeLayout layoutError,
        @NonNull LinearLayout llSelectAll, @NonNull RecyclerView recyclerCommon,
        @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout title,
        @NonNull TextView txtDes, @NonNull TextView txtSelectAll, @NonNull TextView txtTry) {
    this.rootLayout = rootLayout;
    this.confirmButton = btnConfirm;
    this.searchInput = etSearch;
    this.closeIcon = ivClose;
    this.image = ivImage;
    this.selectAllStatus = ivSelectAllStatus;
    this.errorLayout = layoutError;
    this.selectAllLayout = llSelectAll;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = title;
    this.descText = txtDes;
    this.selectAllText = txtSelectAll;
    this.tryText = txtTry;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootLayout;
}

@NonNull
public static FriendListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root, for
    // example as dialog content.
    return inflate(inflater, null, false);
}

@NonNull
public static FriendListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens below through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.friend_list_dialog, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FriendListDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // Lookups stop at the first absent view. If layoutError is missing, btnConfirm through
    // ivSelectAllStatus have already been found, id is R.id.layoutError at the break, and the
    // seven later lookups never run.
    missingId: {
        id = R.id.btnConfirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            break missingId;
        }

        id = R.id.etSearch;
        EditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch == null) {
            break missingId;
        }

        id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            break missingId;
        }

        id = R.id.ivSelectAllStatus;
        ImageView ivSelectAllStatus = ViewBindings.findChildViewById(rootView, id);
        if (ivSelectAllStatus == null) {
            break missingId;
        }

        id = R.id.layoutError;
        RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
        if (layoutError == null) {
            break missingId;
        }

        id = R.id.llSelectAll;
        LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (llSelectAll == null) {
            break missingId;
        }

        id = R.id.recyclerCommon;
        RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
        if (recyclerCommon == null) {
            break missingId;
        }

        id = R.id.swipeRefreshLayout;
        VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
            break missingId;
        }

        id = R.id.title;
        RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.txtDes;
        TextView txtDes = ViewBindings.findChildViewById(rootView, id);
        if (txtDes == null) {
            break missingId;
        }

        id = R.id.txtSelectAll;
        TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (txtSelectAll == null) {
            break missingId;
        }

        id = R.id.txtTry;
        TextView txtTry = ViewBindings.findChildViewById(rootView, id);
        if (txtTry == null) {
            break missingId;
        }

        // The FrameLayout cast runs only after every child is found, so a root of the wrong type
        // throws ClassCastException rather than the missing-view message.
        return new FriendListDialogBinding((FrameLayout) rootView, btnConfirm, etSearch, ivClose,
                ivImage, ivSelectAllStatus, layoutError, llSelectAll, recyclerCommon,
                swipeRefreshLayout, title, txtDes, txtSelectAll, txtTry);
    }
    // Turns the numeric id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
