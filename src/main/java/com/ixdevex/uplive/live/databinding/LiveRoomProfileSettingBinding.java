/*
 * Binds the room profile setting layout: a ConstraintLayout root with nine child views, including
 * two FocusTextViews, a PPImageView, an ImageView, three TextViews named by position and a plain
 * View. The inflate overloads build the view tree and pass it to bind. bind resolves each child by
 * id in field order and constructs the binding only when all nine exist; otherwise it throws
 * naming the first missing id. Every field is final, so a binding keeps the same views for its
 * lifetime.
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

public final class LiveRoomProfileSettingBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under that id and callers get only
   * the View API.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView roomProfileBackIv;

  /**
   * Declared as FocusTextView, so the view under this id has to be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FocusTextView roomProfileBroadcastTv;

  @NonNull
  public final TextView roomProfileSaveTv;

  @NonNull
  public final PPImageView roomProfileSettingCoverSd;

  @NonNull
  public final FocusTextView roomProfileSettingNameTv;

  /**
   * Fields textView and textView1 map to the ids R.id.textView and R.id.textView1. Renaming either
   * id in the layout changes these field names and the lookups in bind.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvReviewingSetting;

  /**
   * Takes the root and the nine children in the same order that bind looks them up. The
   * constructor itself checks nothing.
   */
  public LiveRoomProfileSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull ImageView roomProfileBackIv, @NonNull FocusTextView roomProfileBroadcastTv,
      @NonNull TextView roomProfileSaveTv, @NonNull PPImageView roomProfileSettingCoverSd,
      @NonNull FocusTextView roomProfileSettingNameTv, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView tvReviewingSetting) {
    this.rootView = rootView;
    this.line1 = line1;
    this.roomProfileBackIv = roomProfileBackIv;
    this.roomProfileBroadcastTv = roomProfileBroadcastTv;
    this.roomProfileSaveTv = roomProfileSaveTv;
    this.roomProfileSettingCoverSd = roomProfileSettingCoverSd;
    this.roomProfileSettingNameTv = roomProfileSettingNameTv;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvReviewingSetting = tvReviewingSetting;
  }

  /**
   * Returns the root as ConstraintLayout, so callers can use constraint APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any container; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while attachToRoot false keeps the returned view as
    // this layout's root. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.live_room_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomProfileSettingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the exception code, with id holding the id that failed. For
    // example, if line1 and roomProfileBackIv exist but roomProfileBroadcastTv does not, the
    // message names roomProfileBroadcastTv and the later six ids are never tried.
    missingId: {
      id = R.id.line1;
      // Because the target type is View, this lookup can only fail by returning null, never by a
      // class mismatch.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.roomProfileBackIv;
      ImageView roomProfileBackIv = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileBackIv == null) {
        break missingId;
      }

      id = R.id.roomProfileBroadcastTv;
      FocusTextView roomProfileBroadcastTv = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileBroadcastTv == null) {
        break missingId;
      }

      id = R.id.roomProfileSaveTv;
      TextView roomProfileSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileSaveTv == null) {
        break missingId;
      }

      id = R.id.roomProfileSettingCoverSd;
      PPImageView roomProfileSettingCoverSd = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileSettingCoverSd == null) {
        break missingId;
      }

      id = R.id.roomProfileSettingNameTv;
      FocusTextView roomProfileSettingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileSettingNameTv == null) {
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

      id = R.id.tvReviewingSetting;
      TextView tvReviewingSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewingSetting == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The ConstraintLayout cast is the last check
      // that can still throw.
      return new LiveRoomProfileSettingBinding((ConstraintLayout) rootView, line1,
          roomProfileBackIv, roomProfileBroadcastTv, roomProfileSaveTv, roomProfileSettingCoverSd,
          roomProfileSettingNameTv, textView, textView1, tvReviewingSetting);
    }
    // getResourceName maps the failed id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the id's name makes a layout and binding mismatch show up at bind time rather
    // than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
