/*
 * Binds item_discover_live_list_occident_layout, a FrameLayout root holding images, a bottom
 * container, a label container and two texts. bind looks up six descendants by id in a fixed order
 * and throws on the first one that is absent. layoutParent is not looked up; it is the root
 * itself, so the binding holds the root under two fields. The inflate overloads produce the tree
 * that bind receives.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemDiscoverLiveListOccidentLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final PPImageView ivLiveImage;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutLabelParent;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than an id lookup, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLiveUserName;

  public ItemDiscoverLiveListOccidentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage1, @NonNull PPImageView ivLiveImage,
      @NonNull RelativeLayout layoutBottomView, @NonNull LinearLayout layoutLabelParent,
      @NonNull FrameLayout layoutParent, @NonNull TextView txtLabel,
      @NonNull TextView txtLiveUserName) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivLiveImage = ivLiveImage;
    this.layoutBottomView = layoutBottomView;
    this.layoutLabelParent = layoutLabelParent;
    this.layoutParent = layoutParent;
    this.txtLabel = txtLabel;
    this.txtLiveUserName = txtLiveUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLiveListOccidentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise addView below
   * dereferences it.
   */
  @NonNull
  public static ItemDiscoverLiveListOccidentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_live_list_occident_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLiveListOccidentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the checks decides which id is reported: if ivLiveImage and txtLabel are both
    // absent, the message names ivLiveImage.
    missingId: {
      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivLiveImage;
      PPImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImage == null) {
        break missingId;
      }

      id = R.id.layoutBottomView;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layoutLabelParent;
      LinearLayout layoutLabelParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelParent == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById searches only the children of
      // rootView and their subtrees, never rootView itself, so looking up the root's own id would
      // return null. A root that is not a FrameLayout throws ClassCastException here, before
      // txtLabel is checked.
      FrameLayout layoutParent = (FrameLayout) rootView;

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLiveUserName;
      TextView txtLiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveUserName == null) {
        break missingId;
      }

      return new ItemDiscoverLiveListOccidentLayoutBinding((FrameLayout) rootView, ivImage1,
          ivLiveImage, layoutBottomView, layoutLabelParent, layoutParent, txtLabel,
          txtLiveUserName);
    }
    // Only reached through a break, with id holding the first missing view; getResourceName yields
    // a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
