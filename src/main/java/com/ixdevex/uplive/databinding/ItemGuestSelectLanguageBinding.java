/*
 * Binds item_guest_select_language, a layout made of a single TextView, so languageText and the
 * root are one view. inflate creates it and bind wraps it without any child lookup.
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

public final class ItemGuestSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView languageText;

  public ItemGuestSelectLanguageBinding(@NonNull TextView rootView,
      @NonNull TextView languageText) {
    this.rootView = rootView;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guest_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestSelectLanguageBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the casts below accept null. Without it a null root
    // would produce a binding with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One object fills both fields. A root of any type other than TextView throws
    // ClassCastException here.
    return new ItemGuestSelectLanguageBinding((TextView) rootView, (TextView) rootView);
  }
}
