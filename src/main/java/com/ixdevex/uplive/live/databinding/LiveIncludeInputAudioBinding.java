/*
 * Holds typed references to the eleven child views of the live_include_input_audio layout, plus
 * its ConstraintLayout root. inflate either attaches or returns the inflated tree, then hands it
 * to bind. bind resolves the ids one after another in field order and throws a
 * NullPointerException naming the first id it could not find. The root field and rootView refer to
 * the same object, so callers may use either.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.RippleView;

public final class LiveIncludeInputAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up separately: bind fills it with rootView cast to ConstraintLayout, so it is the
   * same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared only as View, so callers get just the base View API here and must cast for anything
   * more specific.
   */
  @NonNull
  public final View audioTimeRectangle;

  @NonNull
  public final PPImageView audioTimeRectangleAnim;

  @NonNull
  public final TextView audioTimeRectangleLoad;

  @NonNull
  public final View audioTimeTriangle;

  @NonNull
  public final AppCompatImageView audioTouchBtn;

  /**
   * Typed as RippleView, so the layout must declare that exact class (or a subclass) under this
   * id, or the lookup result will not fit the field.
   */
  @NonNull
  public final RippleView audioTouchBtnAnim;

  @NonNull
  public final AppCompatImageView audioTouchCancel;

  @NonNull
  public final TextView audioTouchTimeText;

  @NonNull
  public final TextView audioTouchTipText;

  @NonNull
  public final View audioTouchTipTriangle;

  @NonNull
  public final View btnShowMore;

  public LiveIncludeInputAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull View audioTimeRectangle,
      @NonNull PPImageView audioTimeRectangleAnim, @NonNull TextView audioTimeRectangleLoad,
      @NonNull View audioTimeTriangle, @NonNull AppCompatImageView audioTouchBtn,
      @NonNull RippleView audioTouchBtnAnim, @NonNull AppCompatImageView audioTouchCancel,
      @NonNull TextView audioTouchTimeText, @NonNull TextView audioTouchTipText,
      @NonNull View audioTouchTipTriangle, @NonNull View btnShowMore) {
    this.rootView = rootView;
    this.root = root;
    this.audioTimeRectangle = audioTimeRectangle;
    this.audioTimeRectangleAnim = audioTimeRectangleAnim;
    this.audioTimeRectangleLoad = audioTimeRectangleLoad;
    this.audioTimeTriangle = audioTimeTriangle;
    this.audioTouchBtn = audioTouchBtn;
    this.audioTouchBtnAnim = audioTouchBtnAnim;
    this.audioTouchCancel = audioTouchCancel;
    this.audioTouchTimeText = audioTouchTimeText;
    this.audioTouchTipText = audioTouchTipText;
    this.audioTouchTipTriangle = audioTouchTipTriangle;
    this.btnShowMore = btnShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the layout's root element are not turned into layout
   * params until the view is added to some container.
   */
  @NonNull
  public static LiveIncludeInputAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeInputAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to derive layout params here; the view is attached below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_input_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeInputAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Example: if audioTouchBtn is absent, the four lookups before it succeed, id is left at
    // R.id.audioTouchBtn, and the error message ends with that id's resource name.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.audioTimeRectangle;
      View audioTimeRectangle = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeRectangle == null) {
        break missingId;
      }

      id = R.id.audioTimeRectangleAnim;
      PPImageView audioTimeRectangleAnim = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeRectangleAnim == null) {
        break missingId;
      }

      id = R.id.audioTimeRectangleLoad;
      TextView audioTimeRectangleLoad = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeRectangleLoad == null) {
        break missingId;
      }

      id = R.id.audioTimeTriangle;
      View audioTimeTriangle = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTriangle == null) {
        break missingId;
      }

      id = R.id.audioTouchBtn;
      AppCompatImageView audioTouchBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioTouchBtn == null) {
        break missingId;
      }

      id = R.id.audioTouchBtnAnim;
      RippleView audioTouchBtnAnim = ViewBindings.findChildViewById(rootView, id);
      if (audioTouchBtnAnim == null) {
        break missingId;
      }

      id = R.id.audioTouchCancel;
      AppCompatImageView audioTouchCancel = ViewBindings.findChildViewById(rootView, id);
      if (audioTouchCancel == null) {
        break missingId;
      }

      id = R.id.audioTouchTimeText;
      TextView audioTouchTimeText = ViewBindings.findChildViewById(rootView, id);
      if (audioTouchTimeText == null) {
        break missingId;
      }

      id = R.id.audioTouchTipText;
      TextView audioTouchTipText = ViewBindings.findChildViewById(rootView, id);
      if (audioTouchTipText == null) {
        break missingId;
      }

      id = R.id.audioTouchTipTriangle;
      View audioTouchTipTriangle = ViewBindings.findChildViewById(rootView, id);
      if (audioTouchTipTriangle == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      View btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once as root, and both arguments are the
      // same cast instance.
      return new LiveIncludeInputAudioBinding((ConstraintLayout) rootView, root, audioTimeRectangle,
          audioTimeRectangleAnim, audioTimeRectangleLoad, audioTimeTriangle, audioTouchBtn,
          audioTouchBtnAnim, audioTouchCancel, audioTouchTimeText, audioTouchTipText,
          audioTouchTipTriangle, btnShowMore);
    }
    // getResourceName turns the integer id into its package:type/entry form, which keeps the
    // thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
