/*
 * Binds the custom avatar props item layout, a ConstraintLayout root with an icon and a text
 * child, to typed fields. The root also fills the container field, so container and rootView are
 * the same object. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up avatarCustomIcon and then avatarCustomTv, and throws naming the first one that is
 * missing.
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

public final class ItemAvatarPropsItemCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatarCustomIcon;

  /**
   * Same instance as rootView. bind takes it from the root cast, not from a child search.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FocusTextView avatarCustomTv;

  public ItemAvatarPropsItemCustomBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAvatarPropsItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPropsItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView after inflating, so bind sees the layout root. parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar_props_item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPropsItemCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarCustomIcon;
      PPImageView avatarCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarCustomIcon == null) {
        break missingId;
      }

      // No null check is needed because no lookup happens. A root of another type fails this cast
      // with ClassCastException before avatarCustomTv is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.avatarCustomTv;
      FocusTextView avatarCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCustomTv == null) {
        break missingId;
      }

      return new ItemAvatarPropsItemCustomBinding((ConstraintLayout) rootView, avatarCustomIcon,
          container, avatarCustomTv);
    }
    // If avatarCustomIcon is found but avatarCustomTv is not, id holds R.id.avatarCustomTv here
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
