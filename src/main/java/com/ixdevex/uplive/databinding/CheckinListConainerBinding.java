/*
 * Binds the checkin_list_conainer layout, whose views are inflated directly into a caller's
 * parent, and exposes two LinearLayout children, line1 and line2. inflate adds the views to parent
 * and binds parent, so getRoot returns that parent. bind can also be called on any view tree that
 * already contains both ids.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class CheckinListConainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  public CheckinListConainerBinding(@NonNull View rootView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinListConainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation, since the parent becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes inflate attach the layout's views to parent; the view it returns is
    // not used.
    inflater.inflate(R.layout.checkin_list_conainer, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckinListConainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // line1 is searched first; if it is missing, line2 is never looked up and line1's name is
      // reported.
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // rootView goes in uncast, so any View holding both children can be bound.
      return new CheckinListConainerBinding(rootView, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
