/*
 * Wraps guardian_fragment_dialog, a FrameLayout root with one inner FrameLayout under
 * place_holder, and exposes both through final fields. inflate and bind follow one path: inflate
 * unattached, optionally add the root to the parent, then look up place_holder and throw if it is
 * absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class GuardianFragmentDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Both this field and rootView are FrameLayouts, but this one is the child found under
   * place_holder; the lookup searches the root's children, so it is never the root itself.
   */
  @NonNull
  public final FrameLayout placeHolder;

  public GuardianFragmentDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout placeHolder) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.guardian_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianFragmentDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.place_holder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new GuardianFragmentDialogBinding((FrameLayout) rootView, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
