/*
 * Holds typed references to the six required children of the chat_video_system_item layout under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind resolves
 * flResource, ivPlay, sdResource, tvBottomTitle, tvNum and tvThanksIt in that order, and the first
 * absent one ends the search with a NullPointerException naming it. A successful bind fills every
 * final field once, and getRoot hands back the root it was given.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatVideoSystemItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flResource;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PPImageView sdResource;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvThanksIt;

  public ChatVideoSystemItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flResource, @NonNull ImageView ivPlay,
      @NonNull PPImageView sdResource, @NonNull TextView tvBottomTitle, @NonNull TextView tvNum,
      @NonNull TextView tvThanksIt) {
    this.rootView = rootView;
    this.flResource = flResource;
    this.ivPlay = ivPlay;
    this.sdResource = sdResource;
    this.tvBottomTitle = tvBottomTitle;
    this.tvNum = tvNum;
    this.tvThanksIt = tvThanksIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not parent. The manual
    // addView then attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.chat_video_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoSystemItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.flResource;
      // Lookups search within rootView, so a view with the same id outside this tree is not picked
      // up.
      FrameLayout flResource = ViewBindings.findChildViewById(rootView, id);
      if (flResource == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sdResource;
      PPImageView sdResource = ViewBindings.findChildViewById(rootView, id);
      if (sdResource == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvThanksIt;
      TextView tvThanksIt = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksIt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, after all six
      // lookups have succeeded.
      return new ChatVideoSystemItemBinding((LinearLayout) rootView, flResource, ivPlay, sdResource,
          tvBottomTitle, tvNum, tvThanksIt);
    }
    // For example, when only tvNum is absent, the four earlier checks pass, id is left at
    // R.id.tvNum, and tvThanksIt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
