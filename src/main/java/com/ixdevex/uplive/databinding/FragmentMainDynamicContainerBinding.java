/*
 * Binds the fragment_main_dynamic_container layout, a ConstraintLayout root with one required
 * FrameLayout child, fmContainer. The inflate overloads inflate the layout and forward the root to
 * bind. bind may also be called directly on a root inflated elsewhere, and it builds the binding
 * only if fmContainer is found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentMainDynamicContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmContainer;

  public FragmentMainDynamicContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmContainer) {
    this.rootView = rootView;
    this.fmContainer = fmContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDynamicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDynamicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout params apply to the root; addView then
    // attaches only on request, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_main_dynamic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDynamicContainerBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.fmContainer;
      FrameLayout fmContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmContainer == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new FragmentMainDynamicContainerBinding((ConstraintLayout) rootView, fmContainer);
    }
    // With a single lookup, this message can only ever name fmContainer's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
