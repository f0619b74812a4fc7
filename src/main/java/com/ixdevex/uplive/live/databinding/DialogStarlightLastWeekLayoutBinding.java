/*
 * Binds the dialog_starlight_last_week_layout views under a FrameLayout root: a content
 * FrameLayout, a tips ImageView, an UpRecyclerView inside a SwipeRefreshLayout slot and a list
 * TextView. Both inflate overloads end in bind, which looks up each child by id and throws naming
 * the first one missing. Unlike the rule and contribution dialogs, contentLayout is searched for
 * as a child, so it is a different object from rootView.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class DialogStarlightLastWeekLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView imageStarTips;

  @NonNull
  public final UpRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textStarList;

  public DialogStarlightLastWeekLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView imageStarTips,
      @NonNull UpRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textStarList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageStarTips = imageStarTips;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textStarList = textStarList;
  }

  @NonNull
  public static DialogStarlightLastWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for the root's layout params; addView
    // below is the sole way the root joins parent, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_starlight_last_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarlightLastWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarlightLastWeekLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, on a null result, the break carries the failing
    // id to the exception below; contentLayout is checked first, so a layout lacking it fails
    // before any other child is looked up.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageStarTips;
      ImageView imageStarTips = ViewBindings.findChildViewById(rootView, id);
      if (imageStarTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      UpRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textStarList;
      TextView textStarList = ViewBindings.findChildViewById(rootView, id);
      if (textStarList == null) {
        break missingId;
      }

      return new DialogStarlightLastWeekLayoutBinding((FrameLayout) rootView, contentLayout,
          imageStarTips, recyclerView, swipeRefreshLayout, textStarList);
    }
    // The full resource name makes the message show which id was not found under this root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
