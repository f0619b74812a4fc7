/*
 * Binds the container_pay_type_item layout, whose only view is a RadioButton at the root. inflate
 * builds it, optionally adds it to a parent, and bind wraps it. No children are searched, so the
 * only failures are a null root or one that is not a RadioButton.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class ContainerPayTypeItemBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public ContainerPayTypeItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.container_pay_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPayTypeItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the inflated root is not a RadioButton.
    return new ContainerPayTypeItemBinding((RadioButton) rootView);
  }
}
