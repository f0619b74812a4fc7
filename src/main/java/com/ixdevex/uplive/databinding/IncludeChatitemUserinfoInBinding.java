/*
 * Binds the include_chatitem_userinfo_in layout, whose root is a LinearLayout holding a
 * FansGroupMemberMetal widget and a user-name TextView. Either inflate overload builds the view
 * tree detached, optionally adds it to a parent, and then calls bind. bind resolves the two
 * children and casts the root. A missing child ends bind with an exception naming its ID, and a
 * root of another type fails the cast.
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

public final class IncludeChatitemUserinfoInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FansGroupMemberMetal groupMemberMetal;

  @NonNull
  public final TextView userName;

  public IncludeChatitemUserinfoInBinding(@NonNull LinearLayout rootView,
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
  public static IncludeChatitemUserinfoInBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a parent and
    // must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatitemUserinfoInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent without adding it. The explicit addView below does the attaching, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_chatitem_userinfo_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatitemUserinfoInBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; groupMemberMetal is checked first, so it is the one
    // reported when both views are absent.
    int id;
    missingId: {
      id = R.id.groupMemberMetal;
      FansGroupMemberMetal groupMemberMetal = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberMetal == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, for
      // instance when bind is given an outer container instead of this layout's own root.
      return new IncludeChatitemUserinfoInBinding((LinearLayout) rootView, groupMemberMetal,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
