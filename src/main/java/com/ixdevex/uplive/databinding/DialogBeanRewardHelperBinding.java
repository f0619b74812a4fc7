/*
 * Binds the dialog_bean_reward_helper layout: a RelativeLayout root holding a LinearLayout and two
 * TextViews. inflate builds the tree and hands it to bind, which finds the three children by id,
 * casts the root and builds the binding. If a child is missing, bind instead throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogBeanRewardHelperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView helperText;

  public DialogBeanRewardHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull TextView closeButton, @NonNull RelativeLayout root,
      @NonNull TextView helperText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.closeButton = closeButton;
    this.root = root;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeanRewardHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeanRewardHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout parameters; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bean_reward_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeanRewardHelperBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Field names differ from the layout ids: backLayout comes from clBack, closeButton from
      // closeDialog and helperText from tvHelper.
      id = R.id.clBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Cast, not looked up, because the child search skips rootView, and stored as both root and
      // rootView; a root that is not a RelativeLayout throws ClassCastException here, before
      // tvHelper is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvHelper;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      return new DialogBeanRewardHelperBinding((RelativeLayout) rootView, backLayout, closeButton,
          root, helperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With clBack present but closeDialog absent, id holds R.id.closeDialog and the message ends
    // with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
