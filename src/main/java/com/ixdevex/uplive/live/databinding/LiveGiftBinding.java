/*
 * Wraps the live_gift layout in typed, final view references, so callers reach each widget through
 * a field instead of repeated lookups. A caller can inflate the layout through either inflate
 * overload, both of which end in bind, or it can pass an already inflated root straight to bind.
 * bind finds each required child by ID in a fixed order and builds a nested
 * GiftListLineInclueBinding for the included giftLine1 view. It then hands everything to the
 * constructor, or throws as soon as one ID is absent, so a partial binding is never returned. The
 * root must be a RelativeLayout because bind casts it, and that one object backs both getRoot and
 * rootContainer.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.GiftLayout;
import com.ixdevex.uplive.live.widget.SwipableViewPager;
import com.ixdevex.uplive.live.widget.VipGradeView;
import com.ixdevex.uplive.widget.FocusTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one public final reference per view, set only in the constructor, so a binding never
 * changes which views it points at after creation. Nothing here sets listeners, text or images.
 * Callers read the fields and configure the views themselves.
 */
public final class LiveGiftBinding implements ViewBinding {
  /**
   * Same object as rootContainer whenever the binding comes from bind, because bind passes the
   * cast root for both parameters. getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView animationPreview;

  @NonNull
  public final LinearLayout animationPreviewLayer;

  @NonNull
  public final ProgressBar bingoProgressBar;

  @NonNull
  public final Button btnPreviewSend;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final ConstraintLayout clGiftAllParent;

  @NonNull
  public final FrameLayout clLockGiftInfo;

  @NonNull
  public final FrameLayout flBarMulti;

  @NonNull
  public final FrameLayout flLevelParent;

  @NonNull
  public final FrameLayout flVipParent;

  @NonNull
  public final ConstraintLayout giftActivityFloatLayout;

  @NonNull
  public final PPImageView giftActivityIconSd;

  @NonNull
  public final FocusTextView giftActivityNameTv;

  @NonNull
  public final TextView giftAllBtn;

  @NonNull
  public final FrameLayout giftBar;

  @NonNull
  public final ConstraintLayout giftBarAll;

  @NonNull
  public final ConstraintLayout giftBarLayout;

  @NonNull
  public final ImageView giftFunctionArrowIv;

  @NonNull
  public final FocusTextView giftFunctionDescTv;

  @NonNull
  public final LinearLayout giftFunctionEnterLayout;

  @NonNull
  public final ImageView giftFunctionIconIv;

  /**
   * Holds a nested binding, not a view. bind finds the included giftLine1 view and wraps it with
   * GiftListLineInclueBinding.bind, so the views inside the include are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final GiftListLineInclueBinding giftLine1Binding;

  @NonNull
  public final TabLayout giftTabLayout;

  @NonNull
  public final ImageView ivArrowGift;

  @NonNull
  public final ImageView ivArrowLuck;

  @NonNull
  public final ImageView ivCharmDis;

  @NonNull
  public final ImageView ivGiftAttention;

  @NonNull
  public final ImageView ivLuckLeafIcon;

  @NonNull
  public final PPImageView ivMoney;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final ImageView ivUnLockStatus;

  @NonNull
  public final FrameLayout layoutEndView;

  @NonNull
  public final ImageView llChargeLink;

  @NonNull
  public final LinearLayout llGiftNums;

  @NonNull
  public final FrameLayout llLevl;

  /**
   * Separate from llLevl, with its own ID and a different required type (LinearLayout rather than
   * FrameLayout). bind checks llLevl first, so when both are missing the error names llLevl.
   */
  @NonNull
  public final LinearLayout llLevl2;

  @NonNull
  public final LinearLayoutCompat llLockDesc;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llSendHintParent;

  @NonNull
  public final LinearLayout llSendOther;

  /**
   * Bound from the underscored ID lucky_gift_click, so a search of the layouts for the field name
   * luckyGiftClick will not find its declaration.
   */
  @NonNull
  public final ConstraintLayout luckyGiftClick;

  /**
   * Bound from the underscored ID lucky_gift_ranking rather than from an ID spelled like the
   * field.
   */
  @NonNull
  public final LinearLayout luckyGiftRanking;

  @NonNull
  public final TextView luckyGradeRanking;

  @NonNull
  public final TextView packFilter;

  @NonNull
  public final ImageView packLockLine;

  @NonNull
  public final LinearLayout packLockView;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final FrameLayout previewHeader;

  @NonNull
  public final GiftLayout rlGift;

