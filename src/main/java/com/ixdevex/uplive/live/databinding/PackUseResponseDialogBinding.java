/*
 * Binds the pack_use_response_dialog layout: a LinearLayout root with one button, a PPImageView, a
 * nested LinearLayout and four TextViews, each kept in a public final field. inflate builds the
 * tree and passes it to bind. bind resolves the seven children in a fixed order, then either
 * returns a populated binding or throws naming the first absent one.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class PackUseResponseDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final PPImageView giftIcon;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipDetail;

  public PackUseResponseDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnKnow,
      @NonNull PPImageView giftIcon, @NonNull LinearLayout llVip, @NonNull TextView tvDes,
      @NonNull TextView tvKnow, @NonNull TextView tvName, @NonNull TextView tvVipDetail) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.giftIcon = giftIcon;
    this.llVip = llVip;
    this.tvDes = tvDes;
    this.tvKnow = tvKnow;
    this.tvName = tvName;
    this.tvVipDetail = tvVipDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackUseResponseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackUseResponseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pack_use_response_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackUseResponseDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found when the block is left early.
    int id;
    missingId: {
      // The view is looked up under btnKnow1 but stored as btnKnow. A layout lacking btnKnow1
      // fails here even if it has another button, and the error names btnKnow1.
      id = R.id.btnKnow1;
      Button btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      PPImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.llVip;
      // The generic lookup casts on this assignment, so a view of another type under llVip throws
      // ClassCastException instead of taking the break.
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVipDetail;
      TextView tvVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout, even
      // after every child was found.
      return new PackUseResponseDialogBinding((LinearLayout) rootView, btnKnow, giftIcon, llVip,
          tvDes, tvKnow, tvName, tvVipDetail);
    }
    // Checks run top to bottom, so when several views are absent only the earliest is named. With
    // giftIcon and tvName both gone, id still holds R.id.giftIcon here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
