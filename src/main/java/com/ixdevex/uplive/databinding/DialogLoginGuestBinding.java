/*
 * Binds the dialog_login_guest layout, whose LinearLayout root wraps one included login layout.
 * bind finds that included view and hands it to DialogLoginBinding.bind, so one call resolves both
 * levels. The result exposes the root twice and the nested login binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * A view binding class for the layout resource {@code dialog_login_guest.xml}.
 */
public final class DialogLoginGuestBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The binding of the included login layout.
   */
  @NonNull
  public final DialogLoginBinding detailBinding;

  /**
   * A reference to the root view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  public DialogLoginGuestBinding(@NonNull LinearLayout rootView,
      @NonNull DialogLoginBinding detailBinding, @NonNull LinearLayout layoutRoot) {
    this.root = rootView;
    this.detailBinding = detailBinding;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoginGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginGuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutDetail is fetched as a plain View. DialogLoginBinding.bind then requires it to be a
      // ConstraintLayout holding all thirteen login views.
      id = R.id.layoutDetail;
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }
      // If a view is missing inside the included layout, DialogLoginBinding.bind throws its own
      // exception, naming that inner id. Only a missing layoutDetail reaches the throw below.
      DialogLoginBinding detailBinding = DialogLoginBinding.bind(layoutDetail);

      // layoutRoot is the same object as root, so both fields point to one LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new DialogLoginGuestBinding((LinearLayout) rootView, detailBinding, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
