/*
 * Inflates the check_box layout and binds its LinearLayout root and one CheckBox child. The
 * container field is the root itself, not a separate view. The inflate overloads create the tree
 * and defer to bind, which returns a binding only after the CheckBox lookup succeeds.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  public CheckBoxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup is made because container is the root, so rootView and container refer to the
      // same LinearLayout. A root of another class fails at this cast with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new CheckBoxBinding((LinearLayout) rootView, checkBox, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id's package:type/entry form, so the message names the CheckBox id
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
