/*
 * Binds the children of the family_hot_rank_view layout to typed final fields, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up six required children by id. It either returns an instance whose
 * fields are all non-null or throws a NullPointerException naming the first child it could not
 * find. Instances never change after construction. getRoot hands back the ConstraintLayout root,
 * which callers add to a hierarchy unless inflate has already attached it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FamilyHotRankViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the six other fields are all descendants found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView familyAvatar;

  @NonNull
  public final TextView familyHot;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final FrameLayout fmFamilyMetal;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankBg;

  /**
   * Assigns each argument as given with no checks; only bind confirms that the views exist and
   * come from one layout.
   */
  public FamilyHotRankViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView familyAvatar, @NonNull TextView familyHot, @NonNull TextView familyName,
      @NonNull FrameLayout fmFamilyMetal, @NonNull ImageView ivRank, @NonNull ImageView ivRankBg) {
    this.rootView = rootView;
    this.familyAvatar = familyAvatar;
    this.familyHot = familyHot;
    this.familyName = familyName;
    this.fmFamilyMetal = fmFamilyMetal;
    this.ivRank = ivRank;
    this.ivRankBg = ivRankBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyHotRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params from a container, so the root keeps
    // only what the layout declares and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyHotRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from that parent while leaving the actual add to the step below.
    View root = inflater.inflate(R.layout.family_hot_rank_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyHotRankViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.familyAvatar;
      // findChildViewById searches only beneath rootView, never rootView itself, and returns null
      // if rootView is not a ViewGroup. In that case this first lookup fails and familyAvatar is
      // reported missing.
      PPImageView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyHot;
      TextView familyHot = ViewBindings.findChildViewById(rootView, id);
      if (familyHot == null) {
        break missingId;
      }

      id = R.id.familyName;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.fmFamilyMetal;
      FrameLayout fmFamilyMetal = ViewBindings.findChildViewById(rootView, id);
      if (fmFamilyMetal == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivRankBg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all six
      // children were found.
      return new FamilyHotRankViewBinding((ConstraintLayout) rootView, familyAvatar, familyHot,
          familyName, fmFamilyMetal, ivRank, ivRankBg);
    }
    // Only the first miss in lookup order is named: if familyHot and ivRank are both absent, the
    // message reports familyHot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
