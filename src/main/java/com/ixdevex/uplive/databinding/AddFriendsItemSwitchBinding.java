/*
 * Binds the add friends switch item layout: a divider view, the custom switch, the title and
 * description text, and a second reference to the root. bind resolves the children in the order
 * line, scSwitch, tvDesc, tvTitle. It builds the binding only when all are present and otherwise
 * throws NullPointerException with the first missing id. The root field is never looked up, so it
 * cannot cause that exception.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpSwitchCompat;

public final class AddFriendsItemSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Holds the same object as rootView, because bind assigns it from the root view itself rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UpSwitchCompat scSwitch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public AddFriendsItemSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout root, @NonNull UpSwitchCompat scSwitch, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.root = root;
    this.scSwitch = scSwitch;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the item root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.add_friends_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsItemSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and then passed twice to the constructor. A root
      // of another type throws ClassCastException before scSwitch is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scSwitch;
      UpSwitchCompat scSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AddFriendsItemSwitchBinding((ConstraintLayout) rootView, line, root, scSwitch,
          tvDesc, tvTitle);
    }
    // id still holds the id whose lookup returned null, so the message names the first missing
    // child, e.g. tvDesc when line and scSwitch were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
