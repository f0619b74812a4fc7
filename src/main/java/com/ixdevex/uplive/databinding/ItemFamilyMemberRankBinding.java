/*
 * Keeps direct references to the item_family_member_rank layout: a root ConstraintLayout, two
 * images, three text fields, a more icon, and a nested LayoutRankItemMoreBinding for an included
 * sub-layout. bind looks up each child in a fixed order, builds the nested binding from the view
 * found under moreLayout, and throws naming the first absent id. Both inflate overloads go through
 * bind, and the constructor only stores what it receives.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemFamilyMemberRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id ivFamilyMore, not familyMore, so renaming the id in the layout must be
   * matched in bind.
   */
  @NonNull
  public final ImageView familyMore;

  @NonNull
  public final PPImageView ivUserAvatar;

  /**
   * A whole binding rather than a view: the included sub-layout's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutRankItemMoreBinding moreLayout;

  @NonNull
  public final ImageView rankSymbolView;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  public ItemFamilyMemberRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView familyMore, @NonNull PPImageView ivUserAvatar,
      @NonNull LayoutRankItemMoreBinding moreLayout, @NonNull ImageView rankSymbolView,
      @NonNull TextView tvFire, @NonNull TextView tvRank, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.familyMore = familyMore;
    this.ivUserAvatar = ivUserAvatar;
    this.moreLayout = moreLayout;
    this.rankSymbolView = rankSymbolView;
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
  public static ItemFamilyMemberRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_family_member_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves the first missing id. Example: without
    // tvFire and tvUserName, the message names tvFire.
    missingId: {
      id = R.id.ivFamilyMore;
      ImageView familyMore = ViewBindings.findChildViewById(rootView, id);
      if (familyMore == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      // Kept as a plain View because it only serves as the root passed to the nested bind below.
      View moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception thrown by this call leaves this method
      // before rankSymbolView and the text views are checked.
      LayoutRankItemMoreBinding binding_moreLayout = LayoutRankItemMoreBinding.bind(moreLayout);

      id = R.id.rankSymbolView;
      ImageView rankSymbolView = ViewBindings.findChildViewById(rootView, id);
      if (rankSymbolView == null) {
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

      // Reached only when every lookup and the nested bind succeeded; the root must be a
      // ConstraintLayout for the cast.
      return new ItemFamilyMemberRankBinding((ConstraintLayout) rootView, familyMore, ivUserAvatar,
          binding_moreLayout, rankSymbolView, tvFire, tvRank, tvUserName);
    }
    // getResourceName converts the numeric id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
