/*
 * Binds the listitem_boost_grade_dialog_marquee layout, whose only required child is a
 * FocusTextView with id item_boost_grade_name. inflate builds the tree and calls bind. bind finds
 * that child, casts the root to LinearLayout and returns the binding, or throws
 * NullPointerException naming the id when the child is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class ListitemBoostGradeDialogMarqueeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusTextView itemBoostGradeName;

  public ListitemBoostGradeDialogMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull FocusTextView itemBoostGradeName) {
    this.rootView = rootView;
    this.itemBoostGradeName = itemBoostGradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBoostGradeDialogMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBoostGradeDialogMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own. When attaching is
    // asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_boost_grade_dialog_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBoostGradeDialogMarqueeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.item_boost_grade_name;
      FocusTextView itemBoostGradeName = ViewBindings.findChildViewById(rootView, id);
      if (itemBoostGradeName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ListitemBoostGradeDialogMarqueeBinding((LinearLayout) rootView,
          itemBoostGradeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
