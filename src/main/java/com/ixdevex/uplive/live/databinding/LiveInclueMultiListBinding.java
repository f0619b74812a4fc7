/*
 * Gives typed access to the live_inclue_multi_list layout, a NoTouchFrameLayout root holding one
 * MultiConferenceViewGroup. Both inflate paths end in bind, which looks up flMulitConference first
 * and only then casts the root; a missing child throws a NullPointerException naming its ID.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.conference.MultiConferenceViewGroup;
import com.ixdevex.uplive.widget.NoTouchFrameLayout;

public final class LiveInclueMultiListBinding implements ViewBinding {
  @NonNull
  public final NoTouchFrameLayout rootView;

  @NonNull
  public final MultiConferenceViewGroup flMulitConference;

  /**
   * The same object as rootView, filled by the cast in bind.
   */
  @NonNull
  public final NoTouchFrameLayout rootAlias;

  public LiveInclueMultiListBinding(@NonNull NoTouchFrameLayout rootView,
      @NonNull MultiConferenceViewGroup flMulitConference,
      @NonNull NoTouchFrameLayout rootAlias) {
    this.rootView = rootView;
    this.flMulitConference = flMulitConference;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public NoTouchFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInclueMultiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view without parent-derived LayoutParams; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInclueMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is the separate addView step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_inclue_multi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInclueMultiListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required child; if it is missing, id keeps this value and the code after the block
      // reports it.
      id = R.id.flMulitConference;
      MultiConferenceViewGroup flMulitConference = ViewBindings.findChildViewById(rootView, id);
      if (flMulitConference == null) {
        break missingId;
      }

      // Cast after the lookup, so a root of the wrong type that also lacks the child is reported
      // as the missing ID, not as ClassCastException.
      NoTouchFrameLayout rootAlias = (NoTouchFrameLayout) rootView;

      return new LiveInclueMultiListBinding((NoTouchFrameLayout) rootView, flMulitConference,
          rootAlias);
    }
    // Resolves the ID to its package:id/flMulitConference name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
