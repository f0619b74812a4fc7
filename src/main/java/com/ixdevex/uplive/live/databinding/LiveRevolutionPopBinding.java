/*
 * Binds the revolution popup layout: a ConstraintLayout root holding a LinearLayout and a
 * PPImageView. The inflate overloads build the layout and hand it to bind, which resolves both
 * children by id or throws before any binding exists.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveRevolutionPopBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final PPImageView sdTriangle;

  public LiveRevolutionPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llList, @NonNull PPImageView sdTriangle) {
    this.rootView = rootView;
    this.llList = llList;
    this.sdTriangle = sdTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRevolutionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRevolutionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the root itself. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.live_revolution_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRevolutionPopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the exception code. id still holds the id that failed, for
    // example R.id.sdTriangle when only llList was found.
    missingId: {
      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.sdTriangle;
      PPImageView sdTriangle = ViewBindings.findChildViewById(rootView, id);
      if (sdTriangle == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither child field is ever null.
      return new LiveRevolutionPopBinding((ConstraintLayout) rootView, llList, sdTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
