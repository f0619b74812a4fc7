/*
 * Binds fragment_family_rank_old, a ConstraintLayout root holding two icons, a TabLayout, a
 * FixViewPager and a title TextView. inflate loads the layout and defers to bind, which resolves
 * the five children in a fixed order and stops at the first one absent, reporting it by resource
 * name. containerLayout and rootView end up as the same object.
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

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FixViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFamilyRankOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView familyRewardIcon;

  @NonNull
  public final ImageView rankBackIcon;

  @NonNull
  public final TabLayout rankTabLayout;

  @NonNull
  public final FixViewPager rankViewPager;

  @NonNull
  public final TextView familyTitleText;

  /**
   * bind passes arguments by position, so swapping the two ImageView arguments would still compile
   * but put each icon in the other's field.
   */
  public FragmentFamilyRankOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView familyRewardIcon,
      @NonNull ImageView rankBackIcon, @NonNull TabLayout rankTabLayout,
      @NonNull FixViewPager rankViewPager, @NonNull TextView familyTitleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.familyRewardIcon = familyRewardIcon;
    this.rankBackIcon = rankBackIcon;
    this.rankTabLayout = rankTabLayout;
    this.rankViewPager = rankViewPager;
    this.familyTitleText = familyTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRankOldBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params; the caller must attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRankOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_family_rank_old, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankOldBinding bind(@NonNull View rootView) {
    // Reports the first missing child view by its resource name.
    int id;
    // Order is ivFamilyReward, ivRankBack, rankTabLayout, rankViewPager, txtFamilyTitle; if both
    // ivRankBack and txtFamilyTitle are missing, only ivRankBack is reported.
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ivFamilyReward;
      // The found view is cast to ImageView at assignment, so another class under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView familyRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyRewardIcon == null) {
        break missingId;
      }

      id = R.id.ivRankBack;
      ImageView rankBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankBackIcon == null) {
        break missingId;
      }

      id = R.id.rankTabLayout;
      TabLayout rankTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankTabLayout == null) {
        break missingId;
      }

      id = R.id.rankViewPager;
      FixViewPager rankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.txtFamilyTitle;
      TextView familyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (familyTitleText == null) {
        break missingId;
      }

      return new FragmentFamilyRankOldBinding((ConstraintLayout) rootView, containerLayout,
          familyRewardIcon, rankBackIcon, rankTabLayout, rankViewPager, familyTitleText);
    }
    // id is the failed lookup's id, turned into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
