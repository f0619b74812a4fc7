/*
 * Binds the views of the layout_my_contribute_bottom_rank layout to typed public fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each required child by ID and passes them all to the constructor. A
 * missing child aborts with an exception naming its resource. The root is a ConstraintLayout and
 * is exposed twice, as rootView and as layout, which are the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class LayoutMyContributeBottomRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout familyMetalFrame;

  @NonNull
  public final Group mineOrderGroup;

  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final View mineNoOrderIcon;

  @NonNull
  public final ImageView mineOrderIcon;

  @NonNull
  public final View rankGuide;

  @NonNull
  public final TextView fireText;

  @NonNull
  public final TextView mineOrderText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView noRankingText;

  /**
   * Stores each view as given. Every reference is final, so a binding stays tied to one inflated
   * tree for its whole life.
   */
  public LayoutMyContributeBottomRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FrameLayout familyMetalFrame,
      @NonNull Group mineOrderGroup, @NonNull PPImageView avatarImage,
      @NonNull View mineNoOrderIcon, @NonNull ImageView mineOrderIcon, @NonNull View rankGuide,
      @NonNull TextView fireText, @NonNull TextView mineOrderText, @NonNull TextView userNameText,
      @NonNull TextView noRankingText) {
    this.rootView = rootView;
    this.layout = layout;
    this.familyMetalFrame = familyMetalFrame;
    this.mineOrderGroup = mineOrderGroup;
    this.avatarImage = avatarImage;
    this.mineNoOrderIcon = mineNoOrderIcon;
    this.mineOrderIcon = mineOrderIcon;
    this.rankGuide = rankGuide;
    this.fireText = fireText;
    this.mineOrderText = mineOrderText;
    this.userNameText = userNameText;
    this.noRankingText = noRankingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutMyContributeBottomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyContributeBottomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params from the
    // parent but leaves attaching to the next lines. attachToParent true therefore needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_my_contribute_bottom_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMyContributeBottomRankBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After any break it still names the child that was
    // not found, and the message after the block reports it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception. The same object later becomes
      // both rootView and layout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.fmFamilyListFamilyMetal;
      // findChildViewById searches below the root, and its result is cast to the declared type, so
      // a view of the wrong class under this ID fails with ClassCastException. Lookups run in a
      // fixed order and only the first missing one is reported. For example, if both the avatar
      // and the fire text are absent, the message names the avatar's ID.
      FrameLayout familyMetalFrame = ViewBindings.findChildViewById(rootView, id);
      if (familyMetalFrame == null) {
        break missingId;
      }

      id = R.id.gFamilyListMineOrder;
      Group mineOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderGroup == null) {
        break missingId;
      }

      id = R.id.ivFamilyListAvatar;
      PPImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivFamilyListMineNoOrder;
      View mineNoOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineNoOrderIcon == null) {
        break missingId;
      }

      id = R.id.ivFamilyListMineOrder;
      ImageView mineOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderIcon == null) {
        break missingId;
      }

      id = R.id.rankGuid;
      View rankGuide = ViewBindings.findChildViewById(rootView, id);
      if (rankGuide == null) {
        break missingId;
      }

      id = R.id.tvFamilyListFire;
      TextView fireText = ViewBindings.findChildViewById(rootView, id);
      if (fireText == null) {
        break missingId;
      }

      id = R.id.tvFamilyListMineOrder;
      TextView mineOrderText = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderText == null) {
        break missingId;
      }

      id = R.id.tvFamilyListUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tvNoRanking;
      TextView noRankingText = ViewBindings.findChildViewById(rootView, id);
      if (noRankingText == null) {
        break missingId;
      }

      return new LayoutMyContributeBottomRankBinding((ConstraintLayout) rootView, layout,
          familyMetalFrame, mineOrderGroup, avatarImage, mineNoOrderIcon, mineOrderIcon, rankGuide,
          fireText, mineOrderText, userNameText, noRankingText);
    }
    // getResourceName turns the int ID into its resource name for the message. This line is
    // reached only through a break, because a full match returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
