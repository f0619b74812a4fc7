/*
 * Wraps the ConstraintLayout root of R.layout.dialog_bean_reward_remind_build with final fields
 * for seven required children: two ImageViews and five TextViews. inflate creates the view tree
 * and hands it to bind. bind looks up each child in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The fields are set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogBeanRewardRemindBuildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView remindClose;

  @NonNull
  public final TextView remindGain;

  @NonNull
  public final TextView remindGainUd;

  @NonNull
  public final TextView remindGainWithhold;

  @NonNull
  public final ImageView remindIcon;

  @NonNull
  public final TextView remindName;

  @NonNull
  public final TextView remindTitle;

  public DialogBeanRewardRemindBuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView remindClose, @NonNull TextView remindGain, @NonNull TextView remindGainUd,
      @NonNull TextView remindGainWithhold, @NonNull ImageView remindIcon,
      @NonNull TextView remindName, @NonNull TextView remindTitle) {
    this.rootView = rootView;
    this.remindClose = remindClose;
    this.remindGain = remindGain;
    this.remindGainUd = remindGainUd;
    this.remindGainWithhold = remindGainWithhold;
    this.remindIcon = remindIcon;
    this.remindName = remindName;
    this.remindTitle = remindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeanRewardRemindBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeanRewardRemindBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means bind gets the
    // layout's own root for either flag value. Inflating with attachToRoot true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_bean_reward_remind_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeanRewardRemindBuildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remind_close;
      ImageView remindClose = ViewBindings.findChildViewById(rootView, id);
      if (remindClose == null) {
        break missingId;
      }

      id = R.id.remind_gain;
      TextView remindGain = ViewBindings.findChildViewById(rootView, id);
      if (remindGain == null) {
        break missingId;
      }

      id = R.id.remind_gain_ud;
      TextView remindGainUd = ViewBindings.findChildViewById(rootView, id);
      if (remindGainUd == null) {
        break missingId;
      }

      // The field remindGainWithhold is filled from the id remind_gain_whithold, whose spelling
      // differs from the field name. Search for this id, not for the field name, when changing the
      // layout.
      id = R.id.remind_gain_whithold;
      TextView remindGainWithhold = ViewBindings.findChildViewById(rootView, id);
      if (remindGainWithhold == null) {
        break missingId;
      }

      id = R.id.remind_icon;
      ImageView remindIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindIcon == null) {
        break missingId;
      }

      id = R.id.remind_name;
      TextView remindName = ViewBindings.findChildViewById(rootView, id);
      if (remindName == null) {
        break missingId;
      }

      id = R.id.remind_title;
      // remindTitle is the last lookup, so a missing title is reported only if all six earlier
      // views were found.
      TextView remindTitle = ViewBindings.findChildViewById(rootView, id);
      if (remindTitle == null) {
        break missingId;
      }

      return new DialogBeanRewardRemindBuildBinding((ConstraintLayout) rootView, remindClose,
          remindGain, remindGainUd, remindGainWithhold, remindIcon, remindName, remindTitle);
    }
    // If every view up to remind_gain_ud is found but remind_gain_whithold is not, id still holds
    // that id here. getResourceName turns it into its full package:id/name form, and the
    // NullPointerException message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
