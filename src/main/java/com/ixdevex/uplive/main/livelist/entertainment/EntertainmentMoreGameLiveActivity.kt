/*
 * Hosts EntertainmentMoreGameLiveFragment, built from the EntGameInfoModel passed under
 * ENTERTAINMENT_GAME_DATA. If the extra is missing or cannot be read, the activity falls back to
 * the no-argument fragment.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.model.db.EntGameInfoModel
import com.ixdevex.uplive.utils.CrashReport

import unnamed.Logger6 as Logger

class EntertainmentMoreGameLiveActivity : BaseSimpleActivity<EntertainmentMoreGameLiveFragment>() {
    companion object {
        const val ENTERTAINMENT_GAME_DATA = "ENTERTAINMENT_GAME_DATA"
    }

    override fun instantiateFragment(): EntertainmentMoreGameLiveFragment {
        return try {
            val data = intent.getParcelableExtra<EntGameInfoModel>(ENTERTAINMENT_GAME_DATA)
            // A missing extra gives null, and the non-null cast then throws, which leads to the
            // catch.
            EntertainmentMoreGameLiveFragment.getInstance(data as EntGameInfoModel)
        } catch (e: Exception) {
            Logger.logWithTag("EntertainmentMoreGameLiveActivity", "EntertainmentMoreGameLiveActivity $e")
            CrashReport.report(e)
            // Reached only after the error is logged and reported.
            EntertainmentMoreGameLiveFragment.getInstance()
        }

    }
}
