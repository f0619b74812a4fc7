/*
 * Binds the include_login_tips layout, a LinearLayout root holding a FixViewPager, two ImageViews,
 * a LinearLayout and a FrameLayout. inflate builds the tree and passes the root to bind. bind
 * looks up five children in a fixed order and takes the root itself by cast. It then returns a
 * binding or throws, naming the first child id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FixViewPager;

public final class IncludeLoginTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FixViewPager channelViewPager;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Refers to the same object as root, since bind fills it from rootView by cast, not by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout iivFollowRoot;

  @NonNull
  public final LinearLayout layoutLoginTypeShow;

  @NonNull
  public final FrameLayout layoutOther;

  /**
   * Stores the views as given; bind is the path that ensures each child was found.
   */
  public IncludeLoginTipsBinding(@NonNull LinearLayout root,
      @NonNull FixViewPager channelViewPager, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout iivFollowRoot, @NonNull LinearLayout layoutLoginTypeShow,
      @NonNull FrameLayout layoutOther) {
    this.root = root;
    this.channelViewPager = channelViewPager;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.iivFollowRoot = iivFollowRoot;
    this.layoutLoginTypeShow = layoutLoginTypeShow;
    this.layoutOther = layoutOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the return value is the inflated root, not parent; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.include_login_tips, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginTipsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    missingId: {
      // Children are checked in this order, and the first one missing ends the search and sets the
      // id used in the message.
      id = R.id.channelViewPager;
      // Searches only the children of rootView; rootView's own id is never matched here.
      FixViewPager channelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (channelViewPager == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // No lookup and no id change: if rootView is not a LinearLayout, this cast throws
      // ClassCastException before any later child is checked.
      LinearLayout iivFollowRoot = (LinearLayout) rootView;

      id = R.id.layoutLoginTypeShow;
      LinearLayout layoutLoginTypeShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginTypeShow == null) {
        break missingId;
      }

      id = R.id.layoutOther;
      FrameLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; iivFollowRoot and root are passed as the same
      // object.
      return new IncludeLoginTipsBinding((LinearLayout) rootView, channelViewPager, ivLeft, ivRight,
          iivFollowRoot, layoutLoginTypeShow, layoutOther);
    }
    // The message names only the first missing view, for example "com.ixdevex.uplive:id/ivLeft".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
