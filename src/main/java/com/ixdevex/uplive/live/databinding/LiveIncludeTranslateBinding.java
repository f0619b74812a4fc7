/*
 * Gives typed access to the fifteen views of the live_include_translate layout: the LinearLayout
 * root, exposed as both rootView and rootAlias, plus fourteen required descendants. Both inflate
 * methods pass the new tree to bind, which resolves the children one by one in a fixed order,
 * casting the root partway through. The first child that cannot be found stops binding with a
 * NullPointerException naming its ID. Otherwise bind passes every reference to the constructor,
 * which only stores them.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeTranslateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTransShow;

  @NonNull
  public final FrameLayout flTransWatch;

  @NonNull
  public final LinearLayout llCloseTrans;

  @NonNull
  public final LinearLayout llCloseTransWatch;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTransWatchIcon;

  /**
   * Not a separate view: bind fills it with the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final LinearLayout llTranslateIcon;

  @NonNull
  public final LinearLayout llTranslateVoice;

  @NonNull
  public final LinearLayout rlTransResult;

  @NonNull
  public final FrameLayout rlTransWatchResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransResult;

  @NonNull
  public final TextView tvTransResultWatch;

  @NonNull
  public final TextView tvVoiceReco;

  /**
   * Parameters are positional and many share a type; six are LinearLayout and four are TextView.
   * Swapping two of the same type still compiles but wires fields to the wrong views, so keep the
   * order in sync with the call in bind.
   */
  public LiveIncludeTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTransShow, @NonNull FrameLayout flTransWatch,
      @NonNull LinearLayout llCloseTrans, @NonNull LinearLayout llCloseTransWatch,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTransWatchIcon,
      @NonNull LinearLayout rootAlias, @NonNull LinearLayout llTranslateIcon,
      @NonNull LinearLayout llTranslateVoice, @NonNull LinearLayout rlTransResult,
      @NonNull FrameLayout rlTransWatchResult, @NonNull TextView tvTime,
      @NonNull TextView tvTransResult, @NonNull TextView tvTransResultWatch,
      @NonNull TextView tvVoiceReco) {
    this.rootView = rootView;
    this.flTransShow = flTransShow;
    this.flTransWatch = flTransWatch;
    this.llCloseTrans = llCloseTrans;
    this.llCloseTransWatch = llCloseTransWatch;
    this.llTime = llTime;
    this.llTransWatchIcon = llTransWatchIcon;
    this.rootAlias = rootAlias;
    this.llTranslateIcon = llTranslateIcon;
    this.llTranslateVoice = llTranslateVoice;
    this.rlTransResult = rlTransResult;
    this.rlTransWatchResult = rlTransWatchResult;
    this.tvTime = tvTime;
    this.tvTransResult = tvTransResult;
    this.tvTransResultWatch = tvTransResultWatch;
    this.tvVoiceReco = tvVoiceReco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the LayoutParams; attachment is the separate
    // addView step, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTranslateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names that view for the error below; with several views missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.flTransShow;
      // findChildViewById searches beneath rootView, so the ID has to sit on a descendant, not on
      // the root.
      FrameLayout flTransShow = ViewBindings.findChildViewById(rootView, id);
      if (flTransShow == null) {
        break missingId;
      }

      id = R.id.flTransWatch;
      FrameLayout flTransWatch = ViewBindings.findChildViewById(rootView, id);
      if (flTransWatch == null) {
        break missingId;
      }

      id = R.id.llCloseTrans;
      LinearLayout llCloseTrans = ViewBindings.findChildViewById(rootView, id);
      if (llCloseTrans == null) {
        break missingId;
      }

      id = R.id.llCloseTransWatch;
      LinearLayout llCloseTransWatch = ViewBindings.findChildViewById(rootView, id);
      if (llCloseTransWatch == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTransWatchIcon;
      LinearLayout llTransWatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (llTransWatchIcon == null) {
        break missingId;
      }

      // The root needs no lookup; this cast comes after six successful lookups, so a root of the
      // wrong type is reported as ClassCastException only if those six views exist.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.llTranslateIcon;
      LinearLayout llTranslateIcon = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateIcon == null) {
        break missingId;
      }

      id = R.id.llTranslateVoice;
      LinearLayout llTranslateVoice = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateVoice == null) {
        break missingId;
      }

      id = R.id.rlTransResult;
      LinearLayout rlTransResult = ViewBindings.findChildViewById(rootView, id);
      if (rlTransResult == null) {
        break missingId;
      }

      id = R.id.rlTransWatchResult;
      FrameLayout rlTransWatchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlTransWatchResult == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTransResult;
      TextView tvTransResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTransResult == null) {
        break missingId;
      }

      id = R.id.tvTransResultWatch;
      TextView tvTransResultWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTransResultWatch == null) {
        break missingId;
      }

      id = R.id.tvVoiceReco;
      TextView tvVoiceReco = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceReco == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, including
      // rootAlias in eighth place, because same-typed arguments can be swapped without any compile
      // error.
      return new LiveIncludeTranslateBinding((LinearLayout) rootView, flTransShow, flTransWatch,
          llCloseTrans, llCloseTransWatch, llTime, llTransWatchIcon, rootAlias, llTranslateIcon,
          llTranslateVoice, rlTransResult, rlTransWatchResult, tvTime, tvTransResult,
          tvTransResultWatch, tvVoiceReco);
    }
    // For example, if tvVoiceReco is the only absent view, every earlier lookup succeeds, id ends
    // as R.id.tvVoiceReco, and the message ends with id/tvVoiceReco.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
