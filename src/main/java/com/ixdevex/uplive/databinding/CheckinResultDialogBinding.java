/*
 * Holds typed references to the checkin_result_dialog layout. It has a FrameLayout root with a
 * PPImageView, an OK button, two TextViews, a CheckBox, two ImageViews and a RelativeLayout. Both
 * inflate overloads create the layout detached and pass the new root to bind. bind resolves the
 * eight children in declaration order and throws NullPointerException naming the first absent id.
 * Whether the root is attached is left to the caller through attachToParent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class CheckinResultDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView checkinResultImage;

  @NonNull
  public final Button checkinResultOK;

  @NonNull
  public final TextView checkinResultText;

  @NonNull
  public final CheckBox dialogCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView text;

  public CheckinResultDialogBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView checkinResultImage, @NonNull Button checkinResultOK,
      @NonNull TextView checkinResultText, @NonNull CheckBox dialogCheck, @NonNull ImageView ivClose,
      @NonNull ImageView ivDecoration, @NonNull RelativeLayout rlContent, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkinResultImage = checkinResultImage;
    this.checkinResultOK = checkinResultOK;
    this.checkinResultText = checkinResultText;
    this.dialogCheck = dialogCheck;
    this.ivClose = ivClose;
    this.ivDecoration = ivDecoration;
    this.rlContent = rlContent;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static CheckinResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root; inflating with attaching
    // on would return parent, and the FrameLayout cast in bind would then apply to parent.
    View root = inflater.inflate(R.layout.checkin_result_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinResultDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The view with this id must be a PPImageView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.checkinResultImage;
      PPImageView checkinResultImage = ViewBindings.findChildViewById(rootView, id);
      if (checkinResultImage == null) {
        break missingId;
      }

      id = R.id.checkinResultOK;
      Button checkinResultOK = ViewBindings.findChildViewById(rootView, id);
      if (checkinResultOK == null) {
        break missingId;
      }

      id = R.id.checkinResultText;
      TextView checkinResultText = ViewBindings.findChildViewById(rootView, id);
      if (checkinResultText == null) {
        break missingId;
      }

      id = R.id.dialogCheck;
      CheckBox dialogCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Last of the eight lookups; reaching the return below means every child was found.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new CheckinResultDialogBinding((FrameLayout) rootView, checkinResultImage,
          checkinResultOK, checkinResultText, dialogCheck, ivClose, ivDecoration, rlContent, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
