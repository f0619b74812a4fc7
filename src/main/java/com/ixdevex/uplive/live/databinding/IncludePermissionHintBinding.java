/*
 * Binds the include_permission_hint layout: a FrameLayout root with two TextViews,
 * txtPermissionBody and txtPermissionTitle. inflate creates the view tree and bind resolves both
 * texts by id, body first and then title. bind returns the instance only when both exist, and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class IncludePermissionHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtPermissionBody;

  @NonNull
  public final TextView txtPermissionTitle;

  public IncludePermissionHintBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtPermissionBody, @NonNull TextView txtPermissionTitle) {
    this.rootView = rootView;
    this.txtPermissionBody = txtPermissionBody;
    this.txtPermissionTitle = txtPermissionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives correct layout params without attaching. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePermissionHintBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Order matters only for the error. If both views are missing, the message names
    // txtPermissionBody because that lookup breaks first.
    missingId: {
      id = R.id.txtPermissionBody;
      TextView txtPermissionBody = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionBody == null) {
        break missingId;
      }

      id = R.id.txtPermissionTitle;
      TextView txtPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new IncludePermissionHintBinding((FrameLayout) rootView, txtPermissionBody,
          txtPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
