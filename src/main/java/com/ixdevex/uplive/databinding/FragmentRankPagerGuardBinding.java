/*
 * Binds the views of the rank pager guard layout into one immutable holder, so callers reach each
 * view through a typed final field instead of repeated lookups. Both inflate methods inflate the
 * layout and end in bind, and callers can also pass a root they already inflated straight to bind.
 * bind looks up nine child views in a fixed order and builds the holder only when every one is
 * found. The first missing ID stops the search and is reported by name in a NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentRankPagerGuardBinding implements ViewBinding {
  /**
   * The root of the inflated layout, also returned by getRoot; bind casts the view it is given to
   * FrameLayout, so a root of any other type fails with ClassCastException.
   */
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

  @NonNull
  public final LinearLayout rankSecond;

  @NonNull
  public final LinearLayout rankThird;

  @NonNull
  public final TextView txtDeadTime;

  @NonNull
  public final TextView txtDeadTimeLable;

  @NonNull
  public final TextView txtMore;

  public FragmentRankPagerGuardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutDeadTime, @NonNull LinearLayout layoutDetail,
      @NonNull FrameLayout layoutRankMain, @NonNull LinearLayout rankFirst,
      @NonNull LinearLayout rankSecond, @NonNull LinearLayout rankThird,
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
  public static FragmentRankPagerGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankPagerGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters that
    // suit that parent, while the view is added by hand below; when attachToParent is true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rank_pager_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankPagerGuardBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the missing view; for
    // example, if layoutDetail is absent, the search stops at the second lookup and the message
    // names layoutDetail.
    int id;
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
      LinearLayout rankSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankSecond == null) {
        break missingId;
      }

      id = R.id.rankThird;
      LinearLayout rankThird = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentRankPagerGuardBinding((FrameLayout) rootView, layoutDeadTime, layoutDetail,
          layoutRankMain, rankFirst, rankSecond, rankThird, txtDeadTime, txtDeadTimeLable, txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
