/*
 * Holds typed references to the root and to each of the 17 required child views of the
 * task_reward_list layout, so callers can reach them without repeating id lookups. Callers either
 * let inflate build the tree and wrap it, or hand an already inflated tree to bind. Both routes
 * end in bind, which looks up every child by id and creates an instance only when all of them are
 * present. Every reference is final and set once in the constructor, so each instance stays tied
 * to the one view tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * the concrete layout.
 */
public final class TaskRewardListBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final Button btnTakeResponse;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContentBoth;

  @NonNull
  public final ConstraintLayout clContentResponse;

  @NonNull
  public final ConstraintLayout flRewardList;

  @NonNull
  public final FrameLayout flRewardListResponse;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgResponse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PPImageView sdAni;

  @NonNull
  public final TextView tvDescResponse;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, with no checks. bind is the path that guarantees none of them
   * is null, so a direct caller takes on that duty.
   */
  public TaskRewardListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTake,
      @NonNull Button btnTakeResponse, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentBoth,
      @NonNull ConstraintLayout clContentResponse, @NonNull ConstraintLayout flRewardList,
      @NonNull FrameLayout flRewardListResponse, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgResponse, @NonNull ImageView ivClose, @NonNull LinearLayout llRewards,
      @NonNull LinearLayout llTitle, @NonNull PPImageView sdAni, @NonNull TextView tvDescResponse,
      @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTake = btnTake;
    this.btnTakeResponse = btnTakeResponse;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.clContentBoth = clContentBoth;
    this.clContentResponse = clContentResponse;
    this.flRewardList = flRewardList;
    this.flRewardListResponse = flRewardListResponse;
    this.ivBg = ivBg;
    this.ivBgResponse = ivBgResponse;
    this.ivClose = ivClose;
    this.llRewards = llRewards;
    this.llTitle = llTitle;
    this.sdAni = sdAni;
    this.tvDescResponse = tvDescResponse;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the new tree detached and without layout params taken
    // from a container, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false, inflate returns the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.task_reward_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Otherwise the cast at the end throws ClassCastException,
   * and that happens only after all 17 lookups have succeeded.
   */
  @NonNull
  public static TaskRewardListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. For
    // example, if btnTake and btnTakeResponse are found but clContainer is not, id still holds
    // R.id.clContainer when the block is left, and the rest of the checks are skipped.
    missingId: {
      id = R.id.btnTake;
      Button btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.btnTakeResponse;
      Button btnTakeResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeResponse == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clContentBoth;
      ConstraintLayout clContentBoth = ViewBindings.findChildViewById(rootView, id);
      if (clContentBoth == null) {
        break missingId;
      }

      id = R.id.clContentResponse;
      ConstraintLayout clContentResponse = ViewBindings.findChildViewById(rootView, id);
      if (clContentResponse == null) {
        break missingId;
      }

      id = R.id.flRewardList;
      ConstraintLayout flRewardList = ViewBindings.findChildViewById(rootView, id);
      if (flRewardList == null) {
        break missingId;
      }

      id = R.id.flRewardListResponse;
      FrameLayout flRewardListResponse = ViewBindings.findChildViewById(rootView, id);
      if (flRewardListResponse == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgResponse;
      ImageView ivBgResponse = ViewBindings.findChildViewById(rootView, id);
      if (ivBgResponse == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.sdAni;
      PPImageView sdAni = ViewBindings.findChildViewById(rootView, id);
      if (sdAni == null) {
        break missingId;
      }

      id = R.id.tvDescResponse;
      TextView tvDescResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvDescResponse == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast turns a wrong root type into a ClassCastException rather than a binding whose
      // root is the wrong type.
      return new TaskRewardListBinding((ConstraintLayout) rootView, btnTake, btnTakeResponse,
          clContainer, clContent, clContentBoth, clContentResponse, flRewardList,
          flRewardListResponse, ivBg, ivBgResponse, ivClose, llRewards, llTitle, sdAni,
          tvDescResponse, tvReward, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that wants to recover from a
    // layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
