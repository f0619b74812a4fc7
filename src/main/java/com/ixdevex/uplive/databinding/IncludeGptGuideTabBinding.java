/*
 * Binds the include_gpt_guide_tab layout: two images, four texts and the root ConstraintLayout,
 * which is exposed both as rootView and as viewGPT. Both inflate overloads pass the new root to
 * bind. bind resolves the children one by one and throws on the first id it cannot find, so a
 * returned binding has every field set.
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

public final class IncludeGptGuideTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGPTGuide;

  @NonNull
  public final TextView txtGPTLiveDesc;

  @NonNull
  public final TextView txtGPTLiveDesc1;

  @NonNull
  public final ImageView txtGPTLiveLeft;

  @NonNull
  public final ImageView txtGPTLiveRight;

  /**
   * Set in bind from the root, so it refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout viewGPT;

  @NonNull
  public final TextView viewTabBtn;

  @NonNull
  public final TextView viewTabText;

  public IncludeGptGuideTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGPTGuide, @NonNull TextView txtGPTLiveDesc,
      @NonNull TextView txtGPTLiveDesc1, @NonNull ImageView txtGPTLiveLeft,
      @NonNull ImageView txtGPTLiveRight, @NonNull ConstraintLayout viewGPT,
      @NonNull TextView viewTabBtn, @NonNull TextView viewTabText) {
    this.rootView = rootView;
    this.ivGPTGuide = ivGPTGuide;
    this.txtGPTLiveDesc = txtGPTLiveDesc;
    this.txtGPTLiveDesc1 = txtGPTLiveDesc1;
    this.txtGPTLiveLeft = txtGPTLiveLeft;
    this.txtGPTLiveRight = txtGPTLiveRight;
    this.viewGPT = viewGPT;
    this.viewTabBtn = viewTabBtn;
    this.viewTabText = viewTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGptGuideTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGptGuideTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent for layout params only; attaching goes through
    // addView and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_gpt_guide_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGptGuideTabBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is ivGPTGuide, txtGPTLiveDesc, txtGPTLiveDesc1, txtGPTLiveLeft,
    // txtGPTLiveRight, viewTabBtn, viewTabText. The first null ends the block with id pointing at
    // that view.
    missingId: {
      id = R.id.ivGPTGuide;
      ImageView ivGPTGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGPTGuide == null) {
        break missingId;
      }

      id = R.id.txtGPTLiveDesc;
      TextView txtGPTLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGPTLiveDesc == null) {
        break missingId;
      }

      id = R.id.txtGPTLiveDesc1;
      TextView txtGPTLiveDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGPTLiveDesc1 == null) {
        break missingId;
      }

      id = R.id.txtGPTLiveLeft;
      ImageView txtGPTLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtGPTLiveLeft == null) {
        break missingId;
      }

      id = R.id.txtGPTLiveRight;
      ImageView txtGPTLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (txtGPTLiveRight == null) {
        break missingId;
      }

      // Casting the root between lookups does not touch id, so a missing viewTabBtn is still
      // reported correctly.
      ConstraintLayout viewGPT = (ConstraintLayout) rootView;

      id = R.id.viewTabBtn;
      TextView viewTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBtn == null) {
        break missingId;
      }

      id = R.id.viewTabText;
      TextView viewTabText = ViewBindings.findChildViewById(rootView, id);
      if (viewTabText == null) {
        break missingId;
      }

      return new IncludeGptGuideTabBinding((ConstraintLayout) rootView, ivGPTGuide, txtGPTLiveDesc,
          txtGPTLiveDesc1, txtGPTLiveLeft, txtGPTLiveRight, viewGPT, viewTabBtn, viewTabText);
    }
    // For example, if viewTabText is missing, id is R.id.viewTabText and the message ends with
    // id/viewTabText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
