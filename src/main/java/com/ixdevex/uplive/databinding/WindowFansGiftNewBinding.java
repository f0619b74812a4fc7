/*
 * Binds the window_fans_gift_new layout, a ConstraintLayout root with five required children.
 * These are the same ids and types as the window_fans_gift binding, without txtDiamond. inflate
 * builds the tree and hands it to bind, which returns a binding only when every child is found and
 * otherwise throws, naming the first missing id.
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

public final class WindowFansGiftNewBinding implements ViewBinding {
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

  public WindowFansGiftNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnSend, @NonNull PPImageView giftIcon, @NonNull TextView giftName,
      @NonNull TextView lovePoint) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.lovePoint = lovePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFansGiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFansGiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params. The root is attached through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.window_fans_gift_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFansGiftNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so at the break id names the failed view. If
    // btnClose exists but btnSend does not, the message names btnSend, and giftIcon, giftName and
    // lovePoint are never searched.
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

      // Reached only when all five lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new WindowFansGiftNewBinding((ConstraintLayout) rootView, btnClose, btnSend, giftIcon,
          giftName, lovePoint);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
