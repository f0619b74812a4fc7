/*
 * Shows a popup of multi-PK preferences built from switches plus a duration label, and keeps them
 * in step with the server and with the shared cache in RoomInfoManager.multiPk.settingResponse. On
 * open, settings come from that cache or are fetched, then written into the views by initSwitch.
 * Any switch change goes through switchChange, which sends every switch value and the chosen
 * duration index together and, on a reply, rebuilds the cache. Tapping the duration hides this
 * popup in favour of a LiveMultiPkSettingTimeHolder, whose confirm callback either saves a new
 * duration or brings this popup back.
 */
package com.ixdevex.uplive.live.multipk

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.proto.multipk.MultiPkSetting
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.BaseLiveManager
import unnamed.BasePopup
import unnamed.BaseView
import unnamed.Logger6 as Logger
import unnamed.StringFormatter

class LiveMultiPkSettingHolder(manager: BaseView) : BasePopup(manager), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Stays null when the given view is not a BaseLiveManager; then no request is ever sent and
     * the switches only change locally.
     */
    private var baseLiveManager: BaseLiveManager? = null
    init {
        this.baseLiveManager = manager as? BaseLiveManager
    }
    /**
     * 370dp converted to pixels for the current screen density; setContentHeight applies it to the
     * content view.
     */
    override fun getHeight(): Int = PixelUtils.dip2px(manager.context, 370f)
    override fun getContentResId(): Int = R.layout.multi_pk_setting

    /**
     * Invoked after the back icon dismisses this popup.
     */
    var callback: (() -> Unit)? = null
    /**
     * Invoked only after a save request returns a non-null response and the cache has been
     * rebuilt.
     */
    var settingSuccessCallback: (() -> Unit)? = null

    private var mIvMultiPkBack: ImageView? = null
    private var mTvFriendPkTime: TextView? = null
    private var mOthersOpenPkSwitch: SwitchCompat? = null
    private var mAcceptInviteSwitch: SwitchCompat? = null
    private var mAcceptInviteChild: LinearLayout? = null
    private var mAcceptFriendsInviteSwitch: SwitchCompat? = null
    private var mAcceptNotFriendsInviteSwitch: SwitchCompat? = null

    /**
     * Created on the first tap of the duration label and reused afterwards, so its confirm
     * callback is set only once.
     */
    private var settingTimeHolder: LiveMultiPkSettingTimeHolder? = null


    /**
     * The currently selected duration; while it is null, switchChange sends nothing.
     */
    private var durationOption: MultiPkSetting.DurationOption? = null

    override fun initPopViews() {
        super.initPopViews()
        try {
            mIvMultiPkBack     = contentView.findViewById(R.id.iv_multi_pk_back)
            mTvFriendPkTime    = contentView.findViewById(R.id.tv_friend_pk_time)
            mOthersOpenPkSwitch  = contentView.findViewById(R.id.others_open_pk_switch)
            mAcceptInviteSwitch  = contentView.findViewById(R.id.accept_invite_switch)
            mAcceptInviteChild    = contentView.findViewById(R.id.accept_invite_child)
            mAcceptFriendsInviteSwitch  = contentView.findViewById(R.id.accept_friends_invite_switch)
            mAcceptNotFriendsInviteSwitch  = contentView.findViewById(R.id.accept_not_friends_invite_switch)

            mIvMultiPkBack?.setOnClickListener(this)
            mTvFriendPkTime?.setOnClickListener(this)
            mOthersOpenPkSwitch?.setOnCheckedChangeListener(this)
            mAcceptInviteSwitch?.setOnCheckedChangeListener(this)
            mAcceptFriendsInviteSwitch?.setOnCheckedChangeListener(this)
            mAcceptNotFriendsInviteSwitch?.setOnCheckedChangeListener(this)



            // A cached setting skips the network, so the fetch happens only while the shared cache
            // is empty.
            if (RoomInfoManager.multiPk.settingResponse == null) {
                //请求
                if (baseLiveManager?.liveRequest != null) {
                    manager.showloading()
                    baseLiveManager?.liveRequest?.getMultiPkSetting(2) { response ->
                        manager.dismissLoading()
                        Logger.log("LiveMultiPkSettingHolder initSwitch response = $response ")
                        // A null response leaves the cache empty and the views at their layout
                        // defaults, so the next open fetches again.
                        response?.let {
                            RoomInfoManager.multiPk.settingResponse = response.setting
                            initSwitch(response.setting)
                        }
                    }

                }
            } else {
                //更新
                initSwitch(RoomInfoManager.multiPk.settingResponse!!)
            }

        } catch (e: Exception) {


            e.printStackTrace()
        }
    }

    //更新
    private fun initSwitch(setting: MultiPkSetting.Setting) {
        try {
            // Each switch is on when its field is 0, so a stored 1 shows as off. Setting isChecked
            // fires onCheckedChanged on a change, but switchChange returns early while
            // durationOption is still null.
            mOthersOpenPkSwitch?.isChecked = setting.allowOtherStartPk == 0 //0:允许 1:不允许
            mAcceptInviteSwitch?.isChecked = setting.acceptPk == 0
            mAcceptFriendsInviteSwitch?.isChecked = setting.acceptFriendPk == 0
            mAcceptNotFriendsInviteSwitch?.isChecked = setting.acceptNotFriendPk == 0
            // The friends and non-friends switches are shown only while accepting invites is on.
            mAcceptInviteChild?.let {
                it.visibility = if (mAcceptInviteSwitch?.isChecked == true) View.VISIBLE else View.GONE
            }

            // Keeps the last option whose index equals durationIndex. For example, durationIndex 2
            // with options indexed 1, 2 and 3 selects the second option. If none match, the
            // earlier durationOption is kept.
            setting.durationOptionList.forEach {
                if (it.index == setting.durationIndex) {
                    durationOption = it
                }
            }
            val remindTime = durationOption?.duration
            mTvFriendPkTime?.let {
                // Falls back to 0 minutes when no duration option has been selected.
                it.text = StringFormatter.formatPlural(R.plurals.live_pack_remain_minute_plural, remindTime ?: 0)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isReshow is true only when called from the time picker's confirm, so the reply also swaps
     * the picker back for this popup.
     */
    private fun switchChange(isReshow: Boolean = false) {
        try {
            if (durationOption == null) {
                return
            }
            mAcceptInviteChild?.let {
                it.visibility = if (mAcceptInviteSwitch?.isChecked == true) View.VISIBLE else View.GONE
            }
            val remindTime = durationOption?.duration
            mTvFriendPkTime?.let {
                it.text = StringFormatter.formatPlural(R.plurals.live_pack_remain_minute_plural, remindTime ?: 0)
            }
            // Maps each switch back to the stored form: on gives 0, off gives 1.
            val allowOtherStartPk = if (mOthersOpenPkSwitch?.isChecked == true) 0 else 1 //0:允许 1:不允许
            val acceptPk = if (mAcceptInviteSwitch?.isChecked == true) 0 else 1
            val acceptFriendPk = if (mAcceptFriendsInviteSwitch?.isChecked == true) 0 else 1
            val acceptNotFriendPk = if (mAcceptNotFriendsInviteSwitch?.isChecked == true) 0 else 1

            if (baseLiveManager?.liveRequest != null) {
                manager.showloading()
                // The whole setting is sent on every change, not only the switch that moved, with
                // the selected option's index as the duration.
                baseLiveManager?.liveRequest?.multiPkSetting(1, durationOption!!.index, allowOtherStartPk, acceptPk, acceptFriendPk, acceptNotFriendPk) {
                    manager.dismissLoading()
                    Logger.log("LiveMultiPkSettingHolder switchChange response = $it ")
                    // Runs before the null check, so the popup returns even when the save fails.
                    if (isReshow) {
                        settingTimeHolder?.disMiss()
                        show()
                    }
                    // On a null response the cache is left as it was, so the switches may now
                    // differ from the cached values.
                    if (it == null) {
                        return@multiPkSetting
                    }
                    //更新
                    RoomInfoManager.multiPk.settingResponse = MultiPkSetting.Setting.newBuilder().addAllDurationOption(RoomInfoManager.multiPk.settingResponse?.durationOptionList)
                            .setDurationIndex(durationOption!!.index)
                            .setAllowOtherStartPk(allowOtherStartPk)
                            .setAcceptPk(acceptPk)
                            .setAcceptFriendPk(acceptFriendPk)
                            .setAcceptNotFriendPk(acceptNotFriendPk)
                            .build()
                    // The cache was rebuilt above from the local switch values and the chosen
                    // index once a response arrived. The previous cached duration options are
                    // kept, since the request does not change them.
                    settingSuccessCallback?.invoke()

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        try {
            val id: Int? = buttonView?.id
            // Every branch, the else included, calls switchChange the same way.
            when (id) {
                R.id.others_open_pk_switch,
                R.id.accept_invite_switch,
                R.id.accept_friends_invite_switch -> {
                    switchChange()

                }

                R.id.accept_not_friends_invite_switch -> {

                    switchChange()

                }

                else -> {
                    switchChange()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        try {
            val id = v?.id
            when (id) {
                // Closes this popup before handing control to the caller.
                R.id.iv_multi_pk_back -> {
                    disMiss()
                    callback?.invoke()
                }
                R.id.tv_friend_pk_time -> {
                    if (settingTimeHolder == null) {
                        settingTimeHolder = LiveMultiPkSettingTimeHolder(manager)
                        settingTimeHolder?.initViews(view)
                        // A non-null option is stored and saved straight away. A null result only
                        // reopens this popup, with no request and the previous duration kept.
                        settingTimeHolder?.confirmCallback = { it ->
                            if (it != null) {
                                durationOption = it
                                switchChange(true)
                            } else {
                                show()
                            }

                        }
                    }
                    // The picker is shown only when a cached setting exists to supply the current
                    // index and option list.
                    val setting = RoomInfoManager.multiPk.settingResponse
                    if (setting != null) {
                        settingTimeHolder?.show()
                        settingTimeHolder?.setSelectTime(setting.durationIndex, setting.durationOptionList)
                    }
                    // This popup is dismissed even when the picker was not shown.
                    disMiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes getHeight into the view's existing layout params and reassigns them so the new height
     * takes effect; a view without params is left unchanged.
     */
    override fun setContentHeight(view: View?) {

        val layoutParams = view?.layoutParams
        layoutParams?.let {
            it.height = height
        }
        view?.let {
            it.layoutParams = layoutParams
        }
    }

    override fun show() {
        try {
            // Skips showing while there is no context or the activity is finishing.
            if (manager.context == null || manager.context.isFinishing) {
                return
            }
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
