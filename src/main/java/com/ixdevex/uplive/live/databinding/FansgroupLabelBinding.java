/*
 * Binds the views of the fansgroup label layout: two ImageViews, a plain background View and a
 * name TextView under a ConstraintLayout root. inflate builds R.layout.fansgroup_label and gives
 * its root to bind. bind checks four ids in order and returns a complete binding or throws, naming
 * the first missing id.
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

import com.ixdevex.uplive.live.R;

public final class FansgroupLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView groupIcon;

  /**
   * Declared as a plain View, so any view class under fansGroupLabelBg satisfies bind without a
   * cast failure.
   */
  @NonNull
  public final View labelBackground;

  @NonNull
  public final TextView groupNameText;

  public FansgroupLabelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView arrowIcon,
      @NonNull ImageView groupIcon, @NonNull View labelBackground,
      @NonNull TextView groupNameText) {
    this.rootLayout = rootLayout;
    this.arrowIcon = arrowIcon;
    this.groupIcon = groupIcon;
    this.labelBackground = labelBackground;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FansgroupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the label root rather than the parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fansgroup_label, parent, false);
    if (attachToParent) {
      // attachToParent true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fansGroupArrowIv;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.fansGroupIconIv;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.fansGroupLabelBg;
      View labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      id = R.id.fansGroupNameTv;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException is thrown after all four
      // lookups have passed.
      return new FansgroupLabelBinding((ConstraintLayout) rootView, arrowIcon, groupIcon,
          labelBackground, groupNameText);
    }
    // Example: with fansGroupIconIv absent, fansGroupArrowIv is found, the next lookup breaks out,
    // and the message names package:id/fansGroupIconIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
