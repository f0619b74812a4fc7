/*
 * Holds typed references to the views of the live_room_profile_show layout, so callers can reach
 * them without repeated lookups. A caller gets an instance either from inflate, which builds the
 * layout from resources and hands its root to bind, or from bind alone on a view tree that already
 * exists. bind resolves fourteen required child views in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find. On success every field is non-null, and
 * since all fields are final they never change afterwards. The root view is exposed twice, as
 * rootView and as container.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveRoomProfileShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root cast to ConstraintLayout for both, so a change
   * made through either reference affects the one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAvatarIcon;

  @NonNull
  public final View jumpView;

  @NonNull
  public final View line1;

  @NonNull
  public final FocusTextView myAnnouncementTv;

  @NonNull
  public final PPImageView roomProfileCoverSd;

  @NonNull
  public final TextView roomProfileIdTv;

  @NonNull
  public final FocusTextView roomProfileNameTv;

  @NonNull
  public final TextView roomProfileOwnerIdTv;

  @NonNull
  public final TextView roomProfileOwnerNameTv;

  @NonNull
  public final PPImageView roomProfileOwnerSd;

  @NonNull
  public final ImageView roomProfileSettingIv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvReviewing;

  /**
   * Stores the views as given without checking them; only bind confirms that each argument was
   * actually found in the layout.
   */
  public LiveRoomProfileShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAvatarIcon,
      @NonNull View jumpView, @NonNull View line1, @NonNull FocusTextView myAnnouncementTv,
      @NonNull PPImageView roomProfileCoverSd, @NonNull TextView roomProfileIdTv,
      @NonNull FocusTextView roomProfileNameTv, @NonNull TextView roomProfileOwnerIdTv,
      @NonNull TextView roomProfileOwnerNameTv, @NonNull PPImageView roomProfileOwnerSd,
      @NonNull ImageView roomProfileSettingIv, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView tvReviewing) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatarIcon = ivAvatarIcon;
    this.jumpView = jumpView;
    this.line1 = line1;
    this.myAnnouncementTv = myAnnouncementTv;
    this.roomProfileCoverSd = roomProfileCoverSd;
    this.roomProfileIdTv = roomProfileIdTv;
    this.roomProfileNameTv = roomProfileNameTv;
    this.roomProfileOwnerIdTv = roomProfileOwnerIdTv;
    this.roomProfileOwnerNameTv = roomProfileOwnerNameTv;
    this.roomProfileOwnerSd = roomProfileOwnerSd;
    this.roomProfileSettingIv = roomProfileSettingIv;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvReviewing = tvReviewing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomProfileShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached;
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomProfileShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from that parent. Attaching is left to the explicit addView below, which keeps bind
    // working on the layout root rather than on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.live_room_profile_show, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomProfileShowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the block it names the view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the error path below; lookups run in a fixed order, so the first missing
    // id is the one reported.
    missingId: {
      // The root is cast to ConstraintLayout without any lookup, so a root of another class throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivAvatarIcon;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type at assignment, so a view with this id but an unrelated class throws
      // ClassCastException.
      ImageView ivAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIcon == null) {
        break missingId;
      }

      id = R.id.jumpView;
      View jumpView = ViewBindings.findChildViewById(rootView, id);
      if (jumpView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.myAnnouncementTv;
      FocusTextView myAnnouncementTv = ViewBindings.findChildViewById(rootView, id);
      if (myAnnouncementTv == null) {
        break missingId;
      }

      id = R.id.roomProfileCoverSd;
      PPImageView roomProfileCoverSd = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileCoverSd == null) {
        break missingId;
      }

      id = R.id.roomProfileIdTv;
      TextView roomProfileIdTv = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileIdTv == null) {
        break missingId;
      }

      id = R.id.roomProfileNameTv;
      FocusTextView roomProfileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileNameTv == null) {
        break missingId;
      }

      id = R.id.roomProfileOwnerIdTv;
      TextView roomProfileOwnerIdTv = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileOwnerIdTv == null) {
        break missingId;
      }

      id = R.id.roomProfileOwnerNameTv;
      TextView roomProfileOwnerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileOwnerNameTv == null) {
        break missingId;
      }

      id = R.id.roomProfileOwnerSd;
      PPImageView roomProfileOwnerSd = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileOwnerSd == null) {
        break missingId;
      }

      id = R.id.roomProfileSettingIv;
      ImageView roomProfileSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileSettingIv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvReviewing;
      TextView tvReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so every argument passed here is
      // a found view.
      return new LiveRoomProfileShowBinding((ConstraintLayout) rootView, container, ivAvatarIcon,
          jumpView, line1, myAnnouncementTv, roomProfileCoverSd, roomProfileIdTv,
          roomProfileNameTv, roomProfileOwnerIdTv, roomProfileOwnerNameTv, roomProfileOwnerSd,
          roomProfileSettingIv, textView, textView1, tvReviewing);
    }
    // Example: if ivAvatarIcon and jumpView are found but line1 is not, id still holds R.id.line1
    // and the message ends with that entry's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
