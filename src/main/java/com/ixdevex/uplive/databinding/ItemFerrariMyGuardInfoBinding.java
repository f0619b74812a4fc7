/*
 * Binds the item_ferrari_my_guard_info layout, a LinearLayout holding a host photo and two text
 * views, to typed final fields. Both inflate overloads end in bind, and bind can also take a root
 * that was inflated elsewhere. bind resolves every child once and builds the binding, so later
 * code reads fields instead of repeating id lookups.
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

public final class ItemFerrariMyGuardInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView hostPhoto;

  @NonNull
  public final TextView guardEnable;

  @NonNull
  public final TextView hostName;

  public ItemFerrariMyGuardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView hostPhoto, @NonNull TextView guardEnable, @NonNull TextView hostName) {
    this.rootView = rootView;
    this.hostPhoto = hostPhoto;
    this.guardEnable = guardEnable;
    this.hostName = hostName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrariMyGuardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrariMyGuardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment forced off, so the parent only supplies layout params
    // for the root; attaching happens below. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ferrari_my_guard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrariMyGuardInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ivHostPhoto;
      PPImageView hostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (hostPhoto == null) {
        break missingId;
      }

      id = R.id.txtGuardEnable;
      TextView guardEnable = ViewBindings.findChildViewById(rootView, id);
      if (guardEnable == null) {
        break missingId;
      }

      id = R.id.txtHostName;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFerrariMyGuardInfoBinding((LinearLayout) rootView, hostPhoto, guardEnable,
          hostName);
    }
    // id still holds the lookup that failed. For example, a missing txtGuardEnable makes the
    // message end with its full resource name, of the form package:id/txtGuardEnable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
