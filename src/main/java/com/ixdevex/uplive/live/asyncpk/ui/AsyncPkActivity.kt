/*
 * Hosts the async PK screen by building an AsyncPkManager and showing its DC's view. It then
 * queues the info request and the request for the first rank list page.
 */
package com.ixdevex.uplive.live.asyncpk.ui

import android.os.Bundle
import android.view.View
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.live.asyncpk.engine.AsyncPkEngine
import com.ixdevex.uplive.live.asyncpk.manager.AsyncPkManager

class AsyncPkActivity : BaseUpActivity() {

    private lateinit var manager: AsyncPkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = AsyncPkManager(this)
        setContentView(manager.getDC().view)
        // async pk info request
        manager.sendEmptyMessage(4168)
        // arg1 is 1 for the first page, which AsyncPkManager fetches with a page size of 3.
        val msg = manager.obtainMessage(AsyncPkEngine.ASYNC_PK_RANK_LIST_REQUEST, 1, 0)
        manager.sendMessage(msg)
    }

    override fun getPaddingView(): View {
        return manager.getDC().rootView
    }

}
