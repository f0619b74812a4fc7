/*
 * Hosts the pay password screen: onCreateView builds a PayPassManager for this fragment and
 * returns the view supplied by that manager's getDC().
 */
package com.ixdevex.uplive.pay.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class PayPassFragment : BaseUpFragment() {

  companion object {
    fun getInstance(): PayPassFragment = PayPassFragment()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The manager must be assigned before getDC() is called, because the view comes from it.
    manager = PayPassManager(this, inflater, container)
    return manager.getDC().getView()
  }
}
