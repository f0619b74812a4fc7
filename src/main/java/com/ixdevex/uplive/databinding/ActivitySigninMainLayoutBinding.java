/*
 * Holds typed references into the sign-in screen's layout, whose LinearLayoutCompat root contains
 * a toolbar view, an AnimationTabLayout, an RtlViewPager, a frame and a ProgressBar. Callers get a
 * binding from inflate, which builds activity_signin_main_layout, or from bind on an existing
 * tree. bind checks each child in turn and fails on the first one missing, so a returned binding
 * never has a null field. mainLayout and rootView are the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.viewpager.RtlViewPager;
import com.ixdevex.widgets.itemselect.tab.AnimationTabLayout;

public final class ActivitySigninMainLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Alias of rootView: bind assigns the cast root to it instead of searching, so it needs no ID
   * check.
   */
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final FrameLayout frameViewLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AnimationTabLayout tabLayout;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final RtlViewPager viewPager;

  public ActivitySigninMainLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mainLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull FrameLayout frameViewLayout,
      @NonNull ProgressBar loadingView, @NonNull AnimationTabLayout tabLayout,
      @NonNull View toolbarView, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.contentLayout = contentLayout;
    this.frameViewLayout = frameViewLayout;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root comes back detached, and the caller
   * adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivitySigninMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signin_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before any child is looked up.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;

      id = R.id.contentLayout;
      // findChildViewById searches the root's descendants; its result is cast to the local's
      // declared type, so a view with this ID but of another class throws ClassCastException
      // rather than returning null.
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frameViewLayout;
      FrameLayout frameViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameViewLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AnimationTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySigninMainLayoutBinding((LinearLayoutCompat) rootView, mainLayout,
          contentLayout, frameViewLayout, loadingView, tabLayout, toolbarView, viewPager);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
