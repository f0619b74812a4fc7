/*
 * Gives typed access to the views of the fragment_member layout so callers skip repeated lookups
 * and casts. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required descendant by id in a fixed order, casts it to its field's type and passes them
 * all to the constructor. If an id is absent, bind throws a NullPointerException naming that
 * resource, and no binding is built. An instance keeps no state beyond its final view references,
 * all fixed at construction.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds one final reference per bound view, so a live binding keeps the whole inflated tree
 * reachable for as long as the binding itself is held.
 */
public final class FragmentMemberBinding implements ViewBinding {
  /**
   * Refers to the same object as parentLayout, because bind casts the inflated root once for each
   * of the two fields rather than looking either up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView btnDiamondsReceive;

  @NonNull
  public final TextView btnGooglePointMVPNumReceive;

  @NonNull
  public final View divider;

  /**
   * iv1 through iv7 are bound by ids of the same names, and bind requires all seven, so dropping
   * one from the layout makes every bind call fail unless this class changes with it.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivGvp1;

  @NonNull
  public final ImageView ivGvp2;

  @NonNull
  public final ImageView ivGvp3;

  @NonNull
  public final ImageView ivMemberFlag;

  @NonNull
  public final ImageView ivMemberStatusBg;

  @NonNull
  public final LinearLayout layoutGooglePointsGetMVP;

  /**
   * The numbered member layouts are declared and looked up in the order 1, 10, 11, 2 through 9, so
   * if both layoutMember10 and layoutMember2 are missing, the exception names layoutMember10.
   */
  @NonNull
  public final LinearLayout layoutMember1;

  @NonNull
  public final LinearLayout layoutMember10;

  @NonNull
  public final LinearLayout layoutMember11;

  @NonNull
  public final LinearLayout layoutMember2;

  @NonNull
  public final LinearLayout layoutMember3;

  @NonNull
  public final LinearLayout layoutMember4;

  @NonNull
  public final LinearLayout layoutMember5;

  @NonNull
  public final LinearLayout layoutMember6;

  @NonNull
  public final LinearLayout layoutMember7;

  @NonNull
  public final LinearLayout layoutMember8;

  @NonNull
  public final LinearLayout layoutMember9;

  @NonNull
  public final LinearLayout layoutMemberGetDiamond;

  @NonNull
  public final LinearLayout layoutMemberGvp1;

  @NonNull
  public final LinearLayout layoutMemberGvp2;

  @NonNull
  public final LinearLayout layoutMemberGvp3;

  @NonNull
  public final LinearLayout layoutMemberParent;

  @NonNull
  public final LinearLayout layoutMemberTop;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * A ViewStub replaces itself in its parent when inflated, so this field keeps pointing at the
   * stub afterward, and bind can find it only in a tree where it has not yet been inflated.
   */
  @NonNull
  public final ViewStub memberVisitorsLayout;

  /**
   * bind sets neither an adapter nor a layout manager here; both are left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerMemberPrice;

  /**
   * Not found by id: it is the inflated root itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * The layout must declare this id as a PPImageView or a subclass of it. Otherwise the assignment
   * in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final PPImageView sdvUserAvatar;

  /**
   * Bound from the resource id toolbar_title, whose name differs from the field's.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Bound from the resource id tv_right, whose name differs from the field's.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtAutoRenewManager;

  @NonNull
  public final TextView txtDailyDiamonds;

  @NonNull
  public final TextView txtDailyGvp1;

  @NonNull
  public final TextView txtDailyGvp2;

  @NonNull
  public final TextView txtDailyGvp3;

  @NonNull
  public final TextView txtGooglePointMvpNum;

  @NonNull
  public final TextView txtMemberAutoRenew;

  @NonNull
  public final TextView txtMemberLink;

  @NonNull
  public final TextView txtMemberNotice;

  @NonNull
  public final TextView txtMemberNotice1;

  @NonNull
  public final TextView txtMemberStatus;

  @NonNull
  public final TextView txtMemberTitle;

  @NonNull
  public final TextView txtTodayDiamonds;

  @NonNull
  public final TextView txtWealTitle;

  /**
   * Typed as the androidx appcompat Toolbar, so a platform android.widget.Toolbar under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar upToolbar;

  /**
   * Typed as FlexboxLayout from the flexbox library, so the layout element under vMemberContent
   * must be that class or a subclass.
   */
  @NonNull
  public final FlexboxLayout vMemberContent;

  @NonNull
  public final ConstraintLayout vMemberRoot;

