/*
 * Wraps one inflated item_create_avatar_custom tree: a root ConstraintLayout, a PPImageView and a
 * FocusTextView. The binding also exposes the root a second time as container. inflate builds the
 * tree and bind finds the two children by id and builds the instance.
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
import com.ixdevex.uplive.widget.FocusTextView;

public final class ItemCreateAvatarCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatarCustomIcon;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found under the id avatarCustomTv.
   */
  @NonNull
  public final FocusTextView avatarCustomTv;

  public ItemCreateAvatarCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView avatarCustomIcon, @NonNull ConstraintLayout container,
      @NonNull FocusTextView avatarCustomTv) {
    this.rootView = rootView;
    this.avatarCustomIcon = avatarCustomIcon;
    this.container = container;
    this.avatarCustomTv = avatarCustomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAvatarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAvatarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root through parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_create_avatar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAvatarCustomBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first one missing is reported by its id.
    int id;
    // Example: if avatarCustomIcon is found and avatarCustomTv is not, the message names
    // avatarCustomTv.
    missingId: {
      id = R.id.avatarCustomIcon;
      PPImageView avatarCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarCustomIcon == null) {
        break missingId;
      }

      // The cast runs after avatarCustomIcon is found and before avatarCustomTv is searched. A
      // root that is not a ConstraintLayout therefore throws ClassCastException here, even if
      // avatarCustomTv is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.avatarCustomTv;
      FocusTextView avatarCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCustomTv == null) {
        break missingId;
      }

      return new ItemCreateAvatarCustomBinding((ConstraintLayout) rootView, avatarCustomIcon,
          container, avatarCustomTv);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
