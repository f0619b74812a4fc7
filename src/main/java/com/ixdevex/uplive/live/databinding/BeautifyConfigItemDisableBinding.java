/*
 * Holds typed references into the beautify_config_item_disable layout. Its root is a LinearLayout,
 * but its children carry the same four ids as the FrameLayout-rooted config item: progress,
 * progressLayout, seekbar and text. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the four children in declaration order and either returns a binding holding
 * all of them or throws NullPointerException naming the first id it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class BeautifyConfigItemDisableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView progress;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView text;

  /**
   * Assigns the fields one to one with no checks. Instances built through bind always have every
   * view present.
   */
  public BeautifyConfigItemDisableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progress, @NonNull LinearLayout progressLayout, @NonNull SeekBar seekbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.seekbar = seekbar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyConfigItemDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that takes no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyConfigItemDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from returning parent, so bind below always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.beautify_config_item_disable, parent, false);
    if (attachToParent) {
      // Only this step attaches the root. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyConfigItemDisableBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when all four children
      // were found.
      return new BeautifyConfigItemDisableBinding((LinearLayout) rootView, progress, progressLayout,
          seekbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
