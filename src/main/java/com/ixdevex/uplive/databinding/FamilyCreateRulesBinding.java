/*
 * Binds the views of the family creation rules layout: a back icon, a dot icon, two titles, four
 * rule texts with three numbering labels and a create button, all under one ConstraintLayout root.
 * Callers inflate the layout or pass an existing root to bind, and both paths end in bind. bind
 * looks up twelve child IDs in a fixed order and either returns a complete instance or throws for
 * the first ID it cannot find. clRules is not searched for, since it is the root itself.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyCreateRulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCreateFamily;

  /**
   * Points to the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvRules1;

  @NonNull
  public final TextView tvRules1Num;

  @NonNull
  public final TextView tvRules2;

  @NonNull
  public final TextView tvRules2Num;

  @NonNull
  public final TextView tvRules3;

  @NonNull
  public final TextView tvRules3Num;

  @NonNull
  public final TextView tvRules4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  public FamilyCreateRulesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCreateFamily,
      @NonNull ConstraintLayout clRules, @NonNull ImageView ivBack, @NonNull ImageView ivDot,
      @NonNull TextView tvRules1, @NonNull TextView tvRules1Num, @NonNull TextView tvRules2,
      @NonNull TextView tvRules2Num, @NonNull TextView tvRules3, @NonNull TextView tvRules3Num,
      @NonNull TextView tvRules4, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btCreateFamily = btCreateFamily;
    this.clRules = clRules;
    this.ivBack = ivBack;
    this.ivDot = ivDot;
    this.tvRules1 = tvRules1;
    this.tvRules1Num = tvRules1Num;
    this.tvRules2 = tvRules2;
    this.tvRules2Num = tvRules2Num;
    this.tvRules3 = tvRules3;
    this.tvRules3Num = tvRules3Num;
    this.tvRules4 = tvRules4;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCreateRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCreateRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true, it is added to
    // parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.family_create_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCreateRulesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labelled block can name it. It
    // is assigned before every search, never after.
    int id;
    missingId: {
      id = R.id.btCreateFamily;
      Button btCreateFamily = ViewBindings.findChildViewById(rootView, id);
      if (btCreateFamily == null) {
        break missingId;
      }

      // Taken from the root by cast instead of an ID search. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any later view is checked.
      ConstraintLayout clRules = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvRules1;
      TextView tvRules1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRules1 == null) {
        break missingId;
      }

      id = R.id.tvRules1Num;
      TextView tvRules1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvRules1Num == null) {
        break missingId;
      }

      id = R.id.tvRules2;
      TextView tvRules2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRules2 == null) {
        break missingId;
      }

      id = R.id.tvRules2Num;
      TextView tvRules2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvRules2Num == null) {
        break missingId;
      }

      id = R.id.tvRules3;
      TextView tvRules3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRules3 == null) {
        break missingId;
      }

      id = R.id.tvRules3Num;
      TextView tvRules3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvRules3Num == null) {
        break missingId;
      }

      // Unlike the first three rule texts, tvRules4 has no matching numbering label in this
      // binding.
      id = R.id.tvRules4;
      TextView tvRules4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRules4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new FamilyCreateRulesBinding((ConstraintLayout) rootView, btCreateFamily, clRules,
          ivBack, ivDot, tvRules1, tvRules1Num, tvRules2, tvRules2Num, tvRules3, tvRules3Num,
          tvRules4, tvTitle, tvTitle2);
    }
    // getResourceName returns package:type/entry, e.g. "com.ixdevex.uplive:id/tvTitle2" when that
    // view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a resource or state
    // exception, so callers catching by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
