/*
 * Wraps the item_tab_name_txt layout, whose root is itself a single TextView, so bind does no
 * child lookups. Both fields refer to that same view: getRoot returns it as rootText, and nameText
 * exposes it under a second name.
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

public final class ItemTabNameTxtBinding implements ViewBinding {
  @NonNull
  public final TextView rootText;

  /**
   * The same object as rootText, so any change made through either field affects the one view.
   */
  @NonNull
  public final TextView nameText;

  public ItemTabNameTxtBinding(@NonNull TextView rootText, @NonNull TextView nameText) {
    this.rootText = rootText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static ItemTabNameTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabNameTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_name_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabNameTxtBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming the parameter before the casts
    // below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView nameText = (TextView) rootView;

    return new ItemTabNameTxtBinding((TextView) rootView, nameText);
  }
}
