/*
 * Binds the pop_share layout, exposing the cancel text, the grid of share items and the
 * share-option containers as typed final fields. inflate builds the tree and hands its root to
 * bind. bind resolves eight required children in a fixed order and returns a binding only when
 * every one is present. If a child is missing, it throws naming the first absent id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout shareFbLayout;

  @NonNull
  public final GridLayout shareItemsGrid;

  @NonNull
  public final LinearLayout shareQqLayout;

  @NonNull
  public final LinearLayout shareQzoneLayout;

  @NonNull
  public final LinearLayout shareSinaLayout;

  @NonNull
  public final LinearLayout shareWechatLayout;

  @NonNull
  public final LinearLayout shareWechatCircleLayout;

  /**
   * Assigns each share view without checking it, so views passed directly must belong to the same
   * inflated tree.
   */
  public PopShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout shareFbLayout, @NonNull GridLayout shareItemsGrid,
      @NonNull LinearLayout shareQqLayout, @NonNull LinearLayout shareQzoneLayout,
      @NonNull LinearLayout shareSinaLayout, @NonNull LinearLayout shareWechatLayout,
      @NonNull LinearLayout shareWechatCircleLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareFbLayout = shareFbLayout;
    this.shareItemsGrid = shareItemsGrid;
    this.shareQqLayout = shareQqLayout;
    this.shareQzoneLayout = shareQzoneLayout;
    this.shareSinaLayout = shareSinaLayout;
    this.shareWechatLayout = shareWechatLayout;
    this.shareWechatCircleLayout = shareWechatCircleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment follows through addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names here differ from the ids used to find them, such as cancelButton for
      // cancel_button and shareFbLayout for popShareFB. Renaming an id in the layout therefore
      // means changing the matching constant in this method, not the field.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.popShareFB;
      LinearLayout shareFbLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFbLayout == null) {
        break missingId;
      }

      id = R.id.popShareItems;
      // The lookup is generic, so the cast to the androidx GridLayout happens at this assignment.
      // A view of another class with this id would throw a ClassCastException here.
      GridLayout shareItemsGrid = ViewBindings.findChildViewById(rootView, id);
      if (shareItemsGrid == null) {
        break missingId;
      }

      id = R.id.popShareQQ;
      LinearLayout shareQqLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareQqLayout == null) {
        break missingId;
      }

      id = R.id.popShareQzone;
      LinearLayout shareQzoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareQzoneLayout == null) {
        break missingId;
      }

      id = R.id.popShareSina;
      LinearLayout shareSinaLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareSinaLayout == null) {
        break missingId;
      }

      id = R.id.popShareWechat;
      LinearLayout shareWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatLayout == null) {
        break missingId;
      }

      id = R.id.popShareWechatCircle;
      LinearLayout shareWechatCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatCircleLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or a ClassCastException follows.
      return new PopShareBinding((RelativeLayout) rootView, cancelButton, shareFbLayout,
          shareItemsGrid, shareQqLayout, shareQzoneLayout, shareSinaLayout, shareWechatLayout,
          shareWechatCircleLayout);
    }
    // Converts the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
