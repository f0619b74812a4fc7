/*
 * Binds the chat_item_official_userinfo_in_include layout, a ConstraintLayout holding a fans-group
 * medal widget, a time text and a user name. It is used on its own through inflate or, from
 * ChatItemOfficialInBinding, on an included view with id userinfo. bind resolves three children by
 * id and reuses the root itself as contentLayout. That field therefore needs no lookup and can
 * never be the cause of a missing-view failure.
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
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;

public final class ChatItemOfficialUserinfoInIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FansGroupMemberMetal groupMemberMetal;

  /**
   * The same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userName;

  public ChatItemOfficialUserinfoInIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FansGroupMemberMetal groupMemberMetal,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView timeText,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.groupMemberMetal = groupMemberMetal;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOfficialUserinfoInIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOfficialUserinfoInIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_official_userinfo_in_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOfficialUserinfoInIncludeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // groupMemberMetal is checked first, so a failure here reports R.id.groupMemberMetal.
    missingId: {
      id = R.id.groupMemberMetal;
      FansGroupMemberMetal groupMemberMetal = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberMetal == null) {
        break missingId;
      }

      // The root doubles as contentLayout, so no id is set or searched for it. This cast also
      // makes a root that is not a ConstraintLayout fail here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ChatItemOfficialUserinfoInIncludeBinding((ConstraintLayout) rootView,
          groupMemberMetal, contentLayout, timeText, userName);
    }
    // Reached only by a break; id holds groupMemberMetal, timeText or userName, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
