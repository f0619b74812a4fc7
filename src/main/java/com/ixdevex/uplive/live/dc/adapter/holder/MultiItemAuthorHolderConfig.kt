/*
 * An author-item holder config built on MultiItemVoiceHolderConfig that adds a fixed "_100_100"
 * avatar suffix and an item-params flag that is always true.
 */
package com.ixdevex.uplive.live.dc.adapter.holder

import com.ixdevex.uplive.live.adapter.holder.MultiItemBaseHolder
import com.ixdevex.uplive.live.adapter.holder.MultiItemVoiceHolderConfig
import unnamed.BaseView

class MultiItemAuthorHolderConfig(
    manager: BaseView, multiItemVoiceHolder: MultiItemBaseHolder
) : MultiItemVoiceHolderConfig(manager, multiItemVoiceHolder) {

    fun getAvatartUrlFormat(): String = "_100_100"

    fun setItemParams(): Boolean {
        return true
    }
}
