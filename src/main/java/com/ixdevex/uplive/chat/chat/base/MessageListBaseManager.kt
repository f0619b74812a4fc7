/*
 * Routes clicks from the message list to the matching chat or list screen, with msg.what choosing
 * the target and msg.obj carrying the chat item or user. For each target,
 * messageListParam.fromWhere picks the route: a value of 1 builds a fragment and mounts it through
 * addFragmentForLivingRoom in the container given by parentResId, and any other value, including a
 * null param, starts an activity. Several activity routes also record an "im_chatlist_click"
 * statistic, which the fragment routes never do. Every route reads the shared, mutable
 * messageListParam.
 */
package com.ixdevex.uplive.chat.chat.base

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.chat.ChatFragment
import com.ixdevex.uplive.chat.chatlist.item.ChatItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.friendrequest.FriendRequestActivity
import com.ixdevex.uplive.chat.friendrequest.FriendRequestFragment
import com.ixdevex.uplive.chat.greet.GreetingListActivity
import com.ixdevex.uplive.chat.greet.GreetingListFragment
import com.ixdevex.uplive.chat.interact.InteractionListActivity
import com.ixdevex.uplive.chat.interact.InteractionListFragment
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.feed.message.FeedMessageActivity
import com.ixdevex.uplive.feed.message.FeedMessageFragment
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.BaseView
import unnamed.Logger6
import unnamed.StatisticsManager
import unnamed.UserInfoCache

/**
 * messageListParam is public and mutable, so its value when a message is handled, not at
 * construction, decides the route and is passed on to the new fragment.
 */
