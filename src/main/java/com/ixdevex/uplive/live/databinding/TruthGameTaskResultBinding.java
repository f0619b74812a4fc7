/*
 * Gives typed access to the truth_game_task_result layout: a ConstraintLayout root with a button,
 * two images, a plain View and two text views. inflate creates the tree and passes it to bind,
 * which looks up all six children in a fixed order and only then builds the holder. A missing
 * child ends in a NullPointerException instead of a partly filled holder.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class TruthGameTaskResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMinimize;

  /**
   * This field is typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvTitle;

  public TruthGameTaskResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMinimize, @NonNull View line1,
      @NonNull TextView tvGameDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.ivIcon = ivIcon;
    this.ivMinimize = ivMinimize;
    this.line1 = line1;
    this.tvGameDesc = tvGameDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGameTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the returned view is the layout's own root; a parent, when given, is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.truth_game_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameTaskResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnBottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is fetched as a bare View, so this lookup accepts whatever widget type carries that
      // id.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvGameDesc;
      TextView tvGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even though all six children were found.
      return new TruthGameTaskResultBinding((ConstraintLayout) rootView, btnBottom, ivIcon,
          ivMinimize, line1, tvGameDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
