/*
 * Binds the family_box_reward layout, a ConstraintLayout with a button, an image inside a frame,
 * and three text views. bind walks the six IDs in a fixed order, typing each lookup by the field
 * it fills, and builds the binding only when all six are found. Otherwise the ID that failed is
 * named in a NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FamilyBoxRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button rewardButton;

  @NonNull
  public final PPImageView box;

  /**
   * Separate from box and found by its own ID; the binding does not check how the two are nested.
   */
  @NonNull
  public final FrameLayout boxFrame;

  @NonNull
  public final TextView fireRewardDesc;

  @NonNull
  public final TextView fireRewardTitle;

  @NonNull
  public final TextView rewards;

  public FamilyBoxRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button rewardButton, @NonNull PPImageView box, @NonNull FrameLayout boxFrame,
      @NonNull TextView fireRewardDesc, @NonNull TextView fireRewardTitle,
      @NonNull TextView rewards) {
    this.rootView = rootView;
    this.rewardButton = rewardButton;
    this.box = box;
    this.boxFrame = boxFrame;
    this.fireRewardDesc = fireRewardDesc;
    this.fireRewardTitle = fireRewardTitle;
    this.rewards = rewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout parameters come from parent; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.family_box_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyBoxRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btFamilyReward;
      Button rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.sdvBox;
      // The generic result is assigned straight to PPImageView, so a view of another type under
      // sdvBox throws ClassCastException here instead of the missing-view error.
      PPImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.sdvBoxF;
      FrameLayout boxFrame = ViewBindings.findChildViewById(rootView, id);
      if (boxFrame == null) {
        break missingId;
      }

      id = R.id.tvFireRewardDesc;
      TextView fireRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (fireRewardDesc == null) {
        break missingId;
      }

      id = R.id.tvFireRewardTitle;
      TextView fireRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fireRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      // Only this cast checks the root type; a root that is not a ConstraintLayout throws
      // ClassCastException after all six lookups succeed.
      return new FamilyBoxRewardBinding((ConstraintLayout) rootView, rewardButton, box, boxFrame,
          fireRewardDesc, fireRewardTitle, rewards);
    }
    // If only tvRewards is missing, for example, id still holds R.id.tvRewards here, and the
    // message is "Missing required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
