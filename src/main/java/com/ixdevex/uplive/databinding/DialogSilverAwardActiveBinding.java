/*
 * Binds the dialog_silver_award_active layout, whose LinearLayout root holds a PPImageView and an
 * ImageView. inflate builds the tree and hands its root to bind. bind finds both children by id
 * and either constructs the binding or throws, naming the id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogSilverAwardActiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved through R.id.iv_bg_content. The field names here are camel-case forms of snake_case
   * ids, so search the layout by the id.
   */
  @NonNull
  public final PPImageView ivBgContent;

  @NonNull
  public final ImageView ivClose;

  public DialogSilverAwardActiveBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView ivBgContent, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBgContent = ivBgContent;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilverAwardActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilverAwardActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs.
    // Attaching, if requested, follows via addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_silver_award_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilverAwardActiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // With only two lookups, a failure names iv_bg_content if that view is absent, and names
    // iv_close only when iv_bg_content was found.
    missingId: {
      id = R.id.iv_bg_content;
      // If the view with this id is not a PPImageView, the generic return fails its cast with
      // ClassCastException instead of yielding null.
      PPImageView ivBgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBgContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after both lookups succeed.
      return new DialogSilverAwardActiveBinding((LinearLayout) rootView, ivBgContent, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
