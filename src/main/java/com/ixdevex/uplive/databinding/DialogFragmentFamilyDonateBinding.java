/*
 * Holds typed references to the views of the dialog_fragment_family_donate layout, so callers can
 * reach them without repeated id lookups. A caller gets an instance either from inflate, which
 * builds the view tree and hands its root to bind, or directly from bind with a view it already
 * has. bind looks up each of the nineteen required children by id and only then calls the
 * constructor, so every field of a returned instance is non-null. A lookup that fails ends binding
 * with a NullPointerException that names the missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogFragmentFamilyDonateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final ConstraintLayout clFamilyFire;

  @NonNull
  public final ConstraintLayout clFamilyReward;

  @NonNull
  public final EditText etDonate;

  @NonNull
  public final FlexboxLayout flexLevel;

  @NonNull
  public final LinearLayout llDonateInput;

  @NonNull
  public final View middleReward;

  @NonNull
  public final NestedScrollView scrollDonate;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final TextView tvDonateReward;

  @NonNull
  public final TextView tvFamilyDonate;

  @NonNull
  public final TextView tvFamilyFire;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvFireValue;

  @NonNull
  public final TextView tvInputConfirm;

  @NonNull
  public final TextView tvPersonalReputation;

  @NonNull
  public final TextView tvReputation;

  @NonNull
  public final TextView tvReputationValue;

  @NonNull
  public final View viewMiddleTop;

  /**
   * Stores the views as given without checking them. The non-null guarantee comes from bind, which
   * reaches this constructor only after every lookup has succeeded; calling the constructor
   * directly skips those checks.
   */
  public DialogFragmentFamilyDonateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull ConstraintLayout clFamilyFire,
      @NonNull ConstraintLayout clFamilyReward, @NonNull EditText etDonate,
      @NonNull FlexboxLayout flexLevel, @NonNull LinearLayout llDonateInput,
      @NonNull View middleReward, @NonNull NestedScrollView scrollDonate,
      @NonNull TextView tvDiamondBalance, @NonNull TextView tvDonateReward,
      @NonNull TextView tvFamilyDonate, @NonNull TextView tvFamilyFire, @NonNull TextView tvFire,
      @NonNull TextView tvFireValue, @NonNull TextView tvInputConfirm,
      @NonNull TextView tvPersonalReputation, @NonNull TextView tvReputation,
      @NonNull TextView tvReputationValue, @NonNull View viewMiddleTop) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.clFamilyFire = clFamilyFire;
    this.clFamilyReward = clFamilyReward;
    this.etDonate = etDonate;
    this.flexLevel = flexLevel;
    this.llDonateInput = llDonateInput;
    this.middleReward = middleReward;
    this.scrollDonate = scrollDonate;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvDonateReward = tvDonateReward;
    this.tvFamilyDonate = tvFamilyDonate;
    this.tvFamilyFire = tvFamilyFire;
    this.tvFire = tvFire;
    this.tvFireValue = tvFireValue;
    this.tvInputConfirm = tvInputConfirm;
    this.tvPersonalReputation = tvPersonalReputation;
    this.tvReputation = tvReputation;
    this.tvReputationValue = tvReputationValue;
    this.viewMiddleTop = viewMiddleTop;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build LayoutParams for the
   * root's layout attributes, and the root is left unattached.
   */
  @NonNull
  public static DialogFragmentFamilyDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is always the inflated root rather than
   * parent; parent is used only to build the root's layout params. The root is then added by hand
   * when asked. parent must be non-null whenever attachToParent is true, since addView is called
   * on it.
   */
  @NonNull
  public static DialogFragmentFamilyDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_family_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order. ViewBindings.findChildViewById searches the children of
   * rootView and their descendants, not rootView itself. The first lookup that returns null leaves
   * the labeled block with id still holding that view's id, so the error names exactly that view
   * and later views are never checked.
   */
  @NonNull
  public static DialogFragmentFamilyDonateBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path below; reaching the return means all
    // nineteen children were found.
    missingId: {
      // The layout id is in snake case while the field is buttonApply; every other id in this
      // method matches its field name.
      id = R.id.button_apply;
      // The result type is inferred from the variable, so a view with this id of another class
      // fails here with ClassCastException instead of giving null.
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.clFamilyFire;
      ConstraintLayout clFamilyFire = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyFire == null) {
        break missingId;
      }

      id = R.id.clFamilyReward;
      ConstraintLayout clFamilyReward = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyReward == null) {
        break missingId;
      }

      id = R.id.etDonate;
      EditText etDonate = ViewBindings.findChildViewById(rootView, id);
      if (etDonate == null) {
        break missingId;
      }

      id = R.id.flexLevel;
      FlexboxLayout flexLevel = ViewBindings.findChildViewById(rootView, id);
      if (flexLevel == null) {
        break missingId;
      }

      id = R.id.llDonateInput;
      LinearLayout llDonateInput = ViewBindings.findChildViewById(rootView, id);
      if (llDonateInput == null) {
        break missingId;
      }

      id = R.id.middleReward;
      View middleReward = ViewBindings.findChildViewById(rootView, id);
      if (middleReward == null) {
        break missingId;
      }

      id = R.id.scrollDonate;
      NestedScrollView scrollDonate = ViewBindings.findChildViewById(rootView, id);
      if (scrollDonate == null) {
        break missingId;
      }

      id = R.id.tvDiamondBalance;
      TextView tvDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tvDonateReward;
      TextView tvDonateReward = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateReward == null) {
        break missingId;
      }

      id = R.id.tvFamilyDonate;
      TextView tvFamilyDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDonate == null) {
        break missingId;
      }

      id = R.id.tvFamilyFire;
      TextView tvFamilyFire = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyFire == null) {
        break missingId;
      }

      id = R.id.tvFire;
      TextView tvFire = ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.tvFireValue;
      TextView tvFireValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFireValue == null) {
        break missingId;
      }

      id = R.id.tvInputConfirm;
      TextView tvInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvInputConfirm == null) {
        break missingId;
      }

      id = R.id.tvPersonalReputation;
      TextView tvPersonalReputation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalReputation == null) {
        break missingId;
      }

      id = R.id.tvReputation;
      TextView tvReputation = ViewBindings.findChildViewById(rootView, id);
      if (tvReputation == null) {
        break missingId;
      }

      id = R.id.tvReputationValue;
      TextView tvReputationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReputationValue == null) {
        break missingId;
      }

      id = R.id.viewMiddleTop;
      View viewMiddleTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleTop == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; a root of any other class fails this
      // cast even when every child was found.
      return new DialogFragmentFamilyDonateBinding((ConstraintLayout) rootView, buttonApply,
          clFamilyFire, clFamilyReward, etDonate, flexLevel, llDonateInput, middleReward,
          scrollDonate, tvDiamondBalance, tvDonateReward, tvFamilyDonate, tvFamilyFire, tvFire,
          tvFireValue, tvInputConfirm, tvPersonalReputation, tvReputation, tvReputationValue,
          viewMiddleTop);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // etDonate gives a message ending in id/etDonate.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
