/*
 * Binds the family_apply layout, a NestedScrollView whose children include two included sections
 * and three containers. bind resolves the IDs in a fixed order. For each included section it first
 * finds the child view, then hands that view to the section's own binding class, so callers reach
 * nested views through bigCard and contribute. The first ID that cannot be found stops the chain
 * and is named in the exception message.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyApplyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Binding of the view found under familyCardBig, built by FamilyHeadLayoutBinding.bind.
   */
  @NonNull
  public final FamilyHeadLayoutBinding bigCard;

  /**
   * Binding of the view found under familyContribute; FamilyCardContributeBinding.bind throws its
   * own NullPointerException if that view lacks any of its required children.
   */
  @NonNull
  public final FamilyCardContributeBinding contribute;

  @NonNull
  public final FrameLayout liveListContainer;

  @NonNull
  public final LinearLayout rankTip;

  @NonNull
  public final LinearLayoutCompat memberContainer;

  public FamilyApplyBinding(@NonNull NestedScrollView rootView,
      @NonNull FamilyHeadLayoutBinding bigCard,
      @NonNull FamilyCardContributeBinding contribute,
      @NonNull FrameLayout liveListContainer,
      @NonNull LinearLayout rankTip,
      @NonNull LinearLayoutCompat memberContainer) {
    this.rootView = rootView;
    this.bigCard = bigCard;
    this.contribute = contribute;
    this.liveListContainer = liveListContainer;
    this.rankTip = rankTip;
    this.memberContainer = memberContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout parameters come from parent; attachToParent true therefore
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.family_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.familyCardBig;
      // Looked up as a plain View and typed only through the nested binding built from it.
      View familyCardBig = ViewBindings.findChildViewById(rootView, id);
      if (familyCardBig == null) {
        break missingId;
      }
      FamilyHeadLayoutBinding bigCard = FamilyHeadLayoutBinding.bind(familyCardBig);

      id = R.id.familyContribute;
      View familyContribute = ViewBindings.findChildViewById(rootView, id);
      if (familyContribute == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a fault inside the contribute section surfaces
      // before a missing familyLiveListContainer, familyRankTip or llFamilyMemberContainer is
      // noticed.
      FamilyCardContributeBinding contribute = FamilyCardContributeBinding.bind(familyContribute);

      id = R.id.familyLiveListContainer;
      FrameLayout liveListContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveListContainer == null) {
        break missingId;
      }

      id = R.id.familyRankTip;
      LinearLayout rankTip = ViewBindings.findChildViewById(rootView, id);
      if (rankTip == null) {
        break missingId;
      }

      id = R.id.llFamilyMemberContainer;
      LinearLayoutCompat memberContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberContainer == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is detected only after all five lookups
      // succeed.
      return new FamilyApplyBinding((NestedScrollView) rootView, bigCard, contribute,
          liveListContainer, rankTip, memberContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
