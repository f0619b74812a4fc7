/*
 * Wraps the u_coin_construct_rank_list layout: a root ConstraintLayout and one required child
 * exposed as divider. inflate builds the tree and hands it to bind, which checks that the child
 * exists and that the root has the right type before creating the instance.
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

public final class UCoinConstructRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name differs from the layout id it is read from, which is u_coin_divider, and it is
   * typed only as View.
   */
  @NonNull
  public final View divider;

  public UCoinConstructRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UCoinConstructRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UCoinConstructRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent, if given, only
    // supplies layout params unless attachToParent triggers the addView below, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.u_coin_construct_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UCoinConstructRankListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      // The lookup uses R.id.u_coin_divider, so the id in the layout must keep that name for bind
      // to succeed.
      id = R.id.u_coin_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new UCoinConstructRankListBinding((ConstraintLayout) rootView, divider);
    }
    // The id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
