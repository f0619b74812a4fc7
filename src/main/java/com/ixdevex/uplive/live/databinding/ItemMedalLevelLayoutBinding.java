/*
 * Wraps the item_medal_level_layout layout: a LinearLayout root with one PPImageView child. bind
 * finds that child under the id medlLevelBg and stores it in the medalLevelBg field. Inflating and
 * binding follow the same path as the other bindings in this package: inflate, optionally addView
 * to the parent, then bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemMedalLevelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView medalLevelBg;

  public ItemMedalLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView medalLevelBg) {
    this.rootView = rootView;
    this.medalLevelBg = medalLevelBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root receive layout params suited to that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.item_medal_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalLevelLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the child view not found.
    int id;
    missingId: {
      // The lookup uses the id medlLevelBg, while the field it fills is named medalLevelBg. A
      // change to that id in the layout has to be mirrored here, or every bind call throws.
      id = R.id.medlLevelBg;
      PPImageView medalLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (medalLevelBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child was found, so a wrong root type
      // surfaces as a ClassCastException, not a missing-id message.
      return new ItemMedalLevelLayoutBinding((LinearLayout) rootView, medalLevelBg);
    }
    // id can only hold R.id.medlLevelBg here, since that is the one id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
