/*
 * Binds the fragment_main_focus_live_list layout, whose root is a RelativeLayout, to nine required
 * children. These are three images (ivBackTop, ivIM, ivMainInformation), two LinearLayouts, the
 * UpRecyclerView recyclerHotLive, a VSwipRefreshLayout, and two text views, txtBadge and txtTitle.
 * Both inflate overloads end in bind, which looks up each id in declaration order. bind stops at
 * the first id not found and throws with that resource's name, so a binding it returns always
 * carries all nine views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMainFocusLiveListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivIM;

  @NonNull
  public final ImageView ivMainInformation;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutMainTitle;

  @NonNull
  public final UpRecyclerView recyclerHotLive;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtTitle;

  public FragmentMainFocusLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivIM, @NonNull ImageView ivMainInformation,
      @NonNull LinearLayout layoutHead, @NonNull LinearLayout layoutMainTitle,
      @NonNull UpRecyclerView recyclerHotLive, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtBadge, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.ivIM = ivIM;
    this.ivMainInformation = ivMainInformation;
    this.layoutHead = layoutHead;
    this.layoutMainTitle = layoutMainTitle;
    this.recyclerHotLive = recyclerHotLive;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBadge = txtBadge;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFocusLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are dropped and the root stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFocusLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, and requesting it with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_focus_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFocusLiveListBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.ivBackTop;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivIM;
      ImageView ivIM = ViewBindings.findChildViewById(rootView, id);
      if (ivIM == null) {
        break missingId;
      }

      id = R.id.ivMainInformation;
      ImageView ivMainInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivMainInformation == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layoutMainTitle;
      LinearLayout layoutMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTitle == null) {
        break missingId;
      }

      id = R.id.recyclerHotLive;
      // The found view is cast to UpRecyclerView on assignment, so a plain RecyclerView under this
      // id throws ClassCastException here.
      UpRecyclerView recyclerHotLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotLive == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // swipeRefreshLayout is the same id name used in the family list and live hot bindings; each
      // lookup is scoped to this root, so the ids do not clash.
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentMainFocusLiveListBinding((RelativeLayout) rootView, ivBackTop, ivIM,
          ivMainInformation, layoutHead, layoutMainTitle, recyclerHotLive, swipeRefreshLayout,
          txtBadge, txtTitle);
    }
    // The name comes from the id of the last lookup tried; if layoutHead is absent, the message
    // reports R.id.layoutHead and the four ids after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