  /**
   * Refers to the root view itself, which bind casts rather than looks up by ID. It is therefore
   * the same instance as rootView and the value of getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout rlLevl;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final LinearLayout rlSendNums;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdLevelUpAni;

  @NonNull
  public final SwipableViewPager storePackViewPager;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final FocusTextView tvDescTop;

  @NonNull
  public final TextView tvGiftLevelTitle;

  @NonNull
  public final TextView tvGiftLoading;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelUpDesc;

  @NonNull
  public final TextView tvLockInfo;

  @NonNull
  public final TextView tvLuckyRank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMultiCoin;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvSendOther;

  @NonNull
  public final TextView tvSendOtherTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain View, so any view class declared under this ID satisfies bind without a type
   * check.
   */
  @NonNull
  public final View vTabAllMicTransBg;

  @NonNull
  public final View vTabTransBg;

  /**
   * Looked up by the resource ID view, not by an ID named divider. Renaming that ID in the layout
   * without changing bind makes the lookup return null, and bind throws.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout vipContainer;

  @NonNull
  public final VipGradeView vipGrade;

  @NonNull
  public final VipGradeView vipGradeAll;

  @NonNull
  public final VipGradeView vipGradeMulti;

  @NonNull
  public final LinearLayout vlGiftLine;

  /**
   * Also a plain View, and the last view bind looks up, so the binding is built only after this ID
   * is found.
   */
  @NonNull
  public final View vlLevelExample;

