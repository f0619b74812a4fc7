/*
 * Wraps one inflated item_buy_accessories_layout tree: a root LinearLayout and eight required
 * children. These are two PPImageViews, a HorizontalScrollView, an ImageView, two
 * LinearLayoutCompat containers and two TextViews. inflate builds the tree and passes it to bind,
 * which searches for the children by id in a fixed order and builds the instance only when all
 * eight are found. bind can also wrap a view that already exists.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemBuyAccessoriesLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView accessoriesBg;

  /**
   * Found under the id buyDayCountScrollLayout.
   */
  @NonNull
  public final HorizontalScrollView dayCountScroll;

  /**
   * Found under the id ivSelectAccessories.
   */
  @NonNull
  public final ImageView selectIcon;

  /**
   * Found under the id llBuyDayCountLayout, which is a different id from dayCountScroll.
   */
  @NonNull
  public final LinearLayoutCompat buyDayCountLayout;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final TextView accessoriesName;

  /**
   * Found under the id tvUCoinsCount.
   */
  @NonNull
  public final TextView ucoinsCount;

  @NonNull
  public final PPImageView ucoinsBg;

  /**
   * Stores all nine views without checks. bind passes them in this exact order, so changing the
   * parameter order means changing the call in bind too.
   */
  public ItemBuyAccessoriesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView accessoriesBg, @NonNull HorizontalScrollView dayCountScroll,
      @NonNull ImageView selectIcon, @NonNull LinearLayoutCompat buyDayCountLayout,
      @NonNull LinearLayoutCompat itemLayout, @NonNull TextView accessoriesName,
      @NonNull TextView ucoinsCount, @NonNull PPImageView ucoinsBg) {
    this.rootView = rootView;
    this.accessoriesBg = accessoriesBg;
    this.dayCountScroll = dayCountScroll;
    this.selectIcon = selectIcon;
    this.buyDayCountLayout = buyDayCountLayout;
    this.itemLayout = itemLayout;
    this.accessoriesName = accessoriesName;
    this.ucoinsCount = ucoinsCount;
    this.ucoinsBg = ucoinsBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyAccessoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyAccessoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy_accessories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyAccessoriesLayoutBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first one missing is reported by its id.
    int id;
    // Example: if the first seven lookups succeed and ucoinsBg is missing, id holds R.id.ucoinsBg
    // at the break. The seven views already found are dropped and the exception names ucoinsBg.
    missingId: {
      id = R.id.accessoriesBg;
      PPImageView accessoriesBg = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesBg == null) {
        break missingId;
      }

      id = R.id.buyDayCountScrollLayout;
      HorizontalScrollView dayCountScroll = ViewBindings.findChildViewById(rootView, id);
      if (dayCountScroll == null) {
        break missingId;
      }

      id = R.id.ivSelectAccessories;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.llBuyDayCountLayout;
      LinearLayoutCompat buyDayCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyDayCountLayout == null) {
        break missingId;
      }

      id = R.id.llItemLayout;
      LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvAccessoriesName;
      TextView accessoriesName = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesName == null) {
        break missingId;
      }

      id = R.id.tvUCoinsCount;
      TextView ucoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (ucoinsCount == null) {
        break missingId;
      }

      id = R.id.ucoinsBg;
      PPImageView ucoinsBg = ViewBindings.findChildViewById(rootView, id);
      if (ucoinsBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This can only happen
      // after all eight children were found.
      return new ItemBuyAccessoriesLayoutBinding((LinearLayout) rootView, accessoriesBg,
          dayCountScroll, selectIcon, buyDayCountLayout, itemLayout, accessoriesName, ucoinsCount,
          ucoinsBg);
    }
    // getResourceName gives the package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
