/*
 * Binds fragment_family_member_rank, whose ConstraintLayout root is exposed twice, as rootView and
 * as rootContainer, alongside an ImageView, a TabLayout, a FixViewPager and a TextView. bind casts
 * the root first and then looks up the four children, throwing on the first absent one; inflate
 * creates the tree and defers to bind.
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

public final class FragmentFamilyMemberRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both
   * parameters, so changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivRankBack;

  @NonNull
  public final TabLayout rankTabLayout;

  @NonNull
  public final FixViewPager rankViewPager;

  @NonNull
  public final TextView txtFamilyTitle;

  public FragmentFamilyMemberRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivRankBack,
      @NonNull TabLayout rankTabLayout, @NonNull FixViewPager rankViewPager,
      @NonNull TextView txtFamilyTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivRankBack = ivRankBack;
    this.rankTabLayout = rankTabLayout;
    this.rankViewPager = rankViewPager;
    this.txtFamilyTitle = txtFamilyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyMemberRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_family_member_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyMemberRankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so it is cast directly instead of being looked up by ID;
      // this cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ivRankBack;
      ImageView ivRankBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBack == null) {
        break missingId;
      }

      id = R.id.rankTabLayout;
      TabLayout rankTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankTabLayout == null) {
        break missingId;
      }

      // rankViewPager is checked only after rankTabLayout, so a layout missing both reports
      // rankTabLayout.
      id = R.id.rankViewPager;
      FixViewPager rankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.txtFamilyTitle;
      TextView txtFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in rootContainer.
      return new FragmentFamilyMemberRankBinding((ConstraintLayout) rootView, rootContainer,
          ivRankBack, rankTabLayout, rankViewPager, txtFamilyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