  public LiveGiftBinding(@NonNull RelativeLayout rootView, @NonNull PPImageView animationPreview,
      @NonNull LinearLayout animationPreviewLayer, @NonNull ProgressBar bingoProgressBar,
      @NonNull Button btnPreviewSend, @NonNull TextView btnSendGift,
      @NonNull ConstraintLayout clGiftAllParent, @NonNull FrameLayout clLockGiftInfo,
      @NonNull FrameLayout flBarMulti, @NonNull FrameLayout flLevelParent,
      @NonNull FrameLayout flVipParent, @NonNull ConstraintLayout giftActivityFloatLayout,
      @NonNull PPImageView giftActivityIconSd, @NonNull FocusTextView giftActivityNameTv,
      @NonNull TextView giftAllBtn, @NonNull FrameLayout giftBar,
      @NonNull ConstraintLayout giftBarAll, @NonNull ConstraintLayout giftBarLayout,
      @NonNull ImageView giftFunctionArrowIv, @NonNull FocusTextView giftFunctionDescTv,
      @NonNull LinearLayout giftFunctionEnterLayout, @NonNull ImageView giftFunctionIconIv,
      @NonNull GiftListLineInclueBinding giftLine1Binding, @NonNull TabLayout giftTabLayout,
      @NonNull ImageView ivArrowGift, @NonNull ImageView ivArrowLuck,
      @NonNull ImageView ivCharmDis, @NonNull ImageView ivGiftAttention,
      @NonNull ImageView ivLuckLeafIcon, @NonNull PPImageView ivMoney,
      @NonNull ImageView ivNameArrow, @NonNull ImageView ivUnLockStatus,
      @NonNull FrameLayout layoutEndView, @NonNull ImageView llChargeLink,
      @NonNull LinearLayout llGiftNums, @NonNull FrameLayout llLevl,
      @NonNull LinearLayout llLevl2, @NonNull LinearLayoutCompat llLockDesc,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llSendHintParent,
      @NonNull LinearLayout llSendOther, @NonNull ConstraintLayout luckyGiftClick,
      @NonNull LinearLayout luckyGiftRanking, @NonNull TextView luckyGradeRanking,
      @NonNull TextView packFilter, @NonNull ImageView packLockLine,
      @NonNull LinearLayout packLockView, @NonNull ProgressBar pbLevel,
      @NonNull FrameLayout previewHeader, @NonNull GiftLayout rlGift,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout rlLevl,
      @NonNull RelativeLayout rlSend, @NonNull LinearLayout rlSendNums,
      @NonNull RecyclerView rvUsers, @NonNull PPImageView sdAvatar,
      @NonNull PPImageView sdLevelUpAni, @NonNull SwipableViewPager storePackViewPager,
      @NonNull RelativeLayout topContainer, @NonNull FocusTextView tvDescTop,
      @NonNull TextView tvGiftLevelTitle, @NonNull TextView tvGiftLoading,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelUpDesc,
      @NonNull TextView tvLockInfo, @NonNull TextView tvLuckyRank, @NonNull TextView tvMoney,
      @NonNull TextView tvMultiCoin, @NonNull TextView tvNumbers, @NonNull TextView tvSendOther,
      @NonNull TextView tvSendOtherTitle, @NonNull TextView tvUserName,
      @NonNull View vTabAllMicTransBg, @NonNull View vTabTransBg, @NonNull View divider,
      @NonNull FrameLayout vipContainer, @NonNull VipGradeView vipGrade,
      @NonNull VipGradeView vipGradeAll, @NonNull VipGradeView vipGradeMulti,
      @NonNull LinearLayout vlGiftLine, @NonNull View vlLevelExample) {
    // Parameter order matches the call in bind. Adding a view means inserting it at the same
    // position in the fields, the parameters, these assignments and that call.
    this.rootView = rootView;
    this.animationPreview = animationPreview;
    this.animationPreviewLayer = animationPreviewLayer;
    this.bingoProgressBar = bingoProgressBar;
    this.btnPreviewSend = btnPreviewSend;
    this.btnSendGift = btnSendGift;
    this.clGiftAllParent = clGiftAllParent;
    this.clLockGiftInfo = clLockGiftInfo;
    this.flBarMulti = flBarMulti;
    this.flLevelParent = flLevelParent;
    this.flVipParent = flVipParent;
    this.giftActivityFloatLayout = giftActivityFloatLayout;
    this.giftActivityIconSd = giftActivityIconSd;
    this.giftActivityNameTv = giftActivityNameTv;
    this.giftAllBtn = giftAllBtn;
    this.giftBar = giftBar;
    this.giftBarAll = giftBarAll;
    this.giftBarLayout = giftBarLayout;
    this.giftFunctionArrowIv = giftFunctionArrowIv;
    this.giftFunctionDescTv = giftFunctionDescTv;
    this.giftFunctionEnterLayout = giftFunctionEnterLayout;
    this.giftFunctionIconIv = giftFunctionIconIv;
    this.giftLine1Binding = giftLine1Binding;
    this.giftTabLayout = giftTabLayout;
    this.ivArrowGift = ivArrowGift;
    this.ivArrowLuck = ivArrowLuck;
    this.ivCharmDis = ivCharmDis;
    this.ivGiftAttention = ivGiftAttention;
    this.ivLuckLeafIcon = ivLuckLeafIcon;
    this.ivMoney = ivMoney;
    this.ivNameArrow = ivNameArrow;
    this.ivUnLockStatus = ivUnLockStatus;
    this.layoutEndView = layoutEndView;
    this.llChargeLink = llChargeLink;
    this.llGiftNums = llGiftNums;
    this.llLevl = llLevl;
    this.llLevl2 = llLevl2;
    this.llLockDesc = llLockDesc;
    this.llMoney = llMoney;
    this.llSendHintParent = llSendHintParent;
    this.llSendOther = llSendOther;
    this.luckyGiftClick = luckyGiftClick;
    this.luckyGiftRanking = luckyGiftRanking;
    this.luckyGradeRanking = luckyGradeRanking;
    this.packFilter = packFilter;
    this.packLockLine = packLockLine;
    this.packLockView = packLockView;
    this.pbLevel = pbLevel;
    this.previewHeader = previewHeader;
    this.rlGift = rlGift;
    this.rootContainer = rootContainer;
    this.rlLevl = rlLevl;
    this.rlSend = rlSend;
    this.rlSendNums = rlSendNums;
    this.rvUsers = rvUsers;
    this.sdAvatar = sdAvatar;
    this.sdLevelUpAni = sdLevelUpAni;
    this.storePackViewPager = storePackViewPager;
    this.topContainer = topContainer;
    this.tvDescTop = tvDescTop;
    this.tvGiftLevelTitle = tvGiftLevelTitle;
    this.tvGiftLoading = tvGiftLoading;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelUpDesc = tvLevelUpDesc;
    this.tvLockInfo = tvLockInfo;
    this.tvLuckyRank = tvLuckyRank;
    this.tvMoney = tvMoney;
    this.tvMultiCoin = tvMultiCoin;
    this.tvNumbers = tvNumbers;
    this.tvSendOther = tvSendOther;
    this.tvSendOtherTitle = tvSendOtherTitle;
    this.tvUserName = tvUserName;
    this.vTabAllMicTransBg = vTabAllMicTransBg;
    this.vTabTransBg = vTabTransBg;
    this.divider = divider;
    this.vipContainer = vipContainer;
    this.vipGrade = vipGrade;
    this.vipGradeAll = vipGradeAll;
    this.vipGradeMulti = vipGradeMulti;
    this.vlGiftLine = vlGiftLine;
    this.vlLevelExample = vlLevelExample;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows.
   * Callers holding this class get the root as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no container, LayoutInflater creates no
   * LayoutParams for the root, so the caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static LiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the only combination that works without a container, since
    // attaching needs a non-null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies the LayoutParams for the inflated root even if
   * attachToParent is false. When attachToParent is true, parent must be non-null because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static LiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent. bind needs that root to cast and to search, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.live_gift, parent, false);
    // Adding the view here, rather than through inflate, keeps root pointing at the inflated
    // layout while still meeting the caller's request to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID or if its root is not a
    // RelativeLayout. The view has already been added to parent at that point when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere and searches below it for each required ID. A root that is not
   * a ViewGroup has no children to search, so the first lookup returns null and the method throws.
   */
  @NonNull
  public static LiveGiftBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and that ID is what the error message reports.
    int id;
    // A labeled block used as an early exit. Any failed lookup breaks to the throw after the
    // block, while full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when no view there carries the ID. Its generic return type means this
      // assignment casts the result, so a view of the wrong class under the ID raises
      // ClassCastException here rather than yielding null.
      id = R.id.animationPreview;
      PPImageView animationPreview = ViewBindings.findChildViewById(rootView, id);
      if (animationPreview == null) {
        break missingId;
      }

