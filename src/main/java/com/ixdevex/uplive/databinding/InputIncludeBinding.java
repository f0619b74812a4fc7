/*
 * Keeps typed references to the input_include layout's LinearLayout root and its text, button and
 * edit-text children. The binding is created by inflating that layout or by binding an existing
 * tree. Both inflate overloads end in bind, which looks up five children by id and throws a
 * NullPointerException naming the first one it cannot find. The root is exposed twice, as rootView
 * and as containerLayout, and both point at the same LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class InputIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvShutUpCover;

  public InputIncludeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLike,
      @NonNull Button btnSend, @NonNull TextView btnShare,
      @NonNull LinearLayout containerLayout, @NonNull EditText etInput,
      @NonNull TextView tvShutUpCover) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnSend = btnSend;
    this.btnShare = btnShare;
    this.containerLayout = containerLayout;
    this.etInput = etInput;
    this.tvShutUpCover = tvShutUpCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, so bind sees the right
    // tree. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.input_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputIncludeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched, so a break reports the first missing view in this
    // order. btnLike is checked before btnSend, so with both absent only btnLike is named.
    missingId: {
      id = R.id.btnLike;
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // containerLayout is not looked up by id. It is the root itself, so it needs no null check,
      // and changes made through it also affect rootView.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvShutUpCover;
      TextView tvShutUpCover = ViewBindings.findChildViewById(rootView, id);
      if (tvShutUpCover == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new InputIncludeBinding((LinearLayout) rootView, btnLike, btnSend, btnShare,
          containerLayout, etInput, tvShutUpCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
