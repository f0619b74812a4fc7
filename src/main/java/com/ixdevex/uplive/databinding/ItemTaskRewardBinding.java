/*
 * Holds typed references to the item_task_reward layout: a LinearLayout root containing a reward
 * icon and a content text. inflate builds the tree and passes the root to bind. bind finds both
 * children by id and wraps them, and throws with the resource name of the first child it cannot
 * find.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemTaskRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.ivRewardIcon; the lookup result must be the project's PPImageView for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final PPImageView rewardIcon;

  @NonNull
  public final TextView content;

  /**
   * Stores the three views without checks; only instances made by bind are known to have no nulls.
   */
  public ItemTaskRewardBinding(@NonNull LinearLayout rootLayout, @NonNull PPImageView rewardIcon,
      @NonNull TextView content) {
    this.rootLayout = rootLayout;
    this.rewardIcon = rewardIcon;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root rather than the parent, which bind needs. The
    // parent, if given, only supplies LayoutParams until addView attaches it.
    View root = inflater.inflate(R.layout.item_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivRewardIcon and then tvContent, and stops at the first one missing. When both are
   * found, the root is cast to LinearLayout.
   */
  @NonNull
  public static ItemTaskRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always names the lookup that most recently failed when control leaves this block.
    missingId: {
      id = R.id.ivRewardIcon;
      PPImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTaskRewardBinding((LinearLayout) rootView, rewardIcon, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
