/*
 * Binds the live_label_setting layout, whose root is a RelativeLayout, to typed fields for a label
 * container, a toolbar view and a confirm text. inflate builds the layout and passes its root to
 * bind. bind finds the three children by id in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class LiveLabelSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  /**
   * Same object as rootView, obtained in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  /**
   * Typed only as View, so callers cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final TextView txtConfirm;

  public LiveLabelSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull RelativeLayout rootAlias,
      @NonNull View layoutToolBar, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.autoNewLineLayout = autoNewLineLayout;
    this.rootAlias = rootAlias;
    this.layoutToolBar = layoutToolBar;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLabelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root even when a parent is given; the
    // parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.live_label_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLabelSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // For example, when layoutToolBar is missing the block exits with id equal to
    // R.id.layoutToolBar. The message names that view even if txtConfirm is missing too, because
    // txtConfirm is never looked up.
    missingId: {
      id = R.id.autoNewLineLayout;
      AutoNewLineLayout autoNewLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoNewLineLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, which can only happen after
      // autoNewLineLayout was found.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      return new LiveLabelSettingBinding((RelativeLayout) rootView, autoNewLineLayout, rootAlias,
          layoutToolBar, txtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
