/*
 * Provides a fragment whose getInstance returns a new instance. onCreateView builds a
 * FerrariManager from the inflater and container and returns the view of that manager's DC.
 */
package com.ixdevex.uplive.profile.ferrari

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FerrariFragment : BaseUpFragment() {

  companion object {
    fun getInstance(): FerrariFragment = FerrariFragment()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    manager = FerrariManager(this@FerrariFragment, inflater, container)
    return manager.getDC().view
  }
}
