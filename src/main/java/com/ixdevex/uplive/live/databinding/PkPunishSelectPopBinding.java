/*
 * Binds the pk_punish_select_pop layout: a ConstraintLayout root with random and start buttons, a
 * history image, a LinearLayout of buttons, an AutoNewLineLayout of options, and title and hint
 * texts. inflate builds the tree and hands it to bind. bind resolves the seven children in field
 * order and either constructs the binding or throws naming the first absent view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class PkPunishSelectPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRandom;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivhistory;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * The options container is an AutoNewLineLayout, so the layout must use that class under
   * llOptionsView for bind to succeed.
   */
  @NonNull
  public final AutoNewLineLayout llOptionsView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public PkPunishSelectPopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRandom,
      @NonNull Button btnStart, @NonNull ImageView ivhistory, @NonNull LinearLayout llBtns,
      @NonNull AutoNewLineLayout llOptionsView, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRandom = btnRandom;
    this.btnStart = btnStart;
    this.ivhistory = ivhistory;
    this.llBtns = llBtns;
    this.llOptionsView = llOptionsView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkPunishSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkPunishSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the ConstraintLayout itself comes back; the optional
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.pk_punish_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkPunishSelectPopBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.btnRandom;
      Button btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivhistory;
      // The layout must define the lowercase id ivhistory. Resource ids are case-sensitive, so an
      // ivHistory spelling would not match and bind would throw.
      ImageView ivhistory = ViewBindings.findChildViewById(rootView, id);
      if (ivhistory == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llOptionsView;
      // The generic lookup casts on assignment, so a view of another class under llOptionsView
      // throws ClassCastException here rather than taking the break.
      AutoNewLineLayout llOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; even after all seven children are found, any other
      // root type fails at this cast.
      return new PkPunishSelectPopBinding((ConstraintLayout) rootView, btnRandom, btnStart,
          ivhistory, llBtns, llOptionsView, tvHint, tvTitle);
    }
    // Only the first miss in lookup order is named. For example, with btnStart present but
    // ivhistory absent, the message ends in id/ivhistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
