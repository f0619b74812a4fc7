/*
 * Binds the container_main_tips layout: a FrameLayout root holding a BubbleLinearLayout and a
 * TextView. inflate builds the tree and hands it to bind, which finds both children by id, casts
 * the root and builds the binding. If a child is missing, bind instead throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleLinearLayout;

public final class ContainerMainTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BubbleLinearLayout bubbleBg;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tipText;

  public ContainerMainTipsBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleLinearLayout bubbleBg, @NonNull FrameLayout root, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.bubbleBg = bubbleBg;
    this.root = root;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMainTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMainTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout parameters; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.container_main_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMainTipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // bubbleBg is filled from the id bllBg and tipText from tvTip, so the field names do not
      // match the layout ids; a change to either id in the layout must be made here too.
      id = R.id.bllBg;
      BubbleLinearLayout bubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBg == null) {
        break missingId;
      }

      // Cast rather than looked up because the child search does not include rootView itself; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // root and rootView receive the same object.
      return new ContainerMainTipsBinding((FrameLayout) rootView, bubbleBg, root, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
