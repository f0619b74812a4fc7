/*
 * Binds the recharge_mission_dialog layout, a LinearLayout root holding a TabLayout, a ViewPager,
 * a ProgressBar, a nested LinearLayout and five TextViews. inflate creates the view tree and
 * passes it straight to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the
 * nine children by id one after another and throws on the first one it cannot find, so a returned
 * binding never has a missing field. The class itself does not link the TabLayout and the
 * ViewPager to each other.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.live.R;
import com.google.android.material.tabs.TabLayout;

public final class RechargeMissionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final ProgressBar pbRecharge;

  @NonNull
  public final TabLayout tlRecharge;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpRecharge;

  /**
   * Takes the views in the same order bind finds them and stores them without checks.
   */
  public RechargeMissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecharge, @NonNull ProgressBar pbRecharge,
      @NonNull TabLayout tlRecharge, @NonNull TextView tvArrow, @NonNull TextView tvLeftTime,
      @NonNull TextView tvProgress, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull ViewPager vpRecharge) {
    this.rootView = rootView;
    this.llRecharge = llRecharge;
    this.pbRecharge = pbRecharge;
    this.tlRecharge = tlRecharge;
    this.tvArrow = tvArrow;
    this.tvLeftTime = tvLeftTime;
    this.tvProgress = tvProgress;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.vpRecharge = vpRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the LinearLayout root that bind casts; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recharge_mission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMissionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so a break always leaves id naming the view
      // that was just missing.
      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.pbRecharge;
      ProgressBar pbRecharge = ViewBindings.findChildViewById(rootView, id);
      if (pbRecharge == null) {
        break missingId;
      }

      id = R.id.tlRecharge;
      // The typed lookup requires the view with this id to be a Material Components TabLayout, or
      // the assignment fails with a ClassCastException.
      TabLayout tlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tlRecharge == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpRecharge;
      // This is the last lookup, so if every earlier view exists but vpRecharge does not, the
      // message names vpRecharge.
      ViewPager vpRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vpRecharge == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new RechargeMissionDialogBinding((LinearLayout) rootView, llRecharge, pbRecharge,
          tlRecharge, tvArrow, tvLeftTime, tvProgress, tvRule, tvTitle, vpRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
