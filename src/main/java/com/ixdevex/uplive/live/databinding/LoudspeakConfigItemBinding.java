/*
 * Wraps the loudspeak_config_item layout, whose LinearLayout root contains a single TextView,
 * tvLoudItem. inflate builds the tree and bind finds the text view by ID. If it is absent, bind
 * throws a NullPointerException naming it, so a holder built through bind always carries both
 * views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LoudspeakConfigItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLoudItem;

  public LoudspeakConfigItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoudItem) {
    this.rootView = rootView;
    this.tvLoudItem = tvLoudItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoudspeakConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoudspeakConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loudspeak_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoudspeakConfigItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // Only one lookup is made, so any missing-view error from this method names tvLoudItem.
      id = R.id.tvLoudItem;
      TextView tvLoudItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLoudItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new LoudspeakConfigItemBinding((LinearLayout) rootView, tvLoudItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
