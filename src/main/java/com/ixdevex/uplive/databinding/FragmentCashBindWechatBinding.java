/*
 * Wraps the fragment_cash_bind_wechat layout, a LinearLayout root with a single TextView. inflate
 * builds the tree, and bind finds that TextView by id or throws a NullPointerException naming it.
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

public final class FragmentCashBindWechatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtBindWeChat;

  public FragmentCashBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBindWeChat) {
    this.rootView = rootView;
    this.txtBindWeChat = txtBindWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cash_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashBindWechatBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    // With one child, a break can only leave id at R.id.txtBindWeChat, so that is the only name
    // the message can carry.
    missingId: {
      id = R.id.txtBindWeChat;
      TextView txtBindWeChat = ViewBindings.findChildViewById(rootView, id);
      if (txtBindWeChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the TextView is found; a root of another type
      // throws ClassCastException.
      return new FragmentCashBindWechatBinding((LinearLayout) rootView, txtBindWeChat);
    }
    // getResourceName maps the id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
