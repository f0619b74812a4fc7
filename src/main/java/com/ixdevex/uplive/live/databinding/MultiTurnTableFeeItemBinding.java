/*
 * Binds one fee item for the turntable draw: a LinearLayout root holding a single TextView found
 * by id. inflate builds the item and passes it to bind, which returns the holder or throws if the
 * text view is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

/**
 * 玩法抽奖金额item
 */
@SuppressWarnings("ALL")
public final class MultiTurnTableFeeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the tvNum id, so this field's name and its layout id differ.
   */
  @NonNull
  public final TextView num;

  public MultiTurnTableFeeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView num) {
    this.rootView = rootView;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTurnTableFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTurnTableFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and parent only shapes its layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.multi_turn_table_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTurnTableFeeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, any break here means tvNum is missing, and the throw below names it.
    missingId: {
      id = R.id.tvNum;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MultiTurnTableFeeItemBinding((LinearLayout) rootView, num);
    }
    // Only reached when tvNum is not found; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
