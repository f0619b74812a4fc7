/*
 * Binds the live_multi_permanent_out_pop layout, a LinearLayout root with two TextViews,
 * permanentClosePopTv and permanentDisconnectMicTv. Both inflate overloads hand the root to bind,
 * which finds the two children by id, first the close text and then the disconnect text. It builds
 * the binding only when both exist, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveMultiPermanentOutPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView permanentClosePopTv;

  @NonNull
  public final TextView permanentDisconnectMicTv;

  public LiveMultiPermanentOutPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permanentClosePopTv, @NonNull TextView permanentDisconnectMicTv) {
    this.rootView = rootView;
    this.permanentClosePopTv = permanentClosePopTv;
    this.permanentDisconnectMicTv = permanentDisconnectMicTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiPermanentOutPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that bind always receives it directly; adding it to parent
   * is a separate step taken only when attachToParent is true.
   */
  @NonNull
  public static LiveMultiPermanentOutPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_multi_permanent_out_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result depends only on the two id lookups and the final root cast; no other state is read
   * or kept.
   */
  @NonNull
  public static LiveMultiPermanentOutPopBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.permanentClosePopTv;
      TextView permanentClosePopTv = ViewBindings.findChildViewById(rootView, id);
      if (permanentClosePopTv == null) {
        break missingId;
      }

      id = R.id.permanentDisconnectMicTv;
      TextView permanentDisconnectMicTv = ViewBindings.findChildViewById(rootView, id);
      if (permanentDisconnectMicTv == null) {
        break missingId;
      }

      return new LiveMultiPermanentOutPopBinding((LinearLayout) rootView, permanentClosePopTv,
          permanentDisconnectMicTv);
    }
    // id is left at the lookup that failed; if permanentClosePopTv is found but
    // permanentDisconnectMicTv is not, the message names permanentDisconnectMicTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
