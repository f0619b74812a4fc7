/*
 * Binds the dialog_change_avatar_cover_layout layout, whose root is a LinearLayout, to three typed
 * child references. Both inflate overloads lead into bind, which looks up closeLayout, saveCover
 * and sdServerCover in that order. It either builds the binding with all three or throws, naming
 * the first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogChangeAvatarCoverLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView saveCover;

  @NonNull
  public final PPImageView sdServerCover;

  public DialogChangeAvatarCoverLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull TextView saveCover,
      @NonNull PPImageView sdServerCover) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.saveCover = saveCover;
    this.sdServerCover = sdServerCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAvatarCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params. Use the
    // three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAvatarCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. The parent only
    // supplies layout params, and the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.dialog_change_avatar_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAvatarCoverLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // For example, a root that lacks only sdServerCover passes the first two checks and breaks
    // with id set to R.id.sdServerCover, so the exception names that id.
    missingId: {
      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.saveCover;
      TextView saveCover = ViewBindings.findChildViewById(rootView, id);
      if (saveCover == null) {
        break missingId;
      }

      id = R.id.sdServerCover;
      PPImageView sdServerCover = ViewBindings.findChildViewById(rootView, id);
      if (sdServerCover == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogChangeAvatarCoverLayoutBinding((LinearLayout) rootView, closeLayout,
          saveCover, sdServerCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
