/*
 * Binds item_group_admin_edit_title, a layout whose root is itself a TextView, so there are no
 * children to look up. inflate creates the view and passes it to bind, which casts the root and
 * returns a binding.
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

public final class ItemGroupAdminEditTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleView;

  public ItemGroupAdminEditTitleBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAdminEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAdminEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_admin_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAdminEditTitleBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts, since casting null succeeds,
    // and the result would be a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and titleView get the same object. A root that is not a TextView throws
    // ClassCastException.
    return new ItemGroupAdminEditTitleBinding((TextView) rootView, (TextView) rootView);
  }
}
