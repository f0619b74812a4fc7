/*
 * Binds R.layout.fragment_user_visitor to six typed child-view fields plus its ConstraintLayout
 * root. inflate creates the view tree and always hands it to bind. bind resolves include,
 * layoutMember, layoutMemberBuy, recyclerView, swipeRefreshLayout and txtMemberBuy in that order,
 * and builds the instance only once all six are found. A missing id stops the lookups and is
 * reported by name in a NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentUserVisitorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View and not wrapped in a nested binding, so callers must find its children
   * themselves.
   */
  @NonNull
  public final View include;

  @NonNull
  public final FrameLayout layoutMember;

  @NonNull
  public final FrameLayout layoutMemberBuy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtMemberBuy;

  public FragmentUserVisitorBinding(@NonNull ConstraintLayout rootView, @NonNull View include,
      @NonNull FrameLayout layoutMember, @NonNull FrameLayout layoutMemberBuy,
      @NonNull RecyclerView recyclerView, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtMemberBuy) {
    this.rootView = rootView;
    this.include = include;
    this.layoutMember = layoutMember;
    this.layoutMemberBuy = layoutMemberBuy;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtMemberBuy = txtMemberBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_visitor, parent, false);
    // A true flag with a null parent fails at addView; inflation itself never attaches, so the
    // root is added at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVisitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include;
      // A View-typed lookup accepts any view class, so only absence can fail here, never a
      // ClassCastException.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.layoutMember;
      FrameLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layoutMemberBuy;
      FrameLayout layoutMemberBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberBuy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Any view found under this id must be a VSwipRefreshLayout, or the assignment throws
      // ClassCastException.
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtMemberBuy;
      TextView txtMemberBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberBuy == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root type; any other root type throws
      // ClassCastException after every lookup has passed.
      return new FragmentUserVisitorBinding((ConstraintLayout) rootView, include, layoutMember,
          layoutMemberBuy, recyclerView, swipeRefreshLayout, txtMemberBuy);
    }
    // id still holds the failed lookup; if recyclerView is absent, for example, the message names
    // R.id.recyclerView, and swipeRefreshLayout and txtMemberBuy are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
