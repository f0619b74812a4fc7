/*
 * Binds the photo_avatars layout, exposing its root and the two custom square views as final
 * fields. inflate creates the tree and passes it to bind. bind checks that both required children
 * exist and wraps them, and it throws if either one is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.Square.SquareDragView;
import com.ixdevex.uplive.live.widget.Square.SquareNumberView;

public final class PhotoAvatarsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SquareDragView squareDragView;

  @NonNull
  public final SquareNumberView squareNumberView;

  public PhotoAvatarsBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareDragView squareDragView, @NonNull SquareNumberView squareNumberView) {
    this.rootView = rootView;
    this.squareDragView = squareDragView;
    this.squareNumberView = squareNumberView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately below,
    // and with attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.photo_avatars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAvatarsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when both views are absent the error names sdv_square, the
      // first one checked. The search covers the root's descendants but not the root itself.
      id = R.id.sdv_square;
      SquareDragView squareDragView = ViewBindings.findChildViewById(rootView, id);
      if (squareDragView == null) {
        break missingId;
      }

      id = R.id.snv;
      SquareNumberView squareNumberView = ViewBindings.findChildViewById(rootView, id);
      if (squareNumberView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException
      // follows.
      return new PhotoAvatarsBinding((RelativeLayout) rootView, squareDragView, squareNumberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
