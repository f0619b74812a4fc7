/*
 * Maps the dialog_gvp_get_guide layout to a ConstraintLayout root and three typed children. Either
 * inflate overload inflates the tree and passes its root to bind. bind finds
 * btnDiamondsReceiveDialog, btnDiamondsReceiveDialogBg and tvGvpGuideNumber and passes them to the
 * constructor. Fields are final and assigned once per inflated tree.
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
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogGvpGetGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id btnDiamondsReceiveDialog and typed only as TextView.
   */
  @NonNull
  public final TextView receiveDialogButton;

  /**
   * Filled from id btnDiamondsReceiveDialogBg. The lookup result is assigned to ShapeTextView, so
   * that id must hold a view of that class.
   */
  @NonNull
  public final ShapeTextView receiveDialogButtonBg;

  @NonNull
  public final TextView guideNumberText;

  public DialogGvpGetGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiveDialogButton, @NonNull ShapeTextView receiveDialogButtonBg,
      @NonNull TextView guideNumberText) {
    this.rootView = rootView;
    this.receiveDialogButton = receiveDialogButton;
    this.receiveDialogButtonBg = receiveDialogButtonBg;
    this.guideNumberText = guideNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGvpGetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGvpGetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root that bind expects.
    // Any requested attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_gvp_get_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGvpGetGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated ahead of each lookup, so a break leaves it holding the id that was not
      // found.
      id = R.id.btnDiamondsReceiveDialog;
      TextView receiveDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogButton == null) {
        break missingId;
      }

      id = R.id.btnDiamondsReceiveDialogBg;
      ShapeTextView receiveDialogButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogButtonBg == null) {
        break missingId;
      }

      id = R.id.tvGvpGuideNumber;
      TextView guideNumberText = ViewBindings.findChildViewById(rootView, id);
      if (guideNumberText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new DialogGvpGetGuideBinding((ConstraintLayout) rootView, receiveDialogButton,
          receiveDialogButtonBg, guideNumberText);
    }
    // Builds the error from the resource name of the first missing id. For example, a missing
    // background view yields the name for btnDiamondsReceiveDialogBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
