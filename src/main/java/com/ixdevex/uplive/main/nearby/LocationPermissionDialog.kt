/*
 * Dialog that shows the location permission layout over a transparent window; both controls
 * dismiss it. The main button first records a statistics event, and only when the dialog was
 * opened from a SplashActivity.
 */
package com.ixdevex.uplive.main.nearby

import android.app.Dialog
import android.content.Context
import android.view.View

import com.ixdevex.uplive.R
import com.ixdevex.uplive.init.splash.SplashActivity
import com.ixdevex.uplive.statistics.ClientStatisticsReporter

import unnamed.Logger6

class LocationPermissionDialog(context: Context) : Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_location_permission)
        // Clears the window background set by the dialog style, so only the layout itself draws.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        findViewById<View>(R.id.button).setOnClickListener {
            try {
                if (context is SplashActivity) {
                    ClientStatisticsReporter.saveEvent("action_dialog_location")
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            dismiss()
        }

        findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

}
