/*
 * Wraps the inflated dialog_level_upgrade layout so callers reach its seven named child views
 * through typed final fields instead of repeated lookups. Both inflate overloads create the view
 * tree and pass its root to bind. Callers that already hold an inflated tree can call bind
 * directly. bind looks up every child by ID and builds the holder, and it throws if any child is
 * absent, so a returned instance never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.StrokeTextView;

public final class DialogLevelUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView fireworksBg;

  @NonNull
  public final ImageView levelBanner;

  @NonNull
  public final LinearLayout levelHintLayout;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView levelUpgradeLight;

  @NonNull
  public final StrokeTextView txtLevel;

  @NonNull
  public final TextView txtNewLevel;

  public DialogLevelUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView fireworksBg, @NonNull ImageView levelBanner,
      @NonNull LinearLayout levelHintLayout, @NonNull ImageView levelIcon,
      @NonNull ImageView levelUpgradeLight, @NonNull StrokeTextView txtLevel,
      @NonNull TextView txtNewLevel) {
    this.rootView = rootView;
    this.fireworksBg = fireworksBg;
    this.levelBanner = levelBanner;
    this.levelHintLayout = levelHintLayout;
    this.levelIcon = levelIcon;
    this.levelUpgradeLight = levelUpgradeLight;
    this.txtLevel = txtLevel;
    this.txtNewLevel = txtNewLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the ConstraintLayout that was given to the constructor, typed narrower than View
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies LayoutParams. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_level_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that was not
      // found. For example, if levelIcon is absent, the first three lookups succeed, id equals
      // R.id.levelIcon at the break, and the message names that entry.
      id = R.id.fireworksBg;
      // findChildViewById searches below rootView. If a view with this ID exists but is not a
      // PPImageView, the assignment throws ClassCastException instead of yielding null.
      PPImageView fireworksBg = ViewBindings.findChildViewById(rootView, id);
      if (fireworksBg == null) {
        break missingId;
      }

      id = R.id.levelBanner;
      ImageView levelBanner = ViewBindings.findChildViewById(rootView, id);
      if (levelBanner == null) {
        break missingId;
      }

      id = R.id.levelHintLayout;
      LinearLayout levelHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelHintLayout == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.levelUpgradeLight;
      ImageView levelUpgradeLight = ViewBindings.findChildViewById(rootView, id);
      if (levelUpgradeLight == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      StrokeTextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtNewLevel;
      TextView txtNewLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtNewLevel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogLevelUpgradeBinding((ConstraintLayout) rootView, fireworksBg, levelBanner,
          levelHintLayout, levelIcon, levelUpgradeLight, txtLevel, txtNewLevel);
    }
    // getResourceName returns the package:type/entry form and is used here only to build the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
