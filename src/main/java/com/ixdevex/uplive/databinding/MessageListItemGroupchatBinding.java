/*
 * Keeps typed references to the views of the message_list_item_groupchat layout under a
 * RelativeLayout root, including an avatar RecyclerView and two PPImageView instances. Callers
 * either inflate through one of the inflate overloads or bind an existing tree; both paths end in
 * bind. bind checks nine ids in turn and throws on the first one absent. The holder carries no
 * other state, and its final fields tie each instance to the single tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class MessageListItemGroupchatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView avatarRecycler;

  @NonNull
  public final PPImageView groupAvatar;

  @NonNull
  public final PPImageView ivEmoji;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final TextView txtAnnouncementFlag;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View vBadgePlaceHolder;

  /**
   * Assigns the views without checks. Callers other than bind must pass non-null views taken from
   * the same RelativeLayout tree, so the fields stay consistent with getRoot.
   */
  public MessageListItemGroupchatBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView avatarRecycler, @NonNull PPImageView groupAvatar,
      @NonNull PPImageView ivEmoji, @NonNull RelativeLayout layoutName,
      @NonNull TextView txtAnnouncementFlag, @NonNull TextView txtDate, @NonNull TextView txtDes,
      @NonNull TextView txtName, @NonNull View vBadgePlaceHolder) {
    this.rootView = rootView;
    this.avatarRecycler = avatarRecycler;
    this.groupAvatar = groupAvatar;
    this.ivEmoji = ivEmoji;
    this.layoutName = layoutName;
    this.txtAnnouncementFlag = txtAnnouncementFlag;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.vBadgePlaceHolder = vBadgePlaceHolder;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemGroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_list_item_groupchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemGroupchatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is avatarRecycler, groupAvatar, ivEmoji, layoutName, txtAnnouncementFlag,
    // txtDate, txtDes, txtName, vBadgePlaceHolder. If several views are missing, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.avatarRecycler;
      RecyclerView avatarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecycler == null) {
        break missingId;
      }

      id = R.id.groupAvatar;
      // The result type is inferred from the PPImageView variable, so a view with this id of
      // another class fails here with ClassCastException rather than taking the null branch.
      PPImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      PPImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.txtAnnouncementFlag;
      TextView txtAnnouncementFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnouncementFlag == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vBadgePlaceHolder;
      View vBadgePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vBadgePlaceHolder == null) {
        break missingId;
      }

      // The root cast is the last check: a bound view that is not a RelativeLayout throws
      // ClassCastException after all nine lookups pass.
      return new MessageListItemGroupchatBinding((RelativeLayout) rootView, avatarRecycler,
          groupAvatar, ivEmoji, layoutName, txtAnnouncementFlag, txtDate, txtDes, txtName,
          vBadgePlaceHolder);
    }
    // For example, a tree with every view except txtDate leaves id equal to R.id.txtDate here, and
    // the message ends with id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
