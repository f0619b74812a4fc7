/*
 * Holds typed references to the views of the multi-live list item so callers reach them without
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind, and
 * an already inflated root can go straight to bind. bind resolves seven child views by id and
 * builds the immutable holder, or throws, so no partial binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMainLiveListMultiliveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView roomTitleText;

  @NonNull
  public final TextView userNameText;

  public ItemMainLiveListMultiliveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView genderImage, @NonNull PPImageView userAvatar,
      @NonNull LinearLayout userNameLayout, @NonNull TextView countText,
      @NonNull TextView roomTitleText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.genderImage = genderImage;
    this.userAvatar = userAvatar;
    this.userNameLayout = userNameLayout;
    this.countText = countText;
    this.roomTitleText = roomTitleText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListMultiliveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the view gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListMultiliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the inflated item root as the value
    // passed to bind, not the parent, while parent still supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_live_list_multilive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListMultiliveBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the first missing
    // view in this order.
    missingId: {
      id = R.id.ivBg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.layoutUserName;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.txtRoomTitle;
      TextView roomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ItemMainLiveListMultiliveBinding((ConstraintLayout) rootView, bgImage, genderImage,
          userAvatar, userNameLayout, countText, roomTitleText, userNameText);
    }
    // Converts the id to its package:type/entry resource name so the message names the missing
    // view, such as the app package followed by :id/ivBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
