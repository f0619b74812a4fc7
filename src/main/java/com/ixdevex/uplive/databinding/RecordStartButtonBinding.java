/*
 * Binds record_start_button, a RelativeLayout root with a background View and two ImageViews,
 * foreground and stop. Both inflate overloads delegate to bind, which finds the three children in
 * a fixed order. bind builds the binding only when all of them exist, and a missing one ends in a
 * NullPointerException naming its resource id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class RecordStartButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The type is plain View, so the view with id background may be of any widget class.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final ImageView stop;

  public RecordStartButtonBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull ImageView foreground, @NonNull ImageView stop) {
    this.rootView = rootView;
    this.background = background;
    this.foreground = foreground;
    this.stop = stop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, and passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.record_start_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStartButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Each id here matches its field name: background, foreground and stop.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // three lookups succeeded.
      return new RecordStartButtonBinding((RelativeLayout) rootView, background, foreground, stop);
    }
    // This line is reached only through break, with id holding the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
