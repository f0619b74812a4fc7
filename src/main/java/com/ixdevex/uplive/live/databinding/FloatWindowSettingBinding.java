/*
 * Gives typed access to a floating-window settings layout: a ConstraintLayout root holding a plain
 * view, a LinearLayoutCompat, a switch and two text views. The inflate overloads inflate the
 * layout detached, add it to the parent only on request, and pass the root to bind. bind looks up
 * each child by id in declaration order and either builds the binding or throws naming the first
 * missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class FloatWindowSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llcHint;

  @NonNull
  public final SwitchCompat scFloat;

  @NonNull
  public final TextView tvFloatSwitchDesc;

  @NonNull
  public final TextView tvFloatTitle;

  public FloatWindowSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayoutCompat llcHint, @NonNull SwitchCompat scFloat,
      @NonNull TextView tvFloatSwitchDesc, @NonNull TextView tvFloatTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llcHint = llcHint;
    this.scFloat = scFloat;
    this.tvFloatSwitchDesc = tvFloatSwitchDesc;
    this.tvFloatTitle = tvFloatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.float_window_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so leaving through a break carries the failing id to
    // the message; once all five views are found, the return skips the throw entirely.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llcHint;
      LinearLayoutCompat llcHint = ViewBindings.findChildViewById(rootView, id);
      if (llcHint == null) {
        break missingId;
      }

      id = R.id.scFloat;
      SwitchCompat scFloat = ViewBindings.findChildViewById(rootView, id);
      if (scFloat == null) {
        break missingId;
      }

      id = R.id.tvFloatSwitchDesc;
      TextView tvFloatSwitchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatSwitchDesc == null) {
        break missingId;
      }

      id = R.id.tvFloatTitle;
      TextView tvFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new FloatWindowSettingBinding((ConstraintLayout) rootView, line, llcHint, scFloat,
          tvFloatSwitchDesc, tvFloatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
