/*
 * Gives typed access to the views of the fans group member list layout: one final reference per
 * required child view, plus a nested binding for the join section. Callers get an instance from
 * either inflate overload, which inflates the layout and passes the root to bind, or by calling
 * bind directly on a view inflated elsewhere. bind resolves every child by id before it calls the
 * constructor, so a finished instance never holds a null field. The constructor itself checks
 * nothing, and getRoot returns the root captured at bind time.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;

public final class FragmentFansgroupMemberlistBinding implements ViewBinding {
  /**
   * Root view as passed to bind. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException before any object is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final TextView days;

  @NonNull
  public final FansGroupMemberMetal fansGroupMedal;

  /**
   * This field is a nested binding, not a view. bind finds the included view by id and wraps it
   * with FansgroupJoinLayoutBinding.bind, so that binding's own missing-view checks run as part of
   * this one.
   */
  @NonNull
  public final FansgroupJoinLayoutBinding joinFansGroup;

  /**
   * Holds the stub object itself. By ViewStub behaviour, once the stub is inflated it removes
   * itself from the hierarchy, so this reference never points at the inflated content.
   */
  @NonNull
  public final ViewStub layoutFansGroupConfig;

  @NonNull
  public final FrameLayout layoutMemeberList;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the base View API.
   */
  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final TextView monthPoint;

  @NonNull
  public final ConstraintLayout myFansInfoGroup;

  @NonNull
  public final TextView myFansMemberTipsTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtFansGroupAutoRenew;

  /**
   * Stores each reference as given, without checks. The non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public FragmentFansgroupMemberlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView avatar, @NonNull Button btnRenew, @NonNull TextView days,
      @NonNull FansGroupMemberMetal fansGroupMedal, @NonNull FansgroupJoinLayoutBinding joinFansGroup,
      @NonNull ViewStub layoutFansGroupConfig, @NonNull FrameLayout layoutMemeberList,
      @NonNull View layoutToolBar, @NonNull TextView monthPoint,
      @NonNull ConstraintLayout myFansInfoGroup, @NonNull TextView myFansMemberTipsTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtFansGroupAutoRenew) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnRenew = btnRenew;
    this.days = days;
    this.fansGroupMedal = fansGroupMedal;
    this.joinFansGroup = joinFansGroup;
    this.layoutFansGroupConfig = layoutFansGroupConfig;
    this.layoutMemeberList = layoutMemeberList;
    this.layoutToolBar = layoutToolBar;
    this.monthPoint = monthPoint;
    this.myFansInfoGroup = myFansInfoGroup;
    this.myFansMemberTipsTv = myFansMemberTipsTv;
    this.recyclerView = recyclerView;
    this.txtFansGroupAutoRenew = txtFansGroupAutoRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansgroupMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupMemberlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand. The parent
    // therefore still shapes the layout params even when attachToParent is false. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fansgroup_memberlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansgroupMemberlistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the view that
    // was not found. The lookup order decides which id is reported when several are absent: with
    // both days and recyclerView missing, the message names days.
    missingId: {
      id = R.id.avatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.joinFansGroup;
      View joinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinFansGroup == null) {
        break missingId;
      }
      // Runs only after the included view was found. A missing view inside the nested layout makes
      // the nested bind throw, and that exception propagates out of this method with its own
      // message.
      FansgroupJoinLayoutBinding binding_joinFansGroup = FansgroupJoinLayoutBinding.bind(joinFansGroup);

      id = R.id.layoutFansGroupConfig;
      ViewStub layoutFansGroupConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansGroupConfig == null) {
        break missingId;
      }

      id = R.id.layoutMemeberList;
      FrameLayout layoutMemeberList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemeberList == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.monthPoint;
      TextView monthPoint = ViewBindings.findChildViewById(rootView, id);
      if (monthPoint == null) {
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

      id = R.id.txtFansGroupAutoRenew;
      TextView txtFansGroupAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupAutoRenew == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentFansgroupMemberlistBinding((ConstraintLayout) rootView, avatar, btnRenew,
          days, fansGroupMedal, binding_joinFansGroup, layoutFansGroupConfig, layoutMemeberList,
          layoutToolBar, monthPoint, myFansInfoGroup, myFansMemberTipsTv, recyclerView,
          txtFansGroupAutoRenew);
    }
    // Turns the numeric id into its full resource name for the message. The exception type is
    // plain NullPointerException, so only its message sets it apart from an ordinary null
    // dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
