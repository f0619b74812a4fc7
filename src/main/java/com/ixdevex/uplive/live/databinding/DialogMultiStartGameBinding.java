/*
 * Wraps the dialog_multi_start_game layout and exposes its twelve required child views plus the
 * root as final fields. inflate builds the tree from the layout resource with a LayoutInflater and
 * then delegates to bind. bind searches the root's descendants for each id in turn. It builds the
 * binding only when every lookup succeeds. A caller can also pass an already inflated root
 * straight to bind, for example from a view holder, and get the same checks.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogMultiStartGameBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. bind casts it to ConstraintLayout, so the layout's top
   * element must have that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The two ConstraintLayout containers are the first ids bind checks. A layout lacking both of
   * them therefore reports clMatchGameBlue.
   */
  @NonNull
  public final ConstraintLayout clMatchGameBlue;

  @NonNull
  public final ConstraintLayout clMatchGameRed;

  /**
   * Five ImageView fields follow. bind checks them after both containers and before any
   * PPImageView, in the order the fields are declared.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMatchGameBlue;

  @NonNull
  public final ImageView ivMatchGameBlueLight;

  @NonNull
  public final ImageView ivMatchGameRed;

  @NonNull
  public final ImageView ivMatchGameRedLight;

  /**
   * Four more PPImageView fields follow this one. A missing PPImageView is reported only when
   * every container and ImageView before it was found.
   */
  @NonNull
  public final PPImageView sdvMatchAvatar;

  @NonNull
  public final PPImageView sdvMatchGameBlueSmile;

  @NonNull
  public final PPImageView sdvMatchGamePk;

  @NonNull
  public final PPImageView sdvMatchGameRedSmile;

  @NonNull
  public final PPImageView sdvMyAvatar;

  /**
   * Arguments are stored exactly as given, with no null checks. Building the object through bind
   * is what guarantees each field refers to a view that was found.
   */
  public DialogMultiStartGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMatchGameBlue, @NonNull ConstraintLayout clMatchGameRed,
      @NonNull ImageView ivClose, @NonNull ImageView ivMatchGameBlue,
      @NonNull ImageView ivMatchGameBlueLight, @NonNull ImageView ivMatchGameRed,
      @NonNull ImageView ivMatchGameRedLight, @NonNull PPImageView sdvMatchAvatar,
      @NonNull PPImageView sdvMatchGameBlueSmile, @NonNull PPImageView sdvMatchGamePk,
      @NonNull PPImageView sdvMatchGameRedSmile, @NonNull PPImageView sdvMyAvatar) {
    this.rootView = rootView;
    this.clMatchGameBlue = clMatchGameBlue;
    this.clMatchGameRed = clMatchGameRed;
    this.ivClose = ivClose;
    this.ivMatchGameBlue = ivMatchGameBlue;
    this.ivMatchGameBlueLight = ivMatchGameBlueLight;
    this.ivMatchGameRed = ivMatchGameRed;
    this.ivMatchGameRedLight = ivMatchGameRedLight;
    this.sdvMatchAvatar = sdvMatchAvatar;
    this.sdvMatchGameBlueSmile = sdvMatchGameBlueSmile;
    this.sdvMatchGamePk = sdvMatchGamePk;
    this.sdvMatchGameRedSmile = sdvMatchGameRedSmile;
    this.sdvMyAvatar = sdvMyAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiStartGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that passes no parent and never attaches. The returned root must be
    // added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added with
    // addView afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_multi_start_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiStartGameBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view is reported by its resource name.
    int id;
    // Each of the twelve lookups assigns id before searching, so the break leaves id pointing at
    // the first absent view. If every view up to sdvMatchGamePk exists but sdvMatchGameRedSmile
    // does not, the message names id/sdvMatchGameRedSmile and no object is built.
    missingId: {
      id = R.id.clMatchGameBlue;
      ConstraintLayout clMatchGameBlue = ViewBindings.findChildViewById(rootView, id);
      if (clMatchGameBlue == null) {
        break missingId;
      }

      id = R.id.clMatchGameRed;
      ConstraintLayout clMatchGameRed = ViewBindings.findChildViewById(rootView, id);
      if (clMatchGameRed == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMatchGameBlue;
      ImageView ivMatchGameBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchGameBlue == null) {
        break missingId;
      }

      id = R.id.ivMatchGameBlueLight;
      ImageView ivMatchGameBlueLight = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchGameBlueLight == null) {
        break missingId;
      }

      id = R.id.ivMatchGameRed;
      ImageView ivMatchGameRed = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchGameRed == null) {
        break missingId;
      }

      id = R.id.ivMatchGameRedLight;
      ImageView ivMatchGameRedLight = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchGameRedLight == null) {
        break missingId;
      }

      id = R.id.sdvMatchAvatar;
      PPImageView sdvMatchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvMatchAvatar == null) {
        break missingId;
      }

      id = R.id.sdvMatchGameBlueSmile;
      PPImageView sdvMatchGameBlueSmile = ViewBindings.findChildViewById(rootView, id);
      if (sdvMatchGameBlueSmile == null) {
        break missingId;
      }

      id = R.id.sdvMatchGamePk;
      PPImageView sdvMatchGamePk = ViewBindings.findChildViewById(rootView, id);
      if (sdvMatchGamePk == null) {
        break missingId;
      }

      id = R.id.sdvMatchGameRedSmile;
      PPImageView sdvMatchGameRedSmile = ViewBindings.findChildViewById(rootView, id);
      if (sdvMatchGameRedSmile == null) {
        break missingId;
      }

      id = R.id.sdvMyAvatar;
      PPImageView sdvMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvMyAvatar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast of the root to
      // ConstraintLayout can still fail if the layout's top element is another type.
      return new DialogMultiStartGameBinding((ConstraintLayout) rootView, clMatchGameBlue,
          clMatchGameRed, ivClose, ivMatchGameBlue, ivMatchGameBlueLight, ivMatchGameRed,
          ivMatchGameRedLight, sdvMatchAvatar, sdvMatchGameBlueSmile, sdvMatchGamePk,
          sdvMatchGameRedSmile, sdvMyAvatar);
    }
    // getResourceName resolves the numeric id captured at the break into its full name, which is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
