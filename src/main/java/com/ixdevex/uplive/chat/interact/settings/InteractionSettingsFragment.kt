/*
 * Shows the interaction notice settings: onCreateView builds an InteractionSettingsManager for
 * this fragment and returns its DC's view, reading no arguments.
 */
package com.ixdevex.uplive.chat.interact.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

/**
 * The interaction notice settings (InteractionSettingsManager and its DC).
 */
class InteractionSettingsFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = InteractionSettingsManager(this, inflater, group)
        return manager.getDC().getView()
    }
}
