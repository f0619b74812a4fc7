/*
 * Page controller for the message list: it inflates the layout, wires a vertical RecyclerView to a
 * MessageListAdapter and attaches a header holding a network-error banner. Callers push the list
 * contents in with setDatas, remove single items with removeData or force a redraw. Every change
 * ends in a full notifyDataSetChanged. Network state is shown by toggling the banner, which only
 * has an effect after initViews has found it.
 */
package com.ixdevex.uplive.chat.chatlist

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.IMBaseDC
import com.ixdevex.uplive.base.widget.recycler.RecyclerViewHeader
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.MessageListParam

import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.Logger6
import unnamed.PageManager
import unnamed.UserInfoCache

class MessageListDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?, param: MessageListParam?) : IMBaseDC(manager, inflater, group, param) {

    private var recyclerView: RecyclerView? = null

    /**
     * The page manager is cast to BaseView, so construction throws if the PageManager is not also
     * a BaseView.
     */
    private val adapter: MessageListAdapter = MessageListAdapter(manager as BaseView)
    private var rlNetError: View? = null

    private var friendRequestBadge: Int = 0
    private var feedMessageBadge: Int = 0

    private val chatdb = ChatMessageManager.getInstance(manager.context)
    var hasSetDatas = false
    val TAG = "MessageListDC"

    init {
        setView(R.layout.fragment_messagelist, inflater, group)
    }

    override fun initViews() {
        recyclerView = view.findViewById(R.id.recyclerView)
        // recyclerView was just assigned, so these assertions hold unless the layout lacks
        // R.id.recyclerView.
        recyclerView!!.layoutManager = LinearLayoutManager(manager.context, RecyclerView.VERTICAL, false)
        recyclerView!!.adapter = adapter

        val header = view.findViewById<RecyclerViewHeader>(R.id.header)
        header.attachTo(recyclerView!!)
        rlNetError = header.findViewById(R.id.rlNetError)
        // Sets the banner once from the current connection; later changes arrive only through
        // setNetworkAvailable.
        setNetworkAvailable(AppDeviceUtils.isAnyNetworkConnected(manager.context))
    }


    fun isViewVisible(): Boolean {
        try {
            // getLocalVisibleRect is false when no part of the list is on screen; a null
            // recyclerView before initViews also yields false.
            return recyclerView?.getLocalVisibleRect(Rect()) ?: false
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        return false
    }



    fun removeData(data: MessageListItem) {
        adapter.datas.indexOf(data)
        // Removes by equality, and only the first matching item.
        adapter.datas.remove(data)
        adapter.notifyDataSetChanged()
    }

    fun setDatas(datas: List<MessageListItem>) {
        // The list must be mutable at runtime, since removeData later removes from adapter.datas.
        adapter.datas = datas as MutableList<MessageListItem>
        adapter.notifyDataSetChanged()
        Logger6.d(TAG, "setDatas "+datas.size)
    }

    fun hasShowOfficialAcountTop(messageType: Long): Boolean {
        // Delegates entirely to UserInfoCache; this class stores no such flag.
        return UserInfoCache.hasShowOfficialAccountTop(messageType)
    }


    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    fun setNetworkAvailable(networkAvailable: Boolean) {
        // Before initViews the banner is null and the call does nothing.
        if (rlNetError != null) {
            rlNetError?.visibility = if (networkAvailable) View.GONE else View.VISIBLE
        }
    }
}
