/*
 * Binds the rank_refresh_layout resource: a LinearLayout root with a nested LinearLayout and three
 * TextViews. inflate builds the tree, and bind resolves the four children by ID in field order.
 * bind returns the binding once all four are present, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class RankRefreshLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDeadTime;

  @NonNull
  public final TextView txtDeadTime;

  /**
   * The field and the ID are both spelled txtDeadTimeLable, so the layout must keep that exact
   * spelling or bind fails on this lookup.
   */
  @NonNull
  public final TextView txtDeadTimeLable;

  @NonNull
  public final TextView txtRefresh;

  public RankRefreshLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDeadTime, @NonNull TextView txtDeadTime,
      @NonNull TextView txtDeadTimeLable, @NonNull TextView txtRefresh) {
    this.rootView = rootView;
    this.layoutDeadTime = layoutDeadTime;
    this.txtDeadTime = txtDeadTime;
    this.txtDeadTimeLable = txtDeadTimeLable;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only for layout params. addView attaches the root
    // when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.rank_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers descendants at any depth below the root, so each TextView is found
      // whether or not it sits inside layoutDeadTime.
      id = R.id.layoutDeadTime;
      LinearLayout layoutDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeadTime == null) {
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

      id = R.id.txtRefresh;
      TextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the rootView field type; a different root type throws
      // ClassCastException.
      return new RankRefreshLayoutBinding((LinearLayout) rootView, layoutDeadTime, txtDeadTime,
          txtDeadTimeLable, txtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
