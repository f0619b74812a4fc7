/*
 * Binds the live_include_sticker_edit_input layout: a ConstraintLayout root with an ImageView and
 * an EditText, both required. inflate creates the tree and hands it to bind. bind finds the two
 * children by ID in that order and builds the binding, or throws naming the first one absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeStickerEditInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnComplete;

  @NonNull
  public final EditText stickerInput;

  public LiveIncludeStickerEditInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnComplete, @NonNull EditText stickerInput) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.stickerInput = stickerInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeStickerEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeStickerEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_sticker_edit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeStickerEditInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnComplete;
      ImageView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.stickerInput;
      EditText stickerInput = ViewBindings.findChildViewById(rootView, id);
      if (stickerInput == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new LiveIncludeStickerEditInputBinding((ConstraintLayout) rootView, btnComplete,
          stickerInput);
    }
    // Example: if btnComplete is missing, id is still R.id.btnComplete, stickerInput is never
    // searched, and the message names btnComplete's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
