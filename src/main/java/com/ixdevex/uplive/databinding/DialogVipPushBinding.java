/*
 * Binds the dialog_vip_push layout, a LinearLayout root holding a FrameLayout, a Button and two
 * TextViews, to final fields. Inflation always goes through bind, which looks up close, content,
 * jump_to_vip and title in that order. A missing view aborts the remaining lookups and raises a
 * NullPointerException that names its resource.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogVipPushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button jumpToVip;

  @NonNull
  public final TextView title;

  public DialogVipPushBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout close,
      @NonNull TextView content, @NonNull Button jumpToVip, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.jumpToVip = jumpToVip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent is used only for layout params unless attachToParent asks for
    // an explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPushBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The id is jump_to_vip in underscore form, while the field is jumpToVip.
      id = R.id.jump_to_vip;
      Button jumpToVip = ViewBindings.findChildViewById(rootView, id);
      if (jumpToVip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; the unchecked cast needs a LinearLayout root.
      return new DialogVipPushBinding((LinearLayout) rootView, close, content, jumpToVip, title);
    }
    // Example: if jump_to_vip is absent, id stays R.id.jump_to_vip and the title lookup is
    // skipped, so the message names jump_to_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
