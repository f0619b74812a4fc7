/*
 * Binds the views of the multi-PK connecting bar to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up six children by id in a fixed order and builds the
 * binding only when it finds all of them. A missing child stops the search at once and raises
 * NullPointerException naming that id's resource, so a layout that lacks any of these views fails
 * at bind time instead of later, when the view is used.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

/**
 * Holds the views of live_pk_multi_connecting: the connected anchors' names, the PK time and the invite, change-team, setting and exit buttons.
 */
public final class LivePkMultiConnectingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorNamesText;

  @NonNull
  public final TextView pkTimeText;

  @NonNull
  public final TextView inviteButton;

  @NonNull
  public final TextView changeTeamButton;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final TextView exitButton;

  private LivePkMultiConnectingBinding(@NonNull LinearLayout rootView, @NonNull TextView anchorNamesText, @NonNull TextView pkTimeText, @NonNull TextView inviteButton, @NonNull TextView changeTeamButton, @NonNull ImageView settingButton, @NonNull TextView exitButton) {
    this.rootView = rootView;
    this.anchorNamesText = anchorNamesText;
    this.pkTimeText = pkTimeText;
    this.inviteButton = inviteButton;
    this.changeTeamButton = changeTeamButton;
    this.settingButton = settingButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkMultiConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkMultiConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when attaching is asked for, addView below does it
    // as a separate step.
    View root = inflater.inflate(R.layout.live_pk_multi_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkMultiConnectingBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.anchorNamesText;
      TextView anchorNamesText = ViewBindings.findChildViewById(rootView, id);
      if (anchorNamesText == null) {
        break missingId;
      }

      id = R.id.pkTimeText;
      TextView pkTimeText = ViewBindings.findChildViewById(rootView, id);
      if (pkTimeText == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      TextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.changeTeamButton;
      TextView changeTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTeamButton == null) {
        break missingId;
      }

      id = R.id.settingButton;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new LivePkMultiConnectingBinding((LinearLayout) rootView, anchorNamesText, pkTimeText, inviteButton, changeTeamButton, settingButton, exitButton);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
