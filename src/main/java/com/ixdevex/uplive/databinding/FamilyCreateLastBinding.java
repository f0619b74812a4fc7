/*
 * Binds the views of the last family creation step: an apply button, two confirmation icons, two
 * join-condition blocks, a tip block and an embedded family card bound through
 * FamilyCardInfoBinding. bind resolves these children in a fixed order and composes the nested
 * card binding once its container is found. It takes container from the root itself. Any required
 * child that is not found stops the walk and raises an exception naming that ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyCreateLastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView confirmIco1;

  @NonNull
  public final ImageView confirmIco2;

  @NonNull
  public final FamilyCardInfoBinding familyContainer1;

  @NonNull
  public final ConstraintLayout joinConditionCL1;

  @NonNull
  public final ConstraintLayout joinConditionCL2;

  @NonNull
  public final ConstraintLayout tip;

  /**
   * Parameter order differs from field order: familyContainer1 comes before container here, and
   * bind passes its arguments in this constructor order. Change both together when adding or
   * moving a view.
   */
  public FamilyCreateLastBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonApply,
      @NonNull ImageView confirmIco1, @NonNull ImageView confirmIco2,
      @NonNull FamilyCardInfoBinding familyContainer1, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout joinConditionCL1, @NonNull ConstraintLayout joinConditionCL2,
      @NonNull ConstraintLayout tip) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.confirmIco1 = confirmIco1;
    this.confirmIco2 = confirmIco2;
    this.familyContainer1 = familyContainer1;
    this.container = container;
    this.joinConditionCL1 = joinConditionCL1;
    this.joinConditionCL2 = joinConditionCL2;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCreateLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCreateLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_create_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCreateLastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.confirm_ico_1;
      ImageView confirmIco1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmIco1 == null) {
        break missingId;
      }

      id = R.id.confirm_ico_2;
      ImageView confirmIco2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmIco2 == null) {
        break missingId;
      }

      id = R.id.family_container1;
      View familyContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (familyContainer1 == null) {
        break missingId;
      }
      // A failure inside the nested bind throws with the card's own ID, not one of this layout's,
      // and ends this bind before joinConditionCL1 is looked up.
      FamilyCardInfoBinding binding_familyContainer1 = FamilyCardInfoBinding.bind(familyContainer1);

      // container and rootView end up as the same ConstraintLayout object, so getRoot and
      // container are interchangeable. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.joinConditionCL1;
      ConstraintLayout joinConditionCL1 = ViewBindings.findChildViewById(rootView, id);
      if (joinConditionCL1 == null) {
        break missingId;
      }

      id = R.id.joinConditionCL2;
      ConstraintLayout joinConditionCL2 = ViewBindings.findChildViewById(rootView, id);
      if (joinConditionCL2 == null) {
        break missingId;
      }

      id = R.id.tip;
      ConstraintLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new FamilyCreateLastBinding((ConstraintLayout) rootView, buttonApply, confirmIco1,
          confirmIco2, binding_familyContainer1, container, joinConditionCL1, joinConditionCL2, tip);
    }
    // id still holds the value set just before the failed lookup; for example, if every view but
    // tip was found, id is R.id.tip and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
