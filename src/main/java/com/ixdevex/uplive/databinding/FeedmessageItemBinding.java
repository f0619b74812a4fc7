/*
 * Wraps the feedmessage_item layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each of the seven required children by id and passes them, with the root, to the
 * constructor. If a child cannot be found, bind stops with a NullPointerException carrying that
 * id's resource name, so it never returns a partly filled binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FeedmessageItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to RelativeLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView ivAvatar;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvDeleted;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  /**
   * Stores the views as given, with no checks; bind is the path that makes sure each one was
   * found.
   */
  public FeedmessageItemBinding(@NonNull RelativeLayout rootView, @NonNull PPImageView ivAvatar,
      @NonNull PPImageView ivPhoto, @NonNull ImageView ivVideoIcon, @NonNull TextView tvDeleted,
      @NonNull TextView txtContent, @NonNull TextView txtDate, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.ivVideoIcon = ivVideoIcon;
    this.tvDeleted = tvDeleted;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedmessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedmessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for parent's type
    // without attaching it. Attaching is done separately by addView, so a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feedmessage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedmessageItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was missing. For
    // example, if txtContent is absent, the lookups for ivAvatar through tvDeleted succeed, id is
    // R.id.txtContent, and the message names that resource.
    missingId: {
      id = R.id.ivAvatar;
      PPImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tvDeleted;
      TextView tvDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast to RelativeLayout comes
      // last, after every child check.
      return new FeedmessageItemBinding((RelativeLayout) rootView, ivAvatar, ivPhoto, ivVideoIcon,
          tvDeleted, txtContent, txtDate, txtName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
