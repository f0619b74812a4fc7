/*
 * Holds direct references to the 27 child views of the fansgroup_task_header_new layout plus its
 * ConstraintLayout root, covering the group photo and name, member count, grade and love-point
 * progress, popular-rank and task areas. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated; it looks each child up once, in a fixed order, and
 * the constructor only stores what it is given. The fields are final, so code that fills the
 * header reads them with no further lookups or null checks.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FansgroupTaskHeaderNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView fansGift;

  @NonNull
  public final ConstraintLayout fansGroupPopularLayout;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final LinearLayout groupMemberGroup;

  @NonNull
  public final PPImageView ivFansGroupPhoto;

  @NonNull
  public final ImageView ivGuid;

  @NonNull
  public final ImageView ivPopularAssist;

  /**
   * Typed as plain View, so whatever widget class carries this id in the layout is accepted
   * without a cast failure; popularDivider and taskDivider are held the same way.
   */
  @NonNull
  public final View ivPopularLayoutBg;

  @NonNull
  public final ImageView ivPopularRankDesc;

  @NonNull
  public final TextView joinedDays;

  @NonNull
  public final TextView loveGrade;

  @NonNull
  public final TextView lovePoint;

  @NonNull
  public final TextView lovePointDesc;

  @NonNull
  public final ProgressBar lovePointProgressBar;

  @NonNull
  public final ImageView loveTriangle;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView monthPointGroup;

  @NonNull
  public final View popularDivider;

  @NonNull
  public final TextView progressValueText;

  @NonNull
  public final View taskDivider;

  @NonNull
  public final TextView txtFansGroupName;

  @NonNull
  public final TextView txtGradeLevel;

  @NonNull
  public final TextView txtPopularRank;

  @NonNull
  public final TextView txtPopularRankAssist;

  @NonNull
  public final TextView txtPopularRankDesc;

  /**
   * Filled from the constructor's txtSendPopular parameter, which bind finds under
   * R.id.txtSendPopular; the field name drops the txt prefix that the id and parameter keep.
   */
  @NonNull
  public final TextView sendPopular;

  /**
   * Likewise taken from the txtTaskLabel parameter, found under R.id.txtTaskLabel.
   */
  @NonNull
  public final TextView taskLabel;

  /**
   * The parameters are positional and many share the TextView type, so swapping two still compiles
   * but binds the wrong widget to a field; the order here must match the argument list in bind.
   */
  public FansgroupTaskHeaderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView fansGift, @NonNull ConstraintLayout fansGroupPopularLayout,
      @NonNull TextView groupMemberCount, @NonNull LinearLayout groupMemberGroup,
      @NonNull PPImageView ivFansGroupPhoto, @NonNull ImageView ivGuid,
      @NonNull ImageView ivPopularAssist, @NonNull View ivPopularLayoutBg,
      @NonNull ImageView ivPopularRankDesc, @NonNull TextView joinedDays,
      @NonNull TextView loveGrade, @NonNull TextView lovePoint, @NonNull TextView lovePointDesc,
      @NonNull ProgressBar lovePointProgressBar, @NonNull ImageView loveTriangle,
      @NonNull TextView memberCountText, @NonNull TextView monthPointGroup,
      @NonNull View popularDivider, @NonNull TextView progressValueText, @NonNull View taskDivider,
      @NonNull TextView txtFansGroupName, @NonNull TextView txtGradeLevel,
      @NonNull TextView txtPopularRank, @NonNull TextView txtPopularRankAssist,
      @NonNull TextView txtPopularRankDesc, @NonNull TextView txtSendPopular,
      @NonNull TextView txtTaskLabel) {
    this.rootView = rootView;
    this.fansGift = fansGift;
    this.fansGroupPopularLayout = fansGroupPopularLayout;
    this.groupMemberCount = groupMemberCount;
    this.groupMemberGroup = groupMemberGroup;
    this.ivFansGroupPhoto = ivFansGroupPhoto;
    this.ivGuid = ivGuid;
    this.ivPopularAssist = ivPopularAssist;
    this.ivPopularLayoutBg = ivPopularLayoutBg;
    this.ivPopularRankDesc = ivPopularRankDesc;
    this.joinedDays = joinedDays;
    this.loveGrade = loveGrade;
    this.lovePoint = lovePoint;
    this.lovePointDesc = lovePointDesc;
    this.lovePointProgressBar = lovePointProgressBar;
    this.loveTriangle = loveTriangle;
    this.memberCountText = memberCountText;
    this.monthPointGroup = monthPointGroup;
    this.popularDivider = popularDivider;
    this.progressValueText = progressValueText;
    this.taskDivider = taskDivider;
    this.txtFansGroupName = txtFansGroupName;
    this.txtGradeLevel = txtGradeLevel;
    this.txtPopularRank = txtPopularRank;
    this.txtPopularRankAssist = txtPopularRankAssist;
    this.txtPopularRankDesc = txtPopularRankDesc;
    this.sendPopular = txtSendPopular;
    this.taskLabel = txtTaskLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout by the cast made there.
    return rootView;
  }

  @NonNull
  public static FansgroupTaskHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are made from the layout root's layout_ attributes, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupTaskHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params while attachToRoot stays
    // false; attaching happens by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fansgroup_task_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupTaskHeaderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both fansGift and
      // groupMemberCount were absent only fansGift would be reported and no later id would be
      // searched.
      id = R.id.fansGift;
      PPImageView fansGift = ViewBindings.findChildViewById(rootView, id);
      if (fansGift == null) {
        break missingId;
      }

      id = R.id.fansGroupPopularLayout;
      // findChildViewById is generic, so its result is cast to ConstraintLayout on assignment; a
      // view of another class under this id throws ClassCastException here rather than reaching
      // the missing-id message.
      ConstraintLayout fansGroupPopularLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupPopularLayout == null) {
        break missingId;
      }

      id = R.id.groupMemberCount;
      TextView groupMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.groupMemberGroup;
      LinearLayout groupMemberGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberGroup == null) {
        break missingId;
      }

      id = R.id.ivFansGroupPhoto;
      PPImageView ivFansGroupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGroupPhoto == null) {
        break missingId;
      }

      id = R.id.ivGuid;
      ImageView ivGuid = ViewBindings.findChildViewById(rootView, id);
      if (ivGuid == null) {
        break missingId;
      }

      id = R.id.ivPopularAssist;
      ImageView ivPopularAssist = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularAssist == null) {
        break missingId;
      }

      id = R.id.ivPopularLayoutBg;
      View ivPopularLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularLayoutBg == null) {
        break missingId;
      }

      id = R.id.ivPopularRankDesc;
      ImageView ivPopularRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularRankDesc == null) {
        break missingId;
      }

      id = R.id.joinedDays;
      TextView joinedDays = ViewBindings.findChildViewById(rootView, id);
      if (joinedDays == null) {
        break missingId;
      }

      id = R.id.loveGrade;
      TextView loveGrade = ViewBindings.findChildViewById(rootView, id);
      if (loveGrade == null) {
        break missingId;
      }

      id = R.id.lovePoint;
      TextView lovePoint = ViewBindings.findChildViewById(rootView, id);
      if (lovePoint == null) {
        break missingId;
      }

      // The id is snake_case while the field and parameter are camelCase lovePointDesc, so
      // renaming either side must keep the pair matched.
      id = R.id.love_point_desc;
      TextView lovePointDesc = ViewBindings.findChildViewById(rootView, id);
      if (lovePointDesc == null) {
        break missingId;
      }

      id = R.id.lovePointProgressBar;
      ProgressBar lovePointProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lovePointProgressBar == null) {
        break missingId;
      }

      // Same snake_case id pattern, here feeding the loveTriangle field.
      id = R.id.love_triangle;
      ImageView loveTriangle = ViewBindings.findChildViewById(rootView, id);
      if (loveTriangle == null) {
        break missingId;
      }

      id = R.id.memberCountText;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.monthPointGroup;
      TextView monthPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (monthPointGroup == null) {
        break missingId;
      }

      id = R.id.popularDivider;
      View popularDivider = ViewBindings.findChildViewById(rootView, id);
      if (popularDivider == null) {
        break missingId;
      }

      id = R.id.progressValueText;
      TextView progressValueText = ViewBindings.findChildViewById(rootView, id);
      if (progressValueText == null) {
        break missingId;
      }

      id = R.id.taskDivider;
      View taskDivider = ViewBindings.findChildViewById(rootView, id);
      if (taskDivider == null) {
        break missingId;
      }

      id = R.id.txtFansGroupName;
      TextView txtFansGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupName == null) {
        break missingId;
      }

      id = R.id.txtGradeLevel;
      TextView txtGradeLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeLevel == null) {
        break missingId;
      }

      id = R.id.txtPopularRank;
      TextView txtPopularRank = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularRank == null) {
        break missingId;
      }

      id = R.id.txtPopularRankAssist;
      TextView txtPopularRankAssist = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularRankAssist == null) {
        break missingId;
      }

      id = R.id.txtPopularRankDesc;
      TextView txtPopularRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularRankDesc == null) {
        break missingId;
      }

      id = R.id.txtSendPopular;
      TextView txtSendPopular = ViewBindings.findChildViewById(rootView, id);
      if (txtSendPopular == null) {
        break missingId;
      }

      id = R.id.txtTaskLabel;
      TextView txtTaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskLabel == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null, which is what lets every field carry
      // @NonNull; the root cast needs the layout's top element to be a ConstraintLayout.
      return new FansgroupTaskHeaderNewBinding((ConstraintLayout) rootView, fansGift,
          fansGroupPopularLayout, groupMemberCount, groupMemberGroup, ivFansGroupPhoto, ivGuid,
          ivPopularAssist, ivPopularLayoutBg, ivPopularRankDesc, joinedDays, loveGrade, lovePoint,
          lovePointDesc, lovePointProgressBar, loveTriangle, memberCountText, monthPointGroup,
          popularDivider, progressValueText, taskDivider, txtFansGroupName, txtGradeLevel,
          txtPopularRank, txtPopularRankAssist, txtPopularRankDesc, txtSendPopular, txtTaskLabel);
    }
    // getResourceName turns the saved int into a name of the form package:type/entry, so with
    // groupMemberCount absent the message ends in id/groupMemberCount rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
