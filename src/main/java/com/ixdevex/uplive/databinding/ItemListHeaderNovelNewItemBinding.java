/*
 * Binds the item_list_header_novel_new_item layout, a ConstraintLayout root with seven required
 * children: three TextViews, three PPImageViews and one plain View. Each field comes from a
 * home_novel_ id, for example sdBackground from home_novel_sd_bg, so the field names are not the
 * ids. bind checks them in declaration order and stops at the first that is missing, throwing a
 * NullPointerException with its name. The inflate methods inflate the layout and pass its root to
 * bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemListHeaderNovelNewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView novelName;

  @NonNull
  public final PPImageView novelPortrait;

  @NonNull
  public final PPImageView sdBackground;

  @NonNull
  public final PPImageView sdLive;

  /**
   * Typed as plain View, so any widget kind under home_novel_shadow satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView novelTime;

  @NonNull
  public final TextView novelTitle;

  public ItemListHeaderNovelNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView novelName, @NonNull PPImageView novelPortrait,
      @NonNull PPImageView sdBackground, @NonNull PPImageView sdLive, @NonNull View shadow,
      @NonNull TextView novelTime, @NonNull TextView novelTitle) {
    this.rootView = rootView;
    this.novelName = novelName;
    this.novelPortrait = novelPortrait;
    this.sdBackground = sdBackground;
    this.sdLive = sdLive;
    this.shadow = shadow;
    this.novelTime = novelTime;
    this.novelTitle = novelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderNovelNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderNovelNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item root; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_header_novel_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderNovelNewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id left at that view. If home_novel_sd_live and
    // home_novel_title are both absent, the error names home_novel_sd_live.
    missingId: {
      id = R.id.home_novel_name;
      TextView novelName = ViewBindings.findChildViewById(rootView, id);
      if (novelName == null) {
        break missingId;
      }

      id = R.id.home_novel_portrait;
      // The generic lookup is cast to the declared variable type, so a widget of another class
      // under these ids surfaces as ClassCastException, not as a missing view.
      PPImageView novelPortrait = ViewBindings.findChildViewById(rootView, id);
      if (novelPortrait == null) {
        break missingId;
      }

      id = R.id.home_novel_sd_bg;
      PPImageView sdBackground = ViewBindings.findChildViewById(rootView, id);
      if (sdBackground == null) {
        break missingId;
      }

      id = R.id.home_novel_sd_live;
      PPImageView sdLive = ViewBindings.findChildViewById(rootView, id);
      if (sdLive == null) {
        break missingId;
      }

      id = R.id.home_novel_shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.home_novel_time;
      TextView novelTime = ViewBindings.findChildViewById(rootView, id);
      if (novelTime == null) {
        break missingId;
      }

      id = R.id.home_novel_title;
      TextView novelTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemListHeaderNovelNewItemBinding((ConstraintLayout) rootView, novelName,
          novelPortrait, sdBackground, sdLive, shadow, novelTime, novelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
