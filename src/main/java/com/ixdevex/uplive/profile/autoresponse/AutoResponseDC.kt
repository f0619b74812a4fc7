/*
 * Shows the auto-response settings screen: a switch for the follow auto-reply, plus rows that open
 * AutoResponseModifyActivity for each reply kind. initViews binds the views and sets the switch
 * from the stored profile settings. It then attaches a listener that forwards each toggle to the
 * owning manager as message 10014 and refreshes the visibility of the follow row. Row clicks
 * arrive through onClicked, which picks a SWITCHTYPE extra by view id.
 */
package com.ixdevex.uplive.profile.autoresponse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.DebugConfig2
import unnamed.BaseManager as HolderManager
import unnamed.Logger6
import unnamed.UserSession

class AutoResponseDC constructor(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    /**
     * Row for editing the follow reply; changeState shows it only while the switch is checked.
     */
    private var rlAutoResponse: View? = null
    private var autoResponseSwitch: SwitchCompat? = null
    private var rlEnterAutoResponse: View? = null
    private var rlGiftAutoResponse: View? = null
    private var rlHiAutoResponse: View? = null

    init {
        setView(R.layout.profile_auto_response, inflater, group)
    }

    /**
     * Visibility comes from the switch alone, so this must run after the checked state is set; a
     * null switch counts as unchecked and hides the row.
     */
    private fun changeState() {
        if (autoResponseSwitch?.isChecked == true) {
            rlAutoResponse?.visibility = View.VISIBLE
        } else {
            rlAutoResponse?.visibility = View.GONE
        }
    }

    private fun setSwitch() {
        try {
            // Reads the parsed settings model, while the manager rebuilds its request from the raw
            // setting string of the same profile model.
            val profileSettingsModel = UserSession.getProfileModel().profileSettingsModel
            Logger6.info("开关setting," + UserSession.getProfileModel().setting)
            if (profileSettingsModel != null) {
                // Only the value 1 means on; 0 or any other value leaves the switch off.
                autoResponseSwitch?.isChecked = profileSettingsModel.userFollowReplay == 1
            } else {
                autoResponseSwitch?.isChecked = false
            }
            changeState()
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    override fun initViews() {
        val toolbar = UpToolBar(view, manager.context)
        toolbar.setTitleTextRes(R.string.auto_response)
        autoResponseSwitch = view.findViewById(R.id.autoResponseSwitch)
        rlEnterAutoResponse = view.findViewById(R.id.rlEnterAutoResponse)
        rlHiAutoResponse = view.findViewById(R.id.rlHiAutoResponse)
        rlAutoResponse = view.findViewById(R.id.rlAutoResponse)
        rlGiftAutoResponse = view.findViewById(R.id.rlGiftAutoResponse)
        rlAutoResponse?.setOnClickListener(this)
        rlEnterAutoResponse?.setOnClickListener(this)
        rlHiAutoResponse?.setOnClickListener(this)
        rlGiftAutoResponse?.setOnClickListener(this)
        // The switch is set before the listener is attached, so restoring the stored state sends
        // no update request.
        setSwitch()
        autoResponseSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            // 10014: switch toggled, handled by AutoResponseManager
            manager.sendMessage(manager.obtainMessage(10014, if (isChecked) 1 else 0, 0))
            changeState()
        }
        rlHiAutoResponse?.visibility = if (DebugConfig2.isDebugEnabled) View.VISIBLE else View.GONE
    }

    override fun onClicked(view: View?) {
        super.onClicked(view)
        when (view?.id) {
            // No SWITCHTYPE extra is attached for the follow row, unlike the three rows below.
            R.id.rlAutoResponse -> ActivityNavigator.startActivity(manager.context, AutoResponseModifyActivity::class.java)

            R.id.rlGiftAutoResponse -> {
                val bundle = Bundle()
                bundle.putString(AutoResponseConstant.SWITCHTYPE, AutoResponseConstant.SWITCHTYPE_GIFT)
                AppJumper.startActivityWithBundle(manager.context, AutoResponseModifyActivity::class.java, bundle)
            }
            R.id.rlEnterAutoResponse -> {
                val bundle = Bundle()
                bundle.putString(AutoResponseConstant.SWITCHTYPE, AutoResponseConstant.SWITCHTYPE_ENTER)
                AppJumper.startActivityWithBundle(manager.context, AutoResponseModifyActivity::class.java, bundle)
            }

            R.id.rlHiAutoResponse -> {
                val bundle = Bundle()
                bundle.putString(AutoResponseConstant.SWITCHTYPE, AutoResponseConstant.SWITCHTYPE_HI_AUTO)
                AppJumper.startActivityWithBundle(manager.context, AutoResponseModifyActivity::class.java, bundle)
            }
        }
    }

}
