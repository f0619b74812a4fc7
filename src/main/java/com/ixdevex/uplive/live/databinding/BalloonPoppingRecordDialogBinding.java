/*
 * Binds balloon_popping_record_dialog: a ConstraintLayout root with a back button and title inside
 * a header row, a record RecyclerView and a no-data layout. inflate creates the root and calls
 * bind, and bind resolves the five children in a fixed order, building the holder only when all
 * are found. A missing child ends in a NullPointerException that names its resource id. The fields
 * are final, set once by the constructor and hold no other state.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class BalloonPoppingRecordDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Lookups search every descendant of the root, so backBtn and titleTv are found whether or not
   * they sit inside this layout.
   */
  @NonNull
  public final LinearLayout backAndTitleLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView titleText;

  /**
   * Two LinearLayout parameters come first and last but one, so swapping backAndTitleLayout and
   * noDataLayout would still compile.
   */
  public BalloonPoppingRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backAndTitleLayout, @NonNull ImageView backButton,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recordList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backAndTitleLayout = backAndTitleLayout;
    this.backButton = backButton;
    this.noDataLayout = noDataLayout;
    this.recordList = recordList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params; adding it to the parent is left to the
    // step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.balloon_popping_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingRecordDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If recordListRv is absent, backAndTitleLayout, backBtn and noDataLayout pass, id is
    // R.id.recordListRv at the break, and titleTv is never looked up.
    missingId: {
      id = R.id.backAndTitleLayout;
      LinearLayout backAndTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (backAndTitleLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recordListRv;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BalloonPoppingRecordDialogBinding((ConstraintLayout) rootView, backAndTitleLayout,
          backButton, noDataLayout, recordList, titleText);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
