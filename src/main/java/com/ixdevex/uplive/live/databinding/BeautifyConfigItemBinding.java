/*
 * Binds the beautify_config_item layout to typed view references: a FrameLayout root holding a
 * SeekBar, a progress TextView, that TextView's LinearLayout container and a label TextView. Both
 * inflate overloads inflate the layout and pass its root to bind. Code that already has the view
 * can call bind directly. bind looks up each child by id in a fixed order and builds the instance
 * only when all four are found. Otherwise it throws, naming the first id that was missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class BeautifyConfigItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView progress;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView text;

  /**
   * Stores the views as given without checking them. The non-null guarantee comes from bind, which
   * checks each view before calling this.
   */
  public BeautifyConfigItemBinding(@NonNull FrameLayout rootView, @NonNull TextView progress,
      @NonNull LinearLayout progressLayout, @NonNull SeekBar seekbar, @NonNull TextView text) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.seekbar = seekbar;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build layout params from it, while false makes inflate return
    // the inflated root rather than parent. Attaching is done separately below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.beautify_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyConfigItemBinding bind(@NonNull View rootView) {
    // When a child is missing, id still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FrameLayout, so the root
      // type here must match the layout.
      return new BeautifyConfigItemBinding((FrameLayout) rootView, progress, progressLayout,
          seekbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