      id = R.id.animationPreviewLayer;
      LinearLayout animationPreviewLayer = ViewBindings.findChildViewById(rootView, id);
      // Each result is checked immediately, so no later lookup runs once one fails. If
      // animationPreviewLayer were missing, id would still hold R.id.animationPreviewLayer when
      // the break is taken, and the error would name that ID.
      if (animationPreviewLayer == null) {
        break missingId;
      }

      id = R.id.bingoProgressBar;
      ProgressBar bingoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bingoProgressBar == null) {
        break missingId;
      }

      id = R.id.btnPreviewSend;
      Button btnPreviewSend = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewSend == null) {
        break missingId;
      }

      id = R.id.btnSendGift;
      TextView btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.clGiftAllParent;
      ConstraintLayout clGiftAllParent = ViewBindings.findChildViewById(rootView, id);
      if (clGiftAllParent == null) {
        break missingId;
      }

      id = R.id.clLockGiftInfo;
      FrameLayout clLockGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLockGiftInfo == null) {
        break missingId;
      }

      id = R.id.flBarMulti;
      FrameLayout flBarMulti = ViewBindings.findChildViewById(rootView, id);
      if (flBarMulti == null) {
        break missingId;
      }

      id = R.id.flLevelParent;
      FrameLayout flLevelParent = ViewBindings.findChildViewById(rootView, id);
      if (flLevelParent == null) {
        break missingId;
      }

      id = R.id.flVipParent;
      FrameLayout flVipParent = ViewBindings.findChildViewById(rootView, id);
      if (flVipParent == null) {
        break missingId;
      }

      id = R.id.giftActivityFloatLayout;
      ConstraintLayout giftActivityFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftActivityFloatLayout == null) {
        break missingId;
      }

      id = R.id.giftActivityIconSd;
      PPImageView giftActivityIconSd = ViewBindings.findChildViewById(rootView, id);
      if (giftActivityIconSd == null) {
        break missingId;
      }

      id = R.id.giftActivityNameTv;
      FocusTextView giftActivityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (giftActivityNameTv == null) {
        break missingId;
      }

      id = R.id.giftAllBtn;
      TextView giftAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftAllBtn == null) {
        break missingId;
      }

      id = R.id.giftBar;
      FrameLayout giftBar = ViewBindings.findChildViewById(rootView, id);
      if (giftBar == null) {
        break missingId;
      }

      id = R.id.giftBarAll;
      ConstraintLayout giftBarAll = ViewBindings.findChildViewById(rootView, id);
      if (giftBarAll == null) {
        break missingId;
      }

      id = R.id.giftBarLayout;
      ConstraintLayout giftBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftBarLayout == null) {
        break missingId;
      }

      id = R.id.giftFunctionArrowIv;
      ImageView giftFunctionArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (giftFunctionArrowIv == null) {
        break missingId;
      }

      id = R.id.giftFunctionDescTv;
      FocusTextView giftFunctionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (giftFunctionDescTv == null) {
        break missingId;
      }

      id = R.id.giftFunctionEnterLayout;
      LinearLayout giftFunctionEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftFunctionEnterLayout == null) {
        break missingId;
      }

      id = R.id.giftFunctionIconIv;
      ImageView giftFunctionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (giftFunctionIconIv == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View, because the views inside it are bound
      // separately by its own binding class.
      id = R.id.giftLine1;
      View giftLine1 = ViewBindings.findChildViewById(rootView, id);
      if (giftLine1 == null) {
        break missingId;
      }
      // Runs only after the null check above, so the included view's binding class is never handed
      // a null view. Its result becomes the giftLine1Binding field, not the raw view.
      GiftListLineInclueBinding giftLine1Binding = GiftListLineInclueBinding.bind(giftLine1);

      id = R.id.giftTabLayout;
      TabLayout giftTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftTabLayout == null) {
        break missingId;
      }

      id = R.id.ivArrowGift;
      ImageView ivArrowGift = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGift == null) {
        break missingId;
      }

      id = R.id.ivArrowLuck;
      ImageView ivArrowLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLuck == null) {
        break missingId;
      }

      id = R.id.ivCharmDis;
      ImageView ivCharmDis = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmDis == null) {
        break missingId;
      }

      id = R.id.ivGiftAttention;
      ImageView ivGiftAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftAttention == null) {
        break missingId;
      }

      id = R.id.ivLuckLeafIcon;
      ImageView ivLuckLeafIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckLeafIcon == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      PPImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivNameArrow;
      ImageView ivNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNameArrow == null) {
        break missingId;
      }

      id = R.id.ivUnLockStatus;
      ImageView ivUnLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLockStatus == null) {
        break missingId;
      }

      id = R.id.layoutEndView;
      FrameLayout layoutEndView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndView == null) {
        break missingId;
      }

      id = R.id.llChargeLink;
      ImageView llChargeLink = ViewBindings.findChildViewById(rootView, id);
      if (llChargeLink == null) {
        break missingId;
      }

      id = R.id.llGiftNums;
      LinearLayout llGiftNums = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNums == null) {
        break missingId;
      }

      id = R.id.llLevl;
      FrameLayout llLevl = ViewBindings.findChildViewById(rootView, id);
      if (llLevl == null) {
        break missingId;
      }

      id = R.id.llLevl2;
      LinearLayout llLevl2 = ViewBindings.findChildViewById(rootView, id);
      if (llLevl2 == null) {
        break missingId;
      }

      id = R.id.llLockDesc;
      LinearLayoutCompat llLockDesc = ViewBindings.findChildViewById(rootView, id);
      if (llLockDesc == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llSendHintParent;
      LinearLayout llSendHintParent = ViewBindings.findChildViewById(rootView, id);
      if (llSendHintParent == null) {
        break missingId;
      }

      id = R.id.llSendOther;
      LinearLayout llSendOther = ViewBindings.findChildViewById(rootView, id);
      if (llSendOther == null) {
        break missingId;
      }

      id = R.id.lucky_gift_click;
      ConstraintLayout luckyGiftClick = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftClick == null) {
        break missingId;
      }

      id = R.id.lucky_gift_ranking;
      LinearLayout luckyGiftRanking = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftRanking == null) {
        break missingId;
      }

      id = R.id.luckyGradeRanking;
      TextView luckyGradeRanking = ViewBindings.findChildViewById(rootView, id);
      if (luckyGradeRanking == null) {
        break missingId;
      }

      id = R.id.packFilter;
      TextView packFilter = ViewBindings.findChildViewById(rootView, id);
      if (packFilter == null) {
        break missingId;
      }

      id = R.id.packLockLine;
      ImageView packLockLine = ViewBindings.findChildViewById(rootView, id);
      if (packLockLine == null) {
        break missingId;
      }

      id = R.id.packLockView;
      LinearLayout packLockView = ViewBindings.findChildViewById(rootView, id);
      if (packLockView == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.previewHeader;
      FrameLayout previewHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewHeader == null) {
        break missingId;
      }

      id = R.id.rlGift;
      GiftLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so no null check applies. The cast throws
      // ClassCastException if the root is not a RelativeLayout. It runs only after every lookup
      // above has succeeded, so a missing earlier ID is reported first.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rlLevl;
      RelativeLayout rlLevl = ViewBindings.findChildViewById(rootView, id);
      if (rlLevl == null) {
        break missingId;
      }

      id = R.id.rlSend;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rlSendNums;
      LinearLayout rlSendNums = ViewBindings.findChildViewById(rootView, id);
      if (rlSendNums == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdLevelUpAni;
      PPImageView sdLevelUpAni = ViewBindings.findChildViewById(rootView, id);
      if (sdLevelUpAni == null) {
        break missingId;
      }

      id = R.id.storePackViewPager;
      SwipableViewPager storePackViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storePackViewPager == null) {
        break missingId;
      }

      id = R.id.topContainer;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvDescTop;
      FocusTextView tvDescTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTop == null) {
        break missingId;
      }

      id = R.id.tvGiftLevelTitle;
      TextView tvGiftLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftLoading;
      TextView tvGiftLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLoading == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelUpDesc;
      TextView tvLevelUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpDesc == null) {
        break missingId;
      }

      id = R.id.tvLockInfo;
      TextView tvLockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLockInfo == null) {
        break missingId;
      }

      id = R.id.tvLuckyRank;
      TextView tvLuckyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyRank == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMultiCoin;
      TextView tvMultiCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiCoin == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tvSendOther;
      TextView tvSendOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOther == null) {
        break missingId;
      }

      id = R.id.tvSendOtherTitle;
      TextView tvSendOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtherTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vTabAllMicTransBg;
      View vTabAllMicTransBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabAllMicTransBg == null) {
        break missingId;
      }

      id = R.id.vTabTransBg;
      View vTabTransBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabTransBg == null) {
        break missingId;
      }

      // The divider variable comes from the ID view. If this lookup fails, the error message names
      // id/view rather than divider.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vipContainer;
      FrameLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      id = R.id.vipGradeAll;
      VipGradeView vipGradeAll = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeAll == null) {
        break missingId;
      }

      id = R.id.vipGradeMulti;
      VipGradeView vipGradeMulti = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeMulti == null) {
        break missingId;
      }

      id = R.id.vlGiftLine;
      LinearLayout vlGiftLine = ViewBindings.findChildViewById(rootView, id);
      if (vlGiftLine == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every ID in the list was found and
      // every type matched.
      id = R.id.vlLevelExample;
      View vlLevelExample = ViewBindings.findChildViewById(rootView, id);
      if (vlLevelExample == null) {
        break missingId;
      }

      // Passes rootContainer twice, as the root and as its own field, so both refer to the same
      // RelativeLayout. Many parameters share a type, so a swapped argument would still compile.
      // The order must match the constructor parameter for parameter.
      return new LiveGiftBinding(rootContainer, animationPreview, animationPreviewLayer,
          bingoProgressBar, btnPreviewSend, btnSendGift, clGiftAllParent, clLockGiftInfo, flBarMulti,
          flLevelParent, flVipParent, giftActivityFloatLayout, giftActivityIconSd,
          giftActivityNameTv, giftAllBtn, giftBar, giftBarAll, giftBarLayout, giftFunctionArrowIv,
          giftFunctionDescTv, giftFunctionEnterLayout, giftFunctionIconIv, giftLine1Binding,
          giftTabLayout, ivArrowGift, ivArrowLuck, ivCharmDis, ivGiftAttention, ivLuckLeafIcon,
          ivMoney, ivNameArrow, ivUnLockStatus, layoutEndView, llChargeLink, llGiftNums, llLevl,
          llLevl2, llLockDesc, llMoney, llSendHintParent, llSendOther, luckyGiftClick,
          luckyGiftRanking, luckyGradeRanking, packFilter, packLockLine, packLockView, pbLevel,
          previewHeader, rlGift, rootContainer, rlLevl, rlSend, rlSendNums, rvUsers, sdAvatar,
          sdLevelUpAni, storePackViewPager, topContainer, tvDescTop, tvGiftLevelTitle,
          tvGiftLoading, tvLevel, tvLevelDesc, tvLevelUpDesc, tvLockInfo, tvLuckyRank, tvMoney,
          tvMultiCoin, tvNumbers, tvSendOther, tvSendOtherTitle, tvUserName, vTabAllMicTransBg,
          vTabTransBg, divider, vipContainer, vipGrade, vipGradeAll, vipGradeMulti, vlGiftLine,
          vlLevelExample);
    }
    // Reached only after a break. getResourceName turns the last attempted ID into its full
    // resource name, so a missing tvLevel gives a message ending in id/tvLevel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with absent views. A
    // layout variant that lacks any of these IDs cannot be bound by this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
