/*
 * Wraps the load-more footer layout in a typed holder. inflate builds the view tree and hands it
 * to bind, which finds the two dividers and the text view and reuses the root LinearLayout as
 * loadMoreLayout. bind throws on the first absent child, so no field of a holder it returns is
 * null.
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

public final class UserVisitorFooterLoadmoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout loadMoreLayout;

  @NonNull
  public final TextView tvLoadMore;

  public UserVisitorFooterLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLeft, @NonNull View dividerRight, @NonNull LinearLayout loadMoreLayout,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.loadMoreLayout = loadMoreLayout;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVisitorFooterLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVisitorFooterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent and still
    // return the inflated root for bind. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.user_visitor_footer_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVisitorFooterLoadmoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.dividerLeft;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.dividerRight;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout loadMoreLayout = (LinearLayout) rootView;

      id = R.id.tvLoadMore;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new UserVisitorFooterLoadmoreBinding((LinearLayout) rootView, dividerLeft,
          dividerRight, loadMoreLayout, tvLoadMore);
    }
    // This is reached only through a break, so id holds the first failed lookup. For example, if
    // dividerLeft is found but dividerRight is not, the message names the dividerRight resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
