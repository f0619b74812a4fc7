/*
 * Binds the item_pack_gift layout: a RelativeLayout root holding expiry, price and name text, a
 * LinearLayout container, and an included icon that gets its own PackIconIncludeBinding. inflate
 * builds the view tree and hands it to bind, which resolves the children in a fixed order and
 * stops at the first one that is missing. The root is stored twice, as rootView and as rootLayout,
 * so both fields refer to the same object.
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

public final class ItemPackGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView expireValue;

  /**
   * Nested binding for the included layout with id icon; the include's views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final PackIconIncludeBinding icon;

  /**
   * Found under the id llContainer, not container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceValue;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvName;

  public ItemPackGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView expire,
      @NonNull TextView expireValue, @NonNull PackIconIncludeBinding icon,
      @NonNull LinearLayout container, @NonNull TextView priceValue,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.expire = expire;
    this.expireValue = expireValue;
    this.icon = icon;
    this.container = container;
    this.priceValue = priceValue;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, because the
    // inflater is never asked to attach the view itself.
    View root = inflater.inflate(R.layout.item_pack_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackGiftBinding bind(@NonNull View rootView) {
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
      // The found view is wrapped in its own binding before the next id is tried, so the include
      // is handled in the middle of the ordered checks. If a later view is missing, this nested
      // binding is discarded with the exception.
      PackIconIncludeBinding binding_icon = PackIconIncludeBinding.bind(icon);

      id = R.id.llContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the rootLayout view. This step cannot fail
      // and leaves id unchanged.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPackGiftBinding((RelativeLayout) rootView, expire, expireValue, binding_icon,
          container, priceValue, rootLayout, tvName);
    }
    // Example: if expire and expireValue exist but icon does not, id holds R.id.icon and the
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
