/*
 * Binds a FrameLayout root that holds two LiveAnimationView instances, two FrameLayout containers,
 * a LiveHeartView and a LiveHeartClickLocationView. inflate creates the root from
 * include_anim_container and passes it to bind, and bind can also receive a root inflated
 * elsewhere. bind finds the six children in a fixed order and throws naming the first missing id;
 * rootFrame is the root itself. The fields are final and set only by the constructor.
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

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.live.widget.LiveHeartClickLocationView;
import com.ixdevex.uplive.live.widget.LiveHeartView;

public final class IncludeAnimContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LiveAnimationView ivAnim;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * ivAnimMp4Container and ivFightAnimMp4Container are FrameLayouts, separate from the
   * LiveAnimationView fields ivAnim and ivFightAnim, and each is found by its own id.
   */
  @NonNull
  public final FrameLayout ivAnimMp4Container;

  @NonNull
  public final LiveAnimationView ivFightAnim;

  @NonNull
  public final FrameLayout ivFightAnimMp4Container;

  @NonNull
  public final LiveHeartView ivLikeAnim;

  @NonNull
  public final LiveHeartClickLocationView ivLikeAnimClickLocation;

  public IncludeAnimContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LiveAnimationView ivAnim, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout ivAnimMp4Container, @NonNull LiveAnimationView ivFightAnim,
      @NonNull FrameLayout ivFightAnimMp4Container, @NonNull LiveHeartView ivLikeAnim,
      @NonNull LiveHeartClickLocationView ivLikeAnimClickLocation) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.rootFrame = rootFrame;
    this.ivAnimMp4Container = ivAnimMp4Container;
    this.ivFightAnim = ivFightAnim;
    this.ivFightAnimMp4Container = ivFightAnimMp4Container;
    this.ivLikeAnim = ivLikeAnim;
    this.ivLikeAnimClickLocation = ivLikeAnimClickLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnimContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnimContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is a separate step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_anim_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnimContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, on a break, it still holds the failing id; for
    // example, a layout with ivAnim and ivAnimMp4Container but no ivFightAnim stops at the third
    // lookup and reports ivFightAnim, leaving the last three unsearched.
    missingId: {
      id = R.id.ivAnim;
      LiveAnimationView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // The cast runs right after the first lookup, so a root that is not a FrameLayout throws
      // ClassCastException here, before the remaining children are searched.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.ivAnimMp4Container;
      FrameLayout ivAnimMp4Container = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimMp4Container == null) {
        break missingId;
      }

      id = R.id.ivFightAnim;
      LiveAnimationView ivFightAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFightAnim == null) {
        break missingId;
      }

      id = R.id.ivFightAnimMp4Container;
      FrameLayout ivFightAnimMp4Container = ViewBindings.findChildViewById(rootView, id);
      if (ivFightAnimMp4Container == null) {
        break missingId;
      }

      id = R.id.ivLikeAnim;
      LiveHeartView ivLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      id = R.id.ivLikeAnimClickLocation;
      // The view must be a LiveHeartClickLocationView; a view of another class with this id fails
      // with ClassCastException on assignment rather than with the missing-id error.
      LiveHeartClickLocationView ivLikeAnimClickLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAnimClickLocation == null) {
        break missingId;
      }

      return new IncludeAnimContainerBinding((FrameLayout) rootView, ivAnim, rootFrame,
          ivAnimMp4Container, ivFightAnim, ivFightAnimMp4Container, ivLikeAnim,
          ivLikeAnimClickLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
