package com.ixdevex.uplive.chat.greet.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class GreetingSettingFragment: BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if the fragment is created without a parent container.
        manager = GreetingSettingManager(this, inflater, group!!)
        return manager.getDC()?.view
    }
}
