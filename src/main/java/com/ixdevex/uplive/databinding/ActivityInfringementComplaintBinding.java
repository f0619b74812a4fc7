/*
 * Gives typed access to the views of the activity_infringement_complaint layout, whose root is a
 * LinearLayout with five text views, a button and a toolbar view. The inflate overloads create the
 * tree and pass its root to bind. Bind takes the root itself as one field, looks up the seven
 * children by id in order, and builds the binding. The first child it cannot find makes bind throw
 * a NullPointerException with that resource name, so every returned field is set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * The binding holds only final view references, so it reflects a single inflated tree.
 */
public final class ActivityInfringementComplaintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up by id, so this field can never be reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView infringementComplaint2;

  @NonNull
  public final TextView infringementComplaint3;

  @NonNull
  public final TextView infringementComplaint4;

  @NonNull
  public final TextView infringementComplaint6;

  @NonNull
  public final TextView infringementComplaint7;

  @NonNull
  public final Button infringementComplaintBt;

  /**
   * The toolbar is typed as a plain View, so callers cast it before using any widget-specific
   * methods.
   */
  @NonNull
  public final View toolBar;

  /**
   * Nothing is checked here, so the constructor trusts the caller for non-null views, and bind is
   * what ensures this.
   */
  public ActivityInfringementComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView infringementComplaint2,
      @NonNull TextView infringementComplaint3, @NonNull TextView infringementComplaint4,
      @NonNull TextView infringementComplaint6, @NonNull TextView infringementComplaint7,
      @NonNull Button infringementComplaintBt, @NonNull View toolBar) {
    this.rootView = rootView;
    this.root = root;
    this.infringementComplaint2 = infringementComplaint2;
    this.infringementComplaint3 = infringementComplaint3;
    this.infringementComplaint4 = infringementComplaint4;
    this.infringementComplaint6 = infringementComplaint6;
    this.infringementComplaint7 = infringementComplaint7;
    this.infringementComplaintBt = infringementComplaintBt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfringementComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfringementComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind's LinearLayout casts apply
    // to it rather than to parent.
    View root = inflater.inflate(R.layout.activity_infringement_complaint, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, and passing true with null throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfringementComplaintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast runs before any child lookup. A root that is not a LinearLayout therefore fails
      // with a ClassCastException even if children are also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.infringement_complaint2;
      TextView infringementComplaint2 = ViewBindings.findChildViewById(rootView, id);
      if (infringementComplaint2 == null) {
        break missingId;
      }

      id = R.id.infringement_complaint3;
      TextView infringementComplaint3 = ViewBindings.findChildViewById(rootView, id);
      if (infringementComplaint3 == null) {
        break missingId;
      }

      id = R.id.infringement_complaint4;
      TextView infringementComplaint4 = ViewBindings.findChildViewById(rootView, id);
      if (infringementComplaint4 == null) {
        break missingId;
      }

      id = R.id.infringement_complaint6;
      TextView infringementComplaint6 = ViewBindings.findChildViewById(rootView, id);
      if (infringementComplaint6 == null) {
        break missingId;
      }

      // The checks run in field order. If infringement_complaint3 and infringement_complaint7 were
      // both absent, the message would name infringement_complaint3.
      id = R.id.infringement_complaint7;
      TextView infringementComplaint7 = ViewBindings.findChildViewById(rootView, id);
      if (infringementComplaint7 == null) {
        break missingId;
      }

      id = R.id.infringementComplaintBt;
      Button infringementComplaintBt = ViewBindings.findChildViewById(rootView, id);
      if (infringementComplaintBt == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Both the rootView argument and root refer to the same view, so the binding carries two
      // fields for one object.
      return new ActivityInfringementComplaintBinding((LinearLayout) rootView, root,
          infringementComplaint2, infringementComplaint3, infringementComplaint4,
          infringementComplaint6, infringementComplaint7, infringementComplaintBt, toolBar);
    }
    // id keeps the last value assigned before the break, which is the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
