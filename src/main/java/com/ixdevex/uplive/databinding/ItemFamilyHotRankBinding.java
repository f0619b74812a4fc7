/*
 * Keeps direct references to the root ConstraintLayout of item_family_hot_rank and its six child
 * views, which are a FrameLayout, an avatar image, three text fields and one untyped view.
 * Inflating goes through bind, which looks up every child id in a fixed order and either builds
 * the binding or throws naming the first id it could not find. The fields are final, so a binding
 * always points at the same views it was built with.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemFamilyHotRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmFamilyMetal;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without breaking
   * bind.
   */
  @NonNull
  public final View ivFamilyListNoOrder;

  @NonNull
  public final PPImageView ivUserAvatar;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  public ItemFamilyHotRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmFamilyMetal, @NonNull View ivFamilyListNoOrder,
      @NonNull PPImageView ivUserAvatar, @NonNull TextView tvFire, @NonNull TextView tvRank,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.fmFamilyMetal = fmFamilyMetal;
    this.ivFamilyListNoOrder = ivFamilyListNoOrder;
    this.ivUserAvatar = ivUserAvatar;
    this.tvFire = tvFire;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; attaching is left to the check below so
    // that the view is added at most once.
    View root = inflater.inflate(R.layout.item_family_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyHotRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before the search, so on a break id holds the missing view's id.
    // Example: a layout lacking both ivUserAvatar and tvRank is reported as missing ivUserAvatar,
    // because that lookup comes first.
    missingId: {
      id = R.id.fmFamilyMetal;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when the id is not found.
      FrameLayout fmFamilyMetal = ViewBindings.findChildViewById(rootView, id);
      if (fmFamilyMetal == null) {
        break missingId;
      }

      id = R.id.ivFamilyListNoOrder;
      View ivFamilyListNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyListNoOrder == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvFire;
      TextView tvFire = ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemFamilyHotRankBinding((ConstraintLayout) rootView, fmFamilyMetal,
          ivFamilyListNoOrder, ivUserAvatar, tvFire, tvRank, tvUserName);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
