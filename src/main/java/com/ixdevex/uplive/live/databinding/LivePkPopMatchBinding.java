/*
 * Binds the live_pk_pop_match layout, whose root must be a RelativeLayout, to two required
 * children, btnMatch and llMatchBack. The root is kept as both rootView and rootDup. A missing
 * child ends bind with a NullPointerException naming it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LivePkPopMatchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnMatch;

  @NonNull
  public final LinearLayout llMatchBack;

  /**
   * Same RelativeLayout as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rootDup;

  public LivePkPopMatchBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMatch,
      @NonNull LinearLayout llMatchBack, @NonNull RelativeLayout rootDup) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
    this.llMatchBack = llMatchBack;
    this.rootDup = rootDup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkPopMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkPopMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than parent; a
    // non-null parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_pk_pop_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only btnMatch and llMatchBack are looked up. For example, a tree that has btnMatch but lacks
   * llMatchBack throws a NullPointerException naming llMatchBack.
   */
  @NonNull
  public static LivePkPopMatchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnMatch;
      TextView btnMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.llMatchBack;
      LinearLayout llMatchBack = ViewBindings.findChildViewById(rootView, id);
      if (llMatchBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; the root is never
      // found by id lookup.
      RelativeLayout rootDup = (RelativeLayout) rootView;

      return new LivePkPopMatchBinding((RelativeLayout) rootView, btnMatch, llMatchBack, rootDup);
    }
    // id holds the value from the lookup that failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
