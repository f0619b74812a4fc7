/*
 * Shows a popup with the state of a multi-anchor PK connection and lets the current anchor open
 * settings, invite others, change team or restart, and leave. Each button either calls back into
 * the owning LivePkTypeSelectHolder or sends a live request through the manager. The shared
 * RoomInfoManager.multiPk state drives the text of the anchor list, invite button, PK time label
 * and change-team button. The binding is created in initContentView and must exist before
 * initPopViews, refreshUI or refreshPKTime touch it.
 */
package com.ixdevex.uplive.live.multipk

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.icu.text.ListFormatter
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LivePkMultiConnectingBinding
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseLiveManager
import unnamed.BasePopup
import unnamed.LanguageUtils
import unnamed.LiveConfigs
import unnamed.LiveShowManager
import unnamed.Logger6
import unnamed.SafeClickListener
import unnamed.StringFormatter

/**
 * DESC: 多人PK 连接中holder
 */
class LiveMultiPkConnectingHolder(val selectHolder: LivePkTypeSelectHolder) :
    BasePopup(selectHolder.manager) {
    /**
     * Assigned only in initContentView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: LivePkMultiConnectingBinding
    private val tag: String = "LiveMultiPkConnectingHolder"

    /**
     * Evaluates to null when the manager is not a LiveShowManager, and then the restart and
     * disconnect requests below are silently skipped.
     */
    private val liveShowManager
        get() = manager as? LiveShowManager

    override fun initContentView(): View {
        binding = LivePkMultiConnectingBinding.inflate(LayoutInflater.from(manager.context))
        return binding.root
    }

    override fun initPopViews() {
        super.initPopViews()
        binding.settingButton.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                Logger6.logWithTag(tag, "onSettingClicked.mMultiPkInfo=${RoomInfoManager.multiPk}")
                // The callback reopens this popup after the settings screen is done, while disMiss
                // hides it in the meantime.
                selectHolder.onMultiPkSettingClicked { show() }
                disMiss()
            }
        })

        binding.exitButton.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                showExitRoomDialog()
            }
        })


        binding.inviteButton.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                Logger6.logWithTag(tag, "onInviteClicked.mMultiPkInfo=${RoomInfoManager.multiPk}")
                selectHolder.onMultiPkInviteClicked()
            }
        })

        binding.changeTeamButton.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                Logger6.logWithTag(
                    tag,
                    "onChangeTeamClicked.mMultiPkInfo=${RoomInfoManager.multiPk} " + ", isMultiPking = ${RoomInfoManager.isMultiPking()}"
                )
                // While a PK is running, this button confirms and sends a restart request;
                // otherwise the team change is handed to the select holder.
                if (RoomInfoManager.isMultiPking()) {
                    manager.showAlert(
                        R.string.uplive940_teampk_43,
                        R.string.uplive940_teampk_44,
                        R.string.cancel,
                        R.string.ok,
                        null
                    ) { _, _ ->
                        Logger6.logWithTag(
                            tag,
                            "onQuitClicked.mMultiPkInfo=${RoomInfoManager.multiPk}"
                        )
                        // Without a PK uuid nothing happens, and no loading indicator is shown.
                        RoomInfoManager.multiPk.pkInfo.pkStatus?.multiPkUuid?.let {
                            manager.showloading()
                            // Inside this callback `it` is the response. Loading is always
                            // dismissed first; a non-empty userName with the already-applied code
                            // shows a named toast, success closes the popup, and any other result
                            // shows nothing.
                            liveShowManager?.getLiveRequest()?.restartMultiPk(1, it) {
                                manager.dismissLoading()
                                val userName = it.userName
                                if (userName.isNullOrEmpty().not() && it.code == ResultResponse.Code.MULTIPK_RESTART_FAILED_OTHER_ALREADY_APPLY) {
                                    manager.showToastLong(
                                        StringFormatter.format(
                                            manager.getString(R.string.uplive940_teampk_52), userName
                                        )
                                    )
                                } else if (it.isSuccess) {
                                    disMiss()
                                }
                            }
                        }
                    }
                } else {
                    selectHolder.onMultiPkChangeTeamClicked()
                }
            }
        })
        (selectHolder.manager as? BaseLiveManager)?.getLiveRequest()
            ?.getMultiPkSetting(2) {
                // The setting is fetched again on every initPopViews call, so the PK time label
                // can update once the response arrives.
                Logger6.log("LiveMultiPkConnectingHolder initSwitch response = " + it + " ")
                // A null response keeps whatever setting was stored before.
                if (it != null) {
                    RoomInfoManager.multiPk.settingResponse = it.setting
                    refreshPKTime()
                }
            }
    }

    /**
     * Finds the duration option whose index equals durationIndex and writes the label text plus
     * the plural minute count. For example, durationIndex 1 with options (0, 5) and (1, 10) shows
     * the label followed by the plural form for 10. If nothing matches, the text is left as it
     * was, and exceptions are only printed.
     */
    fun refreshPKTime() {
        try {
            RoomInfoManager.multiPk.settingResponse?.durationOptionList?.forEach {
                if (it.index == RoomInfoManager.multiPk?.settingResponse?.durationIndex) {
                    val sb = StringBuffer()
                        .append(manager.getString(R.string.uplive940_teampk_24))
                        .append(
                            StringFormatter.getQuantityString(
                                R.plurals.live_pack_remain_minute_plural,
                                it.duration
                            )
                        )
                    binding.pkTimeText?.text = sb.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the whole popup from RoomInfoManager.multiPk, so it can be called again whenever
     * that state changes.
     */
    fun refreshUI() {
        var userList = mutableListOf<String>()
        var total = 0
        // total counts every connected anchor, including the current user, while userList holds
        // only the other anchors that have a non-null name. For example, three anchors including
        // yourself give total 3 and two names.
        RoomInfoManager.multiPk.pkInfo.anchorList?.forEach { info ->
            info.connectAnchorList?.forEach { user ->
                total++
                if (user.uid != LiveConfigs.getCurrentUid()) {
                    user.userName?.let {
                        userList.add(it)
                    }
                }
            }
        }
        var usernames: String
        // The locale-aware join is used only on O and above. Older devices, or a formatter
        // failure, leave the string empty so that the manual join below runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            usernames = try {
                ListFormatter.getInstance(LanguageUtils.getAppLocale()).format(userList)
            } catch (e: Exception) {
                Logger6.logException(e)
                ""
            }
        } else {
            usernames = ""
        }

        // The fallback joins names with " & ", so A, B and C become "A & B & C". An empty list
        // leaves the result as "".
        if (usernames.isEmpty()) {
            userList.forEach {
                if (usernames.isEmpty()) {
                    usernames = StringBuffer()
                        .append(it)
                        .toString()
                } else {
                    usernames = StringBuffer()
                        .append(usernames)
                        .append(" & ")
                        .append(it)
                        .toString()
                }
            }
        }

        if (RoomInfoManager.isMultiPking()) {
            binding.anchorNamesText.text = StringFormatter.format(
                manager.getString(R.string.uplive940_teampk_41), usernames
            )
        } else {
            binding.anchorNamesText.text = StringFormatter.format(
                manager.getString(R.string.uplive940_teampk_4), usernames
            )
        }

        // The invite button is disabled during a running PK or when exactly 4 anchors are counted,
        // and only then gets the gray background.
        if (RoomInfoManager.isMultiPking() || total == 4) {
            binding.inviteButton.setText(R.string.uplive940_teampk_11)
            binding.inviteButton.isClickable = false
            binding.inviteButton.setBackgroundResource(R.drawable.btn_gray2_corner_bg)
        } else {
            binding.inviteButton.text = "+ " + manager.getString(R.string.uplive940_teampk_23)
            binding.inviteButton.isClickable = true
            binding.inviteButton.setBackgroundResource(R.drawable.btn_22dp_bg)
        }
        refreshPKTime()
        // 如果正在PK中
        if (RoomInfoManager.isMultiPking()) {
            binding.changeTeamButton.text = manager.getString(R.string.uplive940_teampk_42)
        } else {
            binding.changeTeamButton.text = manager.getString(R.string.uplive940_teampk_36)
        }

    }

    /**
     * Returns early if the context is gone or finishing. super.show runs before refreshUI so the
     * views are filled in after the popup is shown. Exceptions are only printed.
     */
    override fun show() {
        try {
            if (manager.context == null || manager.context.isFinishing) {
                return
            }
            super.show()
            refreshUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showExitRoomDialog() {
        // Captured before the dialog opens, so the toast after disconnecting reflects the PK state
        // at the time of the click.
        val isPking = RoomInfoManager.isMultiPking()
        val title: Int
        val content: Int
        if (isPking) {
            title = R.string.uplive940_teampk_57
            content = R.string.uplive940_teampk_58
        } else {
            title = R.string.chatroom_reminder_750
            content = R.string.uplive940_teampk_80
        }

        manager.showAlert(
            title,
            content,
            R.string.cancel,
            R.string.ok,
            null
        ) { dialog, which ->
            Logger6.logWithTag(tag, "onQuitClicked.mMultiPkInfo=${RoomInfoManager.multiPk}")
            // Without a multiId, confirming the dialog does nothing.
            RoomInfoManager.multiPk.pkInfo?.multiId?.let {
                manager.showloading()
                liveShowManager?.getLiveRequest()?.disconnectMultiPk(it) {
                    manager.dismissLoading()
                    // On success the connection state is cleared, the manager is told the live is
                    // ready, and then the popup closes. A null or failed response shows a network
                    // error and keeps the popup open.
                    if (it != null && it.isSuccess) {
                        RoomInfoManager.multiPk.onConnectingEnd()
                        liveShowManager?.onLiveReady()
                        disMiss()

                        if (isPking) {
                            manager.showToastLong(R.string.uplive940_teampk_54)
                        }
                    } else {
                        manager.showToastLong(R.string.net_error)
                    }
                }
            }
        }
    }


    /**
     * Hook for multi-PK state changes; it just redraws everything from the shared state.
     */
    fun onMultiPkChanged() {
        refreshUI()
    }

    override fun showOrHide(show: Boolean) {
        Logger6.logWithTag(tag, "showOrHide=$show")
        super.showOrHide(show)
        // Sets the visibility of the root view directly after the base call, to GONE rather than
        // INVISIBLE when hidden.
        this.view?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getContentResId(): Int {
        return R.layout.live_pk_multi_connecting
    }

    override fun getHeight(): Int {
        // Takes 30% of the activity height, truncated; for example, 2000 px gives 600.
        return (CommonUtils.getActivityHeight(manager.context) * 0.3).toInt()
    }

}
