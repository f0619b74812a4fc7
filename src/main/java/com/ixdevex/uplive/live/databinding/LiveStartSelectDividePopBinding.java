/*
 * Binds the live_start_select_divide_pop layout: a constraint-layout root with a title, a hint, a
 * plain View named line, a RecyclerView rvDivide and an OK button. bind fetches the five children
 * by id in the order btnOk, line, rvDivide, tvHint, tvTitle and builds the binding only when all
 * are found, while inflate just creates the layout and forwards its root to bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveStartSelectDividePopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Only the RecyclerView itself is held; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvDivide;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public LiveStartSelectDividePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull View line, @NonNull RecyclerView rvDivide,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.line = line;
    this.rvDivide = rvDivide;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartSelectDividePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartSelectDividePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the popup's own
    // ConstraintLayout; parent, when non-null, only lends layout params.
    View root = inflater.inflate(R.layout.live_start_select_divide_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartSelectDividePopBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvDivide;
      RecyclerView rvDivide = ViewBindings.findChildViewById(rootView, id);
      if (rvDivide == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveStartSelectDividePopBinding((ConstraintLayout) rootView, btnOk, line, rvDivide,
          tvHint, tvTitle);
    }
    // Only reached when a lookup breaks out; with btnOk absent, for instance, id is still
    // R.id.btnOk and the message names it, none of the later views having been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
