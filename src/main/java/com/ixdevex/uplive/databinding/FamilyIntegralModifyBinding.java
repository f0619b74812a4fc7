/*
 * Binds the sixteen required child views of the family_integral_modify layout, plus its
 * LinearLayout root, to typed final fields. inflate builds the tree and defers to bind, which
 * resolves each child by id in a fixed order. bind throws a NullPointerException naming the first
 * child it cannot find, so a returned instance always has every field set. The children form three
 * groups with the prefixes Name, Note and Pai, each an UpEditText with Title, Num and Sensitive
 * TextViews, plus a RadioGroup with two RadioButtons and a title TextView.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class FamilyIntegralModifyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field lies somewhere beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * etName, etNote and etPai are each looked up on their own, apart from the three TextViews that
   * share their prefix, so bind does not check how a group is nested.
   */
  @NonNull
  public final UpEditText etName;

  @NonNull
  public final UpEditText etNote;

  @NonNull
  public final UpEditText etPai;

  /**
   * Both buttons are found by searching the whole tree, not through rgCondition, so bind does not
   * confirm that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbCondition1;

  @NonNull
  public final RadioButton rbCondition2;

  @NonNull
  public final RadioGroup rgCondition;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final TextView tvNameSensitive;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNoteNum;

  @NonNull
  public final TextView tvNoteSensitive;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPaiNum;

  @NonNull
  public final TextView tvPaiSensitive;

  @NonNull
  public final TextView tvPaiTitle;

  /**
   * Assigns the seventeen arguments as given; only bind ensures they were all found in a single
   * inflated layout.
   */
  public FamilyIntegralModifyBinding(@NonNull LinearLayout rootView,
      @NonNull UpEditText etName, @NonNull UpEditText etNote, @NonNull UpEditText etPai,
      @NonNull RadioButton rbCondition1, @NonNull RadioButton rbCondition2,
      @NonNull RadioGroup rgCondition,
      @NonNull TextView tvConditionTitle, @NonNull TextView tvNameNum,
      @NonNull TextView tvNameSensitive, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNoteNum, @NonNull TextView tvNoteSensitive,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvPaiNum, @NonNull TextView tvPaiSensitive,
      @NonNull TextView tvPaiTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNote = etNote;
    this.etPai = etPai;
    this.rbCondition1 = rbCondition1;
    this.rbCondition2 = rbCondition2;
    this.rgCondition = rgCondition;
    this.tvConditionTitle = tvConditionTitle;
    this.tvNameNum = tvNameNum;
    this.tvNameSensitive = tvNameSensitive;
    this.tvNameTitle = tvNameTitle;
    this.tvNoteNum = tvNoteNum;
    this.tvNoteSensitive = tvNoteSensitive;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPaiNum = tvPaiNum;
    this.tvPaiSensitive = tvPaiSensitive;
    this.tvPaiTitle = tvPaiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyIntegralModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with only the layout params the layout
    // itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyIntegralModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params suit it. Adding the
    // root is left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.family_integral_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyIntegralModifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Sixteen lookups run in field order, so a tree missing several views fails on the earliest
    // one: missing both tvNoteNum and tvPaiTitle reports tvNoteNum.
    missingId: {
      id = R.id.etName;
      // findChildViewById is generic, so its result is cast to UpEditText at this assignment. A
      // view of another class under this id throws ClassCastException here rather than counting as
      // missing.
      UpEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNote;
      UpEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etPai;
      UpEditText etPai = ViewBindings.findChildViewById(rootView, id);
      if (etPai == null) {
        break missingId;
      }

      id = R.id.rbCondition1;
      RadioButton rbCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCondition1 == null) {
        break missingId;
      }

      id = R.id.rbCondition2;
      RadioButton rbCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCondition2 == null) {
        break missingId;
      }

      id = R.id.rgCondition;
      RadioGroup rgCondition = ViewBindings.findChildViewById(rootView, id);
      if (rgCondition == null) {
        break missingId;
      }

      id = R.id.tvConditionTitle;
      TextView tvConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tvNameNum;
      TextView tvNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      id = R.id.tvNameSensitive;
      TextView tvNameSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSensitive == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNoteNum;
      TextView tvNoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteNum == null) {
        break missingId;
      }

      id = R.id.tvNoteSensitive;
      TextView tvNoteSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteSensitive == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvPaiNum;
      TextView tvPaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiNum == null) {
        break missingId;
      }

      id = R.id.tvPaiSensitive;
      TextView tvPaiSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiSensitive == null) {
        break missingId;
      }

      id = R.id.tvPaiTitle;
      TextView tvPaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new FamilyIntegralModifyBinding((LinearLayout) rootView, etName, etNote, etPai,
          rbCondition1, rbCondition2, rgCondition, tvConditionTitle, tvNameNum, tvNameSensitive,
          tvNameTitle, tvNoteNum, tvNoteSensitive, tvNoteTitle, tvPaiNum, tvPaiSensitive,
          tvPaiTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. The
    // label and this local share the name missingId, which Java allows because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
