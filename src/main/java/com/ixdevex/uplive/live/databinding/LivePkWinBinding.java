/*
 * Exposes the single required image view of the live_pk_win layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and then call bind. bind either returns the binding or
 * throws an error naming sdPkResult if that view is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LivePkWinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PPImageView sdPkResult;

  public LivePkWinBinding(@NonNull LinearLayout root, @NonNull PPImageView sdPkResult) {
    this.root = root;
    this.sdPkResult = sdPkResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LivePkWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_pk_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkWinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // With only one lookup, a break can only mean that sdPkResult was not found.
    missingId: {
      id = R.id.sdPkResult;
      PPImageView sdPkResult = ViewBindings.findChildViewById(rootView, id);
      if (sdPkResult == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing sdPkResult is reported
      // before a wrong root type would be.
      return new LivePkWinBinding((LinearLayout) rootView, sdPkResult);
    }
    // getResourceName gives the package:id/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
