/*
 * Gives typed access to the dialog_enter_vip_limit layout: a LinearLayout container and three
 * TextViews under a LinearLayout root. Instances come from inflate, which ends in bind, or from
 * the constructor directly. bind looks up the four children in field order and throws a
 * NullPointerException naming the first one absent. So an object it returns has every field set.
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

public final class DialogEnterVipLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child container separate from rootView, found by its own id even though it has the same type
   * as the root.
   */
  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRight;

  /**
   * Only assigns the four children and root; no lookup or check happens here.
   */
  public DialogEnterVipLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLeft, @NonNull TextView txtLeft, @NonNull TextView txtMessage,
      @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.txtLeft = txtLeft;
    this.txtMessage = txtMessage;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterVipLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterVipLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the inflater returns the layout's root rather than the parent; the optional
    // add below preserves that for bind.
    View root = inflater.inflate(R.layout.dialog_enter_vip_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterVipLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is layoutLeft, txtLeft, txtMessage, txtRight; e.g. with the first two present and
      // txtMessage absent, the exception names txtMessage and txtRight is skipped.
      id = R.id.layoutLeft;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      // The cast requires the top element to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogEnterVipLimitBinding((LinearLayout) rootView, layoutLeft, txtLeft, txtMessage,
          txtRight);
    }
    // The resource name of the first missing id is appended to the fixed prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
