/*
 * Binds the avatar props item layout, a ConstraintLayout root with eight required children, to
 * typed final fields. Either inflate overload turns the layout resource into a view and passes the
 * root to bind. bind searches the root's descendants for each child in declaration order. It
 * returns a binding only when all eight are present, and otherwise throws an exception naming the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemAvatarPropsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatarPropsFreeSd;

  @NonNull
  public final PPImageView avatarPropsGenderMismatchSd;

  @NonNull
  public final PPImageView avatarPropsItemIconSd;

  @NonNull
  public final LinearLayout avatarPropsPriceLl;

  @NonNull
  public final TextView avatarPropsPriceTv;

  @NonNull
  public final PPImageView avatarPropsPriceTypeSd;

  @NonNull
  public final ImageView avatarPropsSelectedIv;

  @NonNull
  public final PPImageView avatarPropsWillExpireSd;

  /**
   * Stores references in the same order bind finds them. It performs no lookups or checks of its
   * own.
   */
  public ItemAvatarPropsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView avatarPropsFreeSd, @NonNull PPImageView avatarPropsGenderMismatchSd,
      @NonNull PPImageView avatarPropsItemIconSd, @NonNull LinearLayout avatarPropsPriceLl,
      @NonNull TextView avatarPropsPriceTv, @NonNull PPImageView avatarPropsPriceTypeSd,
      @NonNull ImageView avatarPropsSelectedIv, @NonNull PPImageView avatarPropsWillExpireSd) {
    this.rootView = rootView;
    this.avatarPropsFreeSd = avatarPropsFreeSd;
    this.avatarPropsGenderMismatchSd = avatarPropsGenderMismatchSd;
    this.avatarPropsItemIconSd = avatarPropsItemIconSd;
    this.avatarPropsPriceLl = avatarPropsPriceLl;
    this.avatarPropsPriceTv = avatarPropsPriceTv;
    this.avatarPropsPriceTypeSd = avatarPropsPriceTypeSd;
    this.avatarPropsSelectedIv = avatarPropsSelectedIv;
    this.avatarPropsWillExpireSd = avatarPropsWillExpireSd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root that no parent has attached or given layout params.
   */
  @NonNull
  public static ItemAvatarPropsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPropsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the return value the item's own root for bind. addView then
    // attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_props_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. With avatarPropsPriceTv and
   * avatarPropsSelectedIv both absent, the first four lookups pass, the fifth fails, and only
   * avatarPropsPriceTv is named.
   */
  @NonNull
  public static ItemAvatarPropsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarPropsFreeSd;
      PPImageView avatarPropsFreeSd = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsFreeSd == null) {
        break missingId;
      }

      id = R.id.avatarPropsGenderMismatchSd;
      PPImageView avatarPropsGenderMismatchSd = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsGenderMismatchSd == null) {
        break missingId;
      }

      id = R.id.avatarPropsItemIconSd;
      PPImageView avatarPropsItemIconSd = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsItemIconSd == null) {
        break missingId;
      }

      id = R.id.avatarPropsPriceLl;
      LinearLayout avatarPropsPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsPriceLl == null) {
        break missingId;
      }

      id = R.id.avatarPropsPriceTv;
      TextView avatarPropsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsPriceTv == null) {
        break missingId;
      }

      id = R.id.avatarPropsPriceTypeSd;
      PPImageView avatarPropsPriceTypeSd = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsPriceTypeSd == null) {
        break missingId;
      }

      id = R.id.avatarPropsSelectedIv;
      ImageView avatarPropsSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsSelectedIv == null) {
        break missingId;
      }

      id = R.id.avatarPropsWillExpireSd;
      PPImageView avatarPropsWillExpireSd = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsWillExpireSd == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemAvatarPropsItemBinding((ConstraintLayout) rootView, avatarPropsFreeSd,
          avatarPropsGenderMismatchSd, avatarPropsItemIconSd, avatarPropsPriceLl,
          avatarPropsPriceTv, avatarPropsPriceTypeSd, avatarPropsSelectedIv,
          avatarPropsWillExpireSd);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
