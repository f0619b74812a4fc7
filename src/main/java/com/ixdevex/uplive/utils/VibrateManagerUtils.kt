/*
 * Vibrates the device for a given time. It looks up the Vibrator service lazily and drops any
 * request that arrives before the previous vibration's planned end. The vibrate call runs on an IO
 * coroutine, using a one-shot VibrationEffect on API 26 and later and the plain duration call
 * below that.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Logger6

object VibrateManagerUtils {
    var vibratorService: Vibrator? = null
    /**
     * Wall-clock time in ms at which the last accepted vibration should end; it is 0 until the
     * first call.
     */
    var END_VIBRATION_TIME = 0L

    @JvmStatic
    private fun initVibrateService(context: Context) {
        // as? leaves vibratorService null when the service is not a Vibrator; the lookup is then
        // retried on the next call, and this call vibrates nothing.
        vibratorService = context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as?
                Vibrator
    }

    /**
     * @param context
     * @param milliseconds 震动时长
     */
    @JvmStatic
    fun vibrate(context: Context, milliseconds: Long) {
        try {
            if (vibratorService == null) {
                initVibrateService(context.applicationContext)
            }
            var currentTreamMills = System.currentTimeMillis()
            // Example: a 200 ms call at t=1000 sets the end time to 1200, so a call at 1100
            // returns here and one at 1201 goes through.
            if (END_VIBRATION_TIME >= currentTreamMills) {
                return
            }

            END_VIBRATION_TIME = currentTreamMills + milliseconds
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibratorService?.let {
                            // Amplitude 100 on the platform's 1–255 scale.
                            it.vibrate(
                                VibrationEffect.createOneShot(
                                    milliseconds,
                                    100
                                )
                            )
                        }
                    } else {
                        vibratorService?.let { it.vibrate(milliseconds) }

                    }
                } catch (e: Exception) {
                    Logger6.logb(e)
                }
            }
        } catch (e: Exception) {
            Logger6.logd("VibrateManagerUtils","vibrate ${e.message}")
        }
    }
}
