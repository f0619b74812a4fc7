/*
 * Binds the live_multi_config layout: three LinearLayout rows and three SwitchCompat toggles under
 * a LinearLayout root. bind resolves the six children by id, rows first and switches after, and
 * builds the binding only when all six exist. Otherwise it throws a NullPointerException carrying
 * the resource name of the first absent id, and callers get no binding.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveMultiConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAutoInvite;

  @NonNull
  public final LinearLayout llAutoNormal;

  @NonNull
  public final LinearLayout llAutoVip;

  @NonNull
  public final SwitchCompat scAutoInvite;

  /**
   * Filled from the view whose id is scAutoNoraml, not an id matching this field's name, so
   * renaming the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final SwitchCompat scAutoNormal;

  @NonNull
  public final SwitchCompat scAutoVip;

  public LiveMultiConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAutoInvite, @NonNull LinearLayout llAutoNormal,
      @NonNull LinearLayout llAutoVip, @NonNull SwitchCompat scAutoInvite,
      @NonNull SwitchCompat scAutoNormal, @NonNull SwitchCompat scAutoVip) {
    this.rootView = rootView;
    this.llAutoInvite = llAutoInvite;
    this.llAutoNormal = llAutoNormal;
    this.llAutoVip = llAutoVip;
    this.scAutoInvite = scAutoInvite;
    this.scAutoNormal = scAutoNormal;
    this.scAutoVip = scAutoVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_multi_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first and then breaks on null, so after any failure id names the child
   * that was missing; for example, a layout without the VIP switch leaves id at R.id.scAutoVip.
   */
  @NonNull
  public static LiveMultiConfigBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.llAutoInvite;
      LinearLayout llAutoInvite = ViewBindings.findChildViewById(rootView, id);
      if (llAutoInvite == null) {
        break missingId;
      }

      id = R.id.llAutoNormal;
      LinearLayout llAutoNormal = ViewBindings.findChildViewById(rootView, id);
      if (llAutoNormal == null) {
        break missingId;
      }

      id = R.id.llAutoVip;
      LinearLayout llAutoVip = ViewBindings.findChildViewById(rootView, id);
      if (llAutoVip == null) {
        break missingId;
      }

      id = R.id.scAutoInvite;
      SwitchCompat scAutoInvite = ViewBindings.findChildViewById(rootView, id);
      if (scAutoInvite == null) {
        break missingId;
      }

      id = R.id.scAutoNoraml;
      SwitchCompat scAutoNormal = ViewBindings.findChildViewById(rootView, id);
      if (scAutoNormal == null) {
        break missingId;
      }

      id = R.id.scAutoVip;
      SwitchCompat scAutoVip = ViewBindings.findChildViewById(rootView, id);
      if (scAutoVip == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all six children are found, so a
      // wrong root type shows up as ClassCastException, not as a missing-view error.
      return new LiveMultiConfigBinding((LinearLayout) rootView, llAutoInvite, llAutoNormal,
          llAutoVip, scAutoInvite, scAutoNormal, scAutoVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
