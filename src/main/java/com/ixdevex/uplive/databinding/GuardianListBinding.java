/*
 * Holds typed references to the views of the guardian_list layout: a FrameLayout root, a
 * RecyclerView, a VSwipRefreshLayout and an empty-message text view. inflate creates the layout
 * and passes its root to bind. bind finds the three children by id and either returns the binding
 * or throws for the first one it cannot find.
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

public final class GuardianListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView guardianRecycler;

  @NonNull
  public final VSwipRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyMessageText;

  public GuardianListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView guardianRecycler, @NonNull VSwipRefreshLayout refreshLayout,
      @NonNull TextView emptyMessageText) {
    this.rootView = rootView;
    this.guardianRecycler = guardianRecycler;
    this.refreshLayout = refreshLayout;
    this.emptyMessageText = emptyMessageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned here is always the layout root; addView
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.guardian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recyclerGuardian, refreshLayout, txtGuardianEmptyMessage. A break
    // leaves id on the failing one.
    missingId: {
      id = R.id.recyclerGuardian;
      RecyclerView guardianRecycler = ViewBindings.findChildViewById(rootView, id);
      if (guardianRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      VSwipRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtGuardianEmptyMessage;
      TextView emptyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three children resolve; a root of another type
      // throws ClassCastException.
      return new GuardianListBinding((FrameLayout) rootView, guardianRecycler, refreshLayout,
          emptyMessageText);
    }
    // Reached only when a child is missing; getResourceName turns the int id into readable text
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
