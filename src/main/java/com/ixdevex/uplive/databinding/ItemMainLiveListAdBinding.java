/*
 * Binds the item_main_live_list_ad layout, a FrameLayout root holding a PPImageView, a TextView
 * and a gradient view. inflate builds the view and calls bind, which looks up the three children
 * and builds the binding; in a binding from bind, rootView and container are the same FrameLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMainLiveListAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ivADName;

  @NonNull
  public final PPImageView ivLiveImage;

  @NonNull
  public final View viewGradient;

  /**
   * Parameter order differs from field order, with ivLiveImage second and container third, so
   * callers must pass arguments in this order rather than in the order the fields are declared.
   */
  public ItemMainLiveListAdBinding(@NonNull FrameLayout rootView, @NonNull PPImageView ivLiveImage,
      @NonNull FrameLayout container, @NonNull TextView ivADName, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.container = container;
    this.ivADName = ivADName;
    this.ivLiveImage = ivLiveImage;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_live_list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListAdBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivLiveImage;
      PPImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImage == null) {
        break missingId;
      }

      // This cast runs only after ivLiveImage is found, so a missing image view is reported before
      // a root of the wrong type fails here.
      FrameLayout container = (FrameLayout) rootView;

      // The txtADName id is bound into the ivADName field.
      id = R.id.txtADName;
      TextView ivADName = ViewBindings.findChildViewById(rootView, id);
      if (ivADName == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // rootView and container receive the same object, cast once here and once above.
      return new ItemMainLiveListAdBinding((FrameLayout) rootView, ivLiveImage, container, ivADName,
          viewGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
