/*
 * Binds the fragment_common_main_live_list layout, whose LinearLayout root holds two ImageViews,
 * two Buttons, two TextViews, an UpRecyclerView, a VSwipRefreshLayout and a Toolbar. inflate
 * creates the tree and hands its root to bind. bind resolves the nine looked-up children in a
 * fixed order, takes the root itself as linearLayout, and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing resource,
 * so a layout change that drops or renames one of these ids fails at bind time, not at first use.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentCommonMainLiveListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final UpRecyclerView recyclerHotLive;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Button txtMultiStart;

  @NonNull
  public final Button txtPkStart;

  @NonNull
  public final Toolbar upToolbar;

  public FragmentCommonMainLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivRight,
      @NonNull LinearLayout linearLayout, @NonNull UpRecyclerView recyclerHotLive,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRight, @NonNull Button txtMultiStart, @NonNull Button txtPkStart,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.ivRight = ivRight;
    this.linearLayout = linearLayout;
    this.recyclerHotLive = recyclerHotLive;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtMultiStart = txtMultiStart;
    this.txtPkStart = txtPkStart;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonMainLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMainLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params during inflation. The root is added to it below
    // just when attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.fragment_common_main_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMainLiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id the exception reports. For example, with ivBackTop
      // present but ivRight and recyclerHotLive both absent, id is R.id.ivRight at the break, and
      // recyclerHotLive is never searched.
      id = R.id.ivBackTop;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // linearLayout is rootView cast, not a looked-up child, so both fields point to the same
      // object. The cast sits between the ivRight and recyclerHotLive lookups, so a root that is
      // not a LinearLayout throws ClassCastException after the two image checks pass but before
      // the rest run.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.recyclerHotLive;
      UpRecyclerView recyclerHotLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotLive == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtMultiStart;
      // The generic lookup result is assigned to Button, so a view with this id of a class that is
      // not a Button throws ClassCastException at this assignment.
      Button txtMultiStart = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiStart == null) {
        break missingId;
      }

      id = R.id.txtPkStart;
      Button txtPkStart = ViewBindings.findChildViewById(rootView, id);
      if (txtPkStart == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      return new FragmentCommonMainLiveListBinding((LinearLayout) rootView, ivBackTop, ivRight,
          linearLayout, recyclerHotLive, swipeRefreshLayout, toolbarTitle, tvRight, txtMultiStart,
          txtPkStart, upToolbar);
    }
    // Only a break reaches here. getResourceName turns the saved id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
