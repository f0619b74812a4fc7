/*
 * Hosts the async PK ranking screen. onCreate must create the lateinit manager before
 * getPaddingView reads its view's root.
 */
package com.ixdevex.uplive.live.asyncpk.ui

import android.os.Bundle
import android.view.View
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.live.asyncpk.manager.AsyncPkRankManager

class AsyncPkRankActivity : BaseUpActivity() {
    private lateinit var manager: AsyncPkRankManager
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = AsyncPkRankManager(this)
        setContentView(manager.getDC().view);
    }

    override fun getPaddingView(): View {
        return manager.getDC().getRootView()
    }

}
