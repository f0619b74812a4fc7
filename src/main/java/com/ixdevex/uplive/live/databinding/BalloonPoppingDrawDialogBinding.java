/*
 * Gives typed access to the balloon_popping_draw_dialog layout: a ConstraintLayout root with two
 * TextViews, an ImageView and a RecyclerView beneath it. Both inflate overloads funnel into bind,
 * which is the only place the children are looked up. A binding returned from bind therefore
 * refers to a single view tree in which all four children were found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class BalloonPoppingDrawDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptPrizeBtn;

  @NonNull
  public final ImageView balloonTitleBgIv;

  @NonNull
  public final RecyclerView prizeListRv;

  @NonNull
  public final TextView titleTv;

  public BalloonPoppingDrawDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptPrizeBtn, @NonNull ImageView balloonTitleBgIv,
      @NonNull RecyclerView prizeListRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptPrizeBtn = acceptPrizeBtn;
    this.balloonTitleBgIv = balloonTitleBgIv;
    this.prizeListRv = prizeListRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only shapes the root's layout parameters.
    // attachToParent then appends the root to the parent. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.balloon_popping_draw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingDrawDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null, the break leaves
      // the ID of the first missing child for the message below. Later lookups are skipped at that
      // point.
      id = R.id.acceptPrizeBtn;
      TextView acceptPrizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptPrizeBtn == null) {
        break missingId;
      }

      id = R.id.balloonTitleBgIv;
      ImageView balloonTitleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (balloonTitleBgIv == null) {
        break missingId;
      }

      id = R.id.prizeListRv;
      RecyclerView prizeListRv = ViewBindings.findChildViewById(rootView, id);
      if (prizeListRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast still throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new BalloonPoppingDrawDialogBinding((ConstraintLayout) rootView, acceptPrizeBtn,
          balloonTitleBgIv, prizeListRv, titleTv);
    }
    // getResourceName turns the numeric ID back into its full resource name, so a missing
    // RecyclerView is reported with a name ending in id/prizeListRv rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
