/*
 * Binds live_top_game, a ConstraintLayout root with five LinearLayout containers, three
 * PPImageView images and two TextViews, into final typed fields. The inflate overloads build the
 * view tree and pass it to bind. bind looks up the ten children one after another, in the order
 * the constructor takes them, and the first one missing stops the search with a
 * NullPointerException naming its id. The @NonNull annotations do not check anything at runtime,
 * so bind is where non-null fields are enforced.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveTopGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLansAttentionTop;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRevolution;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final PPImageView sdBack;

  @NonNull
  public final PPImageView sdSetting;

  @NonNull
  public final PPImageView sdShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoSize;

  /**
   * Calling this directly skips the lookups, so the arguments must come from the same
   * live_top_game tree for the fields to match getRoot.
   */
  public LiveTopGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLansAttentionTop, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRevolution, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llShare, @NonNull PPImageView sdBack, @NonNull PPImageView sdSetting,
      @NonNull PPImageView sdShare, @NonNull TextView tvName, @NonNull TextView tvVideoSize) {
    this.rootView = rootView;
    this.btnLansAttentionTop = btnLansAttentionTop;
    this.llBack = llBack;
    this.llRevolution = llRevolution;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.sdBack = sdBack;
    this.sdSetting = sdSetting;
    this.sdShare = sdShare;
    this.tvName = tvName;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated ConstraintLayout, not parent, as the return value given to
    // bind; parent is still used to build layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.live_top_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopGameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If, say, llSetting and tvName were both absent, id would still
      // hold llSetting when the break happens, so that is the id reported.
      id = R.id.btnLansAttentionTop;
      LinearLayout btnLansAttentionTop = ViewBindings.findChildViewById(rootView, id);
      if (btnLansAttentionTop == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llRevolution;
      LinearLayout llRevolution = ViewBindings.findChildViewById(rootView, id);
      if (llRevolution == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.sdBack;
      // findChildViewById is generic, so its result is cast to the local's declared type. A view
      // carrying the sdBack id that is not a PPImageView fails with ClassCastException rather than
      // returning null.
      PPImageView sdBack = ViewBindings.findChildViewById(rootView, id);
      if (sdBack == null) {
        break missingId;
      }

      id = R.id.sdSetting;
      PPImageView sdSetting = ViewBindings.findChildViewById(rootView, id);
      if (sdSetting == null) {
        break missingId;
      }

      id = R.id.sdShare;
      PPImageView sdShare = ViewBindings.findChildViewById(rootView, id);
      if (sdShare == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVideoSize;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      return new LiveTopGameBinding((ConstraintLayout) rootView, btnLansAttentionTop, llBack,
          llRevolution, llSetting, llShare, sdBack, sdSetting, sdShare, tvName, tvVideoSize);
    }
    // getResourceName turns the int id back into a package:id/name string for the message, and
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
