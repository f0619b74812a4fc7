/*
 * Binds the three required child views of activity_follow_cloaking to final typed fields under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind checks
 * cloakingCount, recyclerView and redline in that order and throws for the first one that is
 * absent. Construction happens only after all three are found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityFollowCloakingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cloakingCount;

  /**
   * Only the reference is kept; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View redline;

  public ActivityFollowCloakingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloakingCount, @NonNull RecyclerView recyclerView, @NonNull View redline) {
    this.rootView = rootView;
    this.cloakingCount = cloakingCount;
    this.recyclerView = recyclerView;
    this.redline = redline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowCloakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowCloakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; attaching, when asked
    // for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_cloaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowCloakingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the failure branch reports the view that was actually
    // missing.
    missingId: {
      id = R.id.cloakingCount;
      TextView cloakingCount = ViewBindings.findChildViewById(rootView, id);
      if (cloakingCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redline;
      View redline = ViewBindings.findChildViewById(rootView, id);
      if (redline == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout.
      return new ActivityFollowCloakingBinding((LinearLayout) rootView, cloakingCount,
          recyclerView, redline);
    }
    // Resolves the integer id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
