/*
 * Binds five views under a LinearLayout top view so callers can read them as final fields. inflate
 * builds R.layout.family_transfer_item and passes the result to bind, which looks each id up in
 * turn and throws on the first one missing.
 */
package com.ixdevex.uplive.databinding;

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
import com.ixdevex.uplive.R;

public final class FamilyTransferItemBinding implements ViewBinding {
  /**
   * The top view is a LinearLayout, so bind casts to LinearLayout and getRoot returns that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.check_view; the field name is the id in camel case, so search the layout for
   * check_view, not checkView.
   */
  @NonNull
  public final ImageView checkView;

  /**
   * sdVip and userAvatar are both PPImageView, found by the ids sdVip and userAvatar; because they
   * are adjacent and share a type, their order in the constructor call must be kept.
   */
  @NonNull
  public final PPImageView sdVip;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final TextView userHotTv;

  @NonNull
  public final TextView userNameTv;

  public FamilyTransferItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView,
      @NonNull PPImageView sdVip, @NonNull PPImageView userAvatar, @NonNull TextView userHotTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.sdVip = sdVip;
    this.userAvatar = userAvatar;
    this.userHotTv = userHotTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is attached through addView
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.family_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTransferItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.sdVip;
      PPImageView sdVip = ViewBindings.findChildViewById(rootView, id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userHotTv;
      TextView userHotTv = ViewBindings.findChildViewById(rootView, id);
      if (userHotTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // All five lookups succeeded; a rootView that is not a LinearLayout still fails here with
      // ClassCastException.
      return new FamilyTransferItemBinding((LinearLayout) rootView, checkView, sdVip, userAvatar,
          userHotTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
