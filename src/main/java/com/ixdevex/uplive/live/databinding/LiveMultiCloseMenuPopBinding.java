/*
 * Binds the live_multi_close_menu_pop layout, whose LinearLayout root holds four text entries and
 * one plain divider View. Inflation leads to bind, which resolves the five children by id and
 * throws a NullPointerException naming the first one it cannot find, so no binding is ever
 * returned for a partial layout.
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

public final class LiveMultiCloseMenuPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView multiLiveCancelTv;

  @NonNull
  public final TextView multiLiveCloseRoomTv;

  @NonNull
  public final TextView multiLiveExitRoomTv;

  /**
   * Typed as plain View, not TextView, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View multiLiveExitRoomTvLine;

  @NonNull
  public final TextView multiLiveMinimizeRoomTv;

  public LiveMultiCloseMenuPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView multiLiveCancelTv, @NonNull TextView multiLiveCloseRoomTv,
      @NonNull TextView multiLiveExitRoomTv, @NonNull View multiLiveExitRoomTvLine,
      @NonNull TextView multiLiveMinimizeRoomTv) {
    this.rootView = rootView;
    this.multiLiveCancelTv = multiLiveCancelTv;
    this.multiLiveCloseRoomTv = multiLiveCloseRoomTv;
    this.multiLiveExitRoomTv = multiLiveExitRoomTv;
    this.multiLiveExitRoomTvLine = multiLiveExitRoomTvLine;
    this.multiLiveMinimizeRoomTv = multiLiveMinimizeRoomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiCloseMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and, if attachToParent is true, added to parent afterwards, so
   * bind always sees the same detached-or-added root.
   */
  @NonNull
  public static LiveMultiCloseMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_multi_close_menu_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cancel, close, exit, divider and minimize in that order; the order only decides which
   * id is reported when more than one is missing.
   */
  @NonNull
  public static LiveMultiCloseMenuPopBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.multiLiveCancelTv;
      TextView multiLiveCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (multiLiveCancelTv == null) {
        break missingId;
      }

      id = R.id.multiLiveCloseRoomTv;
      TextView multiLiveCloseRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (multiLiveCloseRoomTv == null) {
        break missingId;
      }

      id = R.id.multiLiveExitRoomTv;
      TextView multiLiveExitRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (multiLiveExitRoomTv == null) {
        break missingId;
      }

      id = R.id.multiLiveExitRoomTvLine;
      View multiLiveExitRoomTvLine = ViewBindings.findChildViewById(rootView, id);
      if (multiLiveExitRoomTvLine == null) {
        break missingId;
      }

      id = R.id.multiLiveMinimizeRoomTv;
      TextView multiLiveMinimizeRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (multiLiveMinimizeRoomTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new LiveMultiCloseMenuPopBinding((LinearLayout) rootView, multiLiveCancelTv,
          multiLiveCloseRoomTv, multiLiveExitRoomTv, multiLiveExitRoomTvLine,
          multiLiveMinimizeRoomTv);
    }
    // id still holds the lookup that failed, so its resource name identifies exactly which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
