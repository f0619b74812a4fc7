/*
 * Wraps live_greedy_icon, a ConstraintLayout root with a close ImageView and a PPImageView icon.
 * bind looks up the two children by id and reuses the root itself as contentLayout, so getRoot()
 * and contentLayout return the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveGreedyIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PPImageView icon;

  public LiveGreedyIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull PPImageView icon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGreedyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGreedyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the optional attach below keeps the returned root
    // as the layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.live_greedy_icon, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGreedyIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // closeGreedy is checked before ivIcon, so closeGreedy is the one named when both are absent.
    missingId: {
      id = R.id.closeGreedy;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // No lookup is done here; contentLayout is the root cast, so this step can only fail with
      // ClassCastException. Because it runs before ivIcon is checked, a root of the wrong type
      // throws here even if ivIcon is also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      PPImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new LiveGreedyIconBinding((ConstraintLayout) rootView, closeIcon, contentLayout, icon);
    }
    // The message carries the resource name of the id left in id, that is, the first child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
