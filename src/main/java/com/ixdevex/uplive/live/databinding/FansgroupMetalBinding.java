/*
 * Binds the views of the fansgroup metal layout: a background View, two TextViews and an ImageView
 * under a ConstraintLayout root that is also exposed as containerLayout. inflate builds
 * R.layout.fansgroup_metal and passes its root to bind. bind checks four ids in order and either
 * returns a complete binding or throws, naming the first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class FansgroupMetalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View background;

  /**
   * Not looked up by id: it is rootView itself, so containerLayout and rootLayout are one object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView metalIcon;

  public FansgroupMetalBinding(@NonNull ConstraintLayout rootLayout, @NonNull View background,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView groupNameText,
      @NonNull TextView levelText, @NonNull ImageView metalIcon) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.containerLayout = containerLayout;
    this.groupNameText = groupNameText;
    this.levelText = levelText;
    this.metalIcon = metalIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FansgroupMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fansgroup_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupMetalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a missing bg is reported before any other id.
      id = R.id.bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // This cast runs after the bg lookup, so a root of the wrong type throws ClassCastException
      // before groupName, levelText and metal are checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.groupName;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.metal;
      ImageView metalIcon = ViewBindings.findChildViewById(rootView, id);
      if (metalIcon == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same object already held in containerLayout.
      return new FansgroupMetalBinding((ConstraintLayout) rootView, background, containerLayout,
          groupNameText, levelText, metalIcon);
    }
    // Example: if only metal is absent, the three earlier lookups succeed and the message ends
    // with a name of the form package:id/metal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
