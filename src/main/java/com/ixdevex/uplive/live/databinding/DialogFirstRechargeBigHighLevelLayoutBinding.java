/*
 * Collects the nine required children of the dialog_first_recharge_big_high_level_layout layout,
 * whose root is a ConstraintLayout, into final fields. Besides text and image views, it binds a
 * RecyclerView, a FirstRechargeTimeView and a ConstraintLayout Guideline. inflate always hands the
 * root it produces to bind. bind either returns a fully populated binding or throws on the first
 * missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FirstRechargeTimeView;

public final class DialogFirstRechargeBigHighLevelLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout with id cl_dialog, looked up under the root and not taken from the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final FirstRechargeTimeView ftTime;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  /**
   * A Guideline only serves as a position for constraints and is not drawn. It must still exist
   * under the root, or bind throws.
   */
  @NonNull
  public final Guideline vGl;

  public DialogFirstRechargeBigHighLevelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull TextView content, @NonNull FirstRechargeTimeView ftTime,
      @NonNull ImageView imageBg, @NonNull RecyclerView listView, @NonNull TextView title,
      @NonNull Guideline vGl) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.ftTime = ftTime;
    this.imageBg = imageBg;
    this.listView = listView;
    this.title = title;
    this.vGl = vGl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeBigHighLevelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes yield no layout params, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBigHighLevelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root. The optional parent only
    // supplies layout params, and the attaching happens below.
    View root = inflater.inflate(R.layout.dialog_first_recharge_big_high_level_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBigHighLevelLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Several ids differ from the field names: clDialog comes from cl_dialog, ftTime from ft_time,
    // imageBg from image_bg and vGl from v_gl, and the message reports the id name. For example, a
    // layout that lacks only v_gl passes the eight earlier checks and then throws, naming the v_gl
    // id.
    missingId: {
      id = R.id.cl_dialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ft_time;
      FirstRechargeTimeView ftTime = ViewBindings.findChildViewById(rootView, id);
      if (ftTime == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_gl;
      Guideline vGl = ViewBindings.findChildViewById(rootView, id);
      if (vGl == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout for this cast to succeed.
      return new DialogFirstRechargeBigHighLevelLayoutBinding((ConstraintLayout) rootView, clDialog,
          close, confirm, content, ftTime, imageBg, listView, title, vGl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
