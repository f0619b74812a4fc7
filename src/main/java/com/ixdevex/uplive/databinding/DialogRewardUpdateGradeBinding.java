/*
 * Gives typed access to the three text views of the dialog_reward_update_grade layout, under a
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, then delegates to
 * bind. bind finds txtCancel, txtStartLive and txtWatchLive by id, in that order, and throws
 * naming the first one that is absent.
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

public final class DialogRewardUpdateGradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtStartLive;

  @NonNull
  public final TextView txtWatchLive;

  /**
   * Stores the four references without any checks; only bind ensures that they are non-null and
   * come from one inflated tree.
   */
  public DialogRewardUpdateGradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCancel, @NonNull TextView txtStartLive, @NonNull TextView txtWatchLive) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtStartLive = txtStartLive;
    this.txtWatchLive = txtWatchLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardUpdateGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams built by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardUpdateGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so that bind always receives the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_reward_update_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardUpdateGradeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // For example, if txtCancel exists but txtStartLive does not, the second break leaves id as
    // R.id.txtStartLive, and txtWatchLive is never looked up.
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtStartLive;
      TextView txtStartLive = ViewBindings.findChildViewById(rootView, id);
      if (txtStartLive == null) {
        break missingId;
      }

      id = R.id.txtWatchLive;
      TextView txtWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchLive == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all three children are found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new DialogRewardUpdateGradeBinding((LinearLayout) rootView, txtCancel, txtStartLive,
          txtWatchLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
