/*
 * Binds the live_pk_pop_invite_friend layout, whose root must be a LinearLayout. bind checks seven
 * required children in a fixed order, then passes them with the root to the constructor. inflate
 * creates the root and optionally attaches it. The root is kept twice, as rootView and rootDup. A
 * missing child is reported by its resource name in a NullPointerException.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

/**
 * Fields are final and set once by the constructor, so each instance stays tied to the single tree
 * it was bound to.
 */
public final class LivePkPopInviteFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsTimes;

  @NonNull
  public final ImageView ivIntroFriends;

  @NonNull
  public final LinearLayout llInviteBack;

  /**
   * Same LinearLayout as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout rootDup;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SwipeRefreshLayout sfFriends;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntro2;

  /**
   * rootDup sits between llInviteBack and llTimes in the parameter list, matching bind's call.
   * Swapping any two LinearLayout arguments still compiles but points the fields at the wrong
   * views.
   */
  public LivePkPopInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsTimes, @NonNull ImageView ivIntroFriends,
      @NonNull LinearLayout llInviteBack, @NonNull LinearLayout rootDup,
      @NonNull LinearLayout llTimes, @NonNull RecyclerView rvFriends,
      @NonNull SwipeRefreshLayout sfFriends, @NonNull TextView tvIntro, @NonNull TextView tvIntro2) {
    this.rootView = rootView;
    this.hsTimes = hsTimes;
    this.ivIntroFriends = ivIntroFriends;
    this.llInviteBack = llInviteBack;
    this.rootDup = rootDup;
    this.llTimes = llTimes;
    this.rvFriends = rvFriends;
    this.sfFriends = sfFriends;
    this.tvIntro = tvIntro;
    this.tvIntro2 = tvIntro2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkPopInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkPopInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.live_pk_pop_invite_friend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as hsTimes, ivIntroFriends, llInviteBack, llTimes, rvFriends, sfFriends, tvIntro,
   * tvIntro2. If both rvFriends and tvIntro are absent, only rvFriends is reported.
   */
  @NonNull
  public static LivePkPopInviteFriendBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so the error path can name the view that was missing.
      id = R.id.hsTimes;
      HorizontalScrollView hsTimes = ViewBindings.findChildViewById(rootView, id);
      if (hsTimes == null) {
        break missingId;
      }

      id = R.id.ivIntroFriends;
      ImageView ivIntroFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroFriends == null) {
        break missingId;
      }

      id = R.id.llInviteBack;
      LinearLayout llInviteBack = ViewBindings.findChildViewById(rootView, id);
      if (llInviteBack == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only beneath the given
      // view. A root of another type throws ClassCastException here.
      LinearLayout rootDup = (LinearLayout) rootView;

      id = R.id.llTimes;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.rvFriends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.sfFriends;
      SwipeRefreshLayout sfFriends = ViewBindings.findChildViewById(rootView, id);
      if (sfFriends == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvIntro2;
      TextView tvIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro2 == null) {
        break missingId;
      }

      // The root is cast again for rootView; this is the same object as rootDup.
      return new LivePkPopInviteFriendBinding((LinearLayout) rootView, hsTimes, ivIntroFriends,
          llInviteBack, rootDup, llTimes, rvFriends, sfFriends, tvIntro, tvIntro2);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
