/*
 * Wraps the live_gift_delay_redpack_pop layout: a ConstraintLayout root with a Button, two
 * LinearLayouts and five TextViews, all final fields. inflate inflates the layout and passes its
 * root to bind, which checks all eight children before constructing anything, so a binding either
 * holds every view or is never created.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveGiftDelayRedpackPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout llDelay;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSendNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor does no checks of its own; the non-null guarantee on each field comes from
   * bind, so code calling it directly must pass real views.
   */
  public LiveGiftDelayRedpackPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend, @NonNull LinearLayout llDelay, @NonNull LinearLayout llDiamond,
      @NonNull TextView tvDelay, @NonNull TextView tvDiamond, @NonNull TextView tvHint,
      @NonNull TextView tvSendNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.llDelay = llDelay;
    this.llDiamond = llDiamond;
    this.tvDelay = tvDelay;
    this.tvDiamond = tvDiamond;
    this.tvHint = tvHint;
    this.tvSendNow = tvSendNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftDelayRedpackPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftDelayRedpackPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's type comes from the layout resource, and bind relies on it being a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.live_gift_delay_redpack_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftDelayRedpackPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: btnSend, llDelay, llDiamond, tvDelay, tvDiamond, tvHint,
    // tvSendNow, tvTitle. If tvDelay and tvTitle are both absent, the block exits at tvDelay, so
    // only tvDelay is named and tvTitle is never searched for.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.llDelay;
      LinearLayout llDelay = ViewBindings.findChildViewById(rootView, id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.llDiamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSendNow;
      TextView tvSendNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is a different layout type.
      return new LiveGiftDelayRedpackPopBinding((ConstraintLayout) rootView, btnSend, llDelay,
          llDiamond, tvDelay, tvDiamond, tvHint, tvSendNow, tvTitle);
    }
    // This path runs only after a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
