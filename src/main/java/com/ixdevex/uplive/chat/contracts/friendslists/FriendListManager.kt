/*
 * Owns the friend list view and its data engine, and applies message results to that view on the
 * manager's message handler. Loads begin in three places: the first onResume, refreshFriendList
 * from the fragment, and message 51007. Results return as 51001 or 51003. The list goes to the
 * view, with two system accounts placed first in debug, staging or preview builds when no JSON
 * options were given.
 */
package com.ixdevex.uplive.chat.contracts.friendslists

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.model.UserInfo
import com.google.gson.JsonObject
import unnamed.BaseManager
import unnamed.ChatListRefreshEvent
import unnamed.DataController
import unnamed.DebugConfig2
import unnamed.FriendListView2 as FriendListView
import unnamed.ReferenceUtil
import unnamed.UserInfoCache

class FriendListManager(
    f: BaseFragment, inflater: LayoutInflater, container: ViewGroup, isShareFriend: Boolean, var jsonStr: JsonObject? = null
) : BaseManager(f, inflater, container) {

    /**
     * Only the first onResume loads with a loading indicator. Later reloads come through
     * refreshFriendList or 51007.
     */
    private var isFirst = true
    private val dc: FriendListView = FriendListView(this, inflater, container, isShareFriend, jsonStr)
    private val engine: FriendListEngine = FriendListEngine(this)

    init {
        // Registers the view as the main data controller before any message can reach it.
        setMainDC(dc)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            51001 -> {
                // toMutableList copies the incoming list, and a null obj gives an empty list.
                // Example: obj [A, B] in a debug build with jsonStr null ends up as [10001, 10005,
                // A, B].
                val list = msg.obj?.let { (msg.obj as ArrayList<UserInfo>).toMutableList() } ?: ArrayList<UserInfo>()
                if (msg.obj == null) msg.obj = ArrayList<UserInfo>()
                dismissLoading()
                dc.setRefresh(false)
                if (jsonStr == null) {
                    // Pin the two system accounts to the top of the list
                    if ((DebugConfig2.isDebugMode() || DebugConfig2.isStagingMode() || DebugConfig2.isPreviewMode())) {
                        val system = UserInfoCache.getSystemAccountUserInfo(context, 10001L)
                        list.add(0, system)
                        val system2 = UserInfoCache.getSystemAccountUserInfo(context, 10005L)
                        list.add(1, system2)
                    }
                }
                dc.setData(list, false)
            }
            51002 -> {
                dc.setRefresh(false)
                // Stops the refresh indicator and asks the engine for the mutual-follow list,
                // whose result is applied elsewhere in this handler.
                engine.getFollowMutualConcernList()
            }
            51003 -> {
                val list = msg.obj?.let { (msg.obj as ArrayList<UserInfo>).toMutableList() } ?: ArrayList<UserInfo>()
                if (msg.obj == null) msg.obj = ArrayList<UserInfo>()
                dismissLoading()
                dc.setRefresh(false)
                if (jsonStr == null) {
                    // Pin the two system accounts to the top of the list
                    if ((DebugConfig2.isDebugMode() || DebugConfig2.isStagingMode() || DebugConfig2.isPreviewMode())) {
                        val system = UserInfoCache.getSystemAccountUserInfo(context, 10001L)
                        list.add(0, system)
                        val system2 = UserInfoCache.getSystemAccountUserInfo(context, 10005L)
                        list.add(1, system2)
                    }
                }
                // Unlike 51001, this case passes true and then releases a
                // ChatListRefreshEvent.
                dc.setData(list, true)
                ReferenceUtil.release(ChatListRefreshEvent())
            }
            // Updates one user in the view. obj must hold a UserInfo or the cast throws.
            51005 -> dc.refresh(msg.obj as UserInfo)
            51007 -> {
                engine.getFriendList(false)
                dc.resetPage()
            }
            51008 -> {
                dc.setRefresh(true)
                // obj must be an Int here, and any other value makes the cast throw
                // ClassCastException.
                engine.refreshFriendList(msg.obj as Int)
            }
            // The size arrives in arg1, not in obj.
            51004 ->dc.setSize(msg.arg1)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            showloading()
            engine.getFriendList(false)
            dc.resetPage()
        }
    }

    /**
     * The fragment passes needCallOnResume, so the indicator appears only while it is visible.
     * This path calls getFriendList(true), while onResume and 51007 call it with false.
     */
    fun refreshFriendList(withLoading: Boolean) {
        if (withLoading) showloading()
        engine.getFriendList(true)
        dc.resetPage()
    }

    /**
     * The fragment casts this to FriendListView to call setRefreshLayout, clearSelection and
     * onEvent.
     */
    override fun getDC(): DataController = dc
}
