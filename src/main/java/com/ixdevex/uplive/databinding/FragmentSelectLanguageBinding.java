/*
 * Inflates the select-language layout, or wraps an already inflated view, and exposes five of its
 * children as final fields under a ConstraintLayout root. Both inflate overloads hand the root to
 * bind, which does every lookup and throws before any holder exists if a child is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivRightClear;

  @NonNull
  public final UpGridView langLabelAll;

  /**
   * Held as a plain View, so reaching the included toolbar's own children needs further lookups or
   * casts by the caller.
   */
  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtSkip;

  public FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivRightClear, @NonNull UpGridView langLabelAll,
      @NonNull View toolbarInclude, @NonNull TextView txtConfirm, @NonNull TextView txtSkip) {
    this.rootView_ = rootView_;
    this.ivRightClear = ivRightClear;
    this.langLabelAll = langLabelAll;
    this.toolbarInclude = toolbarInclude;
    this.txtConfirm = txtConfirm;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit that container, and
    // attaching is left to the addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // This is set before each lookup so that, on the break, it holds the first id not found. Since
    // the lookups run in a fixed order, only the earliest absent view is reported.
    int id;
    missingId: {
      id = R.id.ivRightClear;
      ImageView ivRightClear = ViewBindings.findChildViewById(rootView, id);
      if (ivRightClear == null) {
        break missingId;
      }

      id = R.id.langLabelAll;
      UpGridView langLabelAll = ViewBindings.findChildViewById(rootView, id);
      if (langLabelAll == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, ivRightClear,
          langLabelAll, toolbarInclude, txtConfirm, txtSkip);
    }
    // For example, if ivRightClear is found but langLabelAll is not, id still holds
    // R.id.langLabelAll here, and the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
