/*
 * Bottom popup with a switch for the floating small window, mirroring and saving the setting in
 * LiveConfigs. Turning it on without the overlay permission starts a permission request instead of
 * saving; if the user confirms, a flag makes onResume recheck the permission when the activity
 * comes back and then save or revert the switch. The owning activity must therefore forward its
 * onResume, and showPop anchors the popup at the bottom of the given view's window.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.floatingwindow.FloatWindowPermissionUtils
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.widget.PopupWindowUtils
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.StringFormatter

class FloatSettingPop(var context: Activity) {
    val TAG = "FloatSettingPop"

    var scFloat: SwitchCompat? = null

    var tvFloatSwitchDesc: TextView? = null

    var hasRequestFloatWindowPermission = false

    val pop: PopupWindow

    var floatSwitch: Boolean = false


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.float_window_setting, null)
        initViews(view)
        pop = PopupWindowUtils.buildPop(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    private fun initViews(view: View) {
        scFloat = view.findViewById(R.id.scFloat)
        tvFloatSwitchDesc = view.findViewById(R.id.tvFloatSwitchDesc)

        // The initial state is set before the listener is attached, so loading it neither writes
        // the setting back nor logs a click.
        scFloat?.isChecked = LiveConfigs.isFloatWindowShow()
        tvFloatSwitchDesc?.text = StringFormatter.format(
            context.getString(
                R.string.uplive930_small_window_3
            ), context.getString(R.string.app_name)
        )

        scFloat?.setOnCheckedChangeListener { buttonView, isChecked ->
            Logger6.debug(TAG, "initViews setOnCheckedChangeListener isChecked = $isChecked")
            if (isChecked) {
                ClientStatisticsReporter.saveStatistics("small_window_permission_spot_click", 0)
            }
            if (isChecked) {
                // Without permission, true is not saved yet: either the confirm callback sets the
                // flag for onResume, or a refusal unchecks the switch, which fires this listener
                // again with false and stores false.
                if (!FloatWindowPermissionUtils.checkPermission(context)) {
                    FloatWindowPermissionUtils.applyPermission(context, object : FloatWindowPermissionUtils.OnConfirmResult {
                        override fun confirmResult(confirm: Boolean) {
                            if (confirm) {
                                hasRequestFloatWindowPermission = true
                            } else {
                                scFloat?.isChecked = false
                                LiveConfigs.setFloatWindowShow(false)
                            }
                        }
                    })
                    return@setOnCheckedChangeListener
                }
            }
            LiveConfigs.setFloatWindowShow(isChecked)
        }


    }

    fun onResume() {
        if (hasRequestFloatWindowPermission) {
            // The flag is cleared before checking, so each confirmed request is rechecked only on
            // the first resume after it.
            hasRequestFloatWindowPermission = false
            if (FloatWindowPermissionUtils.checkPermission(context)) {
                LiveConfigs.setFloatWindowShow(true)
            } else {
                LiveConfigs.setFloatWindowShow(false)
                scFloat?.isChecked = false
            }
        }
    }

    fun showPop(view: View) {
        try {
            // Skipped while the activity is finishing or the popup is already up; any exception
            // from showing is only logged.
            if (context.isFinishing || pop.isShowing) {
                return
            }
            pop.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        } catch (e: Exception) {
            Logger6.debug(TAG, "showPop $e")
        }

    }
}
