/*
 * Turns an inflated float_window_video_multi layout into a typed object holding one close view,
 * nine PPImageView fields named cover through cover9, and nine FrameLayout fields named
 * videoTextureViewLayout through videoTextureViewLayout9. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up every id in a fixed order and builds the object only when all nineteen
 * children are found, so an instance made through bind never holds a missing view. No method keeps
 * state between calls, and each inflate call produces a new view tree and a new binding.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

/**
 * Every field is final and set once, so callers read views through the fields instead of looking
 * them up again.
 */
public final class FloatWindowVideoMultiBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root it receives to FrameLayout, so a root of any
   * other type fails with a ClassCastException before this object exists.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout close;

  /**
   * The unsuffixed name is the first of nine; cover2 to cover9 follow it, and bind checks them in
   * that numeric order before any videoTextureViewLayout id.
   */
  @NonNull
  public final PPImageView cover;

  @NonNull
  public final PPImageView cover2;

  @NonNull
  public final PPImageView cover3;

  @NonNull
  public final PPImageView cover4;

  @NonNull
  public final PPImageView cover5;

  @NonNull
  public final PPImageView cover6;

  @NonNull
  public final PPImageView cover7;

  @NonNull
  public final PPImageView cover8;

  @NonNull
  public final PPImageView cover9;

  @NonNull
  public final FrameLayout videoTextureViewLayout;

  @NonNull
  public final FrameLayout videoTextureViewLayout2;

  @NonNull
  public final FrameLayout videoTextureViewLayout3;

  @NonNull
  public final FrameLayout videoTextureViewLayout4;

  @NonNull
  public final FrameLayout videoTextureViewLayout5;

  @NonNull
  public final FrameLayout videoTextureViewLayout6;

  @NonNull
  public final FrameLayout videoTextureViewLayout7;

  @NonNull
  public final FrameLayout videoTextureViewLayout8;

  @NonNull
  public final FrameLayout videoTextureViewLayout9;

  /**
   * Stores the views it is given and does no checking of its own. Only bind confirms that every
   * argument was found, so a direct call with lookups done elsewhere skips that check.
   */
  public FloatWindowVideoMultiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout close,
      @NonNull PPImageView cover, @NonNull PPImageView cover2, @NonNull PPImageView cover3,
      @NonNull PPImageView cover4, @NonNull PPImageView cover5, @NonNull PPImageView cover6,
      @NonNull PPImageView cover7, @NonNull PPImageView cover8, @NonNull PPImageView cover9,
      @NonNull FrameLayout videoTextureViewLayout, @NonNull FrameLayout videoTextureViewLayout2,
      @NonNull FrameLayout videoTextureViewLayout3, @NonNull FrameLayout videoTextureViewLayout4,
      @NonNull FrameLayout videoTextureViewLayout5, @NonNull FrameLayout videoTextureViewLayout6,
      @NonNull FrameLayout videoTextureViewLayout7, @NonNull FrameLayout videoTextureViewLayout8,
      @NonNull FrameLayout videoTextureViewLayout9) {
    this.rootView = rootView;
    this.close = close;
    this.cover = cover;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.cover4 = cover4;
    this.cover5 = cover5;
    this.cover6 = cover6;
    this.cover7 = cover7;
    this.cover8 = cover8;
    this.cover9 = cover9;
    this.videoTextureViewLayout = videoTextureViewLayout;
    this.videoTextureViewLayout2 = videoTextureViewLayout2;
    this.videoTextureViewLayout3 = videoTextureViewLayout3;
    this.videoTextureViewLayout4 = videoTextureViewLayout4;
    this.videoTextureViewLayout5 = videoTextureViewLayout5;
    this.videoTextureViewLayout6 = videoTextureViewLayout6;
    this.videoTextureViewLayout7 = videoTextureViewLayout7;
    this.videoTextureViewLayout8 = videoTextureViewLayout8;
    this.videoTextureViewLayout9 = videoTextureViewLayout9;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as FrameLayout
   * rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters in the XML are not resolved against
   * any container, and nothing is attached.
   */
  @NonNull
  public static FloatWindowVideoMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVideoMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, LayoutInflater
    // would return the parent instead, and bind would search and cast the wrong view. The parent
    // is still used to generate the root's layout parameters.
    View root = inflater.inflate(R.layout.float_window_video_multi, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child id under the given root and stops at the first one not found. For
   * example, if both cover3 and videoTextureViewLayout are absent, the lookups stop at cover3, so
   * only that id reaches the error message.
   */
  @NonNull
  public static FloatWindowVideoMultiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so when a break leaves the block, id still holds
      // the id that failed.
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      PPImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover2;
      PPImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      PPImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.cover4;
      PPImageView cover4 = ViewBindings.findChildViewById(rootView, id);
      if (cover4 == null) {
        break missingId;
      }

      id = R.id.cover5;
      PPImageView cover5 = ViewBindings.findChildViewById(rootView, id);
      if (cover5 == null) {
        break missingId;
      }

      id = R.id.cover6;
      PPImageView cover6 = ViewBindings.findChildViewById(rootView, id);
      if (cover6 == null) {
        break missingId;
      }

      id = R.id.cover7;
      PPImageView cover7 = ViewBindings.findChildViewById(rootView, id);
      if (cover7 == null) {
        break missingId;
      }

      id = R.id.cover8;
      PPImageView cover8 = ViewBindings.findChildViewById(rootView, id);
      if (cover8 == null) {
        break missingId;
      }

      id = R.id.cover9;
      PPImageView cover9 = ViewBindings.findChildViewById(rootView, id);
      if (cover9 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout;
      FrameLayout videoTextureViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout2;
      FrameLayout videoTextureViewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout2 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout3;
      FrameLayout videoTextureViewLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout3 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout4;
      FrameLayout videoTextureViewLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout4 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout5;
      FrameLayout videoTextureViewLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout5 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout6;
      FrameLayout videoTextureViewLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout6 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout7;
      FrameLayout videoTextureViewLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout7 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout8;
      FrameLayout videoTextureViewLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout8 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout9;
      FrameLayout videoTextureViewLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout9 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root itself is cast rather
      // than looked up by id, so it must be a FrameLayout.
      return new FloatWindowVideoMultiBinding((FrameLayout) rootView, close, cover, cover2, cover3,
          cover4, cover5, cover6, cover7, cover8, cover9, videoTextureViewLayout,
          videoTextureViewLayout2, videoTextureViewLayout3, videoTextureViewLayout4,
          videoTextureViewLayout5, videoTextureViewLayout6, videoTextureViewLayout7,
          videoTextureViewLayout8, videoTextureViewLayout9);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like :id/cover rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
