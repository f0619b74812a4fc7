/*
 * Holds typed references to the views of one inflated layout. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up seven required children by id
 * under that root, and the constructor stores them in final fields. Lookups run in a fixed order,
 * and the first one that comes back null stops binding with a NullPointerException naming that
 * id's resource, so a returned binding has every field set. The root must be a FrameLayout,
 * because bind casts it twice.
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

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpCropView;

public final class ActivityCropNewBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  /**
   * Same object as rootView: bind takes it by casting the root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final UpCropView ucrop;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  public ActivityCropNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewLogo,
      @NonNull FrameLayout rootFrame, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvCancle, @NonNull TextView tvChoose,
      @NonNull UpCropView ucrop, @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.rootFrame = rootFrame;
    this.progress = progress;
    this.rlBottom = rlBottom;
    this.tvCancle = tvCancle;
    this.tvChoose = tvChoose;
    this.ucrop = ucrop;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment forced off lets the inflater build layout params from parent,
    // and the manual addView below then adds the view once. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_crop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the failing one. If
    // several views are missing, the earliest in this order is the one reported, for example the
    // logo image before the progress bar.
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before the remaining six
      // lookups run.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UpCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_photobox;
      RelativeLayout ucropPhotobox = ViewBindings.findChildViewById(rootView, id);
      if (ucropPhotobox == null) {
        break missingId;
      }

      return new ActivityCropNewBinding((FrameLayout) rootView, imageViewLogo, rootFrame, progress,
          rlBottom, tvCancle, tvChoose, ucrop, ucropPhotobox);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
