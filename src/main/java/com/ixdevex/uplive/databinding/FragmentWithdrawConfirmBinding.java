/*
 * Binds R.layout.fragment_withdraw_confirm, a LinearLayout root with one TextView found under
 * R.id.txtWithDrawMessage. inflate inflates the layout and passes the root to bind, which performs
 * that lookup and either returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtWithDrawMessage;

  public FragmentWithdrawConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtWithDrawMessage) {
    this.rootView = rootView;
    this.txtWithDrawMessage = txtWithDrawMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_confirm, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtWithDrawMessage;
      // A view with this id that is not a TextView throws ClassCastException at this assignment.
      TextView txtWithDrawMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWithDrawMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentWithdrawConfirmBinding((LinearLayout) rootView, txtWithDrawMessage);
    }
    // id can only be R.id.txtWithDrawMessage here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
