/*
 * Gives typed access to the dialog_content_info layout, whose root is itself a TextView. rootView
 * and secondaryText therefore refer to the same object. bind does no child search; it only checks
 * for null and casts.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class DialogContentInfoBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondaryText;

  public DialogContentInfoBinding(@NonNull TextView rootView, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentInfoBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before
    // either cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // The bound text view is the root itself, so a root of any other type throws
    // ClassCastException here.
    TextView secondaryText = (TextView) rootView;

    return new DialogContentInfoBinding((TextView) rootView, secondaryText);
  }
}