  public FragmentMemberBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView btnDiamondsReceive, @NonNull TextView btnGooglePointMVPNumReceive,
      @NonNull View divider, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull ImageView ivGvp1,
      @NonNull ImageView ivGvp2, @NonNull ImageView ivGvp3, @NonNull ImageView ivMemberFlag,
      @NonNull ImageView ivMemberStatusBg, @NonNull LinearLayout layoutGooglePointsGetMVP,
      @NonNull LinearLayout layoutMember1, @NonNull LinearLayout layoutMember10,
      @NonNull LinearLayout layoutMember11, @NonNull LinearLayout layoutMember2,
      @NonNull LinearLayout layoutMember3, @NonNull LinearLayout layoutMember4,
      @NonNull LinearLayout layoutMember5, @NonNull LinearLayout layoutMember6,
      @NonNull LinearLayout layoutMember7, @NonNull LinearLayout layoutMember8,
      @NonNull LinearLayout layoutMember9, @NonNull LinearLayout layoutMemberGetDiamond,
      @NonNull LinearLayout layoutMemberGvp1, @NonNull LinearLayout layoutMemberGvp2,
      @NonNull LinearLayout layoutMemberGvp3, @NonNull LinearLayout layoutMemberParent,
      @NonNull LinearLayout layoutMemberTop, @NonNull LinearLayout llToolBar,
      @NonNull ViewStub memberVisitorsLayout, @NonNull RecyclerView recyclerMemberPrice,
      @NonNull RelativeLayout parentLayout, @NonNull PPImageView sdvUserAvatar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRight,
      @NonNull TextView txtAutoRenewManager, @NonNull TextView txtDailyDiamonds,
      @NonNull TextView txtDailyGvp1, @NonNull TextView txtDailyGvp2,
      @NonNull TextView txtDailyGvp3, @NonNull TextView txtGooglePointMvpNum,
      @NonNull TextView txtMemberAutoRenew, @NonNull TextView txtMemberLink,
      @NonNull TextView txtMemberNotice, @NonNull TextView txtMemberNotice1,
      @NonNull TextView txtMemberStatus, @NonNull TextView txtMemberTitle,
      @NonNull TextView txtTodayDiamonds, @NonNull TextView txtWealTitle,
      @NonNull Toolbar upToolbar, @NonNull FlexboxLayout vMemberContent,
      @NonNull ConstraintLayout vMemberRoot) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnDiamondsReceive = btnDiamondsReceive;
    this.btnGooglePointMVPNumReceive = btnGooglePointMVPNumReceive;
    this.divider = divider;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivGvp1 = ivGvp1;
    this.ivGvp2 = ivGvp2;
    this.ivGvp3 = ivGvp3;
    this.ivMemberFlag = ivMemberFlag;
    this.ivMemberStatusBg = ivMemberStatusBg;
    this.layoutGooglePointsGetMVP = layoutGooglePointsGetMVP;
    this.layoutMember1 = layoutMember1;
    this.layoutMember10 = layoutMember10;
    this.layoutMember11 = layoutMember11;
    this.layoutMember2 = layoutMember2;
    this.layoutMember3 = layoutMember3;
    this.layoutMember4 = layoutMember4;
    this.layoutMember5 = layoutMember5;
    this.layoutMember6 = layoutMember6;
    this.layoutMember7 = layoutMember7;
    this.layoutMember8 = layoutMember8;
    this.layoutMember9 = layoutMember9;
    this.layoutMemberGetDiamond = layoutMemberGetDiamond;
    this.layoutMemberGvp1 = layoutMemberGvp1;
    this.layoutMemberGvp2 = layoutMemberGvp2;
    this.layoutMemberGvp3 = layoutMemberGvp3;
    this.layoutMemberParent = layoutMemberParent;
    this.layoutMemberTop = layoutMemberTop;
    this.llToolBar = llToolBar;
    this.memberVisitorsLayout = memberVisitorsLayout;
    this.recyclerMemberPrice = recyclerMemberPrice;
    this.parentLayout = parentLayout;
    this.sdvUserAvatar = sdvUserAvatar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtAutoRenewManager = txtAutoRenewManager;
    this.txtDailyDiamonds = txtDailyDiamonds;
    this.txtDailyGvp1 = txtDailyGvp1;
    this.txtDailyGvp2 = txtDailyGvp2;
    this.txtDailyGvp3 = txtDailyGvp3;
    this.txtGooglePointMvpNum = txtGooglePointMvpNum;
    this.txtMemberAutoRenew = txtMemberAutoRenew;
    this.txtMemberLink = txtMemberLink;
    this.txtMemberNotice = txtMemberNotice;
    this.txtMemberNotice1 = txtMemberNotice1;
    this.txtMemberStatus = txtMemberStatus;
    this.txtMemberTitle = txtMemberTitle;
    this.txtTodayDiamonds = txtTodayDiamonds;
    this.txtWealTitle = txtWealTitle;
    this.upToolbar = upToolbar;
    this.vMemberContent = vMemberContent;
    this.vMemberRoot = vMemberRoot;
  }

  /**
   * Satisfies ViewBinding by returning the root given at construction, typed as RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and must be added to one by the caller.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is then added to it
   * directly.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching is done separately below. A non-null parent still lets
    // LayoutInflater build matching layout params for the root, and the returned view is the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    // Adds the root as the parent's last child. With a null parent this line throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup path as a root inflated elsewhere, so
    // both get the same checks.
    return bind(root);
  }

  /**
   * Also serves roots inflated by other means. The root must be a RelativeLayout and contain every
   * required id among its descendants, or this throws.
   */
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is declared outside this labeled block so that after any break it still holds the id of
    // the lookup that failed. Success returns from inside, so the code after the block runs only
    // on failure.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so an id placed on the root would not be found.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnDiamondsReceive;
      // The generic return type is inferred from the variable. A view that has this id but is not
      // a TextView throws ClassCastException here instead of reaching the missing-view path.
      TextView btnDiamondsReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnDiamondsReceive == null) {
        break missingId;
      }

      id = R.id.btnGooglePointMVPNumReceive;
      TextView btnGooglePointMVPNumReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePointMVPNumReceive == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.ivGvp1;
      ImageView ivGvp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGvp1 == null) {
        break missingId;
      }

      id = R.id.ivGvp2;
      ImageView ivGvp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGvp2 == null) {
        break missingId;
      }

      id = R.id.ivGvp3;
      ImageView ivGvp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGvp3 == null) {
        break missingId;
      }

      id = R.id.ivMemberFlag;
      ImageView ivMemberFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberFlag == null) {
        break missingId;
      }

      id = R.id.ivMemberStatusBg;
      ImageView ivMemberStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberStatusBg == null) {
        break missingId;
      }

      id = R.id.layoutGooglePointsGetMVP;
      LinearLayout layoutGooglePointsGetMVP = ViewBindings.findChildViewById(rootView, id);
      if (layoutGooglePointsGetMVP == null) {
        break missingId;
      }

      id = R.id.layoutMember1;
      LinearLayout layoutMember1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember1 == null) {
        break missingId;
      }

      // Looked up right after layoutMember1, following the lexical order of the names rather than
      // their numbers.
      id = R.id.layoutMember10;
      LinearLayout layoutMember10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember10 == null) {
        break missingId;
      }

      id = R.id.layoutMember11;
      LinearLayout layoutMember11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember11 == null) {
        break missingId;
      }

      id = R.id.layoutMember2;
      LinearLayout layoutMember2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember2 == null) {
        break missingId;
      }

      id = R.id.layoutMember3;
      LinearLayout layoutMember3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember3 == null) {
        break missingId;
      }

      id = R.id.layoutMember4;
      LinearLayout layoutMember4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember4 == null) {
        break missingId;
      }

      id = R.id.layoutMember5;
      LinearLayout layoutMember5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember5 == null) {
        break missingId;
      }

      id = R.id.layoutMember6;
      LinearLayout layoutMember6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember6 == null) {
        break missingId;
      }

      id = R.id.layoutMember7;
      LinearLayout layoutMember7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember7 == null) {
        break missingId;
      }

      id = R.id.layoutMember8;
      LinearLayout layoutMember8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember8 == null) {
        break missingId;
      }

      id = R.id.layoutMember9;
      LinearLayout layoutMember9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember9 == null) {
        break missingId;
      }

      id = R.id.layoutMemberGetDiamond;
      LinearLayout layoutMemberGetDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberGetDiamond == null) {
        break missingId;
      }

      id = R.id.layoutMemberGvp1;
      LinearLayout layoutMemberGvp1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberGvp1 == null) {
        break missingId;
      }

      id = R.id.layoutMemberGvp2;
      LinearLayout layoutMemberGvp2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberGvp2 == null) {
        break missingId;
      }

      id = R.id.layoutMemberGvp3;
      LinearLayout layoutMemberGvp3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberGvp3 == null) {
        break missingId;
      }

      id = R.id.layoutMemberParent;
      LinearLayout layoutMemberParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberParent == null) {
        break missingId;
      }

      id = R.id.layoutMemberTop;
      LinearLayout layoutMemberTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberTop == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.memberVisitorsLayout;
      // Found only while the stub is still in the tree, as noted on the field, so bind must run
      // before anything inflates it.
      ViewStub memberVisitorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberVisitorsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerMemberPrice;
      RecyclerView recyclerMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMemberPrice == null) {
        break missingId;
      }

      // No lookup or null check here, and id keeps the previous value. A root that is not a
      // RelativeLayout throws ClassCastException at this line, after the lookups before it have
      // already succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.sdvUserAvatar;
      // The cast to PPImageView happens at this assignment, so a mismatched view type under
      // sdvUserAvatar fails here.
      PPImageView sdvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserAvatar == null) {
        break missingId;
      }

      // The resource id is toolbar_title even though the local and the field are named
      // toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The resource id is tv_right even though the local and the field are named tvRight.
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtAutoRenewManager;
      TextView txtAutoRenewManager = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRenewManager == null) {
        break missingId;
      }

      id = R.id.txtDailyDiamonds;
      TextView txtDailyDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyDiamonds == null) {
        break missingId;
      }

      id = R.id.txtDailyGvp1;
      TextView txtDailyGvp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyGvp1 == null) {
        break missingId;
      }

      id = R.id.txtDailyGvp2;
      TextView txtDailyGvp2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyGvp2 == null) {
        break missingId;
      }

      id = R.id.txtDailyGvp3;
      TextView txtDailyGvp3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyGvp3 == null) {
        break missingId;
      }

      id = R.id.txtGooglePointMvpNum;
      TextView txtGooglePointMvpNum = ViewBindings.findChildViewById(rootView, id);
      if (txtGooglePointMvpNum == null) {
        break missingId;
      }

      id = R.id.txtMemberAutoRenew;
      TextView txtMemberAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberAutoRenew == null) {
        break missingId;
      }

      id = R.id.txtMemberLink;
      TextView txtMemberLink = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberLink == null) {
        break missingId;
      }

      id = R.id.txtMemberNotice;
      TextView txtMemberNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNotice == null) {
        break missingId;
      }

      id = R.id.txtMemberNotice1;
      TextView txtMemberNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNotice1 == null) {
        break missingId;
      }

      id = R.id.txtMemberStatus;
      TextView txtMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberStatus == null) {
        break missingId;
      }

      id = R.id.txtMemberTitle;
      TextView txtMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberTitle == null) {
        break missingId;
      }

      id = R.id.txtTodayDiamonds;
      TextView txtTodayDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayDiamonds == null) {
        break missingId;
      }

      id = R.id.txtWealTitle;
      TextView txtWealTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWealTitle == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      // The layout element must be the appcompat Toolbar class or a subclass to pass this inferred
      // cast.
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.vMemberContent;
      FlexboxLayout vMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (vMemberContent == null) {
        break missingId;
      }

      id = R.id.vMemberRoot;
      // Last lookup in the order, so vMemberRoot is reported only when every other required id is
      // present.
      ConstraintLayout vMemberRoot = ViewBindings.findChildViewById(rootView, id);
      if (vMemberRoot == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null. The root is cast
      // again to fill rootView, giving the same object as parentLayout.
      return new FragmentMemberBinding((RelativeLayout) rootView, bottomDivider,
              btnDiamondsReceive, btnGooglePointMVPNumReceive, divider, iv1, iv2, iv3, iv4, iv5,
              iv6, iv7, ivGvp1, ivGvp2, ivGvp3, ivMemberFlag, ivMemberStatusBg,
              layoutGooglePointsGetMVP, layoutMember1, layoutMember10, layoutMember11,
              layoutMember2, layoutMember3, layoutMember4, layoutMember5, layoutMember6,
              layoutMember7, layoutMember8, layoutMember9, layoutMemberGetDiamond, layoutMemberGvp1,
              layoutMemberGvp2, layoutMemberGvp3, layoutMemberParent, layoutMemberTop, llToolBar,
              memberVisitorsLayout, recyclerMemberPrice, parentLayout, sdvUserAvatar, toolbarTitle,
              tvRight, txtAutoRenewManager, txtDailyDiamonds, txtDailyGvp1, txtDailyGvp2,
              txtDailyGvp3, txtGooglePointMvpNum, txtMemberAutoRenew, txtMemberLink,
              txtMemberNotice, txtMemberNotice1, txtMemberStatus, txtMemberTitle, txtTodayDiamonds,
              txtWealTitle, upToolbar, vMemberContent, vMemberRoot);
    }
    // getResourceName gives the full package:type/entry form, so a missing txtWealTitle produces a
    // message ending in ":id/txtWealTitle" after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource exception, so callers
    // catching failures from bind or inflate must catch that type. A type mismatch surfaces as
    // ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
