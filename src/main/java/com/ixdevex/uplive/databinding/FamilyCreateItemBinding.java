/*
 * Binds the views of one family creation item layout, including an embedded family card that gets
 * its own FamilyCardInfoBinding. bind walks the required IDs in a fixed order and stops at the
 * first one not found. It composes the nested card binding partway through that walk, so the
 * finished instance exposes both levels of views. The inflate overloads only create the view tree
 * and delegate to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class FamilyCreateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group createFamilyGp;

  @NonNull
  public final UpEditText edit;

  @NonNull
  public final TextView editTip;

  /**
   * A nested binding rather than a view: its fields reach the card's children, and its getRoot
   * returns the container view found by ID in bind.
   */
  @NonNull
  public final FamilyCardInfoBinding familyContainer;

  @NonNull
  public final View familySingleView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip1;

  public FamilyCreateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group createFamilyGp, @NonNull UpEditText edit, @NonNull TextView editTip,
      @NonNull FamilyCardInfoBinding familyContainer, @NonNull View familySingleView,
      @NonNull TextView tip, @NonNull TextView tip1) {
    this.rootView = rootView;
    this.createFamilyGp = createFamilyGp;
    this.edit = edit;
    this.editTip = editTip;
    this.familyContainer = familyContainer;
    this.familySingleView = familySingleView;
    this.tip = tip;
    this.tip1 = tip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_create_item, parent, false);
    // Reached only with attachToParent true, which requires a non-null parent; the single-argument
    // overload always passes false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCreateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ConstraintLayout Group helper is looked up like any other child, so an absent helper
      // fails the bind just as an absent widget does.
      id = R.id.createFamilyGp;
      Group createFamilyGp = ViewBindings.findChildViewById(rootView, id);
      if (createFamilyGp == null) {
        break missingId;
      }

      id = R.id.edit;
      UpEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editTip;
      TextView editTip = ViewBindings.findChildViewById(rootView, id);
      if (editTip == null) {
        break missingId;
      }

      id = R.id.family_container;
      View familyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyContainer == null) {
        break missingId;
      }
      // If the included card lacks one of its own views, this call throws with that inner ID, and
      // the remaining lookups below never run. The container must also be a ConstraintLayout for
      // the nested cast in FamilyCardInfoBinding.bind to succeed.
      FamilyCardInfoBinding binding_familyContainer = FamilyCardInfoBinding.bind(familyContainer);

      id = R.id.family_single_view;
      View familySingleView = ViewBindings.findChildViewById(rootView, id);
      if (familySingleView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      return new FamilyCreateItemBinding((ConstraintLayout) rootView, createFamilyGp, edit, editTip,
          binding_familyContainer, familySingleView, tip, tip1);
    }
    // Only the first absent ID is reported, even if later ones in the walk are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
