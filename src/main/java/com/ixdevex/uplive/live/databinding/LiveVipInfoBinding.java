/*
 * Binds the live_vip_info layout, whose root is a ScrollView, to a progress bar and six text
 * views. bind first takes the root itself as the scrollView field, then finds the children by id
 * in a fixed order, throwing on the first missing one. inflate creates the tree and routes it
 * through bind. rootView and scrollView end up as the same object, so either can be used for
 * scrolling calls.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveVipInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Refers to the root view itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView vipExpire;

  @NonNull
  public final TextView vipGrade;

  @NonNull
  public final TextView vipGradeMax;

  @NonNull
  public final TextView vipGradeMin;

  @NonNull
  public final TextView vipMonthRecharge;

  @NonNull
  public final TextView vipStatusTitle;

  public LiveVipInfoBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull ProgressBar progress, @NonNull TextView vipExpire, @NonNull TextView vipGrade,
      @NonNull TextView vipGradeMax, @NonNull TextView vipGradeMin,
      @NonNull TextView vipMonthRecharge, @NonNull TextView vipStatusTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.progress = progress;
    this.vipExpire = vipExpire;
    this.vipGrade = vipGrade;
    this.vipGradeMax = vipGradeMax;
    this.vipGradeMin = vipGradeMin;
    this.vipMonthRecharge = vipMonthRecharge;
    this.vipStatusTitle = vipStatusTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies the LayoutParams built from the root's layout attributes.
    View root = inflater.inflate(R.layout.live_vip_info, parent, false);
    // Attaching requires a non-null parent; the inflater never attaches because attachToRoot is
    // passed as false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVipInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // For example, if progress is present but vipExpire is not, the block exits with id equal to
    // R.id.vipExpire and the later lookups never run.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException before children are checked; no break can come from this step.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.vipExpire;
      TextView vipExpire = ViewBindings.findChildViewById(rootView, id);
      if (vipExpire == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      TextView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      id = R.id.vipGradeMax;
      TextView vipGradeMax = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeMax == null) {
        break missingId;
      }

      id = R.id.vipGradeMin;
      TextView vipGradeMin = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeMin == null) {
        break missingId;
      }

      id = R.id.vipMonthRecharge;
      TextView vipMonthRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vipMonthRecharge == null) {
        break missingId;
      }

      id = R.id.vipStatusTitle;
      TextView vipStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusTitle == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field, so both ScrollView fields receive the same
      // instance.
      return new LiveVipInfoBinding((ScrollView) rootView, scrollView, progress, vipExpire, vipGrade,
          vipGradeMax, vipGradeMin, vipMonthRecharge, vipStatusTitle);
    }
    // Reports the id left in id by the failed lookup, using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
