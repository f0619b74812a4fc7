/*
 * Binds the include_chatitem_userinfo_out layout, a LinearLayout root with a FansGroupMemberMetal
 * widget and a user-name TextView, matching the shape of the userinfo_in binding over a different
 * layout resource. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and passes the new root to bind. bind resolves both children, casting the root, and
 * throws naming the first missing ID.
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
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;

public final class IncludeChatitemUserinfoOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FansGroupMemberMetal groupMemberMetal;

  @NonNull
  public final TextView userName;

  public IncludeChatitemUserinfoOutBinding(@NonNull LinearLayout rootView,
      @NonNull FansGroupMemberMetal groupMemberMetal, @NonNull TextView userName) {
    this.rootView = rootView;
    this.groupMemberMetal = groupMemberMetal;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatitemUserinfoOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent is consulted for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatitemUserinfoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so the root view returned here is
    // always the layout's own root, which bind requires, and never the parent.
    View root = inflater.inflate(R.layout.include_chatitem_userinfo_out, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatitemUserinfoOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupMemberMetal;
      // The widget type is taken from the variable, so a view with this ID of a different class
      // causes ClassCastException on assignment rather than a missing-view error.
      FansGroupMemberMetal groupMemberMetal = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberMetal == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new IncludeChatitemUserinfoOutBinding((LinearLayout) rootView, groupMemberMetal,
          userName);
    }
    // Only reached when a lookup breaks out of the block; id still holds the failing lookup's ID,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
