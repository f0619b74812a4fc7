/*
 * Binds the PK restart dialog layout, rooted in a RelativeLayout, so callers use fourteen typed
 * fields for its children. Either inflate overload builds the tree and passes it to bind. bind
 * resolves the children one by one and only then calls the constructor. The first id that is not
 * found ends bind with a NullPointerException carrying its resource name, so bind never returns a
 * partly filled binding. Fields are final and share one view tree, reached as a whole through
 * getRoot.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogPkRestartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivAni;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PPImageView ivPkLevelIcon;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView txtShowPkLevel;

  /**
   * Like line, a plain View.
   */
  @NonNull
  public final View vBlackBg;

  /**
   * Order must match the parameter list: six TextView parameters sit in a row, and a swap would
   * still compile.
   */
  public DialogPkRestartBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull ImageView ivAni, @NonNull ImageView ivClose, @NonNull PPImageView ivPkLevelIcon,
      @NonNull View line, @NonNull LinearLayout llLevel, @NonNull RecyclerView rvReward,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView tvLevel,
      @NonNull TextView tvMessage, @NonNull TextView tvStarCount, @NonNull TextView txtShowPkLevel,
      @NonNull View vBlackBg) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivAni = ivAni;
    this.ivClose = ivClose;
    this.ivPkLevelIcon = ivPkLevelIcon;
    this.line = line;
    this.llLevel = llLevel;
    this.rvReward = rvReward;
    this.title = title;
    this.title2 = title2;
    this.tvLevel = tvLevel;
    this.tvMessage = tvMessage;
    this.tvStarCount = tvStarCount;
    this.txtShowPkLevel = txtShowPkLevel;
    this.vBlackBg = vBlackBg;
  }

  /**
   * Root typed as RelativeLayout, the type bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkRestartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent supplies LayoutParams, and attaching is done next by
    // hand so the inflated view, not the parent, is bound.
    View root = inflater.inflate(R.layout.dialog_pk_restart, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attach, so a missing child throws with the root already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; that cast is the last step, after all fourteen lookups.
   */
  @NonNull
  public static DialogPkRestartBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // With several views missing, the order starting at flIcon decides which one is reported.
    missingId: {
      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivAni;
      ImageView ivAni = ViewBindings.findChildViewById(rootView, id);
      if (ivAni == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPkLevelIcon;
      PPImageView ivPkLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLevelIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvStarCount;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.txtShowPkLevel;
      TextView txtShowPkLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPkLevel == null) {
        break missingId;
      }

      id = R.id.vBlackBg;
      View vBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (vBlackBg == null) {
        break missingId;
      }

      // ClassCastException here if the root has another type.
      return new DialogPkRestartBinding((RelativeLayout) rootView, flIcon, ivAni, ivClose,
          ivPkLevelIcon, line, llLevel, rvReward, title, title2, tvLevel, tvMessage, tvStarCount,
          txtShowPkLevel, vBlackBg);
    }
    // getResourceName yields the id's full name, such as one ending in id/vBlackBg when that view
    // is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
