/*
 * Binds the item_float_window_video_content layout, exposing a FrameLayout named videoContentView
 * and a PPImageView named videoCoverSd under a ConstraintLayout root. The inflate overloads build
 * the tree and pass its root to bind, which looks up both children in order and throws if either
 * is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemFloatWindowVideoContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout videoContentView;

  @NonNull
  public final PPImageView videoCoverSd;

  public ItemFloatWindowVideoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout videoContentView, @NonNull PPImageView videoCoverSd) {
    this.rootView = rootView;
    this.videoContentView = videoContentView;
    this.videoCoverSd = videoCoverSd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatWindowVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatWindowVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned binding wraps the inflated root. When
    // attachToParent is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_float_window_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatWindowVideoContentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the child that was missing; with
    // both children absent, only videoContentView is reported.
    int id;
    missingId: {
      id = R.id.videoContentView;
      FrameLayout videoContentView = ViewBindings.findChildViewById(rootView, id);
      if (videoContentView == null) {
        break missingId;
      }

      id = R.id.videoCoverSd;
      PPImageView videoCoverSd = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverSd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemFloatWindowVideoContentBinding((ConstraintLayout) rootView, videoContentView,
          videoCoverSd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
