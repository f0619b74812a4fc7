/*
 * Holds typed references into the inflated live_show_recharge_first layout: the ConstraintLayout
 * root, a RecyclerView and two TextViews. inflate builds the tree and defers to bind, which
 * resolves the children by id in declaration order. bind then either returns a new holder or
 * throws, naming the first id it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveShowRechargeFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView decorList;

  @NonNull
  public final TextView tvDecorHint;

  @NonNull
  public final TextView tvDecorTitle;

  public LiveShowRechargeFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView decorList, @NonNull TextView tvDecorHint,
      @NonNull TextView tvDecorTitle) {
    this.rootView = rootView;
    this.decorList = decorList;
    this.tvDecorHint = tvDecorHint;
    this.tvDecorTitle = tvDecorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowRechargeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowRechargeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's own root for bind; when attachToParent is true,
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_show_recharge_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowRechargeFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw below with id still set to the view just looked up; if
    // decorList is missing, tvDecorHint and tvDecorTitle are never searched.
    missingId: {
      id = R.id.decorList;
      RecyclerView decorList = ViewBindings.findChildViewById(rootView, id);
      if (decorList == null) {
        break missingId;
      }

      id = R.id.tvDecorHint;
      TextView tvDecorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorHint == null) {
        break missingId;
      }

      id = R.id.tvDecorTitle;
      TextView tvDecorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at the cast.
      return new LiveShowRechargeFirstBinding((ConstraintLayout) rootView, decorList, tvDecorHint,
          tvDecorTitle);
    }
    // The numeric id is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
