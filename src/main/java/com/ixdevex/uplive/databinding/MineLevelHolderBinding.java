/*
 * Exposes the views of the mine_level_holder layout: a ConstraintLayout root holding a
 * ProgressBar, a PPImageView, an ImageView and four TextViews. bind resolves these seven children
 * by id in a fixed order, reuses the root itself as layoutFamilyLevel, and then builds the holder.
 * The first id not found ends the process with a NullPointerException naming it. The inflate
 * overloads only create the tree and delegate to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class MineLevelHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFamilyProgressRight;

  /**
   * Refers to the same object as rootView; bind passes the cast root in both places.
   */
  @NonNull
  public final ConstraintLayout layoutFamilyLevel;

  @NonNull
  public final TextView mineFamilyLevel;

  @NonNull
  public final ProgressBar personFamilyProgressBar;

  @NonNull
  public final PPImageView sdvFamilyLevel;

  @NonNull
  public final TextView tvFamilyLevelUpgradeLeft;

  @NonNull
  public final TextView tvFamilyProgress;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * Assigns the views without checks, so the caller must pass views from one tree, with
   * layoutFamilyLevel being the root as bind arranges.
   */
  public MineLevelHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFamilyProgressRight, @NonNull ConstraintLayout layoutFamilyLevel,
      @NonNull TextView mineFamilyLevel, @NonNull ProgressBar personFamilyProgressBar,
      @NonNull PPImageView sdvFamilyLevel, @NonNull TextView tvFamilyLevelUpgradeLeft,
      @NonNull TextView tvFamilyProgress, @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.ivFamilyProgressRight = ivFamilyProgressRight;
    this.layoutFamilyLevel = layoutFamilyLevel;
    this.mineFamilyLevel = mineFamilyLevel;
    this.personFamilyProgressBar = personFamilyProgressBar;
    this.sdvFamilyLevel = sdvFamilyLevel;
    this.tvFamilyLevelUpgradeLeft = tvFamilyLevelUpgradeLeft;
    this.tvFamilyProgress = tvFamilyProgress;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLevelHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLevelHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_level_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLevelHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run ivFamilyProgressRight, mineFamilyLevel, personFamilyProgressBar, sdvFamilyLevel,
    // tvFamilyLevelUpgradeLeft, tvFamilyProgress, tvLevelTitle, and only the earliest missing one
    // is reported.
    missingId: {
      id = R.id.ivFamilyProgressRight;
      ImageView ivFamilyProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyProgressRight == null) {
        break missingId;
      }

      // Not looked up by id, since findChildViewById only searches below rootView. This cast runs
      // after ivFamilyProgressRight is found, so a root that is not a ConstraintLayout but has
      // that child fails here with ClassCastException, while a root lacking that child reports the
      // missing id first.
      ConstraintLayout layoutFamilyLevel = (ConstraintLayout) rootView;

      id = R.id.mineFamilyLevel;
      TextView mineFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (mineFamilyLevel == null) {
        break missingId;
      }

      id = R.id.personFamilyProgressBar;
      ProgressBar personFamilyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (personFamilyProgressBar == null) {
        break missingId;
      }

      id = R.id.sdvFamilyLevel;
      PPImageView sdvFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.tvFamilyLevelUpgradeLeft;
      TextView tvFamilyLevelUpgradeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLevelUpgradeLeft == null) {
        break missingId;
      }

      id = R.id.tvFamilyProgress;
      TextView tvFamilyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyProgress == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in
      // layoutFamilyLevel.
      return new MineLevelHolderBinding((ConstraintLayout) rootView, ivFamilyProgressRight,
          layoutFamilyLevel, mineFamilyLevel, personFamilyProgressBar, sdvFamilyLevel,
          tvFamilyLevelUpgradeLeft, tvFamilyProgress, tvLevelTitle);
    }
    // A tree holding every view except tvFamilyProgress passes five lookups and breaks at the
    // sixth, so id is R.id.tvFamilyProgress and the message ends with id/tvFamilyProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
