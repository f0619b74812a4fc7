/*
 * Binds the more_pop_item layout: a LinearLayout root holding ivBadge, llItem, sdIcon and tvName,
 * which bind finds by ID. container is not looked up; bind sets it to the root itself, so
 * container and rootView refer to the same view. inflate creates the tree and passes it to bind.
 * bind throws a NullPointerException naming the first missing ID.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class MorePopItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built through bind, this is the same object as rootView, so changes through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final PPImageView sdIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters take ivBadge before container, unlike the field order, so direct callers must
   * pass arguments in this order.
   */
  public MorePopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBadge,
      @NonNull LinearLayout container, @NonNull LinearLayout llItem, @NonNull PPImageView sdIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivBadge = ivBadge;
    this.llItem = llItem;
    this.sdIcon = sdIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePopItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // The root is cast here, after ivBadge is found but before the other lookups, so a root that
      // is not a LinearLayout throws ClassCastException at this step.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      PPImageView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with ivBadge ahead of container.
      return new MorePopItemBinding((LinearLayout) rootView, ivBadge, container, llItem, sdIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
