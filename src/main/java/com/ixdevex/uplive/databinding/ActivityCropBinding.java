/*
 * Binds the activity_crop layout, whose root is a FrameLayout. inflate creates the tree, and bind
 * looks up eight required child views by id. bind also takes the root itself as contentFrame, then
 * either returns the binding or throws a NullPointerException naming the first missing id.
 * cropView holds a UCropView, so the layout must declare that class under ucrop.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.profile.crop.UCropView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final PPImageView previewImage;

  /**
   * contentFrame is the same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * cancelText comes from the id tv_cancle, and chooseText from tv_choose.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView chooseText;

  /**
   * cropView is found under ucrop, and photoBoxLayout under ucrop_photobox.
   */
  @NonNull
  public final UCropView cropView;

  @NonNull
  public final RelativeLayout photoBoxLayout;

  /**
   * Stores the views as given; only bind checks that each exists, and it passes the root again as
   * contentFrame.
   */
  public ActivityCropBinding(@NonNull FrameLayout rootView, @NonNull ImageView logoImage,
      @NonNull PPImageView previewImage, @NonNull FrameLayout contentFrame,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView cancelText, @NonNull TextView chooseText, @NonNull UCropView cropView,
      @NonNull RelativeLayout photoBoxLayout) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.previewImage = previewImage;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.chooseText = chooseText;
    this.cropView = cropView;
    this.photoBoxLayout = photoBoxLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout root rather than the parent, so
    // bind can use it directly.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The ids are checked in the order written and each is stored before its lookup; if both
    // progress and ucrop are absent, the message names only progress.
    missingId: {
      id = R.id.image_view_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      PPImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root cannot be found by its
      // own id; it is taken directly, with no id set and no null check, and the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.ucrop_photobox;
      RelativeLayout photoBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoBoxLayout == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as contentFrame.
      return new ActivityCropBinding((FrameLayout) rootView, logoImage, previewImage,
          contentFrame, progressBar, bottomLayout, cancelText, chooseText, cropView,
          photoBoxLayout);
    }
    // getResourceName converts the id of the first missing view into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
