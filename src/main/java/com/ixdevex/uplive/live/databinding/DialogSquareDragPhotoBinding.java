/*
 * Holds typed references to the views of the dialog_square_drag_photo layout: a LinearLayout root,
 * four TextViews and a divider View. Both inflate overloads end in bind, and bind can also be
 * handed an already inflated root. bind checks every required child for null before calling the
 * constructor, so an instance built through bind never holds a null view.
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

public final class DialogSquareDragPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseDelete;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvTakeCamera;

  @NonNull
  public final View viewDivider;

  public DialogSquareDragPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseDelete, @NonNull TextView tvChoosePhoto,
      @NonNull TextView tvTakeCamera, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseDelete = tvChooseDelete;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvTakeCamera = tvTakeCamera;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DialogSquareDragPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSquareDragPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so the root gets
    // layout params from it; attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_square_drag_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSquareDragPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view: if tv_choose_photo is absent, the two lookups before it succeeded, the later two never
    // run, and the exception names tv_choose_photo.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_delete;
      TextView tvChooseDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDelete == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_camera;
      TextView tvTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeCamera == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogSquareDragPhotoBinding((LinearLayout) rootView, tvCancel, tvChooseDelete,
          tvChoosePhoto, tvTakeCamera, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
