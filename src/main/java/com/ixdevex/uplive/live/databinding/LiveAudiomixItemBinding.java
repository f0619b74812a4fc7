/*
 * Binds the live_audiomix_item layout: a FrameLayout root holding an ImageView, a RelativeLayout,
 * a TextView and a ProgressBar. inflate creates the tree and passes it to bind. bind finds each
 * child by id and either returns a binding or throws, naming the first id not found. Field names
 * differ from layout ids: downloadIcon, itemLayout, nameText and progressBar are found under
 * download, layout, name and progress.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveAudiomixItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudiomixItemBinding(
      @NonNull FrameLayout rootView, @NonNull ImageView downloadIcon,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiomixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiomixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives root layout params from parent without attaching it. The
    // addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.live_audiomix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiomixItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go download, layout, name, then progress. A null result stores that id and breaks to
    // the throw, so a tree missing both name and progress reports name.
    missingId: {
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, R.id.download);
      if (downloadIcon == null) {
        id = R.id.download;
        break missingId;
      }

      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (itemLayout == null) {
        id = R.id.layout;
        break missingId;
      }

      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name);
      if (nameText == null) {
        id = R.id.name;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progressBar == null) {
        id = R.id.progress;
        break missingId;
      }

      return new LiveAudiomixItemBinding((FrameLayout) rootView, downloadIcon, itemLayout, nameText,
          progressBar);
    }
    // Converts the stored id into its resource name for the message, so the error names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
