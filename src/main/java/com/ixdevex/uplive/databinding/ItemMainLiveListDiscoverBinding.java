/*
 * Binds the item_main_live_list_discover layout, a FrameLayout root with five children reached by
 * id. The inflate methods build the tree and delegate to bind. bind looks up the children in a
 * fixed order and throws on the first one that is absent, naming it by its resource name. Unlike
 * the other list-item bindings shown, no field here repeats the root view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMainLiveListDiscoverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final PPImageView ivLiveImage;

  @NonNull
  public final FrameLayout layoutUserInfo;

  @NonNull
  public final TextView txtLiveName;

  @NonNull
  public final TextView txtPayLiveRoom;

  /**
   * Only stores the views; bind is what makes sure none of them is null.
   */
  public ItemMainLiveListDiscoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFollow,
      @NonNull PPImageView ivLiveImage, @NonNull FrameLayout layoutUserInfo,
      @NonNull TextView txtLiveName, @NonNull TextView txtPayLiveRoom) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivLiveImage = ivLiveImage;
    this.layoutUserInfo = layoutUserInfo;
    this.txtLiveName = txtLiveName;
    this.txtPayLiveRoom = txtPayLiveRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root. Attaching happens below only
    // when asked for, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_main_live_list_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported: with both ivFollow and txtLiveName missing,
    // the message names ivFollow.
    missingId: {
      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivLiveImage;
      PPImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImage == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      FrameLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.txtLiveName;
      TextView txtLiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveName == null) {
        break missingId;
      }

      id = R.id.txtPayLiveRoom;
      TextView txtPayLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtPayLiveRoom == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // FrameLayout but has all five children therefore throws ClassCastException at this point
      // rather than earlier.
      return new ItemMainLiveListDiscoverBinding((FrameLayout) rootView, ivFollow, ivLiveImage,
          layoutUserInfo, txtLiveName, txtPayLiveRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
