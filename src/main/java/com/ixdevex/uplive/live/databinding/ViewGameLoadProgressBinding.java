/*
 * Binds the view_game_load_progress layout: a LinearLayout root holding a ProgressBar and a
 * TextView. inflate produces the tree and passes it to bind, which looks up pbUnityGameLoad and
 * then tvUnityGameLoad. The first missing id stops the lookups and is named in a
 * NullPointerException. The root cast comes last.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ViewGameLoadProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbUnityGameLoad;

  @NonNull
  public final TextView tvUnityGameLoad;

  /**
   * Stores the three views unchecked; only bind calls this with values it has verified.
   */
  public ViewGameLoadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbUnityGameLoad, @NonNull TextView tvUnityGameLoad) {
    this.rootView = rootView;
    this.pbUnityGameLoad = pbUnityGameLoad;
    this.tvUnityGameLoad = tvUnityGameLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the add below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_game_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameLoadProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so if both ids are absent only pbUnityGameLoad is
      // named.
      id = R.id.pbUnityGameLoad;
      ProgressBar pbUnityGameLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbUnityGameLoad == null) {
        break missingId;
      }

      id = R.id.tvUnityGameLoad;
      TextView tvUnityGameLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvUnityGameLoad == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a non-LinearLayout root fails here with
      // ClassCastException.
      return new ViewGameLoadProgressBinding((LinearLayout) rootView, pbUnityGameLoad,
          tvUnityGameLoad);
    }
    // Turns the remembered id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
