/*
 * Hosts the game page: onCreateView builds a UnityGamePageManager, stores it in the inherited
 * manager field, and returns the view held by its dc member.
 */
package com.ixdevex.uplive.live.game.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class UnityGamePageFragment : BaseUpFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The manager field is inherited from the base fragment
        return UnityGamePageManager(this, inflater).also { manager = it }.dc.view
    }
}
