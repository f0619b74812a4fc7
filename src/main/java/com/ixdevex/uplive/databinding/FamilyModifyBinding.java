/*
 * Wraps the family_modify layout and holds direct references to its views so callers need no
 * further lookups. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each required child by resource id and wraps the family_container child in a
 * FamilyCardInfoBinding. It then hands every result to the constructor, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FamilyModifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final ImageView confirmIco1;

  @NonNull
  public final ImageView confirmIco2;

  /**
   * Holds a binding for the included card rather than the raw view, so the card's own children are
   * reached through this field.
   */
  @NonNull
  public final FamilyCardInfoBinding familyContainer;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout tip;

  @NonNull
  public final ConstraintLayout tip1;

  @NonNull
  public final ConstraintLayout tip2;

  @NonNull
  public final View toolBar;

  /**
   * The constructor stores what it is given without checking it; the null checks happen only in
   * bind.
   */
  public FamilyModifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonApply,
      @NonNull ImageView confirmIco1, @NonNull ImageView confirmIco2,
      @NonNull FamilyCardInfoBinding familyContainer, @NonNull View line1,
      @NonNull ConstraintLayout tip, @NonNull ConstraintLayout tip1, @NonNull ConstraintLayout tip2,
      @NonNull View toolBar) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.confirmIco1 = confirmIco1;
    this.confirmIco2 = confirmIco2;
    this.familyContainer = familyContainer;
    this.line1 = line1;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return this layout's own root instead of the
    // parent. The parent still supplies matching LayoutParams, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.family_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyModifyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the labeled block the
    // exception can name the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if button_apply is
    // found but confirm_ico_1 is not, id still holds confirm_ico_1 when control reaches the throw.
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

      id = R.id.family_container;
      View familyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyContainer == null) {
        break missingId;
      }
      // The card is bound as soon as its view is found; a later missing view still aborts the
      // whole bind and discards it.
      FamilyCardInfoBinding binding_familyContainer = FamilyCardInfoBinding.bind(familyContainer);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tip;
      ConstraintLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      ConstraintLayout tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      ConstraintLayout tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new FamilyModifyBinding((ConstraintLayout) rootView, buttonApply, confirmIco1,
          confirmIco2, binding_familyContainer, line1, tip, tip1, tip2, toolBar);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
