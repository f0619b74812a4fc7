/*
 * Binds the fragment_star_contribution_list_layout layout, rooted in a LinearLayout, to its avatar
 * PPImageView, the RecyclerView recyclerRank, the RelativeLayout rlBottomRankInfoLayout, the
 * VSwipRefreshLayout swipeRefreshLayout and three TextViews. Both inflate overloads end in bind,
 * which resolves the children in a fixed order and throws on the first missing one. Unlike the
 * other children, llParent is not looked up, because it is the root view itself.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentStarContributionListLayoutBinding implements ViewBinding {
  /**
   * rootView and llParent refer to the same object, so changes made through either field show on
   * both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView ivUserAvatar;

  /**
   * Holds the root under its own field name. bind fills it from the cast root rather than from
   * findChildViewById, which searches only the root's descendants.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recyclerRank;

  @NonNull
  public final RelativeLayout rlBottomRankInfoLayout;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvContributionValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  public FragmentStarContributionListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView ivUserAvatar, @NonNull LinearLayout llParent,
      @NonNull RecyclerView recyclerRank, @NonNull RelativeLayout rlBottomRankInfoLayout,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TextView tvContributionValue,
      @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llParent = llParent;
    this.recyclerRank = recyclerRank;
    this.rlBottomRankInfoLayout = rlBottomRankInfoLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvContributionValue = tvContributionValue;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarContributionListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarContributionListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return this layout's own LinearLayout root rather
    // than the parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_star_contribution_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarContributionListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.ivUserAvatar;
      PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // This cast comes after the ivUserAvatar lookup. With a non-LinearLayout root and no avatar,
      // the missing-avatar error wins; with the avatar present, the cast throws a
      // ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      // From here the order is recyclerRank, rlBottomRankInfoLayout, swipeRefreshLayout,
      // tvContributionValue, tvName, tvRank. If both tvName and tvRank are missing, only tvName is
      // reported.
      id = R.id.recyclerRank;
      RecyclerView recyclerRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRank == null) {
        break missingId;
      }

      id = R.id.rlBottomRankInfoLayout;
      RelativeLayout rlBottomRankInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomRankInfoLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvContributionValue;
      TextView tvContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same LinearLayout, passed as
      // rootView and as llParent.
      return new FragmentStarContributionListLayoutBinding((LinearLayout) rootView, ivUserAvatar,
          llParent, recyclerRank, rlBottomRankInfoLayout, swipeRefreshLayout, tvContributionValue,
          tvName, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
