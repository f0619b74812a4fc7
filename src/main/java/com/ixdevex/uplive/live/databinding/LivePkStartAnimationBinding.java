/*
 * Exposes the views of the live_pk_start_animation layout as typed final fields. Both inflate
 * overloads inflate the layout and then call bind, and bind can also be given a view that is
 * already inflated. bind looks up each required child by id in a fixed order. It then either
 * builds the binding through the constructor or throws an error that names the first id it could
 * not find. The instance holds nothing but these view references, which are set once in the
 * constructor.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LivePkStartAnimationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * This refers to the same FrameLayout as root, because bind passes the root view for both
   * constructor parameters.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llEnemyContent;

  @NonNull
  public final LinearLayout llSelfContent;

  @NonNull
  public final RelativeLayout rlEnemy;

  @NonNull
  public final RelativeLayout rlSelf;

  @NonNull
  public final PPImageView sdEnemy;

  @NonNull
  public final PPImageView sdEnemyLevel;

  @NonNull
  public final PPImageView sdEnemyVip;

  @NonNull
  public final PPImageView sdSelf;

  @NonNull
  public final PPImageView sdSelfLevel;

  @NonNull
  public final PPImageView sdSelfVip;

  @NonNull
  public final PPImageView sdVs;

  @NonNull
  public final TextView tvEnemyName;

  @NonNull
  public final TextView tvEnemyStars;

  @NonNull
  public final TextView tvSelfStars;

  /**
   * This field is filled from the view whose id is tvSelftName, not tvSelfName, so a rename of
   * that id in the layout has to be matched in bind.
   */
  @NonNull
  public final TextView tvSelfName;

  /**
   * The constructor stores the views as given, without any checks; only bind makes sure that each
   * view was actually found.
   */
  public LivePkStartAnimationBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootLayout,
      @NonNull View line1, @NonNull LinearLayout llEnemyContent, @NonNull LinearLayout llSelfContent,
      @NonNull RelativeLayout rlEnemy, @NonNull RelativeLayout rlSelf,
      @NonNull PPImageView sdEnemy, @NonNull PPImageView sdEnemyLevel,
      @NonNull PPImageView sdEnemyVip, @NonNull PPImageView sdSelf,
      @NonNull PPImageView sdSelfLevel, @NonNull PPImageView sdSelfVip,
      @NonNull PPImageView sdVs, @NonNull TextView tvEnemyName, @NonNull TextView tvEnemyStars,
      @NonNull TextView tvSelfStars, @NonNull TextView tvSelfName) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.line1 = line1;
    this.llEnemyContent = llEnemyContent;
    this.llSelfContent = llSelfContent;
    this.rlEnemy = rlEnemy;
    this.rlSelf = rlSelf;
    this.sdEnemy = sdEnemy;
    this.sdEnemyLevel = sdEnemyLevel;
    this.sdEnemyVip = sdEnemyVip;
    this.sdSelf = sdSelf;
    this.sdSelfLevel = sdSelfLevel;
    this.sdSelfVip = sdSelfVip;
    this.sdVs = sdVs;
    this.tvEnemyName = tvEnemyName;
    this.tvEnemyStars = tvEnemyStars;
    this.tvSelfStars = tvSelfStars;
    this.tvSelfName = tvSelfName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the outermost inflated view, the one a caller adds to a container after inflating
    // without attaching.
    return root;
  }

  @NonNull
  public static LivePkStartAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML do not apply until a container sets its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkStartAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false, so the root gets layout params
    // matching the parent type, while the attach is done separately by addView. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_pk_start_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkStartAnimationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the lookup that failed.
    // The checks run in the order written, so if both line1 and sdVs are absent, the error names
    // only line1.
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.line1;
      // findChildViewById searches only the views beneath rootView, so the id must be on a
      // descendant and not on the root itself.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llEnemyContent;
      LinearLayout llEnemyContent = ViewBindings.findChildViewById(rootView, id);
      if (llEnemyContent == null) {
        break missingId;
      }

      id = R.id.llSelfContent;
      LinearLayout llSelfContent = ViewBindings.findChildViewById(rootView, id);
      if (llSelfContent == null) {
        break missingId;
      }

      id = R.id.rlEnemy;
      RelativeLayout rlEnemy = ViewBindings.findChildViewById(rootView, id);
      if (rlEnemy == null) {
        break missingId;
      }

      id = R.id.rlSelf;
      RelativeLayout rlSelf = ViewBindings.findChildViewById(rootView, id);
      if (rlSelf == null) {
        break missingId;
      }

      id = R.id.sdEnemy;
      PPImageView sdEnemy = ViewBindings.findChildViewById(rootView, id);
      if (sdEnemy == null) {
        break missingId;
      }

      id = R.id.sdEnemyLevel;
      PPImageView sdEnemyLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdEnemyLevel == null) {
        break missingId;
      }

      id = R.id.sdEnemyVip;
      PPImageView sdEnemyVip = ViewBindings.findChildViewById(rootView, id);
      if (sdEnemyVip == null) {
        break missingId;
      }

      id = R.id.sdSelf;
      PPImageView sdSelf = ViewBindings.findChildViewById(rootView, id);
      if (sdSelf == null) {
        break missingId;
      }

      id = R.id.sdSelfLevel;
      PPImageView sdSelfLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdSelfLevel == null) {
        break missingId;
      }

      id = R.id.sdSelfVip;
      PPImageView sdSelfVip = ViewBindings.findChildViewById(rootView, id);
      if (sdSelfVip == null) {
        break missingId;
      }

      id = R.id.sdVs;
      PPImageView sdVs = ViewBindings.findChildViewById(rootView, id);
      if (sdVs == null) {
        break missingId;
      }

      id = R.id.tvEnemyName;
      TextView tvEnemyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnemyName == null) {
        break missingId;
      }

      id = R.id.tvEnemyStars;
      TextView tvEnemyStars = ViewBindings.findChildViewById(rootView, id);
      if (tvEnemyStars == null) {
        break missingId;
      }

      id = R.id.tvSelfStars;
      TextView tvSelfStars = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfStars == null) {
        break missingId;
      }

      // The id read here, tvSelftName, differs from the field name tvSelfName, so the layout id
      // and this line must change together.
      id = R.id.tvSelftName;
      TextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      return new LivePkStartAnimationBinding((FrameLayout) rootView, rootLayout, line1,
          llEnemyContent, llSelfContent, rlEnemy, rlSelf, sdEnemy, sdEnemyLevel, sdEnemyVip,
          sdSelf, sdSelfLevel, sdSelfVip, sdVs, tvEnemyName, tvEnemyStars, tvSelfStars, tvSelfName);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // reads, for example, Missing required view with ID: <package>:id/line1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ends bind, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
