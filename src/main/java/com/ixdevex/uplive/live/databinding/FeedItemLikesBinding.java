/*
 * Binds the views of the feed like row layout: a count TextView and a StackedLinearLayout under a
 * LinearLayout root that is also exposed as likesLayout. inflate builds R.layout.feed_item_likes
 * and passes its root to bind. bind checks two ids in order and returns a full binding or throws,
 * naming the missing one.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.StackedLinearLayout;

public final class FeedItemLikesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Same object as rootLayout; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout likesLayout;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final StackedLinearLayout likeList;

  public FeedItemLikesBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout likesLayout,
      @NonNull TextView likeCountText, @NonNull StackedLinearLayout likeList) {
    this.rootLayout = rootLayout;
    this.likesLayout = likesLayout;
    this.likeCountText = likeCountText;
    this.likeList = likeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeedItemLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemLikesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both children exist.
      LinearLayout likesLayout = (LinearLayout) rootView;

      id = R.id.feedLikeCount;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.feedLikeList;
      // Assigning to a StackedLinearLayout variable casts the found view, so the view under
      // feedLikeList must be that class or a subclass.
      StackedLinearLayout likeList = ViewBindings.findChildViewById(rootView, id);
      if (likeList == null) {
        break missingId;
      }

      return new FeedItemLikesBinding((LinearLayout) rootView, likesLayout, likeCountText, likeList);
    }
    // Example: with feedLikeCount missing, the first lookup breaks out, feedLikeList is never
    // searched, and the message names package:id/feedLikeCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
