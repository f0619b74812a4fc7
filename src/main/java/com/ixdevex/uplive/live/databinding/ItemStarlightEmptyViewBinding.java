/*
 * Binds the required image, container and description text of the item_starlight_empty_view
 * layout. inflate builds the layout and calls bind on its root. bind finds each child by id in a
 * fixed order, throws an exception that names the first one missing, and otherwise returns an
 * instance whose final fields keep those views for the caller.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemStarlightEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TextView txtDes;

  public ItemStarlightEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutEmpty, @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutEmpty = layoutEmpty;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlightEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so any the caller needs must
    // be set before the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlightEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind always receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_starlight_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlightEmptyViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    // Order is ivImage, layoutEmpty, txtDes; with ivImage found and layoutEmpty absent, id is
    // R.id.layoutEmpty at the break and txtDes is never searched.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the FrameLayout cast is the
      // last way bind can fail.
      return new ItemStarlightEmptyViewBinding((FrameLayout) rootView, ivImage, layoutEmpty, txtDes);
    }
    // Only runs after a break, so id always holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
