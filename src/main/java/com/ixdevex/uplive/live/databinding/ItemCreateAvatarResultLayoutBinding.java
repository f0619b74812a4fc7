/*
 * Wraps one inflated item_create_avatar_result_layout tree: a root LinearLayout, a PPImageView,
 * two FrameLayouts and a ProgressBar. inflate creates the tree and hands it to bind, which looks
 * up the four children by id in order and builds the instance. bind throws if any child is
 * missing. It can also be called directly on an existing view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemCreateAvatarResultLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id avatarSd.
   */
  @NonNull
  public final PPImageView avatar;

  /**
   * Found under the id itemLayout. It is a separate FrameLayout from the LinearLayout root.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout selectLayout;

  /**
   * Stores the five views without checks. bind passes them in this order.
   */
  public ItemCreateAvatarResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView avatar, @NonNull FrameLayout itemLayout, @NonNull ProgressBar loading,
      @NonNull FrameLayout selectLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemLayout = itemLayout;
    this.loading = loading;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAvatarResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAvatarResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_avatar_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAvatarResultLayoutBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first one missing is reported by its id.
    int id;
    // Example: if avatarSd and itemLayout are found but loading is not, id is R.id.loading at the
    // break. selectLayout is never searched.
    missingId: {
      id = R.id.avatarSd;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCreateAvatarResultLayoutBinding((LinearLayout) rootView, avatar, itemLayout,
          loading, selectLayout);
    }
    // getResourceName gives the package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
