/*
 * Binds the five child views of the live_attention_pop layout (one button, one PPImageView, three
 * TextView) to final fields on a FrameLayout root. inflate builds the layout and hands the root to
 * bind. bind looks up each child by id in order and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveAttentionPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final PPImageView sdAvater;

  @NonNull
  public final TextView tvAttentionMsg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * Values are stored unchecked. tvAttentionMsg, tvCancel and tvName are adjacent TextView
   * parameters, so swapping any two compiles but binds the wrong text.
   */
  public LiveAttentionPopBinding(@NonNull FrameLayout rootView, @NonNull Button btnOk,
      @NonNull PPImageView sdAvater, @NonNull TextView tvAttentionMsg, @NonNull TextView tvCancel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.sdAvater = sdAvater;
    this.tvAttentionMsg = tvAttentionMsg;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAttentionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAttentionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView below does the attaching, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.live_attention_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAttentionPopBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.sdAvater;
      PPImageView sdAvater = ViewBindings.findChildViewById(rootView, id);
      if (sdAvater == null) {
        break missingId;
      }

      id = R.id.tvAttentionMsg;
      TextView tvAttentionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionMsg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a FrameLayout fails at this
      // cast.
      return new LiveAttentionPopBinding((FrameLayout) rootView, btnOk, sdAvater, tvAttentionMsg,
          tvCancel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
