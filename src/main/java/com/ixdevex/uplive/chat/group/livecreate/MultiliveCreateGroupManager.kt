/*
 * Fills a group-creation member list with users passed in through the hosting activity's intent
 * and marks each of them with followType 1. It also refreshes a single entry when message 51005
 * arrives.
 */
package com.ixdevex.uplive.chat.group.livecreate

import android.os.Message
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.group.create.BaseGroupCreateManager
import com.ixdevex.uplive.chat.model.UserInfo

class MultiliveCreateGroupManager(f: BaseFragment, inflater: LayoutInflater, container: ViewGroup) : BaseGroupCreateManager(f, inflater, container) {
    override fun handleMessage(msg: Message) {
        // The message object must be a UserInfo. The message still goes on to super after the
        // refresh.
        if (msg.what == 51005) {
            dc.refresh(msg.obj as UserInfo)
        }
        super.handleMessage(msg)
    }

    companion object {
        val BUNDEL_KEY_MUTILIVE_UIDS = "multiliveUids"
    }

    init {
        showloading()
        // Every parcelable under this key must be a UserInfo, or the casts below throw. A missing
        // intent or extra leaves data null, so loading is dismissed and no list is set.
        val data: List<Parcelable>? = f.activity?.intent?.getParcelableArrayExtra(BUNDEL_KEY_MUTILIVE_UIDS)?.toList()
        post {
            dismissLoading()
            dc.setRefresh(false)
            data?.let {
                for (info in it) {
                    (info as UserInfo).followType = 1
                }
                dc.setData(it.map { info -> info as UserInfo })
            }
        }
    }
}
