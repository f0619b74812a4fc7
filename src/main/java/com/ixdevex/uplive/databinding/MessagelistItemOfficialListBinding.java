/*
 * Wraps the messagelist_item_official_list layout, whose only required child is the llContainer
 * LinearLayout inside a ConstraintLayout root, and builds that wrapper through inflate or bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class MessagelistItemOfficialListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The one child the holder exposes; bind fails if the layout lacks it.
   */
  @NonNull
  public final LinearLayout llContainer;

  public MessagelistItemOfficialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagelistItemOfficialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagelistItemOfficialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The root is added to it by the next step
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.messagelist_item_official_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagelistItemOfficialListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With a single lookup, a break can only mean llContainer was absent, so the exception always
    // names that id.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new MessagelistItemOfficialListBinding((ConstraintLayout) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
