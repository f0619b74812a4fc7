/*
 * Holds typed references to the views of the feedlist layout: a LinearLayout root plus thirteen
 * children, among them a toolbar, a filter area with a RadioGroup, a publish button and icon, a
 * RecyclerView and a SwipeRefreshLayout. Callers either call inflate, which creates the view and
 * hands it to bind, or pass an already inflated view straight to bind. bind resolves every child
 * before the constructor runs. So a binding built that way never holds a null field, and a layout
 * lacking any of these ids fails with an exception instead.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FeedlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final LinearLayout feedToolBar;
  @NonNull
  public final ImageView ivMore;
  @NonNull 
  public final LinearLayout layoutFilter;
  @NonNull
  public final LinearLayout layoutFilterHeader;
  @NonNull
  public final RadioGroup layoutFilterSelect;
  @NonNull
  public final Button publishBtn;
  @NonNull
  public final ImageView publishIcon;
  @NonNull
  public final LinearLayout publishLayout;
  @NonNull
  public final RecyclerView rvFeed;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * Stores each view as given with no checks of its own; the null-free guarantee comes from bind,
   * which only calls this after every lookup succeeded.
   */
  public FeedlistBinding(@NonNull LinearLayout root, @NonNull LinearLayout feedToolBar,
      @NonNull ImageView ivMore, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutFilterHeader, @NonNull RadioGroup layoutFilterSelect,
      @NonNull Button publishBtn, @NonNull ImageView publishIcon,
      @NonNull LinearLayout publishLayout, @NonNull RecyclerView rvFeed,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRight, @NonNull Toolbar upToolbar) {
    this.root = root;
    this.feedToolBar = feedToolBar;
    this.ivMore = ivMore;
    this.layoutFilter = layoutFilter;
    this.layoutFilterHeader = layoutFilterHeader;
    this.layoutFilterSelect = layoutFilterSelect;
    this.publishBtn = publishBtn;
    this.publishIcon = publishIcon;
    this.publishLayout = publishLayout;
    this.rvFeed = rvFeed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // done separately below, so the binding wraps the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.feedlist, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from the inflated layout makes bind throw, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static FeedlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A successful lookup falls through to the next one; a null breaks out of this labeled block
    // with id still holding the id that failed, skipping the constructor.
    missingId: {
      // The order of lookups only decides which id is reported when several are absent; for
      // example, if both feedToolBar and rvFeed are missing, the message names feedToolBar.
      id = R.id.feedToolBar;
      LinearLayout feedToolBar = ViewBindings.findChildViewById(rootView, id);
      if (feedToolBar == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutFilterHeader;
      LinearLayout layoutFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterHeader == null) {
        break missingId;
      }

      id = R.id.layoutFilterSelect;
      RadioGroup layoutFilterSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterSelect == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      Button publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.publishIcon;
      ImageView publishIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishIcon == null) {
        break missingId;
      }

      id = R.id.publishLayout;
      LinearLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.rvFeed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The resource ids here use underscores (toolbar_title, tv_right) while the fields are
      // toolbarTitle and tvRight.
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

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view message.
      return new FeedlistBinding((LinearLayout) rootView, feedToolBar, ivMore, layoutFilter,
          layoutFilterHeader, layoutFilterSelect, publishBtn, publishIcon, publishLayout, rvFeed,
          swipeRefreshLayout, toolbarTitle, tvRight, upToolbar);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
