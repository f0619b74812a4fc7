/*
 * Wraps the views of the layout_exchange_silver layout so callers reach them through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each required child by id, stops at the first one that is absent and throws
 * a NullPointerException naming it. On success every field is set once in the constructor and
 * never changes, and the root is exposed through getRoot as the ViewBinding contract requires.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * All fields are final and assigned only by the constructor, so a binding always reflects the tree
 * it was built from. Binding the same root again yields a new instance that points at the same
 * views.
 */
public final class LayoutExchangeSilverBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDiamondCost;

  @NonNull
  public final ImageView ivSliverIcon;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llCustomExchange;

  @NonNull
  public final LinearLayoutCompat llDiamondTitle;

  /**
   * This is not a looked-up child: bind fills it with the root view itself, so llExchangeRoot and
   * rootView are the same object.
   */
  @NonNull
  public final LinearLayoutCompat llExchangeRoot;

  @NonNull
  public final LinearLayoutCompat llSilverTitle;

  @NonNull
  public final RelativeLayout rlDiamondCost;

  @NonNull
  public final RecyclerView rvSliverList;

  @NonNull
  public final TextView tvCustomExchange;

  @NonNull
  public final TextView tvDiamondCost;

  /**
   * Filled from the id tvDiamondTitle_, which is a different id from the one behind
   * tvDiamondTitle; tvSilverTitle_1 and tvSilverTitle are paired the same way.
   */
  @NonNull
  public final TextView tvDiamondTitle_1;

  @NonNull
  public final TextView tvDiamondTitle;

  @NonNull
  public final TextView tvExchangeNote;

  @NonNull
  public final TextView tvSilverTitle_1;

  @NonNull
  public final TextView tvSilverTitle;

  @NonNull
  public final TextView tvSliverCount;

  @NonNull
  public final LinearLayoutCompat vLl1;

  @NonNull
  public final LinearLayoutCompat vLl2;

  /**
   * Performs no checks of its own. bind is the path that guarantees each argument was found, so
   * direct callers must supply non-null views themselves.
   */
  public LayoutExchangeSilverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDiamondCost, @NonNull ImageView ivSliverIcon,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llCustomExchange,
      @NonNull LinearLayoutCompat llDiamondTitle, @NonNull LinearLayoutCompat llExchangeRoot,
      @NonNull LinearLayoutCompat llSilverTitle, @NonNull RelativeLayout rlDiamondCost,
      @NonNull RecyclerView rvSliverList, @NonNull TextView tvCustomExchange,
      @NonNull TextView tvDiamondCost, @NonNull TextView tvDiamondTitle_1,
      @NonNull TextView tvDiamondTitle, @NonNull TextView tvExchangeNote,
      @NonNull TextView tvSilverTitle_1, @NonNull TextView tvSilverTitle,
      @NonNull TextView tvSliverCount, @NonNull LinearLayoutCompat vLl1,
      @NonNull LinearLayoutCompat vLl2) {
    this.rootView = rootView;
    this.ivDiamondCost = ivDiamondCost;
    this.ivSliverIcon = ivSliverIcon;
    this.llContent = llContent;
    this.llCustomExchange = llCustomExchange;
    this.llDiamondTitle = llDiamondTitle;
    this.llExchangeRoot = llExchangeRoot;
    this.llSilverTitle = llSilverTitle;
    this.rlDiamondCost = rlDiamondCost;
    this.rvSliverList = rvSliverList;
    this.tvCustomExchange = tvCustomExchange;
    this.tvDiamondCost = tvDiamondCost;
    this.tvDiamondTitle_1 = tvDiamondTitle_1;
    this.tvDiamondTitle = tvDiamondTitle;
    this.tvExchangeNote = tvExchangeNote;
    this.tvSilverTitle_1 = tvSilverTitle_1;
    this.tvSilverTitle = tvSilverTitle;
    this.tvSliverCount = tvSliverCount;
    this.vLl1 = vLl1;
    this.vLl2 = vLl2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeSilverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while attachToRoot is false still lets the parent build layout
   * params for the XML root. The view is then added by hand only when attachToParent is true,
   * which therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutExchangeSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exchange_silver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeSilverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup can only leave through this labelled block: any null result breaks out past
    // the return to the throw below, while a complete set of views returns from inside the block.
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so only the first
      // absent view is reported. For example, if ivDiamondCost and rvSliverList were both missing,
      // the error names ivDiamondCost alone.
      id = R.id.ivDiamondCost;
      // The result type of findChildViewById is inferred from the variable, so a view of a
      // different class under this id fails with a ClassCastException rather than the missing-view
      // error.
      ImageView ivDiamondCost = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondCost == null) {
        break missingId;
      }

      id = R.id.ivSliverIcon;
      ImageView ivSliverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSliverIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCustomExchange;
      LinearLayoutCompat llCustomExchange = ViewBindings.findChildViewById(rootView, id);
      if (llCustomExchange == null) {
        break missingId;
      }

      id = R.id.llDiamondTitle;
      LinearLayoutCompat llDiamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondTitle == null) {
        break missingId;
      }

      // The root is cast here, after the first five lookups, so a root that is not a
      // LinearLayoutCompat raises ClassCastException only once those five children have been
      // found.
      LinearLayoutCompat llExchangeRoot = (LinearLayoutCompat) rootView;

      id = R.id.llSilverTitle;
      LinearLayoutCompat llSilverTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSilverTitle == null) {
        break missingId;
      }

      id = R.id.rlDiamondCost;
      RelativeLayout rlDiamondCost = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamondCost == null) {
        break missingId;
      }

      id = R.id.rvSliverList;
      RecyclerView rvSliverList = ViewBindings.findChildViewById(rootView, id);
      if (rvSliverList == null) {
        break missingId;
      }

      id = R.id.tvCustomExchange;
      TextView tvCustomExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExchange == null) {
        break missingId;
      }

      id = R.id.tvDiamondCost;
      TextView tvDiamondCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCost == null) {
        break missingId;
      }

      id = R.id.tvDiamondTitle_;
      TextView tvDiamondTitle_1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTitle_1 == null) {
        break missingId;
      }

      id = R.id.tvDiamondTitle;
      TextView tvDiamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTitle == null) {
        break missingId;
      }

      id = R.id.tvExchangeNote;
      TextView tvExchangeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNote == null) {
        break missingId;
      }

      id = R.id.tvSilverTitle_;
      TextView tvSilverTitle_1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverTitle_1 == null) {
        break missingId;
      }

      id = R.id.tvSilverTitle;
      TextView tvSilverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverTitle == null) {
        break missingId;
      }

      id = R.id.tvSliverCount;
      TextView tvSliverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSliverCount == null) {
        break missingId;
      }

      id = R.id.v_ll_1;
      LinearLayoutCompat vLl1 = ViewBindings.findChildViewById(rootView, id);
      if (vLl1 == null) {
        break missingId;
      }

      id = R.id.v_ll_2;
      LinearLayoutCompat vLl2 = ViewBindings.findChildViewById(rootView, id);
      if (vLl2 == null) {
        break missingId;
      }

      // llExchangeRoot is passed twice, once as rootView and once for its own field.
      return new LayoutExchangeSilverBinding(llExchangeRoot, ivDiamondCost,
          ivSliverIcon, llContent, llCustomExchange, llDiamondTitle, llExchangeRoot, llSilverTitle,
          rlDiamondCost, rvSliverList, tvCustomExchange, tvDiamondCost, tvDiamondTitle_1,
          tvDiamondTitle, tvExchangeNote, tvSilverTitle_1, tvSilverTitle, tvSliverCount, vLl1,
          vLl2);
    }
    // id still holds the value assigned just before the failing lookup, so its resource name
    // identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
