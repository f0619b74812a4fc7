/*
 * Binds the dialog_first_send_live layout, which is rooted at a LinearLayout and whose only
 * required child is the txtOk TextView. inflate creates the view tree and passes it to bind. bind
 * throws a NullPointerException naming txtOk if that child is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogFirstSendLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtOk;

  public DialogFirstSendLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstSendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstSendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind. The addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_first_send_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstSendLiveBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // With a single lookup, the break can only ever carry R.id.txtOk.
    missingId: {
      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new DialogFirstSendLiveBinding((LinearLayout) rootView, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
