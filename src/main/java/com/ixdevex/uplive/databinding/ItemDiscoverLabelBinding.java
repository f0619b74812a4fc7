/*
 * Binds item_discover_label, whose root is a FrameLayout. inflate creates the tree, and bind
 * collects the icon, the inner LinearLayout and the name text by id, failing on the first one that
 * is absent. The returned object keeps only final references to those views, so repeated field
 * access does no further lookups.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemDiscoverLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView ivLabelIcon;

  @NonNull
  public final LinearLayout layoutDiscoverLabel;

  @NonNull
  public final TextView txtLabelName;

  public ItemDiscoverLabelBinding(@NonNull FrameLayout rootView, @NonNull PPImageView ivLabelIcon,
      @NonNull LinearLayout layoutDiscoverLabel, @NonNull TextView txtLabelName) {
    this.rootView = rootView;
    this.ivLabelIcon = ivLabelIcon;
    this.layoutDiscoverLabel = layoutDiscoverLabel;
    this.txtLabelName = txtLabelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the root is added through
   * parent.addView after inflating without attachment.
   */
  @NonNull
  public static ItemDiscoverLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById scans the root's children and their subtrees, so a view
    // carrying one of these ids as the root itself would not be found.
    missingId: {
      id = R.id.ivLabelIcon;
      PPImageView ivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.layoutDiscoverLabel;
      LinearLayout layoutDiscoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscoverLabel == null) {
        break missingId;
      }

      id = R.id.txtLabelName;
      TextView txtLabelName = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelName == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException even though every lookup succeeded.
      return new ItemDiscoverLabelBinding((FrameLayout) rootView, ivLabelIcon, layoutDiscoverLabel,
          txtLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
