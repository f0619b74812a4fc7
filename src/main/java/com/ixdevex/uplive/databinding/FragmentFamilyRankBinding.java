/*
 * Binds the family rank layout to typed fields. Both inflate overloads load fragment_family_rank
 * and pass its root to bind, which looks up eight child views by id in a fixed order and hands
 * them, with the root, to the constructor. The root is kept twice, as rootView and as
 * containerLayout, which are the same ConstraintLayout. Every field is final and set once in the
 * constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FixViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFamilyRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root again instead of finding a child, so there is no
   * separate container view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final PPImageView activeFamilyFloat;

  @NonNull
  public final ImageView createFamilyFloat;

  @NonNull
  public final ImageView familySearch;

  @NonNull
  public final TabLayout rankTabLayout;

  @NonNull
  public final LinearLayout rankTabLayoutLL;

  @NonNull
  public final FixViewPager rankViewPager;

  @NonNull
  public final View topPlaceholder;

  @NonNull
  public final View vGradient;

  public FragmentFamilyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull PPImageView activeFamilyFloat,
      @NonNull ImageView createFamilyFloat, @NonNull ImageView familySearch,
      @NonNull TabLayout rankTabLayout, @NonNull LinearLayout rankTabLayoutLL,
      @NonNull FixViewPager rankViewPager, @NonNull View topPlaceholder, @NonNull View vGradient) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.activeFamilyFloat = activeFamilyFloat;
    this.createFamilyFloat = createFamilyFloat;
    this.familySearch = familySearch;
    this.rankTabLayout = rankTabLayout;
    this.rankTabLayoutLL = rankTabLayoutLL;
    this.rankViewPager = rankViewPager;
    this.topPlaceholder = topPlaceholder;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached; the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, which
    // bind needs; the parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_family_rank, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankBinding bind(@NonNull View rootView) {
    // Reports the first missing child view by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view not found; for
    // example, if ivCreateFamilyFloat is absent, id is R.id.ivCreateFamilyFloat and the six later
    // lookups never run.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ivActiveFamilyFloat;
      PPImageView activeFamilyFloat = ViewBindings.findChildViewById(rootView, id);
      if (activeFamilyFloat == null) {
        break missingId;
      }

      id = R.id.ivCreateFamilyFloat;
      ImageView createFamilyFloat = ViewBindings.findChildViewById(rootView, id);
      if (createFamilyFloat == null) {
        break missingId;
      }

      id = R.id.iv_family_search;
      ImageView familySearch = ViewBindings.findChildViewById(rootView, id);
      if (familySearch == null) {
        break missingId;
      }

      id = R.id.rankTabLayout;
      TabLayout rankTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankTabLayout == null) {
        break missingId;
      }

      id = R.id.rankTabLayout_LL;
      LinearLayout rankTabLayoutLL = ViewBindings.findChildViewById(rootView, id);
      if (rankTabLayoutLL == null) {
        break missingId;
      }

      id = R.id.rankViewPager;
      FixViewPager rankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.top_placeholder;
      View topPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (topPlaceholder == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      return new FragmentFamilyRankBinding((ConstraintLayout) rootView, containerLayout,
          activeFamilyFloat, createFamilyFloat, familySearch, rankTabLayout, rankTabLayoutLL,
          rankViewPager, topPlaceholder, vGradient);
    }
    // getResourceName returns the package:type/entry form, so a missing rankViewPager yields a
    // message ending in id/rankViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
