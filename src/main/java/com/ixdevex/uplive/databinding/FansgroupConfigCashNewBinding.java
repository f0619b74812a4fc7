/*
 * Ties the fansgroup_config_cash_new layout to typed fields so callers reach its child views
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which finds eleven children by id and wraps them with the ConstraintLayout root in one
 * instance. bind can also be called directly on a view that is already inflated. The fields are
 * final and set once in the constructor, so an instance always refers to the views of one
 * hierarchy. If any lookup fails, binding stops and an exception names the missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class FansgroupConfigCashNewBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the passed view to ConstraintLayout when it builds
   * the instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView layoutJoinCash;

  /**
   * Typed as a plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View layoutJoinCashBg;

  @NonNull
  public final UpGridView layoutPayType;

  @NonNull
  public final LinearLayout layoutSubConfigsDetail;

  @NonNull
  public final UpGridView layoutSubConfigsList;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtJoinText;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * Stores each reference as given with no checks; the NonNull annotations are lint hints and do
   * not stop a null at runtime, so bind is the path that ensures every argument was found.
   */
  public FansgroupConfigCashNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView layoutJoinCash, @NonNull View layoutJoinCashBg,
      @NonNull UpGridView layoutPayType, @NonNull LinearLayout layoutSubConfigsDetail,
      @NonNull UpGridView layoutSubConfigsList, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRight, @NonNull TextView txtJoinText, @NonNull TextView txtPayType,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.layoutJoinCash = layoutJoinCash;
    this.layoutJoinCashBg = layoutJoinCashBg;
    this.layoutPayType = layoutPayType;
    this.layoutSubConfigsDetail = layoutSubConfigsDetail;
    this.layoutSubConfigsList = layoutSubConfigsList;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtJoinText = txtJoinText;
    this.txtPayType = txtPayType;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupConfigCashNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupConfigCashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the root detached; attaching is done separately below, so bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fansgroup_config_cash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupConfigCashNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // A missing view breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below; only a full run of the lookups reaches the return.
    missingId: {
      id = R.id.ivRight;
      // The lookups run in the order shown, so if several views are absent, the first one in this
      // order is reported; the result is cast to the local's type, so a view of another class
      // under this id throws ClassCastException.
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layoutJoinCash;
      TextView layoutJoinCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinCash == null) {
        break missingId;
      }

      id = R.id.layoutJoinCashBg;
      View layoutJoinCashBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinCashBg == null) {
        break missingId;
      }

      id = R.id.layoutPayType;
      UpGridView layoutPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayType == null) {
        break missingId;
      }

      id = R.id.layoutSubConfigsDetail;
      LinearLayout layoutSubConfigsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubConfigsDetail == null) {
        break missingId;
      }

      id = R.id.layoutSubConfigsList;
      UpGridView layoutSubConfigsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubConfigsList == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtJoinText;
      TextView txtJoinText = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinText == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a ConstraintLayout fails on
      // this cast with ClassCastException instead of the missing-view error.
      return new FansgroupConfigCashNewBinding((ConstraintLayout) rootView, ivRight,
          layoutJoinCash, layoutJoinCashBg, layoutPayType, layoutSubConfigsDetail,
          layoutSubConfigsList, toolbarTitle, tvRight, txtJoinText, txtPayType, upToolbar);
    }
    // Example: if ivRight and layoutJoinCash are found but layoutJoinCashBg is not, id still holds
    // R.id.layoutJoinCashBg, so getResourceName returns that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, which tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
