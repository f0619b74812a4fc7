/*
 * Holds typed references to the ten views of the rank pager main layout: the FrameLayout root and
 * nine children found by ID. Both inflate overloads inflate that layout and hand the root to bind,
 * which callers may also call directly on a root they inflated themselves. bind checks each child
 * in a fixed order. On the first absent ID it throws NullPointerException carrying that ID's
 * resource name rather than returning a partly filled holder.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentRankPagerMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutDeadTime;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final FrameLayout layoutRankMain;

  @NonNull
  public final LinearLayout rankFirst;

  /**
   * Unlike rankFirst, this field and rankThird are RelativeLayouts, so the layout must declare
   * them with that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rankSecond;

  @NonNull
  public final RelativeLayout rankThird;

  @NonNull
  public final TextView txtDeadTime;

  @NonNull
  public final TextView txtDeadTimeLable;

  @NonNull
  public final TextView txtMore;

  public FragmentRankPagerMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutDeadTime, @NonNull LinearLayout layoutDetail,
      @NonNull FrameLayout layoutRankMain, @NonNull LinearLayout rankFirst,
      @NonNull RelativeLayout rankSecond, @NonNull RelativeLayout rankThird,
      @NonNull TextView txtDeadTime, @NonNull TextView txtDeadTimeLable, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.layoutDeadTime = layoutDeadTime;
    this.layoutDetail = layoutDetail;
    this.layoutRankMain = layoutRankMain;
    this.rankFirst = rankFirst;
    this.rankSecond = rankSecond;
    this.rankThird = rankThird;
    this.txtDeadTime = txtDeadTime;
    this.txtDeadTimeLable = txtDeadTimeLable;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankPagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which leaves the caller to add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankPagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below, so
    // bind always receives the inflated root itself rather than the parent, which inflate would
    // return when attaching.
    View root = inflater.inflate(R.layout.fragment_rank_pager_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankPagerMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path after it; reaching
    // the return inside means all nine views were found.
    missingId: {
      id = R.id.layoutDeadTime;
      LinearLayout layoutDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeadTime == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutRankMain;
      FrameLayout layoutRankMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankMain == null) {
        break missingId;
      }

      id = R.id.rankFirst;
      LinearLayout rankFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankFirst == null) {
        break missingId;
      }

      id = R.id.rankSecond;
      RelativeLayout rankSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankSecond == null) {
        break missingId;
      }

      id = R.id.rankThird;
      RelativeLayout rankThird = ViewBindings.findChildViewById(rootView, id);
      if (rankThird == null) {
        break missingId;
      }

      id = R.id.txtDeadTime;
      TextView txtDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadTime == null) {
        break missingId;
      }

      id = R.id.txtDeadTimeLable;
      TextView txtDeadTimeLable = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadTimeLable == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      return new FragmentRankPagerMainBinding((FrameLayout) rootView, layoutDeadTime, layoutDetail,
          layoutRankMain, rankFirst, rankSecond, rankThird, txtDeadTime, txtDeadTimeLable, txtMore);
    }
    // Resolves the numeric ID of the first missing view to its full resource name in
    // package:type/entry form, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
