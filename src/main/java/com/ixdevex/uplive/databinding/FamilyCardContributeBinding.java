/*
 * Binds the family_card_contribute layout, a ConstraintLayout with an arrow, an image, a text view
 * and three slots that share one nested layout type. bind resolves the IDs in order, builds a
 * ContainerContributionVBinding for each of layoutRank1 to layoutRank3, and reuses the root as
 * container. When a lookup fails, id names the missing view and the method throws.
 * FamilyApplyBinding calls this bind on its familyContribute view, so the same failure surfaces
 * there.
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

public final class FamilyCardContributeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Same object as rootView, taken by a cast inside bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  /**
   * rank1, rank2 and rank3 are three separate bindings of the same nested type, one per slot,
   * filled in that order.
   */
  @NonNull
  public final ContainerContributionVBinding rank1;

  @NonNull
  public final ContainerContributionVBinding rank2;

  @NonNull
  public final ContainerContributionVBinding rank3;

  @NonNull
  public final TextView bestContribution;

  public FamilyCardContributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull ContainerContributionVBinding rank1, @NonNull ContainerContributionVBinding rank2,
      @NonNull ContainerContributionVBinding rank3, @NonNull TextView bestContribution) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.image = image;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.rank3 = rank3;
    this.bestContribution = bestContribution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCardContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCardContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters apply; the explicit addView means a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.family_card_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCardContributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Cast before the image lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before image, the rank slots or tvBestContrustion are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutRank1;
      View layoutRank1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank1 == null) {
        break missingId;
      }
      // Each slot view is found first and only then bound, so a missing layoutRank ID is reported
      // by this method before ContainerContributionVBinding.bind sees any view.
      ContainerContributionVBinding rank1 = ContainerContributionVBinding.bind(layoutRank1);

      id = R.id.layoutRank2;
      View layoutRank2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank2 == null) {
        break missingId;
      }
      ContainerContributionVBinding rank2 = ContainerContributionVBinding.bind(layoutRank2);

      id = R.id.layoutRank3;
      View layoutRank3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank3 == null) {
        break missingId;
      }
      ContainerContributionVBinding rank3 = ContainerContributionVBinding.bind(layoutRank3);

      id = R.id.tvBestContrustion;
      TextView bestContribution = ViewBindings.findChildViewById(rootView, id);
      if (bestContribution == null) {
        break missingId;
      }

      return new FamilyCardContributeBinding((ConstraintLayout) rootView, arrow, container, image,
          rank1, rank2, rank3, bestContribution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
