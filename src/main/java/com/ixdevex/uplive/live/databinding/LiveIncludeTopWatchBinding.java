/*
 * Gives typed access to the views of the live_include_top_watch layout, whose root is a
 * ConstraintLayout. bind casts the root, then resolves flCoin, rlTop, topLabelFl and
 * topOtherLabelLl in that order. rlTop is not stored as a view: it is wrapped in a nested
 * LiveInclueTopAttentionUsersBinding built by that class's own bind. The first child not found
 * stops the lookup and is named in a NullPointerException.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeTopWatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final LinearLayout flCoin;

  /**
   * Binding for the subtree rooted at rlTop; reach that subtree's views through this object, since
   * no field here holds rlTop itself.
   */
  @NonNull
  public final LiveInclueTopAttentionUsersBinding attentionUsers;

  @NonNull
  public final FrameLayout topLabelFl;

  @NonNull
  public final LinearLayout topOtherLabelLl;

  public LiveIncludeTopWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull LinearLayout flCoin,
      @NonNull LiveInclueTopAttentionUsersBinding attentionUsers,
      @NonNull FrameLayout topLabelFl, @NonNull LinearLayout topOtherLabelLl) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.flCoin = flCoin;
    this.attentionUsers = attentionUsers;
    this.topLabelFl = topLabelFl;
    this.topOtherLabelLl = topOtherLabelLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent decides whether addView runs, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_include_top_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // missing-ID check.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.flCoin;
      LinearLayout flCoin = ViewBindings.findChildViewById(rootView, id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.rlTop;
      // Fetched as a plain View because this method only checks that it exists; the nested bind
      // call below resolves the views inside it.
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // Runs only once flCoin and rlTop have both been found; any failure inside the nested bind
      // happens before topLabelFl and topOtherLabelLl are looked up.
      LiveInclueTopAttentionUsersBinding attentionUsers = LiveInclueTopAttentionUsersBinding.bind(rlTop);

      id = R.id.topLabelFl;
      FrameLayout topLabelFl = ViewBindings.findChildViewById(rootView, id);
      if (topLabelFl == null) {
        break missingId;
      }

      id = R.id.topOtherLabelLl;
      LinearLayout topOtherLabelLl = ViewBindings.findChildViewById(rootView, id);
      if (topOtherLabelLl == null) {
        break missingId;
      }

      return new LiveIncludeTopWatchBinding((ConstraintLayout) rootView, rootAlias, flCoin,
          attentionUsers, topLabelFl, topOtherLabelLl);
    }
    // Turns the last tried ID, for example rlTop, into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
