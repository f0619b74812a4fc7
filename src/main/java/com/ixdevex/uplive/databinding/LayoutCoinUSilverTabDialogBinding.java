/*
 * Binds a FrameLayout root with a single TextView that carries the framework id
 * android.R.id.text1. Both inflate overloads use the layout_coin_u_silver_tab_dialog resource and
 * hand the result to bind. bind does one null check and then casts the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LayoutCoinUSilverTabDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

  public LayoutCoinUSilverTabDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinUSilverTabDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached by delegating with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinUSilverTabDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coin_u_silver_tab_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinUSilverTabDialogBinding bind(@NonNull View rootView) {
    TextView text = (TextView) ViewBindings.findChildViewById(rootView, android.R.id.text1);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than a FrameLayout throws ClassCastException here, after the text1 child was
    // found.
    return new LayoutCoinUSilverTabDialogBinding((FrameLayout) rootView, text);
  }
}
