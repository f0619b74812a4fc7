/*
 * Binds the live_recommend_list_item layout, whose root is a ConstraintLayout: inflate builds the
 * tree, bind finds the four required children by id, and the constructor stores them. A missing
 * child ends in a NullPointerException naming the first absent id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveRecommendListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView Cover;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views as given, with no checks; bind is the path that checks each one first.
   */
  public LiveRecommendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Cover, @NonNull PPImageView sdAvatar, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.Cover = Cover;
    this.sdAvatar = sdAvatar;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root, which bind needs, while a non-null parent still
    // supplies its layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.live_recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecommendListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Cover;
      // Assigning to ImageView casts the found view, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      ImageView Cover = ViewBindings.findChildViewById(rootView, id);
      if (Cover == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeed; a root of
      // another type throws ClassCastException at this point.
      return new LiveRecommendListItemBinding((ConstraintLayout) rootView, Cover, sdAvatar,
          tvCount, tvName);
    }
    // getResourceName gives the full name of the first missing id for the message below, for
    // example ending in id/sdAvatar when sdAvatar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
