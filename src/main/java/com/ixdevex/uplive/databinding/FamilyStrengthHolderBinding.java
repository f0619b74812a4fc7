/*
 * Holds direct references to the views of one layout, so callers read fields instead of searching
 * the view tree each time. Either inflate builds R.layout.family_strength_holder and hands its top
 * view to bind, or a caller passes an already inflated view straight to bind. bind looks up each
 * of the 33 child ids in a fixed order and either returns a fully populated instance or throws, so
 * a returned instance never holds a null view. After construction the references do not change,
 * and the object holds no other state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Implements ViewBinding so that generic code can reach the layout's top view through getRoot
 * without knowing this class; every other view is reached through the public final fields.
 */
public final class FamilyStrengthHolderBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received; bind casts it to ConstraintLayout, so a
   * top view of another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFireProgress;

  @NonNull
  public final ConstraintLayout clFires;

  /**
   * Typed as plain View because that is the type bind asks findChildViewById for; the same holds
   * for familyRightIcon, familyStrengthClick and the five weight fields, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View familyRightIcon;

  @NonNull
  public final View familyStrengthClick;

  /**
   * One of two ProgressBar fields: this one is bound to R.id.fireProgress and progressBar to
   * R.id.progressBar, so they are distinct views.
   */
  @NonNull
  public final ProgressBar fireProgress;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView forth;

  @NonNull
  public final ImageView ivAddDonate;

  @NonNull
  public final ImageView ivProgressRight;

  @NonNull
  public final LinearLayout llFamilyFire;

  @NonNull
  public final LinearLayout llFamilyTask;

  @NonNull
  public final ImageView one;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as PPImageView rather than ImageView, so the view under R.id.sdvLevel must be of that
   * class, and callers can use its own methods without a cast.
   */
  @NonNull
  public final PPImageView sdvLevel;

  @NonNull
  public final ImageView three;

  @NonNull
  public final TextView tvFamilyFireCount;

  @NonNull
  public final TextView tvFireSize;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvForth;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLevelUpgradeLeft;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final ImageView two;

  @NonNull
  public final View weightFive;

  @NonNull
  public final View weightForth;

  @NonNull
  public final View weightOne;

  @NonNull
  public final View weightThree;

  @NonNull
  public final View weightTwo;

  public FamilyStrengthHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFireProgress, @NonNull ConstraintLayout clFires,
      @NonNull View divider1, @NonNull View familyRightIcon, @NonNull View familyStrengthClick,
      @NonNull ProgressBar fireProgress, @NonNull ImageView five, @NonNull ImageView forth,
      @NonNull ImageView ivAddDonate, @NonNull ImageView ivProgressRight,
      @NonNull LinearLayout llFamilyFire, @NonNull LinearLayout llFamilyTask, @NonNull ImageView one,
      @NonNull ProgressBar progressBar, @NonNull PPImageView sdvLevel, @NonNull ImageView three,
      @NonNull TextView tvFamilyFireCount, @NonNull TextView tvFireSize, @NonNull TextView tvFive,
      @NonNull TextView tvForth, @NonNull TextView tvLevelName, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvLevelUpgradeLeft, @NonNull TextView tvOne, @NonNull TextView tvProgress,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull ImageView two,
      @NonNull View weightFive, @NonNull View weightForth, @NonNull View weightOne,
      @NonNull View weightThree, @NonNull View weightTwo) {
    this.rootView = rootView;
    this.clFireProgress = clFireProgress;
    this.clFires = clFires;
    this.divider1 = divider1;
    this.familyRightIcon = familyRightIcon;
    this.familyStrengthClick = familyStrengthClick;
    this.fireProgress = fireProgress;
    this.five = five;
    this.forth = forth;
    this.ivAddDonate = ivAddDonate;
    this.ivProgressRight = ivProgressRight;
    this.llFamilyFire = llFamilyFire;
    this.llFamilyTask = llFamilyTask;
    this.one = one;
    this.progressBar = progressBar;
    this.sdvLevel = sdvLevel;
    this.three = three;
    this.tvFamilyFireCount = tvFamilyFireCount;
    this.tvFireSize = tvFireSize;
    this.tvFive = tvFive;
    this.tvForth = tvForth;
    this.tvLevelName = tvLevelName;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelUpgradeLeft = tvLevelUpgradeLeft;
    this.tvOne = tvOne;
    this.tvProgress = tvProgress;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.two = two;
    this.weightFive = weightFive;
    this.weightForth = weightForth;
    this.weightOne = weightOne;
    this.weightThree = weightThree;
    this.weightTwo = weightTwo;
  }

  /**
   * Returns the field itself, the view bind was given, so adding it to a parent or changing it
   * affects the same tree the other fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the layout's top element,
   * so the returned root needs layout params when it is later added somewhere.
   */
  @NonNull
  public static FamilyStrengthHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyStrengthHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent from the top element's layout_ attributes while leaving the view detached; attachment
    // is then decided solely by attachToParent.
    View root = inflater.inflate(R.layout.family_strength_holder, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source; rootView must be a ConstraintLayout whose descendants carry
   * all 33 ids below, or this throws.
   */
  @NonNull
  public static FamilyStrengthHolderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the block, id still
    // names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path that follows, while
    // full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.clFireProgress;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none has this id; its generic result is cast to the variable's type,
      // so a view of the wrong class throws ClassCastException.
      ConstraintLayout clFireProgress = ViewBindings.findChildViewById(rootView, id);
      if (clFireProgress == null) {
        break missingId;
      }

      id = R.id.clFires;
      ConstraintLayout clFires = ViewBindings.findChildViewById(rootView, id);
      if (clFires == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.familyRightIcon;
      View familyRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyRightIcon == null) {
        break missingId;
      }

      id = R.id.familyStrengthClick;
      View familyStrengthClick = ViewBindings.findChildViewById(rootView, id);
      if (familyStrengthClick == null) {
        break missingId;
      }

      id = R.id.fireProgress;
      ProgressBar fireProgress = ViewBindings.findChildViewById(rootView, id);
      if (fireProgress == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name and the first miss stops the scan: if both
      // five and tvTwo were absent, the error names five and tvTwo is never searched.
      id = R.id.five;
      ImageView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.forth;
      ImageView forth = ViewBindings.findChildViewById(rootView, id);
      if (forth == null) {
        break missingId;
      }

      id = R.id.ivAddDonate;
      ImageView ivAddDonate = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDonate == null) {
        break missingId;
      }

      id = R.id.ivProgressRight;
      ImageView ivProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressRight == null) {
        break missingId;
      }

      id = R.id.llFamilyFire;
      LinearLayout llFamilyFire = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyFire == null) {
        break missingId;
      }

      id = R.id.llFamilyTask;
      LinearLayout llFamilyTask = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyTask == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sdvLevel;
      PPImageView sdvLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdvLevel == null) {
        break missingId;
      }

      id = R.id.three;
      ImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tvFamilyFireCount;
      TextView tvFamilyFireCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyFireCount == null) {
        break missingId;
      }

      id = R.id.tvFireSize;
      TextView tvFireSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFireSize == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvForth;
      TextView tvForth = ViewBindings.findChildViewById(rootView, id);
      if (tvForth == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvLevelUpgradeLeft;
      TextView tvLevelUpgradeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpgradeLeft == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.weightFive;
      View weightFive = ViewBindings.findChildViewById(rootView, id);
      if (weightFive == null) {
        break missingId;
      }

      id = R.id.weightForth;
      View weightForth = ViewBindings.findChildViewById(rootView, id);
      if (weightForth == null) {
        break missingId;
      }

      id = R.id.weightOne;
      View weightOne = ViewBindings.findChildViewById(rootView, id);
      if (weightOne == null) {
        break missingId;
      }

      id = R.id.weightThree;
      View weightThree = ViewBindings.findChildViewById(rootView, id);
      if (weightThree == null) {
        break missingId;
      }

      id = R.id.weightTwo;
      View weightTwo = ViewBindings.findChildViewById(rootView, id);
      if (weightTwo == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view; argument order must match the constructor's
      // parameter order exactly, since many neighbouring parameters share a type and a swapped
      // pair would still compile.
      return new FamilyStrengthHolderBinding((ConstraintLayout) rootView, clFireProgress, clFires,
          divider1, familyRightIcon, familyStrengthClick, fireProgress, five, forth, ivAddDonate,
          ivProgressRight, llFamilyFire, llFamilyTask, one, progressBar, sdvLevel, three,
          tvFamilyFireCount, tvFireSize, tvFive, tvForth, tvLevelName, tvLevelTitle,
          tvLevelUpgradeLeft, tvOne, tvProgress, tvThree, tvTwo, two, weightFive, weightForth,
          weightOne, weightThree, weightTwo);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // a missing five is reported as <package>:id/five.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers get either a complete
    // binding or an exception, never an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
