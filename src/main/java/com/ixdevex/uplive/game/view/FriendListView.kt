/*
 * Drives a friend-picker panel for a game page. openFriendList styles the panel and resets its
 * state, and ManorModel events posted on the main thread add or remove users, followed users and
 * group chats in allSelected. The confirm button then reports the picked ids back through the
 * page's completeCallback. The request stored in manor supplies the jsCallback name and the single
 * or multi-select mode, and no reply is sent when it has no jsCallback.
 */
package com.ixdevex.uplive.game.view

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.contracts.holder.ContractsHolder
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout
import com.ixdevex.uplive.live.game.ui.UnityGamePageManager
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.webview.model.ManorModel
import com.ixdevex.uplive.webview.model.isMultiSelected
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.ReferenceUtil

class FriendListView(var manager: BaseView, private var listView: View?) : FriendListViewInterface {
    override fun getFriendListView(): View? = listView
    override fun setFriendListView(view: View?) { listView = view }
    var manor: JsonObject? = null

    val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            ReferenceUtil.retain(this@FriendListView)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            ReferenceUtil.recycle(this@FriendListView)
        }
    }

    init {
        // Registered in the constructor; an androidx lifecycle replays earlier events to a newly
        // added observer, so onCreate still runs if the host was already created.
        manager.context.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Picked items in selection order, mixing UserInfo, FollowUserModel and GroupInfo objects;
     * cleared on every openFriendList call.
     */
    var allSelected = mutableListOf<Any>()

    private fun friendListCompleteCallback(jsCallback: String, data: String) {
        (manager as UnityGamePageManager).completeCallback(jsCallback, data)
    }

    /**
     * Answers the request with {"selected":[]}, used when the address book view is clicked and
     * hidden.
     */
    private fun sendNullJsonArray() {
        manor?.get("jsCallback")?.asString?.let { jsCallback ->
            val jsonObject = JsonObject()
            jsonObject.add("selected", JsonArray())
            friendListCompleteCallback(jsCallback, jsonObject.toString())
        }
    }

    /**
     * Puts users first, then group chats: userIds [1, 2] and groupChatIds [9] give
     * {"selected":[{"type":"user","id":1},{"type":"user","id":2},{"type":"groupChat","id":9}]}.
     */
    private fun sendShareImg(userIds: List<Long>, groupChatIds: List<Long>) {
        manor?.get("jsCallback")?.asString?.let { jsCallback ->
            val jsonObject = JsonObject()
            val array = JsonArray()
            if (CommonUtils.isListNotEmpty(userIds)) {
                for (id in userIds) {
                    val item = JsonObject()
                    item.addProperty("type", "user")
                    item.addProperty("id", id)
                    array.add(item)
                }
            }
            if (CommonUtils.isListNotEmpty(groupChatIds)) {
                for (id in groupChatIds) {
                    val item = JsonObject()
                    item.addProperty("type", "groupChat")
                    item.addProperty("id", id)
                    array.add(item)
                }
            }
            jsonObject.add("selected", array)
            friendListCompleteCallback(jsCallback, jsonObject.toString())
        }
    }

    /**
     * Events are ignored until openFriendList has stored a non-null manor.
     */
    fun onEvent(event: ManorModel) {
        if (manor != null) {
            // single-select mode keeps only the latest selection
            if (manor?.isMultiSelected() == false) {
                allSelected.clear()
            }
            // A null selectedStatus counts as a deselect. Adding does not check for an existing
            // entry, and remove drops only the first equal one; in single-select mode a deselect
            // leaves the list empty because it was just cleared.
            if (event.selectedStatus() == true) {
                event.userInfo?.let {
                    allSelected.add(it)
                }
                event.followUserModel?.let {
                    allSelected.add(it)
                }
                event.groupInfo?.let {
                    allSelected.add(it)
                }
            } else {
                event.userInfo?.let {
                    allSelected.remove(it)
                }
                event.followUserModel?.let {
                    allSelected.remove(it)
                }
                event.groupInfo?.let {
                    allSelected.remove(it)
                }
            }
            // Re-evaluated after every event so the confirm button is enabled only while something
            // is picked.
            friendListView?.findViewById<TextView>(R.id.btnConfirm)?.isEnabled = allSelected.size > 0
        }

    }

    /**
     * Stores the request, restyles the tab bar and container, clears any previous selection and
     * wires the address book and confirm clicks; calling it again resets the panel.
     */
    override fun openFriendList(manor: JsonObject?) {
        this@FriendListView.manor = manor
        val manorAddressBook = friendListView?.findViewById<RelativeLayout>(R.id.manorAddressBook)
        val rlContainer = friendListView?.findViewById<RelativeLayout>(R.id.rlContainer)
        val view = friendListView?.findViewById<View>(R.id.tabLayout)

        (view as? NotificationCenterTabLayout)?.apply {
            textSize = 16
            boldTextSize = 16
        }
        val layoutParams = view?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = PixelUtils.dip2px(manager?.context, 10f)!!
        layoutParams.height = PixelUtils.dip2px(manager?.context, 45f)!!
        view.layoutParams = layoutParams
        val corner = PixelUtils.dip2px(manager?.context, 10f)!!.toFloat()
        if (rlContainer != null) {
            val shape = GradientDrawable()
            shape.apply {
                setColor(manager.getColor(R.color.transparent))
                // Eight radii as x/y pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the top two corners are rounded by 10dp.
                cornerRadii = floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)
            }
            rlContainer.background = shape
        }
        allSelected.clear()
        friendListView?.findViewById<TextView>(R.id.btnConfirm)?.isEnabled = false
        manorAddressBook?.visibility = View.VISIBLE
        manorAddressBook?.setOnClickListener {
            manorAddressBook.visibility = View.GONE
            sendNullJsonArray()
        }
        val contractHolder = ContractsHolder(manager, manor)

        // The holder gets an empty JsonObject when no request was passed, but this.manor stays
        // null, so later selection events are ignored.
        if (manor == null) {
            contractHolder.manor = JsonObject()
        }
        manorAddressBook?.let { contractHolder.initView(it) }
        friendListView?.findViewById<TextView>(R.id.btnConfirm)?.setOnClickListener {
            // An empty selection sends nothing and leaves the panel open.
            if (CommonUtils.isListNotEmpty(allSelected)) {
                val userIds = mutableListOf<Long>()
                val groupChatIds = mutableListOf<Long>()
                // UserInfo and FollowUserModel both contribute uid to userIds and GroupInfo
                // contributes gid; any other type is skipped.
                allSelected.forEach {
                    if (it is UserInfo) {
                        userIds.add(it.uid)
                    } else if (it is FollowUserModel) {
                        userIds.add(it.uid)
                    } else if (it is GroupInfo) {
                        groupChatIds.add(it.gid)
                    }
                }
                sendShareImg(userIds, groupChatIds)
                manorAddressBook?.visibility = View.GONE
            }
        }
    }

    /**
     * EventBus delivers on the main thread; null events are dropped before onEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManorModelEvent(manorModel: ManorModel?) {
        manorModel?.let {
            onEvent(manorModel)
        }
    }
}
