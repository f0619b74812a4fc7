/*
 * Binds the item_main_live_information layout, a LinearLayout root holding one AutoTextSwither
 * found by the mTextSwitcher id. inflate builds the view and passes it to bind, which either
 * returns a binding with both views or throws naming the missing child.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.AutoTextSwither;

public final class ItemMainLiveInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoTextSwither textSwitcher;

  public ItemMainLiveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoTextSwither textSwitcher) {
    this.rootView = rootView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the view is attached by hand just below
    // when asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_live_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveInformationBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // With a single child the block has one exit: a null lookup breaks to the throw with id still
    // set to mTextSwitcher.
    missingId: {
      id = R.id.mTextSwitcher;
      AutoTextSwither textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      return new ItemMainLiveInformationBinding((LinearLayout) rootView, textSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
