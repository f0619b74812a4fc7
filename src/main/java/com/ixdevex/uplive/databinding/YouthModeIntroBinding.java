/*
 * Binds the youth_mode_intro layout: a ConstraintLayout root with an ImageView, three TextViews
 * and a plain View. inflate builds the view tree and passes it to bind. bind searches for each
 * child by id in a fixed order and either returns a filled binding or throws with the name of the
 * first id not found.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class YouthModeIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView startYouthModeBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as a plain View, so any view type carrying the topBgView id is accepted without a
   * failing cast.
   */
  @NonNull
  public final View topBgView;

  @NonNull
  public final TextView txtYouthModeIntro3;

  public YouthModeIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView startYouthModeBtn, @NonNull TextView titleTv, @NonNull View topBgView,
      @NonNull TextView txtYouthModeIntro3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.startYouthModeBtn = startYouthModeBtn;
    this.titleTv = titleTv;
    this.topBgView = topBgView;
    this.txtYouthModeIntro3 = txtYouthModeIntro3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, addView attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.youth_mode_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated just before each lookup. If imageView is found but startYouthModeBtn is not,
    // id equals R.id.startYouthModeBtn at the break, and titleTv, topBgView and txtYouthModeIntro3
    // are never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.startYouthModeBtn;
      TextView startYouthModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (startYouthModeBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.txtYouthModeIntro3;
      TextView txtYouthModeIntro3 = ViewBindings.findChildViewById(rootView, id);
      if (txtYouthModeIntro3 == null) {
        break missingId;
      }

      // Reached only after all five children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new YouthModeIntroBinding((ConstraintLayout) rootView, imageView, startYouthModeBtn,
          titleTv, topBgView, txtYouthModeIntro3);
    }
    // Maps the id left by the break to its resource name, so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
