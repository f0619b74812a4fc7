/*
 * Binds the dialog_avatar_load_fail_layout layout, a LinearLayout root holding a closeBtn
 * ImageView and a reloadBtn TextView. Callers obtain it from inflate or bind. bind checks both
 * children and throws with the missing id's resource name if either lookup returns null.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogAvatarLoadFailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView reloadBtn;

  public DialogAvatarLoadFailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView reloadBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.reloadBtn = reloadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarLoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarLoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. Passing attachToParent as
    // true relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_avatar_load_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarLoadFailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeBtn is checked before reloadBtn, so its id is the one reported when both are absent.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      TextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogAvatarLoadFailLayoutBinding((LinearLayout) rootView, closeBtn, reloadBtn);
    }
    // Turns the failing numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
