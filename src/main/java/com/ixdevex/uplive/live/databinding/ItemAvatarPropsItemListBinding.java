/*
 * Binds the avatar props list item layout, a FrameLayout root holding a RecyclerView, an image, a
 * LinearLayout and a text view, to typed fields. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds the four children in order and builds the binding only when
 * all are present. On the first absent one it throws with that id's resource name, so no field of
 * a returned binding is null.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemAvatarPropsItemListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView avatarPropsItemRv;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView txtDes;

  public ItemAvatarPropsItemListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView avatarPropsItemRv, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutError, @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.avatarPropsItemRv = avatarPropsItemRv;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPropsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back unattached, without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPropsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach on would return the parent instead of this layout's root, so attach is
    // done afterwards with addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_props_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPropsItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each assigns id first. A miss on ivImage, for instance,
    // leaves id equal to R.id.ivImage when the block is left.
    missingId: {
      id = R.id.avatarPropsItemRv;
      RecyclerView avatarPropsItemRv = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsItemRv == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The cast requires the root to be a
      // FrameLayout and otherwise throws ClassCastException.
      return new ItemAvatarPropsItemListBinding((FrameLayout) rootView, avatarPropsItemRv, ivImage,
          layoutError, txtDes);
    }
    // Resolves the failing id to its package-qualified resource name, so the exception names the
    // exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
