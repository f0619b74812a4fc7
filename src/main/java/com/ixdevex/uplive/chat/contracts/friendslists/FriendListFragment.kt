/*
 * Hosts the friend list screen and hands all list work to a FriendListManager, which is built in
 * onCreateView from the share flag and the JSON options. Those options come from the constructor
 * or, after the fragment is rebuilt, from its arguments. Event bus subscribers run on the main
 * thread and either forward events to the manager's view or ask the manager to reload. Visibility
 * callbacks replay onResume only when the fragment is both shown and user-visible.
 * ReferenceUtil.retain in onCreateView is paired with ReferenceUtil.recycle in onDestroy.
 */
package com.ixdevex.uplive.chat.contracts.friendslists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent
import com.ixdevex.uplive.chat.model.event.VipCustomerServiceEvent
import com.ixdevex.uplive.live.model.LiveEndEvent
import com.ixdevex.uplive.live.model.event.FriendListEvent
import com.ixdevex.uplive.webview.model.ManorModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.ThreadMode
import unnamed.FriendListView2 as FriendListView
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.UserSession

class FriendListFragment(var jsonStr: JsonObject? = null) : BaseUpFragment() {

    private var isShareFriend = false

    init {
        // The system rebuilds a fragment through the no-argument constructor and hands it its
        // arguments again, so the options are kept there too.
        jsonStr?.let { arguments = Bundle().apply { putString("jsonStr", it.toString()) } }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        manager?.let { (it.getDC() as FriendListView).setRefreshLayout(51007) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            isShareFriend = it.getBoolean("isShareFriend", isShareFriend)
            // The arguments only fill in jsonStr when the constructor did not supply it, so a live
            // instance keeps its original object.
            if (jsonStr == null) jsonStr = it.getString("jsonStr")?.let { json -> JsonParser.parseString(json).asJsonObject }
        }
        // isShareFriend and jsonStr must be settled before this line, because the manager and its
        // view are built with them and never read them again from here.
        manager = FriendListManager(this, inflater, container!!, isShareFriend, jsonStr)

        ReferenceUtil.retain(this)

        return manager.getDC().view
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VipCustomerServiceEvent) {
        if (manager != null && manager.getDC() != null) {
            (manager.getDC() as FriendListView).clearSelection()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddFriend(event: FriendListEvent) {
        // The loading indicator is shown only when needCallOnResume is true, so a hidden tab
        // reloads silently.
        if (manager == null) return
        (manager as FriendListManager).refreshFriendList(needCallOnResume())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDestroy(event: LiveEndEvent?) {
        if (manager != null && event != null) {
            // Only the share variant made by getInstance closes its host activity when a live
            // ends.
            if (isShareFriend) activity!!.finish()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged and setUserVisibleHint each call this check, so a tab that becomes
        // visible through either path runs onResume again.
        if (needCallOnResume()){
            onResume()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (needCallOnResume()){
            onResume()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ManorModel) {
        if (manager != null && manager.getDC() != null) {
            (manager.getDC() as FriendListView).onEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddFriend(event: UserInfoUpdateEvent) {
        if (manager == null) return
        // A null userInfo or uid ends the handler here, and users outside the hidden list never
        // trigger a reload.
        event.userInfo?.uid?.let { uid ->
            if (UserSession.isUserInHiddenList(uid)) {
                (manager as FriendListManager).refreshFriendList(needCallOnResume())
            }
        }
    }

    override fun needCallOnResume(): Boolean {
        // Example: a fragment that is not hidden but has userVisibleHint false returns false, so
        // no onResume is replayed and refreshes skip the loading indicator.
        return !isHidden && userVisibleHint
    }

    companion object {
        fun getInstance() = FriendListFragment().apply {
            // The flag is set on the field and also stored in the arguments, so a rebuilt fragment
            // reads true in onCreateView.
            isShareFriend = true
            arguments = Bundle().apply { putBoolean("isShareFriend", true) }
        }
    }
}
