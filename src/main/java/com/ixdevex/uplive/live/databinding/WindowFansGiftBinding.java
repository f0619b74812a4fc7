/*
 * Binds the fans gift window, holding its close and send buttons, gift icon, gift name and two
 * value labels under a ConstraintLayout root. The inflate overloads produce the view tree from the
 * layout resource and defer to bind. bind walks six IDs in a fixed order and throws on the first
 * one not found, so callers get either a complete binding or an exception.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class WindowFansGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final PPImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView lovePoint;

  @NonNull
  public final TextView txtDiamond;

  /**
   * Stores the given views without checking them; bind is what verifies each one is found under
   * the root.
   */
  public WindowFansGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnSend, @NonNull PPImageView giftIcon, @NonNull TextView giftName,
      @NonNull TextView lovePoint, @NonNull TextView txtDiamond) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.lovePoint = lovePoint;
    this.txtDiamond = txtDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFansGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFansGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.window_fans_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFansGiftBinding bind(@NonNull View rootView) {
    // Looks up each child in turn and stops at the first missing ID.
    int id;
    // Six lookups run top to bottom; if giftName is the first absent view, id is R.id.giftName and
    // lovePoint and txtDiamond are never looked up.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      // The view with this ID must be a PPImageView or subclass, else ClassCastException.
      PPImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.lovePoint;
      TextView lovePoint = ViewBindings.findChildViewById(rootView, id);
      if (lovePoint == null) {
        break missingId;
      }

      id = R.id.txtDiamond;
      TextView txtDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamond == null) {
        break missingId;
      }

      return new WindowFansGiftBinding((ConstraintLayout) rootView, btnClose, btnSend, giftIcon,
          giftName, lovePoint, txtDiamond);
    }
    // Only break statements reach this point, always with id set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
