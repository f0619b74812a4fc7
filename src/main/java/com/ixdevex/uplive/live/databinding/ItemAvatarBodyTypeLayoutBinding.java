/*
 * Binds the views of the avatar body-type item layout to typed final fields, so callers can use
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id in a fixed order.
 * It either returns a fully populated instance or throws on the first absent id, so a returned
 * binding never holds a null view. The root view also fills the container field, so both fields
 * refer to one RelativeLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemAvatarBodyTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adjustHeightLayout;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by a child
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PPImageView avatarBodyManSelect;

  @NonNull
  public final SeekBar avatarBodySeekBar;

  @NonNull
  public final PPImageView avatarBodyWomanSelect;

  @NonNull
  public final PPImageView avatarMan;

  @NonNull
  public final PPImageView avatarWoman;

  @NonNull
  public final LinearLayoutCompat llManBodyLayout;

  @NonNull
  public final LinearLayoutCompat llSexLayout;

  @NonNull
  public final LinearLayoutCompat llWomanBodyLayout;

  @NonNull
  public final TextView tvAvatarHeightHight;

  @NonNull
  public final TextView tvAvatarHeightShort;

  /**
   * Only stores the references and checks nothing, so a caller other than bind must pass matching
   * views in this exact parameter order.
   */
  public ItemAvatarBodyTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adjustHeightLayout, @NonNull RelativeLayout container,
      @NonNull PPImageView avatarBodyManSelect, @NonNull SeekBar avatarBodySeekBar,
      @NonNull PPImageView avatarBodyWomanSelect, @NonNull PPImageView avatarMan,
      @NonNull PPImageView avatarWoman, @NonNull LinearLayoutCompat llManBodyLayout,
      @NonNull LinearLayoutCompat llSexLayout, @NonNull LinearLayoutCompat llWomanBodyLayout,
      @NonNull TextView tvAvatarHeightHight, @NonNull TextView tvAvatarHeightShort) {
    this.rootView = rootView;
    this.adjustHeightLayout = adjustHeightLayout;
    this.container = container;
    this.avatarBodyManSelect = avatarBodyManSelect;
    this.avatarBodySeekBar = avatarBodySeekBar;
    this.avatarBodyWomanSelect = avatarBodyWomanSelect;
    this.avatarMan = avatarMan;
    this.avatarWoman = avatarWoman;
    this.llManBodyLayout = llManBodyLayout;
    this.llSexLayout = llSexLayout;
    this.llWomanBodyLayout = llWomanBodyLayout;
    this.tvAvatarHeightHight = tvAvatarHeightHight;
    this.tvAvatarHeightShort = tvAvatarHeightShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached, and the root's layout params from the XML are not
   * applied until some parent adds it.
   */
  @NonNull
  public static ItemAvatarBodyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBodyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true, because inflating with attach on
    // returns the parent rather than the layout's own root, and bind needs that root. Attaching is
    // done by addView just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar_body_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching the root's descendants, so when a lookup returns
   * null and the code breaks out of the labeled block, id names exactly that view; the constructor
   * runs only after all ten lookups succeed.
   */
  @NonNull
  public static ItemAvatarBodyTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adjustHeightLayout;
      RelativeLayout adjustHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjustHeightLayout == null) {
        break missingId;
      }

      // Has no missing-id check because no lookup happens; if the root is not a RelativeLayout
      // this cast throws ClassCastException before any later lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.avatarBodyManSelect;
      PPImageView avatarBodyManSelect = ViewBindings.findChildViewById(rootView, id);
      if (avatarBodyManSelect == null) {
        break missingId;
      }

      id = R.id.avatarBodySeekBar;
      SeekBar avatarBodySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (avatarBodySeekBar == null) {
        break missingId;
      }

      id = R.id.avatarBodyWomanSelect;
      PPImageView avatarBodyWomanSelect = ViewBindings.findChildViewById(rootView, id);
      if (avatarBodyWomanSelect == null) {
        break missingId;
      }

      id = R.id.avatarMan;
      PPImageView avatarMan = ViewBindings.findChildViewById(rootView, id);
      if (avatarMan == null) {
        break missingId;
      }

      id = R.id.avatarWoman;
      PPImageView avatarWoman = ViewBindings.findChildViewById(rootView, id);
      if (avatarWoman == null) {
        break missingId;
      }

      id = R.id.llManBodyLayout;
      LinearLayoutCompat llManBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llManBodyLayout == null) {
        break missingId;
      }

      id = R.id.llSexLayout;
      LinearLayoutCompat llSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSexLayout == null) {
        break missingId;
      }

      id = R.id.llWomanBodyLayout;
      LinearLayoutCompat llWomanBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWomanBodyLayout == null) {
        break missingId;
      }

      id = R.id.tvAvatarHeightHight;
      TextView tvAvatarHeightHight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarHeightHight == null) {
        break missingId;
      }

      id = R.id.tvAvatarHeightShort;
      TextView tvAvatarHeightShort = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarHeightShort == null) {
        break missingId;
      }

      return new ItemAvatarBodyTypeLayoutBinding((RelativeLayout) rootView, adjustHeightLayout,
          container, avatarBodyManSelect, avatarBodySeekBar, avatarBodyWomanSelect, avatarMan,
          avatarWoman, llManBodyLayout, llSexLayout, llWomanBodyLayout, tvAvatarHeightHight,
          tvAvatarHeightShort);
    }
    // Turns the id left by the failed lookup into its full resource name for the message. For
    // example, if the first five lookups succeed and avatarMan is absent, id holds R.id.avatarMan
    // and the message ends with a name of the form package:id/avatarMan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
