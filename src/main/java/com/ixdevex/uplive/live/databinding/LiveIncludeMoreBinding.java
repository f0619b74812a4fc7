/*
 * Gives typed access to the views of the live_include_more layout, whose root is a
 * RoundFrameLayout. The inflate methods build the layout and hand the root to bind. bind looks up
 * eleven required descendants in a fixed order, including three RecyclerViews, and passes them
 * with the root to the constructor. The first id not found ends the search with a
 * NullPointerException that names it. The binding then only exposes final fields.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.MaxHeightNestedScrollView;
import com.ixdevex.uplive.widget.LuckyExclusiveView;
import com.ixdevex.uplive.widget.roundview.RoundFrameLayout;

public final class LiveIncludeMoreBinding implements ViewBinding {
  @NonNull
  public final RoundFrameLayout rootView;

  @NonNull
  public final RelativeLayout firstChargeHint;

  @NonNull
  public final LuckyExclusiveView firstChargeHint2;

  @NonNull
  public final LinearLayout firstChargeLayout;

  /**
   * bind passes the same cast root for both rootView and this field, so the two always refer to
   * one object when built through bind.
   */
  @NonNull
  public final RoundFrameLayout rootCopy;

  @NonNull
  public final LinearLayout rechargeHintContainer;

  @NonNull
  public final MaxHeightNestedScrollView moreContent;

  @NonNull
  public final RecyclerView moreGameList;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final RecyclerView playList;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * moreList comes before moreGameList here, but the fields declare them the other way round. Both
   * are RecyclerView, so swapping the two arguments would compile and quietly bind the wrong list.
   */
  public LiveIncludeMoreBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RelativeLayout firstChargeHint, @NonNull LuckyExclusiveView firstChargeHint2,
      @NonNull LinearLayout firstChargeLayout, @NonNull RoundFrameLayout rootCopy,
      @NonNull LinearLayout rechargeHintContainer,
      @NonNull MaxHeightNestedScrollView moreContent, @NonNull RecyclerView moreList,
      @NonNull RecyclerView moreGameList, @NonNull RecyclerView playList, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.firstChargeHint = firstChargeHint;
    this.firstChargeHint2 = firstChargeHint2;
    this.firstChargeLayout = firstChargeLayout;
    this.rootCopy = rootCopy;
    this.rechargeHintContainer = rechargeHintContainer;
    this.moreContent = moreContent;
    this.moreGameList = moreGameList;
    this.moreList = moreList;
    this.playList = playList;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached but passing parent gives the root layout params from that parent. The
    // view is added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.live_include_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return, so the code after
    // the block reports whichever id is in id at that point.
    missingId: {
      id = R.id.llFirstChargeHint;
      RelativeLayout firstChargeHint = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeHint == null) {
        break missingId;
      }

      id = R.id.llFirstChargeHint2;
      // The typed assignment checks the class. A view with this id that is not a
      // LuckyExclusiveView throws ClassCastException, not the missing-view exception.
      LuckyExclusiveView firstChargeHint2 = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeHint2 == null) {
        break missingId;
      }

      id = R.id.llFirstChargeLayout;
      LinearLayout firstChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeLayout == null) {
        break missingId;
      }

      // The cast runs after the first three lookups. A root that is not a RoundFrameLayout is only
      // detected once those three views have been found.
      RoundFrameLayout rootCopy = (RoundFrameLayout) rootView;

      id = R.id.llRechargeHintContainer;
      LinearLayout rechargeHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHintContainer == null) {
        break missingId;
      }

      id = R.id.rlMoreContent;
      MaxHeightNestedScrollView moreContent = ViewBindings.findChildViewById(rootView, id);
      if (moreContent == null) {
        break missingId;
      }

      id = R.id.rvMore;
      // rvMore feeds moreList and rvMoreGame feeds moreGameList. Keep this pairing if either id
      // changes.
      RecyclerView moreList = ViewBindings.findChildViewById(rootView, id);
      if (moreList == null) {
        break missingId;
      }

      id = R.id.rvMoreGame;
      RecyclerView moreGameList = ViewBindings.findChildViewById(rootView, id);
      if (moreGameList == null) {
        break missingId;
      }

      id = R.id.rvPlay;
      RecyclerView playList = ViewBindings.findChildViewById(rootView, id);
      if (playList == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // rootCopy is passed twice, once as the root and once as the copy, so getRoot and rootCopy
      // return the same view.
      return new LiveIncludeMoreBinding(rootCopy, firstChargeHint,
          firstChargeHint2, firstChargeLayout, rootCopy, rechargeHintContainer, moreContent,
          moreList, moreGameList, playList, title1, title2, title3);
    }
    // For example, if every view up to rvPlay is found but tvTitle1 is not, id holds
    // R.id.tvTitle1, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
