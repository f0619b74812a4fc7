/*
 * Wraps the family_modify_single layout, resolving an UpEditText, two text views, a plain view, an
 * inner ConstraintLayout and an included card into final fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind performs every lookup and either returns a fully
 * populated binding or throws, naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class FamilyModifySingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UpEditText edit;

  @NonNull
  public final TextView editTip;

  /**
   * Nested binding for the included card; its root is the view found under family_container.
   */
  @NonNull
  public final FamilyCardInfoBinding familyContainer;

  @NonNull
  public final View familySingleView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ConstraintLayout tip1;

  public FamilyModifySingleBinding(@NonNull ConstraintLayout rootView, @NonNull UpEditText edit,
      @NonNull TextView editTip, @NonNull FamilyCardInfoBinding familyContainer,
      @NonNull View familySingleView, @NonNull TextView tip, @NonNull ConstraintLayout tip1) {
    this.rootView = rootView;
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
  public static FamilyModifySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyModifySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; with attachToParent true
    // it is added to parent afterwards.
    View root = inflater.inflate(R.layout.family_modify_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyModifySingleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on its first miss and the checks after it are skipped, so a call
    // reports only one missing id even if several are absent.
    missingId: {
      id = R.id.edit;
      // The result is assigned to an UpEditText, so a view of another class under this id fails
      // with a ClassCastException here rather than taking the missing-id path.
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
      // Binds the included card once its view is found; a later missing view still aborts the
      // whole bind.
      FamilyCardInfoBinding binding_familyContainer = FamilyCardInfoBinding.bind(familyContainer);

      id = R.id.family_single_view;
      View familySingleView = ViewBindings.findChildViewById(rootView, id);
      if (familySingleView == null) {
        break missingId;
      }

      id = R.id.tip;
      // The id tip resolves to a TextView here, while in the family_modify layout it is a
      // ConstraintLayout, so the same id name carries a different type in each binding.
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      ConstraintLayout tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws otherwise.
      return new FamilyModifySingleBinding((ConstraintLayout) rootView, edit, editTip,
          binding_familyContainer, familySingleView, tip, tip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
