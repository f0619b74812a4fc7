/*
 * Binds the activity_checkin layout. inflate builds the tree and bind finds its two required
 * children, checkinDays and layoutCheckList, by id. bind returns a binding with the LinearLayout
 * root, or throws a NullPointerException naming the missing id.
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

public final class ActivityCheckinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkinDaysText;

  @NonNull
  public final LinearLayout checkListLayout;

  /**
   * Stores the views without checking them; bind is where their presence is guaranteed.
   */
  public ActivityCheckinBinding(@NonNull LinearLayout rootView, @NonNull TextView checkinDaysText,
      @NonNull LinearLayout checkListLayout) {
    this.rootView = rootView;
    this.checkinDaysText = checkinDaysText;
    this.checkListLayout = checkListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_checkin, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // checkinDays is checked before layoutCheckList, so if both are absent, only checkinDays is
    // reported.
    missingId: {
      id = R.id.checkinDays;
      TextView checkinDaysText = ViewBindings.findChildViewById(rootView, id);
      if (checkinDaysText == null) {
        break missingId;
      }

      id = R.id.layoutCheckList;
      LinearLayout checkListLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkListLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_checkin is not a LinearLayout.
      return new ActivityCheckinBinding((LinearLayout) rootView, checkinDaysText, checkListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
