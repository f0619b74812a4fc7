/*
 * Bottom dialog for the PK rank screen: onCreate builds an AsyncPkRankManager from the manager's
 * context, shows its view and makes its back button dismiss the dialog.
 */
package com.ixdevex.uplive.live.asyncpk.ui.dialog

import android.os.Bundle
import com.ixdevex.uplive.live.asyncpk.manager.AsyncPkRankManager
import unnamed.BaseView

class AsyncPkRankDialog(manager: BaseView) : AsyncPkBaseDialog(manager) {

    private lateinit var pkRankManager: AsyncPkRankManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pkRankManager = AsyncPkRankManager(manager.context)
        setContentView(pkRankManager.getDC().view)
        pkRankManager.getDC().setOnBackClickListener {
            dismiss()
        }
    }
}
