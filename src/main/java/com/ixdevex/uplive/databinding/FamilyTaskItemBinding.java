/*
 * Binds a layout's top ConstraintLayout and ten of its descendants into final fields for direct
 * access. inflate builds R.layout.family_task_item and passes the result to bind, which looks up
 * the ten ids in order and either returns a complete instance or throws naming the first id it
 * could not find.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class FamilyTaskItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as Button, so the view with id button must be a Button or subclass; the lookup result
   * is cast on assignment, and any other type throws ClassCastException.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivMemberTag;

  @NonNull
  public final TextView title;

  /**
   * Field name and id differ: this is bound to R.id.tv_no_border, so searching the layout for an
   * id named tvNoBorder finds nothing.
   */
  @NonNull
  public final TextView tvNoBorder;

  @NonNull
  public final TextView tvTask;

  /**
   * Takes the views in the same order bind passes them; several neighbouring parameters share
   * TextView or ImageView, so a swapped pair would still compile and bind the wrong views.
   */
  public FamilyTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView content, @NonNull TextView content2, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull ImageView ivMemberTag,
      @NonNull TextView title, @NonNull TextView tvNoBorder, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.content2 = content2;
    this.icon = icon;
    this.image = image;
    this.image2 = image2;
    this.ivMemberTag = ivMemberTag;
    this.title = title;
    this.tvNoBorder = tvNoBorder;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent only shapes the layout params; addView
    // below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.family_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failure breaks out of this block with id still set to the view just searched, so the
    // code after the block knows which one was missing.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ivMemberTag;
      ImageView ivMemberTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_border;
      TextView tvNoBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBorder == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind is handed a top view of
      // another type, even if all ten ids were found.
      return new FamilyTaskItemBinding((ConstraintLayout) rootView, button, content, content2,
          icon, image, image2, ivMemberTag, title, tvNoBorder, tvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
