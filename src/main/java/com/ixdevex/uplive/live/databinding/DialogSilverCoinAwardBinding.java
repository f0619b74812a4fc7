/*
 * Wraps the dialog_silver_coin_award layout, a CardView root holding four TextViews and one
 * ImageView, as final fields. inflate creates the views and delegates to bind. bind resolves each
 * required id under the root in a fixed order. It returns the binding only when all five were
 * found, and otherwise throws naming the first one missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogSilverCoinAwardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This field is a TextView even though its name begins with iv. It is found through the
   * snake_case id iv_pop_silver_auto.
   */
  @NonNull
  public final TextView ivPopSilverAuto;

  @NonNull
  public final ImageView ivPopSilverIcon;

  /**
   * ivPopSilverNum and ivPopSilverTips are TextViews bound from the snake_case ids
   * iv_pop_silver_num and iv_pop_silver_tips.
   */
  @NonNull
  public final TextView ivPopSilverNum;

  @NonNull
  public final TextView ivPopSilverTips;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The values are assigned as passed, with no null checks. Calling bind is what makes them
   * non-null.
   */
  public DialogSilverCoinAwardBinding(@NonNull CardView rootView,
      @NonNull TextView ivPopSilverAuto, @NonNull ImageView ivPopSilverIcon,
      @NonNull TextView ivPopSilverNum, @NonNull TextView ivPopSilverTips,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivPopSilverAuto = ivPopSilverAuto;
    this.ivPopSilverIcon = ivPopSilverIcon;
    this.ivPopSilverNum = ivPopSilverNum;
    this.ivPopSilverTips = ivPopSilverTips;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilverCoinAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilverCoinAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, parent must be non-null for
    // the addView that follows.
    View root = inflater.inflate(R.layout.dialog_silver_coin_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilverCoinAwardBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view is reported by its resource name.
    int id;
    // Four snake_case ids are checked before the camelCase tvConfirm. If iv_pop_silver_icon is
    // missing, the message names id/iv_pop_silver_icon and no later lookup runs.
    missingId: {
      id = R.id.iv_pop_silver_auto;
      TextView ivPopSilverAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSilverAuto == null) {
        break missingId;
      }

      id = R.id.iv_pop_silver_icon;
      ImageView ivPopSilverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSilverIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_silver_num;
      TextView ivPopSilverNum = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSilverNum == null) {
        break missingId;
      }

      id = R.id.iv_pop_silver_tips;
      TextView ivPopSilverTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSilverTips == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all five children exist, and the root must be a CardView for the cast to
      // succeed.
      return new DialogSilverCoinAwardBinding((CardView) rootView, ivPopSilverAuto, ivPopSilverIcon,
          ivPopSilverNum, ivPopSilverTips, tvConfirm);
    }
    // Resolves the id captured at the break into the full resource name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
