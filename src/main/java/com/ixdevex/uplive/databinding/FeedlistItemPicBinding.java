/*
 * Binds the feedlist_item_pic layout: a FrameLayout root holding another FrameLayout, a single
 * PPImageView and an UpRecyclerView. inflate builds the view and passes it to bind, which requires
 * all three ids and throws naming the first one absent. A binding built by bind therefore has no
 * null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class FeedlistItemPicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout likeAnimLayout;

  @NonNull
  public final PPImageView sdPic;

  @NonNull
  public final UpRecyclerView sdPicList;

  public FeedlistItemPicBinding(@NonNull FrameLayout root, @NonNull FrameLayout likeAnimLayout,
      @NonNull PPImageView sdPic, @NonNull UpRecyclerView sdPicList) {
    this.root = root;
    this.likeAnimLayout = likeAnimLayout;
    this.sdPic = sdPic;
    this.sdPicList = sdPicList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedlistItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedlist_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistItemPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checked first, so a layout lacking both likeAnimLayout and sdPicList reports
      // likeAnimLayout.
      id = R.id.likeAnimLayout;
      FrameLayout likeAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimLayout == null) {
        break missingId;
      }

      id = R.id.sdPic;
      PPImageView sdPic = ViewBindings.findChildViewById(rootView, id);
      if (sdPic == null) {
        break missingId;
      }

      id = R.id.sdPicList;
      // Assigned to an UpRecyclerView local, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      UpRecyclerView sdPicList = ViewBindings.findChildViewById(rootView, id);
      if (sdPicList == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a FrameLayout throws ClassCastException
      // here even after all three children were found.
      return new FeedlistItemPicBinding((FrameLayout) rootView, likeAnimLayout, sdPic, sdPicList);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
