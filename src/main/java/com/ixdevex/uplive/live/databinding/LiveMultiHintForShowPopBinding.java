/*
 * Binds the live_multi_hint_for_show_pop layout, a RelativeLayout root with one required
 * FrameLayout child, llHandleClick. Either inflate overload ends in bind, which returns the
 * binding when that child is present and otherwise throws a NullPointerException naming its id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveMultiHintForShowPopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout llHandleClick;

  public LiveMultiHintForShowPopBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout llHandleClick) {
    this.rootView = rootView;
    this.llHandleClick = llHandleClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the root is
   * returned detached.
   */
  @NonNull
  public static LiveMultiHintForShowPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiHintForShowPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_multi_hint_for_show_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMultiHintForShowPopBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.llHandleClick;
      FrameLayout llHandleClick = ViewBindings.findChildViewById(rootView, id);
      if (llHandleClick == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the child is found, so a root of another type
      // surfaces as ClassCastException, not as the missing-view message.
      return new LiveMultiHintForShowPopBinding((RelativeLayout) rootView, llHandleClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
