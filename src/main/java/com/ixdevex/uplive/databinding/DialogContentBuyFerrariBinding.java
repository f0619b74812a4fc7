/*
 * Gives typed access to the views of the dialog_content_buy_ferrari layout: a LinearLayout root
 * holding a TextView and a PPImageView. Both inflate overloads end in bind. So if the layout lacks
 * either child, creation fails at once rather than on first use of a field.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogContentBuyFerrariBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ferrariBuySuccess;

  @NonNull
  public final PPImageView ferrariImg;

  public DialogContentBuyFerrariBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ferrariBuySuccess, @NonNull PPImageView ferrariImg) {
    this.rootView = rootView;
    this.ferrariBuySuccess = ferrariBuySuccess;
    this.ferrariImg = ferrariImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBuyFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBuyFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because an inflater that attaches returns the parent, not
    // the new root, and bind would then search the wrong view; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_content_buy_ferrari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBuyFerrariBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are looked up in field order; e.g. with the TextView present but ferrariImg
      // absent, id ends as R.id.ferrariImg and the exception names that entry.
      id = R.id.ferrariBuySuccess;
      TextView ferrariBuySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ferrariBuySuccess == null) {
        break missingId;
      }

      id = R.id.ferrariImg;
      PPImageView ferrariImg = ViewBindings.findChildViewById(rootView, id);
      if (ferrariImg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogContentBuyFerrariBinding((LinearLayout) rootView, ferrariBuySuccess,
          ferrariImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
