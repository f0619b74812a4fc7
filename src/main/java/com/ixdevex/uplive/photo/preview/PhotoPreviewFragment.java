/*
 * Shows a photo preview whose view and preview holder come from a PhotoPreviewManager created in
 * onCreateView. onCreate and onDestroy pair ReferenceUtil.retain and recycle on this fragment. A
 * main-thread NetworkStatusModel event refreshes the manager's preview holder.
 */
package com.ixdevex.uplive.photo.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NetworkStatusModel;
import unnamed.PhotoPreviewManager;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

public class PhotoPreviewFragment extends BaseUpFragment {

  public PhotoPreviewManager viewController;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ReferenceUtil.retain(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    viewController = new PhotoPreviewManager(this, inflater, container);
    return viewController.getDC().getView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ReferenceUtil.recycle(this);
  }

  public static PhotoPreviewFragment newInstance() {
    return new PhotoPreviewFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final NetworkStatusModel networkStatus) {
    // Relies on onCreateView having run, since viewController is null before then.
    viewController.getPreviewHolder().refresh();
  }
}
