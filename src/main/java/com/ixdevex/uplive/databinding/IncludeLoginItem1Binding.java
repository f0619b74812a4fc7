/*
 * Binds the include_login_item_1 layout, a FrameLayout holding a RoundLinearLayout and a TextView.
 * inflate creates the tree and hands the root to bind. bind checks both views in order and returns
 * a binding, or throws a NullPointerException that names the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.RoundLinearLayout;

public final class IncludeLoginItem1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RoundLinearLayout llLoginType;

  @NonNull
  public final TextView txtLoginType;

  /**
   * Stores the views without checks; instances built through bind always hold views found under
   * the same root.
   */
  public IncludeLoginItem1Binding(@NonNull FrameLayout root,
      @NonNull RoundLinearLayout llLoginType, @NonNull TextView txtLoginType) {
    this.root = root;
    this.llLoginType = llLoginType;
    this.txtLoginType = txtLoginType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLoginItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the return value is the inflated root rather than parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.include_login_item_1, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginItem1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    missingId: {
      // llLoginType is checked first, so if both views are absent the message names llLoginType
      // and txtLoginType is never looked up.
      id = R.id.llLoginType;
      RoundLinearLayout llLoginType = ViewBindings.findChildViewById(rootView, id);
      if (llLoginType == null) {
        break missingId;
      }

      id = R.id.txtLoginType;
      TextView txtLoginType = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new IncludeLoginItem1Binding((FrameLayout) rootView, llLoginType, txtLoginType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only txtLoginType yields "Missing required view with ID:
    // com.ixdevex.uplive:id/txtLoginType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
