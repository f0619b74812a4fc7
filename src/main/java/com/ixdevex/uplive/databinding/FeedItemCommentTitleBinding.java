/*
 * Binds the R.layout.feed_item_comment_title tree, a LinearLayout root with one child text view,
 * to typed fields. inflate creates the tree and hands the root to bind, or callers can bind an
 * existing tree. bind throws a NullPointerException naming the id if the child is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FeedItemCommentTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  public FeedItemCommentTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCount) {
    this.rootView = rootView;
    this.commentCount = commentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemCommentTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The single lookup either breaks to the throw or falls through to the return.
    missingId: {
      id = R.id.commentCount;
      // Null when no view below rootView has this id. A non-TextView with the id throws
      // ClassCastException on assignment.
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that has the child but is not a LinearLayout
      // fails here with ClassCastException.
      return new FeedItemCommentTitleBinding((LinearLayout) rootView, commentCount);
    }
    // Only one id is tried, so the message always names commentCount's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
