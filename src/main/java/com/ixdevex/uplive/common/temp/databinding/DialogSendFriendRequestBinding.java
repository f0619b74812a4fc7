/*
 * Keeps typed references to a view stub, a button row and two text actions of the
 * dialog_send_friend_request layout, which has a LinearLayout root. The inflate overloads create
 * the layout and defer to bind, which finds each child in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.ixdevex.uplive.common.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.common.temp.R;

public final class DialogSendFriendRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The stub leaves the view hierarchy once it is inflated, so this field then no longer points at
   * a displayed view; the inflated content has to be reached through what the stub's inflate
   * returns.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView txtCancelRequest;

  @NonNull
  public final TextView txtSendRequest;

  public DialogSendFriendRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub contentStub, @NonNull LinearLayout llBtns,
      @NonNull TextView txtCancelRequest, @NonNull TextView txtSendRequest) {
    this.rootView = rootView;
    this.contentStub = contentStub;
    this.llBtns = llBtns;
    this.txtCancelRequest = txtCancelRequest;
    this.txtSendRequest = txtSendRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no container layout params and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_friend_request, parent, false);
    // Attachment is done by hand after inflating with attachToParent false, so the view returned
    // by inflate is always the layout's own root; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendFriendRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view that was not found, which skips
    // construction.
    missingId: {
      id = R.id.contentStub;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.txtCancelRequest;
      TextView txtCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelRequest == null) {
        break missingId;
      }

      id = R.id.txtSendRequest;
      TextView txtSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtSendRequest == null) {
        break missingId;
      }

      return new DialogSendFriendRequestBinding((LinearLayout) rootView, contentStub, llBtns,
          txtCancelRequest, txtSendRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
