/*
 * Holds typed references to the root and twenty-five child views of the multi_author_pk_result
 * layout. A caller either goes through one of the inflate overloads, which build the view tree and
 * hand it to bind, or calls bind on a tree it already has. Both paths end in bind, which resolves
 * each child id in a fixed order and fails on the first one it cannot find. The constructor only
 * stores what it is given and every field is final, so once built the instance points at one tree
 * for its whole life, and getRoot returns that tree's ConstraintLayout root.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class MultiAuthorPkResultBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it was given to this type, so this is the top of the
   * tree every other field was found in.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView flRateParent;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView ivMultiPkIcon;

  /**
   * Typed as TextView although its name shares the prefix of the ImageView fields; the declared
   * type is what bind enforces.
   */
  @NonNull
  public final TextView ivMultiPkTitle;

  @NonNull
  public final ImageView ivRunAway;

  @NonNull
  public final ImageView ivZRunAway;

  @NonNull
  public final LinearLayout llRateParent;

  @NonNull
  public final LinearLayout llResultEmpty;

  @NonNull
  public final LinearLayoutCompat llRunAway;

  @NonNull
  public final LinearLayoutCompat llZRunAway;

  @NonNull
  public final RecyclerView multiPkResultUSendList;

  @NonNull
  public final TextView multiPkResultUSendTitle;

  /**
   * Held only as View, so bind accepts any view class under this id and callers get no subtype
   * methods without a cast.
   */
  @NonNull
  public final View rateLeft;

  @NonNull
  public final View rateRight;

  @NonNull
  public final RecyclerView rvTeamLeft;

  @NonNull
  public final RecyclerView rvTeamRight;

  @NonNull
  public final TextView tvRateLeftNumber;

  @NonNull
  public final TextView tvRateLeftResult;

  @NonNull
  public final TextView tvRateRightNumber;

  @NonNull
  public final TextView tvRateRightResult;

  @NonNull
  public final TextView tvRateRightResultDraw;

  @NonNull
  public final TextView tvRunAway;

  @NonNull
  public final TextView tvZRunAway;

  @NonNull
  public final TextView txtDes;

  /**
   * Bound like the visible children, so the layout must still declare this id for bind to succeed.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Assigns the references without checking them or looking anything up; bind is the route that
   * supplies non-null views from one tree.
   */
  public MultiAuthorPkResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView flRateParent, @NonNull ImageView ivItemBg,
      @NonNull ImageView ivMultiPkIcon, @NonNull TextView ivMultiPkTitle,
      @NonNull ImageView ivRunAway, @NonNull ImageView ivZRunAway,
      @NonNull LinearLayout llRateParent, @NonNull LinearLayout llResultEmpty,
      @NonNull LinearLayoutCompat llRunAway, @NonNull LinearLayoutCompat llZRunAway,
      @NonNull RecyclerView multiPkResultUSendList, @NonNull TextView multiPkResultUSendTitle,
      @NonNull View rateLeft, @NonNull View rateRight, @NonNull RecyclerView rvTeamLeft,
      @NonNull RecyclerView rvTeamRight, @NonNull TextView tvRateLeftNumber,
      @NonNull TextView tvRateLeftResult, @NonNull TextView tvRateRightNumber,
      @NonNull TextView tvRateRightResult, @NonNull TextView tvRateRightResultDraw,
      @NonNull TextView tvRunAway, @NonNull TextView tvZRunAway, @NonNull TextView txtDes,
      @NonNull Guideline verticalGuideLine) {
    this.rootLayout = rootLayout;
    this.flRateParent = flRateParent;
    this.ivItemBg = ivItemBg;
    this.ivMultiPkIcon = ivMultiPkIcon;
    this.ivMultiPkTitle = ivMultiPkTitle;
    this.ivRunAway = ivRunAway;
    this.ivZRunAway = ivZRunAway;
    this.llRateParent = llRateParent;
    this.llResultEmpty = llResultEmpty;
    this.llRunAway = llRunAway;
    this.llZRunAway = llZRunAway;
    this.multiPkResultUSendList = multiPkResultUSendList;
    this.multiPkResultUSendTitle = multiPkResultUSendTitle;
    this.rateLeft = rateLeft;
    this.rateRight = rateRight;
    this.rvTeamLeft = rvTeamLeft;
    this.rvTeamRight = rvTeamRight;
    this.tvRateLeftNumber = tvRateLeftNumber;
    this.tvRateLeftResult = tvRateLeftResult;
    this.tvRateRightNumber = tvRateRightNumber;
    this.tvRateRightResult = tvRateRightResult;
    this.tvRateRightResultDraw = tvRateRightResultDraw;
    this.tvRunAway = tvRunAway;
    this.tvZRunAway = tvZRunAway;
    this.txtDes = txtDes;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MultiAuthorPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from a parent type, and
    // the returned view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiAuthorPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever the caller asked, so the parent only shapes the root's layout
    // params; attaching, when wanted, is done separately just below.
    View root = inflater.inflate(R.layout.multi_author_pk_result, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiAuthorPkResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Every step writes id before its lookup, so at a break id still holds the id that failed;
    // when all succeed, the return inside the block means the throw below never runs.
    missingId: {
      id = R.id.flRateParent;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // its result through an unchecked generic cast, so a view of another class under this id
      // makes the assignment throw ClassCastException rather than break out.
      CardView flRateParent = ViewBindings.findChildViewById(rootView, id);
      if (flRateParent == null) {
        break missingId;
      }

      // Example: if flRateParent is found but iv_item_bg is absent, id becomes R.id.iv_item_bg,
      // this lookup yields null, and the exception below names iv_item_bg even if later ids are
      // missing too.
      id = R.id.iv_item_bg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.iv_multi_pk_icon;
      ImageView ivMultiPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPkIcon == null) {
        break missingId;
      }

      id = R.id.iv_multi_pk_title;
      TextView ivMultiPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPkTitle == null) {
        break missingId;
      }

      id = R.id.iv_run_away;
      ImageView ivRunAway = ViewBindings.findChildViewById(rootView, id);
      if (ivRunAway == null) {
        break missingId;
      }

      id = R.id.iv_z_run_away;
      ImageView ivZRunAway = ViewBindings.findChildViewById(rootView, id);
      if (ivZRunAway == null) {
        break missingId;
      }

      id = R.id.llRateParent;
      LinearLayout llRateParent = ViewBindings.findChildViewById(rootView, id);
      if (llRateParent == null) {
        break missingId;
      }

      id = R.id.llResultEmpty;
      LinearLayout llResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llResultEmpty == null) {
        break missingId;
      }

      id = R.id.ll_run_away;
      LinearLayoutCompat llRunAway = ViewBindings.findChildViewById(rootView, id);
      if (llRunAway == null) {
        break missingId;
      }

      id = R.id.ll_z_run_away;
      LinearLayoutCompat llZRunAway = ViewBindings.findChildViewById(rootView, id);
      if (llZRunAway == null) {
        break missingId;
      }

      id = R.id.multi_pk_result_u_send_list;
      RecyclerView multiPkResultUSendList = ViewBindings.findChildViewById(rootView, id);
      if (multiPkResultUSendList == null) {
        break missingId;
      }

      id = R.id.multi_pk_result_u_send_title;
      TextView multiPkResultUSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiPkResultUSendTitle == null) {
        break missingId;
      }

      id = R.id.rateLeft;
      View rateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rateLeft == null) {
        break missingId;
      }

      id = R.id.rateRight;
      View rateRight = ViewBindings.findChildViewById(rootView, id);
      if (rateRight == null) {
        break missingId;
      }

      id = R.id.rv_team_left;
      RecyclerView rvTeamLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamLeft == null) {
        break missingId;
      }

      id = R.id.rv_team_right;
      RecyclerView rvTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamRight == null) {
        break missingId;
      }

      id = R.id.tvRateLeftNumber;
      TextView tvRateLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLeftNumber == null) {
        break missingId;
      }

      id = R.id.tvRateLeftResult;
      TextView tvRateLeftResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLeftResult == null) {
        break missingId;
      }

      id = R.id.tvRateRightNumber;
      TextView tvRateRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRateRightNumber == null) {
        break missingId;
      }

      id = R.id.tvRateRightResult;
      TextView tvRateRightResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRateRightResult == null) {
        break missingId;
      }

      id = R.id.tvRateRightResultDraw;
      TextView tvRateRightResultDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvRateRightResultDraw == null) {
        break missingId;
      }

      id = R.id.tv_run_away;
      TextView tvRunAway = ViewBindings.findChildViewById(rootView, id);
      if (tvRunAway == null) {
        break missingId;
      }

      id = R.id.tv_z_run_away;
      TextView tvZRunAway = ViewBindings.findChildViewById(rootView, id);
      if (tvZRunAway == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      // Last of the twenty-five checks; only a tree passing all of them reaches the constructor
      // call.
      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child has already been found.
      return new MultiAuthorPkResultBinding((ConstraintLayout) rootView, flRateParent, ivItemBg,
          ivMultiPkIcon, ivMultiPkTitle, ivRunAway, ivZRunAway, llRateParent, llResultEmpty,
          llRunAway, llZRunAway, multiPkResultUSendList, multiPkResultUSendTitle, rateLeft,
          rateRight, rvTeamLeft, rvTeamRight, tvRateLeftNumber, tvRateLeftResult, tvRateRightNumber,
          tvRateRightResult, tvRateRightResultDraw, tvRunAway, tvZRunAway, txtDes,
          verticalGuideLine);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; the message carries a single name, the
    // first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
