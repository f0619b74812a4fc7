/*
 * Binds the item_main_live_button_list layout: a LinearLayout root with a GridView, a recommend
 * TextView and a more section made of a LinearLayout and an icon. inflate builds the view and
 * calls bind, which resolves all four children before any binding is built, so bind never returns
 * a partly filled one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemMainLiveButtonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView recommendText;

  public ItemMainLiveButtonListBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull ImageView moreIcon, @NonNull LinearLayout moreLayout,
      @NonNull TextView recommendText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.moreIcon = moreIcon;
    this.moreLayout = moreLayout;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is attached by hand below, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_main_live_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveButtonListBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order gridLabel, ivMore, layoutMore, txtRecommend; the first one that
    // returns null breaks to the throw, so later ids are neither checked nor reported.
    missingId: {
      // The GridView field gridView is bound from the gridLabel id.
      id = R.id.gridLabel;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.txtRecommend;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      return new ItemMainLiveButtonListBinding((LinearLayout) rootView, gridView, moreIcon,
          moreLayout, recommendText);
    }
    // The message carries the resource name of the id held at the break, for example one ending in
    // layoutMore when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
