/*
 * Drives a slide-in panel inside a live room that hosts a message list and per-user chat
 * fragments, all created through Router and placed in flIMListParent. addMessageListFragment opens
 * the panel and creates the list fragment once. showSingleChat opens the panel, backs out other
 * chats and adds or re-shows the chat tagged "chat_fragment" plus the uid. hideIMList slides the
 * panel down by its own height and runs on panel taps, landscape, show finish, ChatRoomHideEvent
 * and unhandled back presses. Opening and closing are reported both to FunctionDuration and to
 * updateIMListStatus. The panel view is only set in initViews, and before that the null-safe calls
 * do nothing.
 */
package com.ixdevex.uplive.live.dc.holder

import android.animation.Animator
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ixdevex.base.BaseFragment
import com.ixdevex.router.Router
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.ChatRoomHideEvent
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.ixdevex.uplive.utils.durationheart.HeartType

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppUtils
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.Logger6
import unnamed.Subscribe

class LiveIMListHolder(manager: BaseView?) : LiveBaseHolder(manager) {


    /**
     * A non-null value means the list fragment was already created, so addIMListFragment returns
     * early and addMessageListFragment skips the delayed slide-in.
     */
    private var notificationCenterFragment: BaseUpFragment? = null
    var flIMListParent: View? = null

    /**
     * Tag under which the list fragment is looked up in the activity's fragment manager, so an
     * existing instance is shown instead of added twice.
     */
    private val notifyFragmentTag = "live_notify_fragment"
    /**
     * Filled lazily on first open and reused for both enterFunction and exitFunction.
     */
    var type: FunctionType? = null

    private val TAG = "LiveIMListHolder"

    /**
     * Tags added by showSingleChat, kept without duplicates and never removed; used to back out
     * chats for other users.
     */
    private val chatFragmentTagList = ArrayList<String>()

    var lastSinchatTag = ""

    /**
     * An existing fragment under the tag is re-shown and the passed instance is dropped. Otherwise
     * the new fragment goes into param.parentResId, or container id 0 when param is null.
     * commitAllowingStateLoss lets the transaction run even after the activity state is saved.
     */
    private fun addFragmentForLivingRoom(fragment: BaseFragment, tag: String, param: MessageListParam?) {
        val fm = manager.context.supportFragmentManager
        if (fm.findFragmentByTag(tag) != null) {
            val ft = fm.beginTransaction()
            ft.show(fm.findFragmentByTag(tag)!!).commitAllowingStateLoss()
            Logger6.d(TAG, "addFragmentForLivingRoom fragment = $fragment , tag = $tag ")
        } else {
            fm.beginTransaction().add(param?.parentResId ?: 0, fragment, tag).commitAllowingStateLoss()
            Logger6.d(TAG, "addFragmentForLivingRoom fragment = $fragment , tag = $tag ")
        }
    }

    /**
     * The new instance is stored in the field even when a fragment already exists under
     * notifyFragmentTag and that older one is shown instead.
     */
    private fun addIMListFragment() {
        if (notificationCenterFragment != null) {
            return
        }
        val param = getParam()

        val bundle = Bundle()
        bundle.putParcelable("msg_list_param", param)
        notificationCenterFragment = (Router.createInstanceRouter("router://scheme.ixdevex.module/chat/nc/fragment/chatlist").addExtras(bundle).createInstance()) as BaseUpFragment?

        val fm = manager.getContext().supportFragmentManager
        val ft = fm.beginTransaction()
        if (fm.findFragmentByTag(notifyFragmentTag) != null) {
            ft.show(fm.findFragmentByTag(notifyFragmentTag)!!).commitAllowingStateLoss()
        } else {
            ft.add(R.id.flIMListParent, notificationCenterFragment!!, notifyFragmentTag).commitAllowingStateLoss()
        }
    }

