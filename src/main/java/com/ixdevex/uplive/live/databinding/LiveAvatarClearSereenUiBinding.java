/*
 * Binds the live_avatar_clear_sereen_ui layout, a FrameLayout root with one required PPImageView
 * child. The inflate overloads inflate the layout and delegate to bind, which locates the child by
 * ID, reuses the root itself as the screenLayout field and throws a NullPointerException naming
 * the ID if the child is absent.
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

public final class LiveAvatarClearSereenUiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView controlButton;

  @NonNull
  public final FrameLayout screenLayout;

  public LiveAvatarClearSereenUiBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView controlButton, @NonNull FrameLayout screenLayout) {
    this.rootView = rootView;
    this.controlButton = controlButton;
    this.screenLayout = screenLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAvatarClearSereenUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAvatarClearSereenUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; attaching happens on the
    // next lines only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.live_avatar_clear_sereen_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAvatarClearSereenUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveBottomScreenControlBtn;
      PPImageView controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      // The root itself is exposed as screenLayout, so screenLayout and rootView always refer to
      // the same FrameLayout object.
      FrameLayout screenLayout = (FrameLayout) rootView;

      return new LiveAvatarClearSereenUiBinding((FrameLayout) rootView, controlButton,
          screenLayout);
    }
    // getResourceName turns the numeric ID left in id into its package-qualified resource name, so
    // the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
