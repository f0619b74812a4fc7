/*
 * Binds the live_include_capture layout: the root FrameLayout, also exposed as cameraGLSurface,
 * and four children for recording controls and a hint text. bind casts the root first, then
 * requires each of the four children by id and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeCaptureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout cameraGLSurface;

  @NonNull
  public final ImageButton record;

  @NonNull
  public final ImageButton recordCancel;

  @NonNull
  public final ImageButton recordClearScreen;

  @NonNull
  public final TextView recordHint;

  public LiveIncludeCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cameraGLSurface, @NonNull ImageButton record,
      @NonNull ImageButton recordCancel, @NonNull ImageButton recordClearScreen,
      @NonNull TextView recordHint) {
    this.rootView = rootView;
    this.cameraGLSurface = cameraGLSurface;
    this.record = record;
    this.recordCancel = recordCancel;
    this.recordClearScreen = recordClearScreen;
    this.recordHint = recordHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating with attachToRoot false, so the returned root
    // is always the layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_include_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so that its id can be reported.
    FrameLayout cameraGLSurface = (FrameLayout) rootView;
    int id;
    // The root cast above runs before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException before the child ids are checked.
    missingId: {
      id = R.id.record;
      ImageButton record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordCancel;
      ImageButton recordCancel = ViewBindings.findChildViewById(rootView, id);
      if (recordCancel == null) {
        break missingId;
      }

      id = R.id.recordClearScreen;
      ImageButton recordClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (recordClearScreen == null) {
        break missingId;
      }

      id = R.id.recordHint;
      TextView recordHint = ViewBindings.findChildViewById(rootView, id);
      if (recordHint == null) {
        break missingId;
      }

      // cameraGLSurface fills both the rootView and the cameraGLSurface parameters.
      return new LiveIncludeCaptureBinding(cameraGLSurface, cameraGLSurface, record,
          recordCancel, recordClearScreen, recordHint);
    }
    // id is set to the failed lookup here; for example, when only the recordHint view is absent,
    // the message ends in id/recordHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
