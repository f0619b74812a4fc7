/*
 * Binds the views of the chat layout to typed fields so callers can reach them without their own
 * lookups. The inflate methods build the tree from R.layout.chat and pass its root to bind;
 * callers may also call bind directly on a tree they inflated themselves. bind looks up each
 * required child by id in a fixed order and hands the results to the constructor. A binding exists
 * only when every required view was found: the first absent id ends the search with an exception
 * naming it. The fields hold the same view objects that live in the tree, so changes made through
 * them show on screen.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;

/**
 * Holds one final reference per view; each field is set once in the constructor and never
 * reassigned.
 */
public final class ChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to FrameLayout, so a tree whose root
   * is another class cannot be bound.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomTag;

  @NonNull
  public final ImageView btnCreateChatGroup;

  @NonNull
  public final TextView btnCreateChatGroup1;

  @NonNull
  public final LinearLayoutCompat btnFollow;

  @NonNull
  public final ImageView chatBack;

  @NonNull
  public final ConstraintLayout clAlarmHint;

  @NonNull
  public final View devider;

  @NonNull
  public final TextView distance;

  /**
   * Holds the same object as rootView: bind fills it by casting the root rather than by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout followHint;

  @NonNull
  public final LinearLayout intimacy;

  @NonNull
  public final ImageView ivAlarmArrow;

  @NonNull
  public final View ivAnimContainer;

  @NonNull
  public final ImageView ivCloseAnnouncement;

  @NonNull
  public final PPImageView ivGreet;

  @NonNull
  public final PPImageView ivLiveFlag;

  @NonNull
  public final ImageView ivMsgSetIcon;

  @NonNull
  public final LinearLayout layoutAnnouncement;

  @NonNull
  public final LinearLayout liveFlagLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RelativeLayout llMultiReportDelete;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * Typed as the app's ResizeLayout, so the view under this id must be of that class, not merely
   * some layout.
   */
  @NonNull
  public final ResizeLayout mainLayout;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView multiDelete;

  @NonNull
  public final RelativeLayout multiReport;

  @NonNull
  public final LinearLayoutCompat notFriendAdd;

  @NonNull
  public final LinearLayout notFriendHint;

  @NonNull
  public final RelativeLayout rlCreateChatGroup;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toNormalChatHint;

  /**
   * Filled from the R.id.toolbar_ll lookup; the constructor receives it as the parameter
   * toolbarLl, so the field and parameter names differ.
   */
  @NonNull
  public final LinearLayout toolbar_ll;

  /**
   * Looked up under R.id.toolbar_title, and tvRight below under R.id.tv_right, so the layout ids
   * do not match these field names.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAlarmHintMsg;

  @NonNull
  public final TextView tvAlarmHintTitle;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvHayaCount;

  @NonNull
  public final TextView tvNotFriendHint;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  public ChatBinding(@NonNull FrameLayout rootView, @NonNull View bottomTag,
      @NonNull ImageView btnCreateChatGroup, @NonNull TextView btnCreateChatGroup1,
      @NonNull LinearLayoutCompat btnFollow, @NonNull ImageView chatBack,
      @NonNull ConstraintLayout clAlarmHint, @NonNull View devider, @NonNull TextView distance,
      @NonNull FrameLayout frameRoot, @NonNull LinearLayout followHint,
      @NonNull LinearLayout intimacy, @NonNull ImageView ivAlarmArrow,
      @NonNull View ivAnimContainer, @NonNull ImageView ivCloseAnnouncement,
      @NonNull PPImageView ivGreet, @NonNull PPImageView ivLiveFlag,
      @NonNull ImageView ivMsgSetIcon, @NonNull LinearLayout layoutAnnouncement,
      @NonNull LinearLayout liveFlagLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCount, @NonNull RelativeLayout llMultiReportDelete,
      @NonNull LinearLayout llToolBar, @NonNull ResizeLayout mainLayout,
      @NonNull TextView messageCount, @NonNull ImageView multiDelete,
      @NonNull RelativeLayout multiReport, @NonNull LinearLayoutCompat notFriendAdd,
      @NonNull LinearLayout notFriendHint, @NonNull RelativeLayout rlCreateChatGroup,
      @NonNull RecyclerView rvMsg, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView toNormalChatHint, @NonNull LinearLayout toolbarLl,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAlarmHintMsg,
      @NonNull TextView tvAlarmHintTitle, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvHayaCount, @NonNull TextView tvNotFriendHint, @NonNull TextView tvRight,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.bottomTag = bottomTag;
    this.btnCreateChatGroup = btnCreateChatGroup;
    this.btnCreateChatGroup1 = btnCreateChatGroup1;
    this.btnFollow = btnFollow;
    this.chatBack = chatBack;
    this.clAlarmHint = clAlarmHint;
    this.devider = devider;
    this.distance = distance;
    this.frameRoot = frameRoot;
    this.followHint = followHint;
    this.intimacy = intimacy;
    this.ivAlarmArrow = ivAlarmArrow;
    this.ivAnimContainer = ivAnimContainer;
    this.ivCloseAnnouncement = ivCloseAnnouncement;
    this.ivGreet = ivGreet;
    this.ivLiveFlag = ivLiveFlag;
    this.ivMsgSetIcon = ivMsgSetIcon;
    this.layoutAnnouncement = layoutAnnouncement;
    this.liveFlagLayout = liveFlagLayout;
    this.llBottom = llBottom;
    this.llCount = llCount;
    this.llMultiReportDelete = llMultiReportDelete;
    this.llToolBar = llToolBar;
    this.mainLayout = mainLayout;
    this.messageCount = messageCount;
    this.multiDelete = multiDelete;
    this.multiReport = multiReport;
    this.notFriendAdd = notFriendAdd;
    this.notFriendHint = notFriendHint;
    this.rlCreateChatGroup = rlCreateChatGroup;
    this.rvMsg = rvMsg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toNormalChatHint = toNormalChatHint;
    this.toolbar_ll = toolbarLl;
    this.toolbarTitle = toolbarTitle;
    this.tvAlarmHintMsg = tvAlarmHintMsg;
    this.tvAlarmHintTitle = tvAlarmHintTitle;
    this.tvAnnouncement = tvAnnouncement;
    this.tvHayaCount = tvHayaCount;
    this.tvNotFriendHint = tvNotFriendHint;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is always passed because with true the inflater returns parent instead of the inflated
    // root, and bind would then search the wrong tree; parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.chat, parent, false);
    // Attaching with a null parent makes addView throw NullPointerException, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is present. Each lookup result is cast to the
   * declared type of its local, so a view of the wrong class under the right id throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Every check writes its id before searching, so a break leaves id on that check. For example,
    // if chatBack and rvMsg were both absent, the search stops at chatBack because it comes
    // earlier, and rvMsg is never looked for.
    missingId: {
      id = R.id.bottomTag;
      // findChildViewById searches the views below rootView, not rootView itself, so an id set on
      // the root element would not satisfy any of these checks.
      View bottomTag = ViewBindings.findChildViewById(rootView, id);
      if (bottomTag == null) {
        break missingId;
      }

      id = R.id.btnCreateChatGroup;
      ImageView btnCreateChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateChatGroup == null) {
        break missingId;
      }

      id = R.id.btnCreateChatGroup1;
      TextView btnCreateChatGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateChatGroup1 == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      LinearLayoutCompat btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.chatBack;
      ImageView chatBack = ViewBindings.findChildViewById(rootView, id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.clAlarmHint;
      ConstraintLayout clAlarmHint = ViewBindings.findChildViewById(rootView, id);
      if (clAlarmHint == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. A root of any other class throws
      // ClassCastException here, after the first eight checks have passed, instead of producing
      // the missing-view error.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.followHint;
      LinearLayout followHint = ViewBindings.findChildViewById(rootView, id);
      if (followHint == null) {
        break missingId;
      }

      id = R.id.intimacy;
      LinearLayout intimacy = ViewBindings.findChildViewById(rootView, id);
      if (intimacy == null) {
        break missingId;
      }

      id = R.id.ivAlarmArrow;
      ImageView ivAlarmArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmArrow == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View ivAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimContainer == null) {
        break missingId;
      }

      id = R.id.ivCloseAnnouncement;
      ImageView ivCloseAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivGreet;
      PPImageView ivGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivGreet == null) {
        break missingId;
      }

      id = R.id.ivLiveFlag;
      PPImageView ivLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFlag == null) {
        break missingId;
      }

      id = R.id.ivMsgSetIcon;
      ImageView ivMsgSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgSetIcon == null) {
        break missingId;
      }

      id = R.id.layoutAnnouncement;
      LinearLayout layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      id = R.id.liveFlagLayout;
      LinearLayout liveFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveFlagLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llMultiReportDelete;
      RelativeLayout llMultiReportDelete = ViewBindings.findChildViewById(rootView, id);
      if (llMultiReportDelete == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ResizeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.messageCount;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.multiDelete;
      ImageView multiDelete = ViewBindings.findChildViewById(rootView, id);
      if (multiDelete == null) {
        break missingId;
      }

      id = R.id.multiReport;
      RelativeLayout multiReport = ViewBindings.findChildViewById(rootView, id);
      if (multiReport == null) {
        break missingId;
      }

      id = R.id.notFriendAdd;
      LinearLayoutCompat notFriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (notFriendAdd == null) {
        break missingId;
      }

      id = R.id.notFriendHint;
      LinearLayout notFriendHint = ViewBindings.findChildViewById(rootView, id);
      if (notFriendHint == null) {
        break missingId;
      }

      id = R.id.rlCreateChatGroup;
      RelativeLayout rlCreateChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateChatGroup == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toNormalChatHint;
      TextView toNormalChatHint = ViewBindings.findChildViewById(rootView, id);
      if (toNormalChatHint == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      LinearLayout toolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAlarmHintMsg;
      TextView tvAlarmHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmHintMsg == null) {
        break missingId;
      }

      id = R.id.tvAlarmHintTitle;
      TextView tvAlarmHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmHintTitle == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvHayaCount;
      TextView tvHayaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHayaCount == null) {
        break missingId;
      }

      id = R.id.tvNotFriendHint;
      TextView tvNotFriendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFriendHint == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // This is the last of the 41 id checks; reaching the return below means every one of them
      // found its view.
      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share a type, such
      // as TextView or LinearLayout, so swapping two would still compile but bind each field to
      // the other view. rootView appears both as the root and as frameRoot.
      return new ChatBinding((FrameLayout) rootView, bottomTag, btnCreateChatGroup,
          btnCreateChatGroup1, btnFollow, chatBack, clAlarmHint, devider, distance, frameRoot,
          followHint, intimacy, ivAlarmArrow, ivAnimContainer, ivCloseAnnouncement, ivGreet,
          ivLiveFlag, ivMsgSetIcon, layoutAnnouncement, liveFlagLayout, llBottom, llCount,
          llMultiReportDelete, llToolBar, mainLayout, messageCount, multiDelete, multiReport,
          notFriendAdd, notFriendHint, rlCreateChatGroup, rvMsg, swipeRefreshLayout,
          toNormalChatHint, toolbarLl, toolbarTitle, tvAlarmHintMsg, tvAlarmHintTitle,
          tvAnnouncement, tvHayaCount, tvNotFriendHint, tvRight, upToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view, for example ending in id/rvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller catching that type also catches a layout
    // that lacks a required view; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
