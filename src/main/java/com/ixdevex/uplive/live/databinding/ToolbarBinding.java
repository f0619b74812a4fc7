/*
 * Binds the toolbar layout: a LinearLayout root holding a title text, a right-hand text and a
 * Toolbar. inflate builds the tree and calls bind. bind looks up the three children in a fixed
 * order and stops at the first one missing. The resulting holder exposes the root twice, once as
 * rootView and once as containerLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  public ToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRight, @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the root comes back with layout params taken from parent.
    // Attachment then happens only through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as containerLayout. A root that is not a LinearLayout fails this cast
      // before any child is searched.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Lookups run title, then right text, then toolbar. Each one overwrites id first, so on a
      // break id names exactly the view that was not found.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((LinearLayout) rootView, containerLayout, toolbarTitle, tvRight,
          upToolbar);
    }
    // For example, if toolbar_title exists but tv_right does not, the break leaves id equal to
    // R.id.tv_right. The upToolbar lookup never runs, and the message names tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
