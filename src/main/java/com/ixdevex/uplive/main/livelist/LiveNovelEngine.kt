/*
 * Fetches the GPT config through a lazily created DAO. When the callback gets a non-null result,
 * it sends that result to the manager as RESPONSE_GPT_CONFIG. A null result sends nothing.
 */
package com.ixdevex.uplive.main.livelist

import com.ixdevex.uplive.main.avatar.dao.AvatarLiveListDao
import com.ixdevex.uplive.main.avatar.dao.AvatarLiveListDaoImp
import unnamed.BaseEngine
import unnamed.BaseView

class LiveNovelEngine(manager: BaseView) : BaseEngine(manager) {

    companion object {
        const val REQUEST_GPT_CONFIG = 1022
        const val RESPONSE_GPT_CONFIG = 1023
    }

    /**
     * dao
     */
    private val dao: AvatarLiveListDao by lazy {
        AvatarLiveListDaoImp(manager.context)
    }

    fun requestGPTConfig() {
        dao.requestGPTConfig {
            it?.run { sendMsgToManager(RESPONSE_GPT_CONFIG, this) }
        }
    }

}
