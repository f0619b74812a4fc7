/*
 * Connects the pop_start layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind looks up five required child IDs in a fixed order and creates the binding only
 * when each one is found. A missing child ends the lookup and is reported by resource name in a
 * NullPointerException. Every field is final and set once, so one binding always refers to one
 * inflated tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class PopStartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout btnLive;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final LinearLayout popShareItems;

  public PopStartBinding(@NonNull RelativeLayout root, @NonNull LinearLayout btnLive,
      @NonNull LinearLayout btnRecord, @NonNull FrameLayout cancelButton,
      @NonNull LinearLayout llMulti, @NonNull LinearLayout popShareItems) {
    this.root = root;
    this.btnLive = btnLive;
    this.btnRecord = btnRecord;
    this.cancelButton = cancelButton;
    this.llMulti = llMulti;
    this.popShareItems = popShareItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and never the
    // parent. A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_start, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.btnLive;
      LinearLayout btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      LinearLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.llMulti;
      LinearLayout llMulti = ViewBindings.findChildViewById(rootView, id);
      if (llMulti == null) {
        break missingId;
      }

      id = R.id.popShareItems;
      LinearLayout popShareItems = ViewBindings.findChildViewById(rootView, id);
      if (popShareItems == null) {
        break missingId;
      }

      return new PopStartBinding((RelativeLayout) rootView, btnLive, btnRecord, cancelButton,
          llMulti, popShareItems);
    }
    // Only reached through a break. For example, if btnLive is found but btnRecord is not, id
    // still holds R.id.btnRecord, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
