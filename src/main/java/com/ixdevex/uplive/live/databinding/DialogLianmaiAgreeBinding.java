/*
 * Binds the dialog_lianmai_agree layout to one final field per child view, so callers reach each
 * child without their own lookups. Both inflate methods end in bind, and an existing view can also
 * be passed to bind directly. bind looks up nine required children in a fixed order and stops at
 * the first one absent, so every field of a returned binding is non-null. The root must be a
 * ConstraintLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogLianmaiAgreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCancel;

  @NonNull
  public final ConstraintLayout btnOk;

  @NonNull
  public final View cameraCheckView;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View micCheckView;

  @NonNull
  public final ConstraintLayout micLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Stores the views exactly as given and checks none of them; only bind guarantees they were
   * found under the right ids.
   */
  public DialogLianmaiAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCancel, @NonNull ConstraintLayout btnOk,
      @NonNull View cameraCheckView, @NonNull ConstraintLayout cameraLayout,
      @NonNull LinearLayout layout, @NonNull View micCheckView,
      @NonNull ConstraintLayout micLayout, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cameraCheckView = cameraCheckView;
    this.cameraLayout = cameraLayout;
    this.layout = layout;
    this.micCheckView = micCheckView;
    this.micLayout = micLayout;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLianmaiAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLianmaiAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens in the addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lianmai_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLianmaiAgreeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup, so id still names the absent view after a break. For
    // example, if btnCancel is found but btnOK is not, the block is left at the second step, the
    // message names btnOK and the later views are never looked up.
    missingId: {
      id = R.id.btnCancel;
      ConstraintLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The field btnOk is looked up under the id spelled btnOK.
      id = R.id.btnOK;
      ConstraintLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cameraCheckView;
      View cameraCheckView = ViewBindings.findChildViewById(rootView, id);
      if (cameraCheckView == null) {
        break missingId;
      }

      id = R.id.cameraLayout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.micCheckView;
      View micCheckView = ViewBindings.findChildViewById(rootView, id);
      if (micCheckView == null) {
        break missingId;
      }

      id = R.id.micLayout;
      ConstraintLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogLianmaiAgreeBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          cameraCheckView, cameraLayout, layout, micCheckView, micLayout, title, title2);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
