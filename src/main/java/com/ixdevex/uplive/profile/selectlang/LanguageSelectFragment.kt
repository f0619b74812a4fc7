/*
 * Hosts the language selection screen: onCreateView builds a LanguageSelectManager and returns its
 * view, and canBackPressed lets the host ask whether back may proceed.
 */
package com.ixdevex.uplive.profile.selectlang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class LanguageSelectFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = LanguageSelectManager(this, inflater, container)
        return manager.dc?.view
    }

    /**
     * When manager or the cast result is null this yields true, so back is allowed by default.
     */
    fun canBackPressed() = (manager?.dc as LanguageSelectDC?)?.canBackPressed() ?: true

    companion object {

        fun getInstance() = LanguageSelectFragment()

    }
}
