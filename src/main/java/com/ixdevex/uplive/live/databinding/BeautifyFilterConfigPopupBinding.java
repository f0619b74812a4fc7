/*
 * Binds the beautify_filter_config_popup layout, a LinearLayout root with fifteen required
 * children. These are four RecyclerViews, a HorizontalScrollView, several LinearLayouts, five
 * TextViews with txt-prefixed ids, TextViews with the ids open and close, and a SeekBar of the
 * app's MSeekBar type. Callers reach an instance through one of the inflate overloads or through
 * bind on an existing view. All paths end in the same bind, which checks every child before
 * constructing the object. A layout missing any one of the fifteen ids fails at bind time with the
 * resource name of the first missing one, in the order the lookups are written.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.MSeekBar;

public final class BeautifyFilterConfigPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout beautifyPop;

  @NonNull
  public final TextView close;

  @NonNull
  public final HorizontalScrollView hscrollview;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView open;

  @NonNull
  public final RecyclerView recyclerAdjust;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final RecyclerView recyclerMicroPlastic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reset;

  /**
   * Declared as MSeekBar, so the view with id seekbar in this layout must be that class or a
   * subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MSeekBar seekbar;

  @NonNull
  public final TextView txtAdjust;

  @NonNull
  public final TextView txtBeautify;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtMicroPlastic;

  /**
   * Takes the fifteen children in the same order bind finds them. Each is stored in a final field,
   * and the object holds no other state.
   */
  public BeautifyFilterConfigPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beautifyPop, @NonNull TextView close,
      @NonNull HorizontalScrollView hscrollview, @NonNull LinearLayout layout,
      @NonNull TextView open, @NonNull RecyclerView recyclerAdjust,
      @NonNull RecyclerView recyclerCommon, @NonNull RecyclerView recyclerMicroPlastic,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout reset, @NonNull MSeekBar seekbar,
      @NonNull TextView txtAdjust, @NonNull TextView txtBeautify, @NonNull TextView txtFilter,
      @NonNull TextView txtMicroPlastic) {
    this.rootView = rootView;
    this.beautifyPop = beautifyPop;
    this.close = close;
    this.hscrollview = hscrollview;
    this.layout = layout;
    this.open = open;
    this.recyclerAdjust = recyclerAdjust;
    this.recyclerCommon = recyclerCommon;
    this.recyclerMicroPlastic = recyclerMicroPlastic;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.seekbar = seekbar;
    this.txtAdjust = txtAdjust;
    this.txtBeautify = txtBeautify;
    this.txtFilter = txtFilter;
    this.txtMicroPlastic = txtMicroPlastic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyFilterConfigPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyFilterConfigPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Passing false keeps inflate from attaching
    // and from returning parent instead of the popup root.
    View root = inflater.inflate(R.layout.beautify_filter_config_popup, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyFilterConfigPopupBinding bind(@NonNull View rootView) {
    // When a child is missing, id still holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Control reaches the throw
    // below only when some child is absent, with id set to that child's id.
    missingId: {
      id = R.id.beautifyPop;
      LinearLayout beautifyPop = ViewBindings.findChildViewById(rootView, id);
      if (beautifyPop == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hscrollview;
      HorizontalScrollView hscrollview = ViewBindings.findChildViewById(rootView, id);
      if (hscrollview == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.recyclerAdjust;
      RecyclerView recyclerAdjust = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdjust == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.recyclerMicroPlastic;
      RecyclerView recyclerMicroPlastic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMicroPlastic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The generic lookup result is cast to MSeekBar on assignment. A plain SeekBar with this id
      // would throw ClassCastException rather than leave seekbar null.
      id = R.id.seekbar;
      MSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtAdjust;
      TextView txtAdjust = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjust == null) {
        break missingId;
      }

      id = R.id.txtBeautify;
      TextView txtBeautify = ViewBindings.findChildViewById(rootView, id);
      if (txtBeautify == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // The last lookup: if it succeeds, all fifteen children are non-null and construction can
      // proceed.
      id = R.id.txtMicroPlastic;
      TextView txtMicroPlastic = ViewBindings.findChildViewById(rootView, id);
      if (txtMicroPlastic == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new BeautifyFilterConfigPopupBinding((LinearLayout) rootView, beautifyPop, close,
          hscrollview, layout, open, recyclerAdjust, recyclerCommon, recyclerMicroPlastic,
          recyclerView, reset, seekbar, txtAdjust, txtBeautify, txtFilter, txtMicroPlastic);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, a
    // missing close view is reported by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
