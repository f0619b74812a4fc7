/*
 * Binds the include_rank_contribution layout: a LinearLayout root and two TextViews found by ID.
 * bind checks the two IDs in a fixed order and stops at the first one missing, so the exception
 * names only that one. contentLayout is not looked up at all; it is the root itself.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeRankContributionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvContributionCoins;

  @NonNull
  public final TextView txtCoins;

  public IncludeRankContributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvContributionCoins,
      @NonNull TextView txtCoins) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvContributionCoins = tvContributionCoins;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller has to add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while passing parent keeps the container's layout params, and
    // the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.include_rank_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankContributionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // contentLayout is the same object as rootView, because the layout's root is the view that
      // carries this name. No lookup is done for it, so it can never be the missing view.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // tv_contribution_coins is checked first. If both TextViews are absent, id still holds this
      // ID at the break, and only it is named in the exception.
      id = R.id.tv_contribution_coins;
      TextView tvContributionCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionCoins == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      // The cast repeats the earlier one on the same object, so a root that is not a LinearLayout
      // has already thrown at the assignment to contentLayout.
      return new IncludeRankContributionBinding((LinearLayout) rootView, contentLayout,
          tvContributionCoins, txtCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
