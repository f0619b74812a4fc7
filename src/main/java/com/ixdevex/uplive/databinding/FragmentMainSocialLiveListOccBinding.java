/*
 * Binds the views of the fragment_main_social_live_list_occ layout to typed final fields, giving
 * callers direct access without repeated lookups. inflate builds the tree from the layout and
 * hands its root to bind; bind can also be called on a tree inflated elsewhere. bind fetches
 * thirteen required child views by id, one after another, and at the first absent one throws an
 * exception carrying that id's resource name. A binding is constructed only when all thirteen were
 * found, and its fields never change afterwards.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Each inflate call produces a separate binding over its own view tree; the object itself keeps no
 * other state.
 */
public final class FragmentMainSocialLiveListOccBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this layout's root must be one or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView guestLoginDec;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivIM;

  @NonNull
  public final ImageView ivMainInformation;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ConstraintLayout layoutGuest;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutMainTitle;

  @NonNull
  public final TextView publishBtn;

  /**
   * Material Components tab strip; the view under id tabTitle must be a TabLayout for the typed
   * lookup in bind to assign it.
   */
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtLogin;

  /**
   * Must be the app's ScrollViewPager class in the layout, since bind assigns the looked-up view
   * to this type.
   */
  @NonNull
  public final ScrollViewPager viewPagerLive;

  /**
   * Performs no lookups or checks; callers other than bind are responsible for passing non-null
   * views from the same tree.
   */
  public FragmentMainSocialLiveListOccBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guestLoginDec, @NonNull ImageView ivBackTop, @NonNull ImageView ivIM,
      @NonNull ImageView ivMainInformation, @NonNull ImageView ivRank,
      @NonNull ConstraintLayout layoutGuest, @NonNull LinearLayout layoutHead,
      @NonNull LinearLayout layoutMainTitle, @NonNull TextView publishBtn,
      @NonNull TabLayout tabTitle, @NonNull TextView txtBadge, @NonNull TextView txtLogin,
      @NonNull ScrollViewPager viewPagerLive) {
    this.rootView = rootView;
    this.guestLoginDec = guestLoginDec;
    this.ivBackTop = ivBackTop;
    this.ivIM = ivIM;
    this.ivMainInformation = ivMainInformation;
    this.ivRank = ivRank;
    this.layoutGuest = layoutGuest;
    this.layoutHead = layoutHead;
    this.layoutMainTitle = layoutMainTitle;
    this.publishBtn = publishBtn;
    this.tabTitle = tabTitle;
    this.txtBadge = txtBadge;
    this.txtLogin = txtLogin;
    this.viewPagerLive = viewPagerLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root handed to bind; when inflate was called without attaching, the caller must place
    // this view in the hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentMainSocialLiveListOccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSocialLiveListOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; parent
    // only shapes layout params here.
    View root = inflater.inflate(R.layout.fragment_main_social_live_list_occ, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSocialLiveListOccBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below if that view is missing.
    int id;
    // A lookup that returns null breaks out of this block to the error path below; success returns
    // from within it.
    missingId: {
      // Lookups run top to bottom, so with guestLoginDec and viewPagerLive both absent the report
      // names guestLoginDec.
      id = R.id.guestLoginDec;
      ImageView guestLoginDec = ViewBindings.findChildViewById(rootView, id);
      if (guestLoginDec == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivIM;
      ImageView ivIM = ViewBindings.findChildViewById(rootView, id);
      if (ivIM == null) {
        break missingId;
      }

      id = R.id.ivMainInformation;
      ImageView ivMainInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivMainInformation == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layoutGuest;
      ConstraintLayout layoutGuest = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layoutMainTitle;
      LinearLayout layoutMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTitle == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.viewPagerLive;
      ScrollViewPager viewPagerLive = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLive == null) {
        break missingId;
      }

      // Only reached after every one of the thirteen lookups returned a view.
      return new FragmentMainSocialLiveListOccBinding((RelativeLayout) rootView, guestLoginDec,
          ivBackTop, ivIM, ivMainInformation, ivRank, layoutGuest, layoutHead, layoutMainTitle,
          publishBtn, tabTitle, txtBadge, txtLogin, viewPagerLive);
    }
    // Converts the id of the first failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on failure, so a partly populated instance can never reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
