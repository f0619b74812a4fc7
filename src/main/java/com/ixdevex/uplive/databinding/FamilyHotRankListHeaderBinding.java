/*
 * Holds typed references to the three FamilyHotRankView children of the
 * family_hot_rank_list_header layout, whose root is a LinearLayout. inflate creates the tree and
 * passes its root to bind, which checks the first, second and third views in that order and throws
 * on the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.family.rank.FamilyHotRankView;

public final class FamilyHotRankListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FamilyHotRankView familyRankViewFirst;

  @NonNull
  public final FamilyHotRankView familyRankViewSecond;

  @NonNull
  public final FamilyHotRankView familyRankViewThird;

  public FamilyHotRankListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FamilyHotRankView familyRankViewFirst,
      @NonNull FamilyHotRankView familyRankViewSecond,
      @NonNull FamilyHotRankView familyRankViewThird) {
    this.rootView = rootView;
    this.familyRankViewFirst = familyRankViewFirst;
    this.familyRankViewSecond = familyRankViewSecond;
    this.familyRankViewThird = familyRankViewThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyHotRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyHotRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below rather than by inflate, so root stays the layout's
    // own LinearLayout.
    View root = inflater.inflate(R.layout.family_hot_rank_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three lookups must succeed before the root is cast to LinearLayout, so a missing child is
   * reported even when the root type is also wrong.
   */
  @NonNull
  public static FamilyHotRankListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each result is cast to FamilyHotRankView, so an id on a view of another class throws
      // ClassCastException rather than the missing-view error.
      id = R.id.familyRankViewFirst;
      FamilyHotRankView familyRankViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (familyRankViewFirst == null) {
        break missingId;
      }

      id = R.id.familyRankViewSecond;
      FamilyHotRankView familyRankViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (familyRankViewSecond == null) {
        break missingId;
      }

      id = R.id.familyRankViewThird;
      FamilyHotRankView familyRankViewThird = ViewBindings.findChildViewById(rootView, id);
      if (familyRankViewThird == null) {
        break missingId;
      }

      return new FamilyHotRankListHeaderBinding((LinearLayout) rootView, familyRankViewFirst,
          familyRankViewSecond, familyRankViewThird);
    }
    // If only familyRankViewThird is absent, id still equals its resource id here, so the message
    // ends with id/familyRankViewThird.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
