/*
 * Gives typed access to the views of the newer fans group member list layout, which has its own
 * toolbar, title text, right-side text and icon, and a top background image. It has no included
 * join section and no stub. Either inflate overload inflates the layout and passes the root to
 * bind; bind can also be used on an existing view. bind looks up all thirteen children before
 * calling the constructor, so every field of a built instance is non-null, and getRoot returns the
 * root given to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;

public final class FragmentFansgroupMemberlistNewBinding implements ViewBinding {
  /**
   * Root view as passed to bind. It must really be a ConstraintLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatar;

  /**
   * Here btnRenew is a TextView, unlike the Button with the same id in the other member list
   * binding. Code shared by the two bindings can therefore rely only on TextView methods.
   */
  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final TextView days;

  @NonNull
  public final FansGroupMemberMetal fansGroupMedal;

  @NonNull
  public final PPImageView ivBgTop;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout myFansInfoGroup;

  @NonNull
  public final TextView myFansMemberTipsTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field names are camel case, but the ids looked up are R.id.toolbar_title and
   * R.id.tv_right. It is the id names in the layout that must match.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtFansGroupAutoRenew;

  /**
   * This is the androidx Toolbar, so a platform Toolbar at this id fails the typed lookup.
   */
  @NonNull
  public final Toolbar upToolbar;

  /**
   * Stores the references without checks. Only bind guarantees they are non-null.
   */
  public FragmentFansgroupMemberlistNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView avatar, @NonNull TextView btnRenew, @NonNull TextView days,
      @NonNull FansGroupMemberMetal fansGroupMedal, @NonNull PPImageView ivBgTop,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout myFansInfoGroup,
      @NonNull TextView myFansMemberTipsTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRight,
      @NonNull TextView txtFansGroupAutoRenew, @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnRenew = btnRenew;
    this.days = days;
    this.fansGroupMedal = fansGroupMedal;
    this.ivBgTop = ivBgTop;
    this.ivRight = ivRight;
    this.myFansInfoGroup = myFansInfoGroup;
    this.myFansMemberTipsTv = myFansMemberTipsTv;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtFansGroupAutoRenew = txtFansGroupAutoRenew;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansgroupMemberlistNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupMemberlistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view explicitly. The parent still
    // supplies layout params. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fansgroup_memberlist_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansgroupMemberlistNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order. For example, if only upToolbar is absent, the first twelve lookups succeed and the
    // message names upToolbar.
    missingId: {
      id = R.id.avatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      TextView btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.fansGroupMedal;
      FansGroupMemberMetal fansGroupMedal = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      PPImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.myFansInfoGroup;
      ConstraintLayout myFansInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (myFansInfoGroup == null) {
        break missingId;
      }

      id = R.id.myFansMemberTipsTv;
      TextView myFansMemberTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (myFansMemberTipsTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtFansGroupAutoRenew;
      TextView txtFansGroupAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupAutoRenew == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new FragmentFansgroupMemberlistNewBinding((ConstraintLayout) rootView, avatar, btnRenew,
          days, fansGroupMedal, ivBgTop, ivRight, myFansInfoGroup, myFansMemberTipsTv, recyclerView,
          toolbarTitle, tvRight, txtFansGroupAutoRenew, upToolbar);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
