/*
 * Binds the item_pack_pro layout: a RelativeLayout root with a top RelativeLayout, name,
 * description, usage and expiry text, a LinearLayout container, and an included icon that has its
 * own PackIconIncludeBinding. inflate builds the tree and passes it to bind. bind checks eight
 * child ids in a fixed order and throws on the first one that is absent. rootLayout and rootView
 * are one object, so ten fields hold nine distinct views and the nested binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemPackProBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView expireValue;

  /**
   * Binding for the included layout with id icon; the include's own views are reached through it.
   */
  @NonNull
  public final PackIconIncludeBinding icon;

  /**
   * Resolved from the id llContainer.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Same object as rootView, taken by casting the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Resolved from the id rlTop. proDesc, proName and useText likewise map to tvProDes, tvProName
   * and tvUse.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView proDesc;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView useText;

  public ItemPackProBinding(@NonNull RelativeLayout rootView, @NonNull TextView expire,
      @NonNull TextView expireValue, @NonNull PackIconIncludeBinding icon,
      @NonNull LinearLayout container, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView proDesc, @NonNull TextView proName,
      @NonNull TextView useText) {
    this.rootView = rootView;
    this.expire = expire;
    this.expireValue = expireValue;
    this.icon = icon;
    this.container = container;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.proDesc = proDesc;
    this.proName = proName;
    this.useText = useText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root's layout attributes get no LayoutParams. Attaching is done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pack_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.expireValue;
      TextView expireValue = ViewBindings.findChildViewById(rootView, id);
      if (expireValue == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // The include is bound before the remaining ids are checked. If a later view is missing,
      // this nested binding is dropped when the exception is thrown.
      PackIconIncludeBinding binding_icon = PackIconIncludeBinding.bind(icon);

      id = R.id.llContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root, so this step cannot fail, and id keeps R.id.llContainer until the
      // next assignment.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rlTop;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvProDes;
      TextView proDesc = ViewBindings.findChildViewById(rootView, id);
      if (proDesc == null) {
        break missingId;
      }

      id = R.id.tvProName;
      TextView proName = ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView useText = ViewBindings.findChildViewById(rootView, id);
      if (useText == null) {
        break missingId;
      }

      return new ItemPackProBinding((RelativeLayout) rootView, expire, expireValue, binding_icon,
          container, rootLayout, topLayout, proDesc, proName, useText);
    }
    // Example: if every view up to rlTop exists but tvProDes does not, id holds R.id.tvProDes and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
