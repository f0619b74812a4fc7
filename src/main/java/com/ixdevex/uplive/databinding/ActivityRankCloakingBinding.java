/*
 * Connects the activity_rank_cloaking layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up addHost, recyclerView and vipUpgrade by id in that order
 * and calls the constructor only once all three are found. The first absent id stops binding with
 * a NullPointerException that names its resource.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityRankCloakingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addHost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView vipUpgrade;

  public ActivityRankCloakingBinding(@NonNull LinearLayout rootView, @NonNull ImageView addHost,
      @NonNull RecyclerView recyclerView, @NonNull TextView vipUpgrade) {
    this.rootView = rootView;
    this.addHost = addHost;
    this.recyclerView = recyclerView;
    this.vipUpgrade = vipUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankCloakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankCloakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout params and the
    // attaching is done by hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rank_cloaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankCloakingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if addHost is found but recyclerView is not, id is still R.id.recyclerView when the
    // message is built.
    missingId: {
      id = R.id.addHost;
      ImageView addHost = ViewBindings.findChildViewById(rootView, id);
      if (addHost == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vipUpgrade;
      TextView vipUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgrade == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-id exception.
      return new ActivityRankCloakingBinding((LinearLayout) rootView, addHost, recyclerView,
          vipUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