    /**
     * Example: for uid 42 the tag "chat_fragment42" is left alone and every other recorded tag
     * that still has a fragment gets onBackPressed. Any exception, such as a failed cast, is
     * logged and stops the loop.
     */
    private fun backOtherChatFragment(model: ProfileModel) {
        try {
            chatFragmentTagList.forEach {
                if (it != "chat_fragment" + model.uid){
                    val baseFragment = manager.context.supportFragmentManager.findFragmentByTag(it)
                    if(baseFragment != null){
                        (baseFragment as BaseUpFragment).onBackPressed()
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * A fresh param on each call: fromWhere 1 and the panel container as parent.
     */
    private fun getParam(): MessageListParam {
        val param = MessageListParam()
        param.fromWhere = 1
        param.parentResId = R.id.flIMListParent
        return param
    }

    /**
     * Everything is guarded by visibility, so a second hide call on a hidden panel reports no
     * extra exit.
     */
    private fun hideIMList() {
        hideKeyboard()
        if (flIMListParent?.visibility == View.VISIBLE) {
            type?.let {
                FunctionDuration.exitFunction(it)
            }
            // An unmeasured panel (height 0) is hidden at once. Otherwise it slides down by its
            // height, e.g. 1200 px over 300 ms, and becomes GONE on end or cancel.
            if ((flIMListParent?.measuredHeight ?: 0) > 0) {
                flIMListParent?.animate()?.translationY(flIMListParent?.measuredHeight?.toFloat() ?: 0f)?.setDuration(ANI_TIME)?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        flIMListParent?.visibility = View.GONE

                    }

                    override fun onAnimationCancel(animation: Animator) {
                        flIMListParent?.visibility = View.GONE

                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })?.start()
            } else {
                flIMListParent?.visibility = View.GONE
            }

            // The status flips to false right away, before the slide-out finishes.
            updateIMListStatus(false)
        }
    }

    /**
     * On first open the fragment is added now and the panel appears after 200 ms. Later opens show
     * it at once, and setListener(null) drops the hide listener before sliding back to 0.
     */
    fun addMessageListFragment() {
        if (notificationCenterFragment == null) {
            manager.postDelayed({
                flIMListParent?.visibility = View.VISIBLE
                flIMListParent?.animate()?.translationY(0f)?.setDuration(ANI_TIME)?.setListener(null)?.start()
            }, 200)

            addIMListFragment()
        } else {
            flIMListParent?.visibility = View.VISIBLE
            flIMListParent?.animate()?.setListener(null)?.translationY(0f)?.setDuration(ANI_TIME)?.start()
        }

        // The type is created once and keeps TYPE_OTHER_FUNCTION for later opens.
        if (type == null) {
            type = FunctionType.MESSAGE
            type?.currentHeartType = HeartType.TYPE_OTHER_FUNCTION
        }

        type?.let {
            FunctionDuration.enterFunction(it, true)
        }
        updateIMListStatus(true)
    }

    /**
     * Duration in ms shared by every slide-in and slide-out.
     */
    val ANI_TIME = 300L


    override fun initViews(view: View) {
        super.initViews(view)
        flIMListParent = view.findViewById(R.id.flIMListParent)
        // Clicks that reach the container itself close the panel.
        flIMListParent?.setOnClickListener {
            hideIMList()
        }
        //widget Top高度
        flIMListParent?.setPadding(0, (CommonUtils.getScreenHeight(manager.getContext()) *  0.25).toInt(), 0, 0)
    }


    override fun onLandscape() {
        super.onLandscape()
        hideIMList()
    }

    override fun onShowFinish() {
        super.onShowFinish()
        hideIMList()
    }

    /**
     * While the panel is visible, back is always consumed. Fragments are asked from the last one
     * down to index 1, so index 0 is never asked. The first one returning true stops the loop, and
     * if none does the panel hides.
     */
    override fun shouldTakePress(): Boolean {
        if (flIMListParent?.visibility == View.VISIBLE) {
            val fragmentList = manager.context.supportFragmentManager.fragments

            if(CommonUtils.isListNotEmpty(fragmentList)){
                for (i in fragmentList.size - 1 downTo 1) {
                    val fragment = fragmentList[i]
                    Logger6.d(TAG, "shouldTakePress fragment ${fragmentList[i]}")
                    if (fragment is BaseUpFragment) {
                        if(fragment.onBackPressed()){
                            return true
                        }
                    }
                }
            }
            hideIMList()
            return true;
        }
        return super.shouldTakePress();
    }

    /**
     * Order: open the panel, back out the fragment tagged plain "chat_fragment", back out other
     * users' chats, then add or re-show this user's chat. Example: uid 7 gives tag
     * "chat_fragment7", and a repeat call for uid 7 re-shows the existing fragment.
     */
    fun showSingleChat(profileModel: ProfileModel){
        addMessageListFragment()
        val baseFragment = manager.context.supportFragmentManager.findFragmentByTag("chat_fragment")

        if(baseFragment != null){
            (baseFragment as BaseUpFragment).onBackPressed()
        }
        //如果有其他chatfragment 在此时关闭
        backOtherChatFragment(profileModel)
        Logger6.d(TAG, "showSingleChat profileModel = $profileModel, size = ${manager.context.supportFragmentManager.fragments.size}")

        //确保 flIMListParent 可见
        flIMListParent?.visibility = View.VISIBLE
        flIMListParent?.animate()?.translationY(0f)?.setDuration(ANI_TIME)?.setListener(null)?.start()

        val userInfo = UserInfo()
        userInfo.uid = profileModel.uid
        userInfo.avatar = profileModel.avatar
        userInfo.userName = profileModel.username

        lastSinchatTag = "chat_fragment" + profileModel.uid

        val bundle = Bundle()
        bundle.putParcelable("KEY_USER_INFO", userInfo)
        bundle.putString("KEY_GROUP_INFO", "")
        bundle.putParcelable("msg_list_param", getParam())
        // The Router instance is cast to BaseUpFragment, and the add call gets its own fresh param
        // built the same way.
        val chatFragment = (Router.createInstanceRouter("router://scheme.ixdevex.module/chat/nc/fragment/chat").addExtras(bundle).createInstance<Any>())
        addFragmentForLivingRoom(chatFragment as BaseUpFragment, lastSinchatTag, getParam())


        // The check keeps one entry per uid however often the same chat is opened.
        if (!chatFragmentTagList.contains(lastSinchatTag)){
            chatFragmentTagList.add(lastSinchatTag)
        }

    }

    /**
     * Returning true opts the holder into event bus registration, which onEvent depends on.
     */
    override fun canRegisterEventBus(): Boolean {
        return true
    }

    /**
     * A visible panel counts as an open popup even when the base holder has none.
     */
    override fun isPopShow(): Boolean {
        return super.isPopShow() || flIMListParent?.visibility == View.VISIBLE
    }


    /**
     * Delivered on the main thread because hideIMList touches views and animations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomHideEvent) {
        hideIMList()
    }
}
