/*
 * Shows the contacts screen: onCreateView builds a ContractsManager, stores it in the inherited
 * manager field and returns the view the manager holds.
 */
package com.ixdevex.uplive.chat.contracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

/**
 * 消息联系人Fragment
 */
class ContractsFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        manager = ContractsManager(this, inflater, group)
        return manager.getDC().view
    }
}
