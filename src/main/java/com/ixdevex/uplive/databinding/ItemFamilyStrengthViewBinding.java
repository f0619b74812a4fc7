/*
 * Holds typed references to the views of the item_family_strength_view layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and constructs the instance
 * only once every child has been found. The first child that is not found stops the lookups and
 * raises a NullPointerException naming its id. All fields are final and set once in the
 * constructor, so a binding keeps referring to the tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Each field other than rootView is a view found by id somewhere under the root that bind
 * received.
 */
public final class ItemFamilyStrengthViewBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind casts the root to ConstraintLayout only after
   * all children have been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility changes to every view it
   * references at once.
   */
  @NonNull
  public final Group avatarGp;

  @NonNull
  public final PPImageView fmLevelIcon;

  /**
   * Another Group, so setting its visibility also changes the visibility of each view it
   * references.
   */
  @NonNull
  public final Group metalGp;

  @NonNull
  public final PPImageView sdvAvatar;

  @NonNull
  public final FrameLayout sdvAvatarFL;

  @NonNull
  public final FrameLayout sdvBorder;

  @NonNull
  public final PPImageView sdvIcon;

  @NonNull
  public final PPImageView sdvPeopleCount;

  @NonNull
  public final ImageView strengthHelperIv;

  @NonNull
  public final ProgressBar strengthProgressBar;

  @NonNull
  public final TextView strengthTip;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelStatus;

  @NonNull
  public final TextView tvMetal;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvTitle;

  public ItemFamilyStrengthViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group avatarGp,
      @NonNull PPImageView fmLevelIcon, @NonNull Group metalGp, @NonNull PPImageView sdvAvatar,
      @NonNull FrameLayout sdvAvatarFL, @NonNull FrameLayout sdvBorder,
      @NonNull PPImageView sdvIcon, @NonNull PPImageView sdvPeopleCount,
      @NonNull ImageView strengthHelperIv, @NonNull ProgressBar strengthProgressBar,
      @NonNull TextView strengthTip, @NonNull TextView tvAvatar, @NonNull TextView tvCount,
      @NonNull TextView tvLevelName, @NonNull TextView tvLevelStatus, @NonNull TextView tvMetal,
      @NonNull TextView tvPeopleCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarGp = avatarGp;
    this.fmLevelIcon = fmLevelIcon;
    this.metalGp = metalGp;
    this.sdvAvatar = sdvAvatar;
    this.sdvAvatarFL = sdvAvatarFL;
    this.sdvBorder = sdvBorder;
    this.sdvIcon = sdvIcon;
    this.sdvPeopleCount = sdvPeopleCount;
    this.strengthHelperIv = strengthHelperIv;
    this.strengthProgressBar = strengthProgressBar;
    this.strengthTip = strengthTip;
    this.tvAvatar = tvAvatar;
    this.tvCount = tvCount;
    this.tvLevelName = tvLevelName;
    this.tvLevelStatus = tvLevelStatus;
    this.tvMetal = tvMetal;
    this.tvPeopleCount = tvPeopleCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyStrengthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyStrengthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent and
    // still return the inflated root. Passing true would return parent instead, which bind could
    // not use.
    View root = inflater.inflate(R.layout.item_family_strength_view, parent, false);
    // parent is dereferenced only when attachToParent is true; with false, a null parent is
    // accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent from the layout, so a returned binding always has
    // all of its fields set.
    return bind(root);
  }

  /**
   * Checks the 18 required children in declaration order and returns a binding only when every one
   * of them is present. The lookups search only the views beneath rootView, never rootView itself.
   */
  @NonNull
  public static ItemFamilyStrengthViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break, id still names the view that
      // was not found.
      id = R.id.avatarGp;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id. A view of some other type with this id would fail with a ClassCastException at this
      // assignment.
      Group avatarGp = ViewBindings.findChildViewById(rootView, id);
      if (avatarGp == null) {
        break missingId;
      }

      // Example: if avatarGp is found but fmLevelIcon is not, the break skips all 16 later
      // lookups, and the error names fmLevelIcon.
      id = R.id.fmLevelIcon;
      PPImageView fmLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fmLevelIcon == null) {
        break missingId;
      }

      id = R.id.metalGp;
      Group metalGp = ViewBindings.findChildViewById(rootView, id);
      if (metalGp == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      PPImageView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvAvatarFL;
      FrameLayout sdvAvatarFL = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatarFL == null) {
        break missingId;
      }

      id = R.id.sdvBorder;
      FrameLayout sdvBorder = ViewBindings.findChildViewById(rootView, id);
      if (sdvBorder == null) {
        break missingId;
      }

      id = R.id.sdvIcon;
      PPImageView sdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.sdvPeopleCount;
      PPImageView sdvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (sdvPeopleCount == null) {
        break missingId;
      }

      id = R.id.strengthHelperIv;
      ImageView strengthHelperIv = ViewBindings.findChildViewById(rootView, id);
      if (strengthHelperIv == null) {
        break missingId;
      }

      id = R.id.strengthProgressBar;
      ProgressBar strengthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (strengthProgressBar == null) {
        break missingId;
      }

      id = R.id.strengthTip;
      TextView strengthTip = ViewBindings.findChildViewById(rootView, id);
      if (strengthTip == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLevelStatus;
      TextView tvLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStatus == null) {
        break missingId;
      }

      id = R.id.tvMetal;
      TextView tvMetal = ViewBindings.findChildViewById(rootView, id);
      if (tvMetal == null) {
        break missingId;
      }

      id = R.id.tvPeopleCount;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups have succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemFamilyStrengthViewBinding((ConstraintLayout) rootView, avatarGp, fmLevelIcon,
          metalGp, sdvAvatar, sdvAvatarFL, sdvBorder, sdvIcon, sdvPeopleCount, strengthHelperIv,
          strengthProgressBar, strengthTip, tvAvatar, tvCount, tvLevelName, tvLevelStatus, tvMetal,
          tvPeopleCount, tvTitle);
    }
    // Runs only after a break, with id holding the first missing view. getResourceName turns that
    // id into the package:type/entry name used in the message, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in this exception; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
