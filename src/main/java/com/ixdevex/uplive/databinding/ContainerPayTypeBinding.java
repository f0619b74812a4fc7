/*
 * Binds the container_pay_type layout, whose top view is itself the RadioGroup of pay types, so no
 * child lookup is needed. inflate builds the tree and bind wraps it, storing the one RadioGroup as
 * both rootView and payTypeGroup. bind therefore never reports a missing view and fails only on a
 * null argument or one that is not a RadioGroup.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class ContainerPayTypeBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioGroup payTypeGroup;

  public ContainerPayTypeBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup payTypeGroup) {
    this.rootView = rootView;
    this.payTypeGroup = payTypeGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPayTypeBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView before any cast is
    // tried.
    Objects.requireNonNull(rootView, "rootView");

    // payTypeGroup is the root itself; a root of another type throws ClassCastException here.
    RadioGroup payTypeGroup = (RadioGroup) rootView;

    return new ContainerPayTypeBinding((RadioGroup) rootView, payTypeGroup);
  }
}
