/*
 * Binds the pk_reward_pop layout, which has a ConstraintLayout root and five children, one of them
 * a RecyclerView. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up every child by id and either builds the binding or throws, naming the first view it could not
 * find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class PkRewardPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * bind sets neither an adapter nor a layout manager on this view; it is stored exactly as found.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  public PkRewardPopBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvReward, @NonNull TextView tvOK, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.line = line;
    this.rvReward = rvReward;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRewardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added to parent here when asked, which
   * keeps the layout root as the input to bind. A null parent with attachToParent true throws.
   */
  @NonNull
  public static PkRewardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_reward_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go line, rvReward, tvOK, tvTitle, tvTitle2. For example, if rvReward is absent, id
   * stays at its id and the three later views are not searched.
   */
  @NonNull
  public static PkRewardPopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a ConstraintLayout for this
      // cast.
      return new PkRewardPopBinding((ConstraintLayout) rootView, line, rvReward, tvOK, tvTitle,
          tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
