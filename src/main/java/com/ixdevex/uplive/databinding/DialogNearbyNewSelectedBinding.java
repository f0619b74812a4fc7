/*
 * Binds the nearby selection dialog layout: inflate builds the view tree, bind resolves ten
 * children by id, and the constructor stores them as final fields. The root is stored twice, as
 * rootView and as rootContainer, because that container is the root itself rather than a child.
 * Any absent id stops bind with a NullPointerException naming it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogNearbyNewSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the one root, so a change made
   * through either shows in the other.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwitchCompat floatWindowSwitch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGenders;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWoMan;

  /**
   * Stores each argument with no run-time null check; callers must keep the parameter order, as
   * most parameters are TextView and a swap compiles.
   */
  public DialogNearbyNewSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull SwitchCompat floatWindowSwitch,
      @NonNull ImageView ivClose, @NonNull LinearLayout llGenders, @NonNull TextView tvAll,
      @NonNull TextView tvGender, @NonNull TextView tvMan, @NonNull TextView tvOnline,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvWoMan) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.floatWindowSwitch = floatWindowSwitch;
    this.ivClose = ivClose;
    this.llGenders = llGenders;
    this.tvAll = tvAll;
    this.tvGender = tvGender;
    this.tvMan = tvMan;
    this.tvOnline = tvOnline;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWoMan = tvWoMan;
  }

  /**
   * Returns the root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNearbyNewSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearbyNewSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a non-null parent only supplies LayoutParams, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_nearby_new_selected, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; unlike the other files' binds, this is checked before any
   * lookup.
   */
  @NonNull
  public static DialogNearbyNewSelectedBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Because this cast runs first, a root of another type throws ClassCastException before any
      // missing child is reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Lookups run in field order after the root; the first absent id is the one reported.
      id = R.id.floatWindowSwitch;
      SwitchCompat floatWindowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowSwitch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llGenders;
      LinearLayout llGenders = ViewBindings.findChildViewById(rootView, id);
      if (llGenders == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWoMan;
      TextView tvWoMan = ViewBindings.findChildViewById(rootView, id);
      if (tvWoMan == null) {
        break missingId;
      }

      // rootView is cast again here, so both constructor arguments are the same reference.
      return new DialogNearbyNewSelectedBinding((ConstraintLayout) rootView, rootContainer,
          floatWindowSwitch, ivClose, llGenders, tvAll, tvGender, tvMan, tvOnline, tvSave, tvTitle,
          tvWoMan);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
