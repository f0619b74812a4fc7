/*
 * Binds the dialog_avatar_dress_up_guide layout, whose FrameLayout root holds two TextViews,
 * cancelDressUpBtn and goToDressUpBtn. Both inflate overloads route into bind, which looks up each
 * child by id and throws, naming the id, if either is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogAvatarDressUpGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelDressUpBtn;

  @NonNull
  public final TextView goToDressUpBtn;

  public DialogAvatarDressUpGuideBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelDressUpBtn, @NonNull TextView goToDressUpBtn) {
    this.rootView = rootView;
    this.cancelDressUpBtn = cancelDressUpBtn;
    this.goToDressUpBtn = goToDressUpBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarDressUpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarDressUpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout's own FrameLayout. The parent, if
    // any, only supplies layout parameters. Attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_avatar_dress_up_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarDressUpGuideBinding bind(@NonNull View rootView) {
    int id;
    // cancelDressUpBtn is checked first, so if both buttons are absent the error reports its id.
    missingId: {
      id = R.id.cancelDressUpBtn;
      TextView cancelDressUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelDressUpBtn == null) {
        break missingId;
      }

      id = R.id.goToDressUpBtn;
      TextView goToDressUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToDressUpBtn == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a FrameLayout.
      return new DialogAvatarDressUpGuideBinding((FrameLayout) rootView, cancelDressUpBtn,
          goToDressUpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
