/*
 * Wraps live_hint_scroll_switch, a ConstraintLayout root holding one required PPImageView under
 * ivScroll. bind finds that child, then reuses the root as contentLayout, so rootView and
 * contentLayout are the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveHintScrollSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView scrollIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  public LiveHintScrollSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView scrollIcon, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.scrollIcon = scrollIcon;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHintScrollSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHintScrollSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the optional attach happens below, so the
    // returned root stays the ConstraintLayout.
    View root = inflater.inflate(R.layout.live_hint_scroll_switch, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHintScrollSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivScroll is the only id looked up, so every missing-id failure names it.
    missingId: {
      id = R.id.ivScroll;
      // A view under ivScroll that is not a PPImageView throws ClassCastException rather than
      // taking the missing-id path.
      PPImageView scrollIcon = ViewBindings.findChildViewById(rootView, id);
      if (scrollIcon == null) {
        break missingId;
      }

      // contentLayout is the root cast, not a lookup, so it cannot reach the missing-id path; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new LiveHintScrollSwitchBinding((ConstraintLayout) rootView, scrollIcon,
          contentLayout);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
