/*
 * Holds typed references to the views of the family_detail layout, so callers reach them as fields
 * instead of calling findViewById. Either inflate overload builds the view tree and passes its
 * root to bind, which looks up each required child by id in a fixed order and throws on the first
 * one absent. Two children are included layouts whose roots are wrapped by
 * FamilyHeadLayoutBinding.bind and FamilyCardContributeBinding.bind, so those nested bindings are
 * built inside this one's bind. The root must be a ConstraintLayout, and it is stored twice, as
 * rootView and as contentLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FamilyDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, and contentLayout
   * refers to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarRecycler;

  @NonNull
  public final View divider;

  /**
   * A nested binding rather than a view: bind wraps the included root found under familyCardBig,
   * and that binding's own fields reach the header's children.
   */
  @NonNull
  public final FamilyHeadLayoutBinding familyCardBig;

  @NonNull
  public final FamilyCardContributeBinding familyContribute;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout familyRankTip;

  @NonNull
  public final ConstraintLayout groupDetail;

  @NonNull
  public final TextView groupDetailText;

  @NonNull
  public final TextView groupDetailTip;

  @NonNull
  public final ConstraintLayout groupTask;

  @NonNull
  public final ImageView ivMyFamilyLiveMore;

  @NonNull
  public final LinearLayout llFamilyGroupChat;

  @NonNull
  public final LinearLayoutCompat llFamilyMemberContainer;

  @NonNull
  public final ConstraintLayout llFamilyPlayContainer;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final PPImageView sdvEmoji;

  @NonNull
  public final ConstraintLayout taskDetail;

  @NonNull
  public final TextView taskDetailHint;

  @NonNull
  public final TextView taskDetailHint3;

  @NonNull
  public final TextView taskDetailTip;

  @NonNull
  public final LinearLayout taskListLayout;

  @NonNull
  public final TextView textMedium;

  @NonNull
  public final TextView time;

  @NonNull
  public final View topToolbar;

  @NonNull
  public final TextView tvFamilyGroupLastChat;

  @NonNull
  public final TextView tvFamilyGroupLastName;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView txtBadge;

  public FamilyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarRecycler, @NonNull View divider,
      @NonNull FamilyHeadLayoutBinding familyCardBig,
      @NonNull FamilyCardContributeBinding familyContribute,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout familyRankTip,
      @NonNull ConstraintLayout groupDetail, @NonNull TextView groupDetailText,
      @NonNull TextView groupDetailTip, @NonNull ConstraintLayout groupTask,
      @NonNull ImageView ivMyFamilyLiveMore, @NonNull LinearLayout llFamilyGroupChat,
      @NonNull LinearLayoutCompat llFamilyMemberContainer,
      @NonNull ConstraintLayout llFamilyPlayContainer, @NonNull RecyclerView recyclerHot,
      @NonNull RelativeLayout rlToolbar, @NonNull PPImageView sdvEmoji,
      @NonNull ConstraintLayout taskDetail, @NonNull TextView taskDetailHint,
      @NonNull TextView taskDetailHint3, @NonNull TextView taskDetailTip,
      @NonNull LinearLayout taskListLayout, @NonNull TextView textMedium, @NonNull TextView time,
      @NonNull View topToolbar, @NonNull TextView tvFamilyGroupLastChat,
      @NonNull TextView tvFamilyGroupLastName, @NonNull TextView tvFamilyName,
      @NonNull TextView txtBadge) {
    this.rootView = rootView;
    this.avatarRecycler = avatarRecycler;
    this.divider = divider;
    this.familyCardBig = familyCardBig;
    this.familyContribute = familyContribute;
    this.contentLayout = contentLayout;
    this.familyRankTip = familyRankTip;
    this.groupDetail = groupDetail;
    this.groupDetailText = groupDetailText;
    this.groupDetailTip = groupDetailTip;
    this.groupTask = groupTask;
    this.ivMyFamilyLiveMore = ivMyFamilyLiveMore;
    this.llFamilyGroupChat = llFamilyGroupChat;
    this.llFamilyMemberContainer = llFamilyMemberContainer;
    this.llFamilyPlayContainer = llFamilyPlayContainer;
    this.recyclerHot = recyclerHot;
    this.rlToolbar = rlToolbar;
    this.sdvEmoji = sdvEmoji;
    this.taskDetail = taskDetail;
    this.taskDetailHint = taskDetailHint;
    this.taskDetailHint3 = taskDetailHint3;
    this.taskDetailTip = taskDetailTip;
    this.taskListLayout = taskListLayout;
    this.textMedium = textMedium;
    this.time = time;
    this.topToolbar = topToolbar;
    this.tvFamilyGroupLastChat = tvFamilyGroupLastChat;
    this.tvFamilyGroupLastName = tvFamilyGroupLastName;
    this.tvFamilyName = tvFamilyName;
    this.txtBadge = txtBadge;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has nothing to build layout params from, so its layout_
   * attributes take effect only once it is added to a parent.
   */
  @NonNull
  public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params, and
    // inflate returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.family_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws with the view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one from inflate. A root of
   * another type throws ClassCastException at the cast below, but only if the four lookups before
   * it succeeded.
   */
  @NonNull
  public static FamilyDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks past the return to the throw below, with id still
    // holding that lookup's resource id; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.avatarRecycler;
      // findChildViewById searches the root's descendants and yields null when no view has the id.
      // Its result is cast to the declared type, so an id on a view of another class throws
      // ClassCastException instead.
      RecyclerView avatarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecycler == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.familyCardBig;
      View familyCardBig = ViewBindings.findChildViewById(rootView, id);
      if (familyCardBig == null) {
        break missingId;
      }
      // FamilyHeadLayoutBinding.bind throws its own NullPointerException naming the child missing
      // inside the included tree, before any later id here is checked.
      FamilyHeadLayoutBinding binding_familyCardBig = FamilyHeadLayoutBinding.bind(familyCardBig);

      id = R.id.familyContribute;
      View familyContribute = ViewBindings.findChildViewById(rootView, id);
      if (familyContribute == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method before the remaining ids
      // are looked up.
      FamilyCardContributeBinding binding_familyContribute = FamilyCardContributeBinding.bind(familyContribute);

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.familyRankTip;
      LinearLayout familyRankTip = ViewBindings.findChildViewById(rootView, id);
      if (familyRankTip == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      ConstraintLayout groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.groupDetailText;
      TextView groupDetailText = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailText == null) {
        break missingId;
      }

      id = R.id.groupDetailTip;
      TextView groupDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailTip == null) {
        break missingId;
      }

      id = R.id.groupTask;
      ConstraintLayout groupTask = ViewBindings.findChildViewById(rootView, id);
      if (groupTask == null) {
        break missingId;
      }

      id = R.id.ivMyFamilyLiveMore;
      ImageView ivMyFamilyLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFamilyLiveMore == null) {
        break missingId;
      }

      id = R.id.llFamilyGroupChat;
      LinearLayout llFamilyGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyGroupChat == null) {
        break missingId;
      }

      id = R.id.llFamilyMemberContainer;
      LinearLayoutCompat llFamilyMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyMemberContainer == null) {
        break missingId;
      }

      id = R.id.llFamilyPlayContainer;
      ConstraintLayout llFamilyPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyPlayContainer == null) {
        break missingId;
      }

      id = R.id.recyclerHot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.sdvEmoji;
      PPImageView sdvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (sdvEmoji == null) {
        break missingId;
      }

      id = R.id.taskDetail;
      ConstraintLayout taskDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskDetail == null) {
        break missingId;
      }

      id = R.id.taskDetailHint;
      TextView taskDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHint == null) {
        break missingId;
      }

      id = R.id.taskDetailHint3;
      TextView taskDetailHint3 = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHint3 == null) {
        break missingId;
      }

      id = R.id.taskDetailTip;
      TextView taskDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailTip == null) {
        break missingId;
      }

      id = R.id.taskListLayout;
      LinearLayout taskListLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskListLayout == null) {
        break missingId;
      }

      id = R.id.text_medium;
      TextView textMedium = ViewBindings.findChildViewById(rootView, id);
      if (textMedium == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tvFamilyGroupLastChat;
      TextView tvFamilyGroupLastChat = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyGroupLastChat == null) {
        break missingId;
      }

      id = R.id.tvFamilyGroupLastName;
      TextView tvFamilyGroupLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyGroupLastName == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      return new FamilyDetailBinding((ConstraintLayout) rootView, avatarRecycler, divider,
          binding_familyCardBig, binding_familyContribute, contentLayout, familyRankTip, groupDetail,
          groupDetailText, groupDetailTip, groupTask, ivMyFamilyLiveMore, llFamilyGroupChat,
          llFamilyMemberContainer, llFamilyPlayContainer, recyclerHot, rlToolbar, sdvEmoji,
          taskDetail, taskDetailHint, taskDetailHint3, taskDetailTip, taskListLayout, textMedium,
          time, topToolbar, tvFamilyGroupLastChat, tvFamilyGroupLastName, tvFamilyName, txtBadge);
    }
    // getResourceName yields a package:type/entry string, so a missing divider gives a message
    // ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding this method returns has all its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
