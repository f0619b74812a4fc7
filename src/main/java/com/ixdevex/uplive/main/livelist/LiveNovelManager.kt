/*
 * Builds the LiveNovelDC at construction and routes handler messages between it and a lazily
 * created LiveNovelEngine. REQUEST_GPT_CONFIG starts the engine's fetch, and RESPONSE_GPT_CONFIG
 * passes the fetched response to the DC. Exceptions raised while handling a message are logged and
 * not rethrown.
 */
package com.ixdevex.uplive.main.livelist

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.proto.feed.FeedEnterAvatarRoom
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6

class LiveNovelManager(fragment: BaseFragment?, inflater: LayoutInflater?, group: ViewGroup?) : BaseManager(fragment, inflater, group) {

    private var dc: LiveNovelDC? = null

    private val liveEngine : LiveNovelEngine by lazy { LiveNovelEngine(this) }

    init {
        dc = LiveNovelDC(this, inflater, group)
        setMainDC(dc)
    }

    override fun getDC(): DataController {
        return mainDC
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {

                LiveNovelEngine.REQUEST_GPT_CONFIG -> {
                    liveEngine.requestGPTConfig()
                }

                LiveNovelEngine.RESPONSE_GPT_CONFIG -> {
                    // A payload of any other type becomes null through as?, and showChatGPTGuide
                    // is still called with it.
                    dc?.showChatGPTGuide(msg.obj as? FeedEnterAvatarRoom.Response)
                }
            }

        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

}
