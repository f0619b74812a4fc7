/*
 * Wraps the item_avatar_props_label_tab_txt layout, whose root is itself a TextView with no
 * children to look up. So rootView and textView point to the same object, and text set through
 * either field shows on the one view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

import java.util.Objects;

public final class ItemAvatarPropsLabelTabTxtBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemAvatarPropsLabelTabTxtBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPropsLabelTabTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPropsLabelTabTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_props_label_tab_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPropsLabelTabTxtBinding bind(@NonNull View rootView) {
    // This is the only check made; a null root fails here with a NullPointerException whose
    // message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    // The same view fills both fields.
    return new ItemAvatarPropsLabelTabTxtBinding(textView, textView);
  }
}
