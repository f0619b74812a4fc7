/*
 * Holds typed references to the views of the chat_txt_link_hint layout: a Button, an ImageView and
 * two TextViews under a RelativeLayout root. inflate creates the tree and delegates to bind. bind
 * resolves the four ids in a fixed order and either returns a fully filled binding or throws
 * naming the first absent id. The fields are final, so a binding keeps pointing at one view tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ChatTxtLinkHintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ImageView ivCloseHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintDetail;

  public ChatTxtLinkHintBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJump,
      @NonNull ImageView ivCloseHint, @NonNull TextView tvHint, @NonNull TextView tvHintDetail) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ivCloseHint = ivCloseHint;
    this.tvHint = tvHint;
    this.tvHintDetail = tvHintDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTxtLinkHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTxtLinkHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the inflated layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.chat_txt_link_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTxtLinkHintBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnJump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.ivCloseHint;
      ImageView ivCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      // tvHint and tvHintDetail share a type and are told apart only by id, so the layout's ids
      // decide which field gets which view.
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintDetail;
      TextView tvHintDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDetail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ChatTxtLinkHintBinding((RelativeLayout) rootView, btnJump, ivCloseHint, tvHint,
          tvHintDetail);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
