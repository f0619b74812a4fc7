/*
 * Binds the PK list item layout, which carries two parallel sets of views, one plain and one with
 * a z prefix, each with an avatar, a border view, an info view, a name layout, location text and
 * user name text. inflate creates the layout and hands the root to bind, which resolves twelve
 * children by id in order and builds the holder only if all are found. A missing child stops the
 * lookup and is reported by resource name in a NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ColorTextView;
import com.ixdevex.uplive.widget.ColorTextView1;

public final class ItemMainLiveListPkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final PPImageView zUserAvatar;

  @NonNull
  public final View userBorder;

  @NonNull
  public final View zUserBorder;

  /**
   * The view at layoutUserInfo must be a ColorTextView, and the one at layoutZUserInfo a
   * ColorTextView1; a different class throws ClassCastException in bind.
   */
  @NonNull
  public final ColorTextView userInfoView;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final ColorTextView1 zUserInfoView;

  @NonNull
  public final LinearLayout zUserNameLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView zLocationText;

  @NonNull
  public final TextView zUserNameText;

  public ItemMainLiveListPkBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView userAvatar, @NonNull PPImageView zUserAvatar,
      @NonNull View userBorder, @NonNull View zUserBorder, @NonNull ColorTextView userInfoView,
      @NonNull LinearLayout userNameLayout, @NonNull ColorTextView1 zUserInfoView,
      @NonNull LinearLayout zUserNameLayout, @NonNull TextView locationText,
      @NonNull TextView userNameText, @NonNull TextView zLocationText,
      @NonNull TextView zUserNameText) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.zUserAvatar = zUserAvatar;
    this.userBorder = userBorder;
    this.zUserBorder = zUserBorder;
    this.userInfoView = userInfoView;
    this.userNameLayout = userNameLayout;
    this.zUserInfoView = zUserInfoView;
    this.zUserNameLayout = zUserNameLayout;
    this.locationText = locationText;
    this.userNameText = userNameText;
    this.zLocationText = zLocationText;
    this.zUserNameText = zUserNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListPkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind always receives the item root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_live_list_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListPkBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so a break leaves it on the failing view; for example if
    // only txtZLocation is missing, ten lookups succeed and the message names txtZLocation.
    missingId: {
      id = R.id.ivUserAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.ivZUserAvatar;
      PPImageView zUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (zUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutBorderUser;
      // Typed as plain View, so no particular subclass is needed and this lookup fails only when
      // the id itself is absent.
      View userBorder = ViewBindings.findChildViewById(rootView, id);
      if (userBorder == null) {
        break missingId;
      }

      id = R.id.layoutBorderZUser;
      View zUserBorder = ViewBindings.findChildViewById(rootView, id);
      if (zUserBorder == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      ColorTextView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.layoutUserName;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.layoutZUserInfo;
      ColorTextView1 zUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (zUserInfoView == null) {
        break missingId;
      }

      id = R.id.layoutZUserName;
      LinearLayout zUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (zUserNameLayout == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.txtZLocation;
      TextView zLocationText = ViewBindings.findChildViewById(rootView, id);
      if (zLocationText == null) {
        break missingId;
      }

      id = R.id.txtZUserName;
      TextView zUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (zUserNameText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class throws ClassCastException after every
      // child was found.
      return new ItemMainLiveListPkBinding((RelativeLayout) rootView, userAvatar, zUserAvatar,
          userBorder, zUserBorder, userInfoView, userNameLayout, zUserInfoView, zUserNameLayout,
          locationText, userNameText, zLocationText, zUserNameText);
    }
    // Converts the failed id to its package:type/entry name so the message identifies the view,
    // such as the app package followed by :id/txtZLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
