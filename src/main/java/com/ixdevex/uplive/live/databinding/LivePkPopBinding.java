/*
 * Binds the live_pk_pop layout to typed fields. inflate produces the layout's root view, and bind
 * looks up each required child by id. bind also wraps the nested clTiebreakerDay view in its own
 * LiveAsyncPkEntranceBinding and passes every reference to the constructor. The root must be a
 * FrameLayout and is stored twice, as rootView and flRoot. The first required child that is
 * missing stops binding with a NullPointerException naming that child's resource id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.StackedLinearLayout;
import com.ixdevex.uplive.widget.banner.BannerLayout;

/**
 * Every reference is fixed when the object is built and is not looked up again, so a view swapped
 * into the tree later is not reflected in these fields.
 */
public final class LivePkPopBinding implements ViewBinding {
  /**
   * Root of the inflated tree; this is the same object as flRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final BannerLayout bannerLayout;

  /**
   * Built by LiveAsyncPkEntranceBinding.bind from the clTiebreakerDay child, so that child's own
   * views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LiveAsyncPkEntranceBinding tiebreakerDayBinding;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flInvite;

  @NonNull
  public final FrameLayout flMatch;

  /**
   * Same FrameLayout as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final ConstraintLayout layoutPkRank;

  /**
   * A ConstraintLayout Guideline, which positions constraints and draws no content of its own.
   */
  @NonNull
  public final Guideline levelMiddleLine;

  @NonNull
  public final LinearLayout llRankList;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView pkRecent;

  @NonNull
  public final PPImageView sdLevel;

  @NonNull
  public final StackedLinearLayout slRank;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPKRestating;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView txtTitleRank;

  /**
   * Stores the references as given and checks nothing; bind is the path that ensures they all come
   * from one inflated live_pk_pop tree.
   */
  public LivePkPopBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull BannerLayout bannerLayout,
      @NonNull LiveAsyncPkEntranceBinding tiebreakerDayBinding, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flInvite, @NonNull FrameLayout flMatch, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivRankIcon, @NonNull ConstraintLayout layoutPkRank,
      @NonNull Guideline levelMiddleLine, @NonNull LinearLayout llRankList,
      @NonNull LinearLayout llStar, @NonNull TextView pkRecent, @NonNull PPImageView sdLevel,
      @NonNull StackedLinearLayout slRank, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvLevel, @NonNull TextView tvPKRestating, @NonNull TextView tvPoints,
      @NonNull TextView tvRank, @NonNull TextView txtTitleRank) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bannerLayout = bannerLayout;
    this.tiebreakerDayBinding = tiebreakerDayBinding;
    this.flContent = flContent;
    this.flInvite = flInvite;
    this.flMatch = flMatch;
    this.flRoot = flRoot;
    this.ivRankIcon = ivRankIcon;
    this.layoutPkRank = layoutPkRank;
    this.levelMiddleLine = levelMiddleLine;
    this.llRankList = llRankList;
    this.llStar = llStar;
    this.pkRecent = pkRecent;
    this.sdLevel = sdLevel;
    this.slRank = slRank;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvLevel = tvLevel;
    this.tvPKRestating = tvPKRestating;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.txtTitleRank = txtTitleRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.live_pk_pop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a live_pk_pop root. The lookups run
   * in a fixed order, so the first absent view in that order is the one reported.
   */
  @NonNull
  public static LivePkPopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A break from this block skips the return and falls through to the error code, with id still
    // set to the lookup that failed.
    missingId: {
      // Setting id before each lookup is what lets the error path name the view that was not
      // found.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.clTiebreakerDay;
      View clTiebreakerDay = ViewBindings.findChildViewById(rootView, id);
      if (clTiebreakerDay == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, so its own checks run before the
      // remaining lookups below.
      LiveAsyncPkEntranceBinding tiebreakerDayBinding = LiveAsyncPkEntranceBinding.bind(clTiebreakerDay);

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flInvite;
      FrameLayout flInvite = ViewBindings.findChildViewById(rootView, id);
      if (flInvite == null) {
        break missingId;
      }

      id = R.id.flMatch;
      FrameLayout flMatch = ViewBindings.findChildViewById(rootView, id);
      if (flMatch == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since findChildViewById searches only beneath the
      // given view. The cast throws ClassCastException if the root is not a FrameLayout, before
      // any later missing child can be reported.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ivRankIcon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.layoutPkRank;
      ConstraintLayout layoutPkRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkRank == null) {
        break missingId;
      }

      id = R.id.levelMiddleLine;
      Guideline levelMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (levelMiddleLine == null) {
        break missingId;
      }

      id = R.id.llRankList;
      LinearLayout llRankList = ViewBindings.findChildViewById(rootView, id);
      if (llRankList == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.pkRecent;
      TextView pkRecent = ViewBindings.findChildViewById(rootView, id);
      if (pkRecent == null) {
        break missingId;
      }

      id = R.id.sdLevel;
      PPImageView sdLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdLevel == null) {
        break missingId;
      }

      id = R.id.slRank;
      StackedLinearLayout slRank = ViewBindings.findChildViewById(rootView, id);
      if (slRank == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPKRestating;
      TextView tvPKRestating = ViewBindings.findChildViewById(rootView, id);
      if (tvPKRestating == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.txtTitleRank;
      TextView txtTitleRank = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRank == null) {
        break missingId;
      }

      // The root is cast again for rootView; this is the same object as flRoot.
      return new LivePkPopBinding((FrameLayout) rootView, arrow, bannerLayout,
          tiebreakerDayBinding, flContent, flInvite, flMatch, flRoot, ivRankIcon, layoutPkRank,
          levelMiddleLine, llRankList, llStar, pkRecent, sdLevel, slRank, tvDes1, tvDes2, tvLevel,
          tvPKRestating, tvPoints, tvRank, txtTitleRank);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
