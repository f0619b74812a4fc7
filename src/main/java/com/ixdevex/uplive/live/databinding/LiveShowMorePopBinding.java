/*
 * Wraps the inflated live_show_more_pop layout: a NestedScrollView root holding two RecyclerViews,
 * two title TextViews and an ImageView. inflate creates the tree and hands it to bind, which
 * checks the children in the order their fields are declared. bind returns the holder only when
 * every child exists; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveShowMorePopBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final TextView tvFeaturesTitle;

  @NonNull
  public final TextView tvPlayTitle;

  /**
   * Assigns the views without checking them; bind is the path that ensures each one was found.
   */
  public LiveShowMorePopBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivLine1,
      @NonNull RecyclerView rvMore, @NonNull RecyclerView rvPlayList,
      @NonNull TextView tvFeaturesTitle, @NonNull TextView tvPlayTitle) {
    this.rootView = rootView;
    this.ivLine1 = ivLine1;
    this.rvMore = rvMore;
    this.rvPlayList = rvPlayList;
    this.tvFeaturesTitle = tvFeaturesTitle;
    this.tvPlayTitle = tvPlayTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root rather than the
    // parent. The parent, when given, only provides layout params, and the add is done separately
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_show_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowMorePopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the failed view. For example,
    // if rvMore is absent, id stays R.id.rvMore and the message names rvMore, even when later
    // views are missing too.
    missingId: {
      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rvPlayList;
      RecyclerView rvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayList == null) {
        break missingId;
      }

      id = R.id.tvFeaturesTitle;
      TextView tvFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayTitle;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a NestedScrollView.
      return new LiveShowMorePopBinding((NestedScrollView) rootView, ivLine1, rvMore, rvPlayList,
          tvFeaturesTitle, tvPlayTitle);
    }
    // Converts the numeric id into its resource name, so the exception reports which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
