/*
 * Wraps the layout_pay_pass_word layout as a ViewBinding holding its LinearLayout root, a
 * PwdEditText input and two TextViews. inflate builds the tree and hands it to bind, which finds
 * the three children by ID and returns the binding only when all of them exist. The first missing
 * child raises a NullPointerException naming its ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.PwdEditText;

public final class LayoutPayPassWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView forgetPassWordText;

  @NonNull
  public final PwdEditText passWordEdit;

  @NonNull
  public final TextView passWordText;

  public LayoutPayPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPassWordText, @NonNull PwdEditText passWordEdit,
      @NonNull TextView passWordText) {
    this.rootView = rootView;
    this.forgetPassWordText = forgetPassWordText;
    this.passWordEdit = passWordEdit;
    this.passWordText = passWordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params with attach set to false. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_pay_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPassWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_pass_forget_pass_word;
      TextView forgetPassWordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassWordText == null) {
        break missingId;
      }

      id = R.id.pay_pass_word_edit;
      // The found view is cast to PwdEditText, so a view of another class under this ID fails with
      // ClassCastException.
      PwdEditText passWordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passWordEdit == null) {
        break missingId;
      }

      id = R.id.pay_pass_word_text;
      TextView passWordText = ViewBindings.findChildViewById(rootView, id);
      if (passWordText == null) {
        break missingId;
      }

      // Reached only after all three lookups pass. The root cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutPayPassWordBinding((LinearLayout) rootView, forgetPassWordText, passWordEdit,
          passWordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
