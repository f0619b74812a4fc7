/*
 * Hosts the asynchronous PK info screen: on creation it builds an AsyncPkManager from the live
 * manager's context and shows that manager's view. It then posts two messages to the manager and
 * wires back to dismiss and rank to open a rank dialog.
 */
package com.ixdevex.uplive.live.asyncpk.ui.dialog

import android.os.Bundle
import android.view.View
import com.ixdevex.uplive.live.asyncpk.manager.AsyncPkManager
import unnamed.BaseLiveManager
import unnamed.SafeClickListener

class AsyncPkInfoDialog(private val liveManager: BaseLiveManager) : AsyncPkBaseDialog(liveManager) {
    private lateinit var asyncPkManager: AsyncPkManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asyncPkManager = AsyncPkManager(liveManager.context)
        setContentView(asyncPkManager.getDC().view)
        // The author uid and room id travel as the two Int arguments of message 4168, and message
        // 1002 follows with arguments 1 and 0.
        asyncPkManager.sendMessage(asyncPkManager.obtainMessage(4168, liveManager.authorUid.toInt(), liveManager.roomId.toInt()))
        asyncPkManager.sendMessage(asyncPkManager.obtainMessage(1002, 1, 0))

        asyncPkManager.getDC().setOnBackClickListener {
            dismiss()
        }

        asyncPkManager.getDC().setOnRankClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                // Each rank click builds a new rank dialog over the same manager.
                AsyncPkRankDialog(manager).show()
            }
        })

    }
}
