/*
 * Binds the dialog_send_friend_request layout: a LinearLayout root that holds a ViewStub, a
 * LinearLayout and two text views. inflate passes the new root to bind. bind resolves the four
 * children by id in order and throws, naming the first one that is absent. The stub is handed back
 * uninflated, and expanding it is left to the caller.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class DialogSendFriendRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Once the caller inflates this ViewStub, it removes itself from the hierarchy, and a second
   * inflate call throws IllegalStateException. The field keeps pointing at the stub, not at the
   * inflated content.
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
    // Uses no parent, so the root receives no LayoutParams built by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Attaching happens separately, so the value passed
    // to bind is always the layout root.
    View root = inflater.inflate(R.layout.dialog_send_friend_request, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendFriendRequestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // bind must run before contentStub is inflated. After that, the stub is no longer in the tree,
    // and this lookup can no longer yield it.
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

      // The root cast to LinearLayout runs only after all four lookups have succeeded.
      return new DialogSendFriendRequestBinding((LinearLayout) rootView, contentStub, llBtns,
          txtCancelRequest, txtSendRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
