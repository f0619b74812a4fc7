/*
 * Binds the live_watch layout, a ConstraintLayout root holding one PPImageView background. bind
 * uses the root as rootLayout, finds sdBg by id and throws naming it if absent; either inflate
 * overload creates the tree and hands it to bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveWatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root itself, cast once in bind, so it and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PPImageView sdBg;

  public LiveWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull PPImageView sdBg) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sdBg = sdBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only yields LayoutParams; the add below runs when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWatchBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // Casting before the lookup means a root of another class throws ClassCastException before
      // sdBg is searched for.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sdBg;
      PPImageView sdBg = ViewBindings.findChildViewById(rootView, id);
      if (sdBg == null) {
        break missingId;
      }

      return new LiveWatchBinding((ConstraintLayout) rootView, rootLayout, sdBg);
    }
    // Only the sdBg lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
