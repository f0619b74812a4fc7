/*
 * Binds the window_fans_gift layout: a ConstraintLayout root with an ImageView, a Button, a
 * PPImageView and three TextViews. inflate builds the view tree and passes it to bind. bind finds
 * each child by id in turn and either returns the filled binding or throws with the name of the
 * first id it did not find.
 */
package com.ixdevex.uplive.databinding;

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
import com.ixdevex.uplive.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFansGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, the root is added by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.window_fans_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFansGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order shown, btnClose first and txtDiamond last. Because id is updated
    // before each one, a layout lacking both giftName and lovePoint is reported as missing
    // giftName only.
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

      // Reached only after all six children are found. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new WindowFansGiftBinding((ConstraintLayout) rootView, btnClose, btnSend, giftIcon,
          giftName, lovePoint, txtDiamond);
    }
    // getResourceName turns the stored numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