abstract class MessageListBaseManager(fragment: BaseFragment?, inflater: LayoutInflater?, group: ViewGroup?, var messageListParam: MessageListParam? = null) :
        BaseManager(fragment, inflater, group) {

    private val TAG = "MessageListBaseManager"

    /**
     * 直播间中使用Fragment的形式进入聊天界面
     */
    fun addFragmentForLivingRoom(fragment: BaseFragment, tag: String) {
        val supportFragmentManager = context.supportFragmentManager
        // If a fragment with this tag is already attached, it is removed and the newly built one is
        // added in its place. Opening a second chat while "chat_fragment" exists shows the new chat.
        if (null != supportFragmentManager.findFragmentByTag(tag)) {
            //replace
            supportFragmentManager.beginTransaction().remove(supportFragmentManager.findFragmentByTag(tag)!!).add(messageListParam?.parentResId ?: 0, fragment, tag).commitAllowingStateLoss()
            Logger6.d(TAG, "addFragmentForLivingRoom not null fragment = $fragment , tag = $tag ")
        } else {
            //add
            supportFragmentManager.beginTransaction().add(messageListParam?.parentResId ?: 0, fragment, tag).commitAllowingStateLoss()
            Logger6.d(TAG, "addFragmentForLivingRoom fragment = $fragment , tag = $tag ")
        }

    }

    /**
     * Each case casts msg.obj to the type its route expects; inside the try blocks a wrong payload
     * type throws ClassCastException, which is caught and printed, so the message is dropped with
     * no navigation. Cases 1002, 1003, 1006 and 1007 read no payload.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1001 -> //群组聊天
                try {
                    val msgListItem = msg.obj as MessageListItem
                    // A MessageListItem that is not a ChatItem ends handling quietly; the return
                    // leaves handleMessage entirely.
                    if (msgListItem !is ChatItem) return
                    Logger6.d(TAG, "handleMessage GROUP_CHAT_JUMP messageListParam = $messageListParam msgListItem = $msgListItem")
                    if (messageListParam?.fromWhere == 1) {
                        //直播间进入方式1： Fragment集成至父布局
                        val fragment: BaseFragment = ChatFragment.newGroupInstance(msgListItem.chatListModel.groupInfo, messageListParam, 0L)
                        addFragmentForLivingRoom(fragment, "chat_fragment")
                    } else {
                        //直播间进入方式2： Activity跳转
                        val bundle = Bundle()
                        // These bundle keys, like "KEY_USER_INFO" and "conversationType" below,
                        // are the only data handed to ChatActivity on the activity routes.
                        bundle.putParcelable("KEY_GROUP_INFO", msgListItem.chatListModel.groupInfo)
                        AppJumper.startActivityWithBundle(context, ChatActivity::class.java, bundle)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            1000 -> try { //单聊
                val msgListItem = msg.obj as MessageListItem
                if (msgListItem !is ChatItem) return
                Logger6.d(TAG, "handleMessage SINGLE_CHAT_JUMP messageListParam = $messageListParam msgListItem = $msgListItem")
                if (messageListParam?.fromWhere == 1) {
                    //直播间进入方式1： Fragment集成至父布局
                    val fragment: BaseFragment = ChatFragment.newUserInstance(msgListItem.chatListModel.userInfoShow, messageListParam, msgListItem.chatListModel.conversationType)
                    addFragmentForLivingRoom(fragment, "chat_fragment")
                } else {
                    //直播间进入方式2： Activity跳转
                    AppJumper.startActivityWithBundle(context, ChatActivity::class.java, Bundle().apply {
                        putParcelable("KEY_USER_INFO", msgListItem.chatListModel.userInfoShow)
                        putString("conversationType", msgListItem.chatListModel.conversationType)
                    })

                    // The statistic is recorded only for a non-null user whom UserInfoCache
                    // reports as a stranger, and only on the activity route.
                    if (null != msgListItem.chatListModel.userInfoShow && UserInfoCache.isStranger(msgListItem.chatListModel.userInfoShow!!.uid)) {//陌生人数据
                        StatisticsManager.recordEventWithParam("im_chatlist_click", msgListItem.chatListModel.userInfoShow!!.uid.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            1005, 1009 -> try { //单聊，userInfo自己构造的
                // Codes 1005 and 1009 share one route and expect a UserInfo payload rather than a
                // MessageListItem.
                val userInfo: UserInfo = msg.obj as UserInfo
                Logger6.d(TAG, "handleMessage SINGLE_CHAT_JUMP_WITH_USERINFO messageListParam = $messageListParam userInfo = $userInfo")
                if (messageListParam?.fromWhere == 1) {
                    //直播间进入方式1： Fragment集成至父布局
                    val fragment: BaseFragment = ChatFragment.newUserInstance(userInfo, messageListParam, "chatlist")
                    addFragmentForLivingRoom(fragment, "chat_fragment")
                } else {
                    //直播间进入方式2： Activity跳转
                    AppJumper.startActivityWithBundle(context, ChatActivity::class.java, Bundle().apply {
                        putParcelable("KEY_USER_INFO", userInfo)
                        putString("conversationType", "chatlist")
                    })

                    if (UserInfoCache.isStranger(userInfo.uid)) {//陌生人数据
                        StatisticsManager.recordEventWithParam("im_chatlist_click", userInfo.uid.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            1010 -> try { //客服
                // Customer service ignores fromWhere: it always opens through AppJumper and
                // records the click with the uid whether or not the user is a stranger.
                val userInfo: UserInfo = msg.obj as UserInfo
                Logger6.d(TAG, "handleMessage OFFICIAL_CUSTOMER_JUMP messageListParam = $messageListParam userInfo = $userInfo")
                AppJumper.openCustomerService(context)
                StatisticsManager.recordEventWithParam("im_chatlist_click", userInfo.uid.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            1002 -> { //打招呼
                Logger6.d(TAG, "handleMessage GREETING_CHAT_JUMP messageListParam = $messageListParam")
                if (messageListParam?.fromWhere == 1) {
                    //直播间进入方式1： Fragment集成至父布局
                    val fragment: BaseFragment = GreetingListFragment.instance(messageListParam)
                    addFragmentForLivingRoom(fragment, "greetlistfragment")
                } else {
                    //直播间进入方式2： Activity跳转
                    ActivityNavigator.startActivity(context, GreetingListActivity::class.java)
                    // The greeting and interaction routes log the same "apply" label, so this
                    // event does not tell them apart.
                    StatisticsManager.recordEventWithParam("im_chatlist_click", "apply")
                }
            }
            1003 -> { //互动跳转
                Logger6.d(TAG, "handleMessage INTERRACTION_CHAT_JUMP messageListParam = $messageListParam")
                if (messageListParam?.fromWhere == 1) {
                    //直播间进入方式1： Fragment集成至父布局
                    val fragment: BaseFragment = InteractionListFragment.instance(messageListParam)
                    // Each list screen has its own fragment tag, so opening it replaces only an
                    // earlier copy of the same screen and leaves a mounted "chat_fragment" in
                    // place.
                    addFragmentForLivingRoom(fragment, "interactionFragment")
                } else {
                    //直播间进入方式2： Activity跳转
                    ActivityNavigator.startActivity(context, InteractionListActivity::class.java)
                    StatisticsManager.recordEventWithParam("im_chatlist_click", "apply")
                }
            }
            1006 -> { //好友请求
                Logger6.d(TAG, "handleMessage REQUEST_LIST_JUMP messageListParam = $messageListParam")
                // The friend request and feed routes record no statistic on either path.
                if (messageListParam?.fromWhere == 1) {
                    //直播间进入方式1： Fragment集成至父布局
                    val fragment: BaseFragment = FriendRequestFragment.newInstanceWithParam(messageListParam)
                    addFragmentForLivingRoom(fragment, "FriendRequestFragment")
                } else {
                    //直播间进入方式2： Activity跳转
                    ActivityNavigator.startActivity(context, FriendRequestActivity::class.java)
                }
            }
            1007 -> { //动态
                Logger6.d(TAG, "handleMessage DYMIIC_LIST_JUMP messageListParam = $messageListParam")
                if (messageListParam?.fromWhere == 1) {
                    //直播间进入方式1： Fragment集成至父布局
                    val fragment: BaseFragment = FeedMessageFragment.newInstance(messageListParam)
                    addFragmentForLivingRoom(fragment, "FeedMessageFragment")
                } else {
                    //直播间进入方式2： Activity跳转
                    ActivityNavigator.startActivity(context, FeedMessageActivity::class.java)
                }
            }
        }
    }
}
