/*
 * Binds the fragment_guest_select_language layout: a RelativeLayout root holding a submit button,
 * a grid of language labels and a LinearLayout container. inflate creates the tree and passes its
 * root to bind. bind resolves the three children in a fixed order and either returns a fully
 * filled binding or throws, naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class FragmentGuestSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitLanguage;

  @NonNull
  public final UpGridView gridLanguageLabel;

  @NonNull
  public final LinearLayout layoutSelectLanguage;

  /**
   * Performs only field assignment. Views reach this constructor already checked when it is called
   * from bind.
   */
  public FragmentGuestSelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitLanguage, @NonNull UpGridView gridLanguageLabel,
      @NonNull LinearLayout layoutSelectLanguage) {
    this.rootView = rootView;
    this.btnSubmitLanguage = btnSubmitLanguage;
    this.gridLanguageLabel = gridLanguageLabel;
    this.layoutSelectLanguage = layoutSelectLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root only. attachToRoot is false so the layout root,
    // not parent, is what gets bound, and addView does any attaching.
    View root = inflater.inflate(R.layout.fragment_guest_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestSelectLanguageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each lookup result goes into a typed local. A view with the right id but an incompatible
    // class therefore fails with ClassCastException rather than being reported as missing.
    missingId: {
      id = R.id.btnSubmitLanguage;
      Button btnSubmitLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLanguage == null) {
        break missingId;
      }

      id = R.id.gridLanguageLabel;
      UpGridView gridLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (gridLanguageLabel == null) {
        break missingId;
      }

      id = R.id.layoutSelectLanguage;
      LinearLayout layoutSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectLanguage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The root must itself be a
      // RelativeLayout or the cast throws.
      return new FragmentGuestSelectLanguageBinding((RelativeLayout) rootView, btnSubmitLanguage,
          gridLanguageLabel, layoutSelectLanguage);
    }
    // Example: if the grid is missing, the button lookup succeeds and id holds
    // R.id.gridLanguageLabel at the break, so the message ends with id/gridLanguageLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
