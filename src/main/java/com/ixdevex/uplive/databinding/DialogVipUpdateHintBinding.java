/*
 * Binds the dialog_vip_update_hint layout, a LinearLayout root with close, content and jump_to_vip
 * children, to final fields. It uses the same three ids and view types as DialogVipPushBinding but
 * has no title view. bind resolves the children in order and throws on the first one not found, so
 * a returned binding always has all three set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogVipUpdateHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button jumpToVip;

  public DialogVipUpdateHintBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout close,
      @NonNull TextView content, @NonNull Button jumpToVip) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.jumpToVip = jumpToVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpdateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_vip_update_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpdateHintBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The final lookup, using the underscore resource name jump_to_vip for the jumpToVip field.
      id = R.id.jump_to_vip;
      Button jumpToVip = ViewBindings.findChildViewById(rootView, id);
      if (jumpToVip == null) {
        break missingId;
      }

      // The root cast is unchecked; a non-LinearLayout root throws ClassCastException here.
      return new DialogVipUpdateHintBinding((LinearLayout) rootView, close, content, jumpToVip);
    }
    // Reached only when a break left id at the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
