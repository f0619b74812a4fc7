/*
 * Binds the fansgroup_group_medal_host layout, whose FrameLayout root must contain one TextView
 * found by id. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * passes the root to bind, which throws with that id's name if the view is absent.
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

public final class FansgroupGroupMedalHostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView groupNameText;

  public FansgroupGroupMedalHostBinding(@NonNull FrameLayout rootView,
      @NonNull TextView groupNameText) {
    this.rootView = rootView;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupGroupMedalHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupGroupMedalHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent only for layout params; attaching, when asked for, happens
    // next.
    View root = inflater.inflate(R.layout.fansgroup_group_medal_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupGroupMedalHostBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is made, so any failure here reports groupNameText.
    missingId: {
      id = R.id.groupNameText;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails on this cast with ClassCastException.
      return new FansgroupGroupMedalHostBinding((FrameLayout) rootView, groupNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
