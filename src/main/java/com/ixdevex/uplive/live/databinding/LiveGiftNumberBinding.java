/*
 * Wraps live_gift_number, a LinearLayout whose only required child is a ListView found under the
 * id rvNumbers. inflate builds the view tree and hands it to bind, which either returns a binding
 * holding both views or throws with the missing id's name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveGiftNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView numbersList;

  public LiveGiftNumberBinding(@NonNull LinearLayout rootView, @NonNull ListView numbersList) {
    this.rootView = rootView;
    this.numbersList = numbersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below, so the
    // returned root stays the inflated layout itself.
    View root = inflater.inflate(R.layout.live_gift_number, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one child is required, so every missing-id failure reports rvNumbers.
    missingId: {
      id = R.id.rvNumbers;
      ListView numbersList = ViewBindings.findChildViewById(rootView, id);
      if (numbersList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LiveGiftNumberBinding((LinearLayout) rootView, numbersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
