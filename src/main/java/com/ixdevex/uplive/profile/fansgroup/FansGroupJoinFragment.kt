/*
 * Shows a fans-group join page through a FansGroupJoinManager built in onCreateView, whose DC
 * supplies the view. The fragment joins the EventBus once its view exists and leaves it in
 * onDestroy. While registered, it passes each FansGroupJoinEditEvent to its FansGroupJoinDC on the
 * main thread.
 */
package com.ixdevex.uplive.profile.fansgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.profile.event.FansGroupJoinEditEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus
import unnamed.Subscribe

class FansGroupJoinFragment : BaseUpFragment() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    manager = FansGroupJoinManager(this@FansGroupJoinFragment, inflater, container)
    return manager.getDC()?.getView()
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: FansGroupJoinEditEvent) {
    // Events that arrive before the manager and its DC exist are dropped. The cast expects the DC
    // to be a FansGroupJoinDC.
    if (manager != null && manager.getDC() != null) {
      (manager.getDC() as FansGroupJoinDC).changeSelection(event)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    EventBus.register(this)
  }
}
