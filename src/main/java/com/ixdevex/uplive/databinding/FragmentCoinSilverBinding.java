/*
 * Binds the views of the fragment_coin_silver layout. inflate builds the view tree and hands its
 * root to bind, which finds the one required child by id and wraps it in its own nested binding.
 * The resulting object holds the root and that nested binding, and getRoot returns the root so it
 * can serve as the fragment's view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentCoinSilverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutMySilverTopBinding silverTop;

  public FragmentCoinSilverBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutMySilverTopBinding silverTop) {
    this.root = root;
    this.silverTop = silverTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCoinSilverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding the root to it. The add happens below only when asked, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coin_silver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinSilverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.silver_top;
      // The nested binding is built only after this view is found, so a missing silver_top never
      // reaches LayoutMySilverTopBinding.bind.
      View silverTop = ViewBindings.findChildViewById(rootView, id);
      if (silverTop == null) {
        break missingId;
      }
      LayoutMySilverTopBinding binding_silverTop = LayoutMySilverTopBinding.bind(silverTop);

      return new FragmentCoinSilverBinding((ConstraintLayout) rootView, binding_silverTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
