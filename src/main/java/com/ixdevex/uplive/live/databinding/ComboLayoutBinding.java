/*
 * Inflates the combo_layout layout and binds its FrameLayout root together with a ppLianImage
 * PPImageView; the container field refers to the root itself. bind casts the root first and then
 * looks up the one child. It returns a complete binding or throws with the child's resource name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ComboLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PPImageView ppLianImage;

  public ComboLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull PPImageView ppLianImage) {
    this.rootView = rootView;
    this.container = container;
    this.ppLianImage = ppLianImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.combo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is set. A root that is not a FrameLayout fails here with
      // ClassCastException, not through the break.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ppLianImage;
      PPImageView ppLianImage = ViewBindings.findChildViewById(rootView, id);
      if (ppLianImage == null) {
        break missingId;
      }

      return new ComboLayoutBinding((FrameLayout) rootView, container, ppLianImage);
    }
    // Only the ppLianImage lookup can break, and id is assigned just before it, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
