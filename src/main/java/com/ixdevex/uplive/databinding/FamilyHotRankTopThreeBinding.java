/*
 * Holds typed references to the views of the family_hot_rank_top_three layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which looks up seven children
 * by id in a fixed order and throws on the first one missing. Its familyAvatar field is a
 * PPImageView, unlike the FamilyAvatarView field of the same name in FamilyHeadLayoutBinding, so
 * the two bindings are not interchangeable.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FamilyHotRankTopThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView familyAvatar;

  @NonNull
  public final TextView familyHot;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final FrameLayout fmFamilyMetal;

  @NonNull
  public final ImageView ivFamilyHotShowMore;

  @NonNull
  public final ImageView ivHotRank;

  @NonNull
  public final LinearLayout llFamilyFire;

  public FamilyHotRankTopThreeBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView familyAvatar, @NonNull TextView familyHot, @NonNull TextView familyName,
      @NonNull FrameLayout fmFamilyMetal, @NonNull ImageView ivFamilyHotShowMore,
      @NonNull ImageView ivHotRank, @NonNull LinearLayout llFamilyFire) {
    this.rootView = rootView;
    this.familyAvatar = familyAvatar;
    this.familyHot = familyHot;
    this.familyName = familyName;
    this.fmFamilyMetal = fmFamilyMetal;
    this.ivFamilyHotShowMore = ivFamilyHotShowMore;
    this.ivHotRank = ivHotRank;
    this.llFamilyFire = llFamilyFire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyHotRankTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because addView is called on it directly;
   * inflation itself never attaches.
   */
  @NonNull
  public static FamilyHotRankTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_hot_rank_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all seven lookups succeed, so a missing child is
   * reported before a wrong root type.
   */
  @NonNull
  public static FamilyHotRankTopThreeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call, with id holding the
    // resource id that was not found.
    missingId: {
      id = R.id.familyAvatar;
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

      // An ImageView lookup accepts any ImageView subclass, because the result is only cast to the
      // declared type.
      id = R.id.ivFamilyHotShowMore;
      ImageView ivFamilyHotShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyHotShowMore == null) {
        break missingId;
      }

      id = R.id.ivHotRank;
      ImageView ivHotRank = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRank == null) {
        break missingId;
      }

      id = R.id.llFamilyFire;
      LinearLayout llFamilyFire = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyFire == null) {
        break missingId;
      }

      // Constructor order must match the parameter list: familyAvatar through llFamilyFire, after
      // the root.
      return new FamilyHotRankTopThreeBinding((LinearLayout) rootView, familyAvatar, familyHot,
          familyName, fmFamilyMetal, ivFamilyHotShowMore, ivHotRank, llFamilyFire);
    }
    // For a missing llFamilyFire the message ends with id/llFamilyFire, the entry part of the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
