/*
 * Binds the item_occident_leisure_exchange_coin layout, whose ConstraintLayout root contains five
 * required child views, to typed final fields. inflate builds the tree unattached and hands the
 * root to bind. bind looks up each ID in turn and either returns a fully populated instance or
 * throws, naming the first ID it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemOccidentLeisureExchangeCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field is found under the ID of the same name and is never null in an instance that
   * bind returns.
   */
  @NonNull
  public final LinearLayoutCompat llExchangeGoldLayout;

  @NonNull
  public final PPImageView sdvUserAvatar;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final LinearLayoutCompat userInfoLayout;

  public ItemOccidentLeisureExchangeCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llExchangeGoldLayout, @NonNull PPImageView sdvUserAvatar,
      @NonNull TextView tvCommentUserName, @NonNull TextView tvGoldCount,
      @NonNull LinearLayoutCompat userInfoLayout) {
    this.rootView = rootView;
    this.llExchangeGoldLayout = llExchangeGoldLayout;
    this.sdvUserAvatar = sdvUserAvatar;
    this.tvCommentUserName = tvCommentUserName;
    this.tvGoldCount = tvGoldCount;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccidentLeisureExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccidentLeisureExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view; if the inflater
    // attached here it would return the parent. A true attachToParent with a null parent throws
    // NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.item_occident_leisure_exchange_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccidentLeisureExchangeCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. For
      // example, a tree lacking only tvGoldCount exits at the fourth step with id equal to
      // R.id.tvGoldCount.
      id = R.id.llExchangeGoldLayout;
      LinearLayoutCompat llExchangeGoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeGoldLayout == null) {
        break missingId;
      }

      id = R.id.sdvUserAvatar;
      PPImageView sdvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvCommentUserName;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.tvGoldCount;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayoutCompat userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reached only if all five views were found; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ItemOccidentLeisureExchangeCoinBinding((ConstraintLayout) rootView,
          llExchangeGoldLayout, sdvUserAvatar, tvCommentUserName, tvGoldCount, userInfoLayout);
    }
    // getResourceName gives the package:type/entry form, so the message for the example above ends
    // in id/tvGoldCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
