/*
 * Splits a count of seconds into zero-padded hour, minute and second strings, returned as a
 * three-element array in that order.
 */
package com.ixdevex.uplive.utils

object TimeFormatUtils {
    fun getLeftFormatTime(time: Long): Array<String?> {
        var leftsecond: Long
        var hour = 0L
        var minute = 0L
        var secord: Long = 0
        var secondstr: String?
        var minutestr: String?
        var hourstr: String?
        val mTime = arrayOfNulls<String>(3)
        mTime[0] = "00"
        mTime[1] = "00"
        mTime[2] = "00"
        // Example: 3725 gives leftsecond 125, hour 1, minute 2 and second 5, so ["01","02","05"];
        // 125 takes the else branch and gives ["00","02","05"].
        leftsecond = time % 3600
        if (time >= 3600) {
            hour = time / 3600
            if (leftsecond != 0L) {
                if (leftsecond >= 60) {
                    minute = leftsecond / 60
                    secord = leftsecond % 60
                    if (secord == 0L) {
                        secord = 0
                    }
                } else if (leftsecond < 60) {
                    secord = leftsecond
                }
            }
        } else {
            minute = time / 60
            secord = time % 60
            if (secord == 0L) {
                secord = 0
            }
        }
        // Only values below 10 get a leading zero, so 100 or more hours gives three digits; 360000
        // seconds yields "100".
        hourstr = if (hour < 10) "0$hour" else hour.toString() + ""
        minutestr = if (minute < 10) "0$minute" else minute.toString() + ""
        secondstr = if (secord < 10) "0$secord" else secord.toString() + ""
        mTime[0] = hourstr
        mTime[1] = minutestr
        mTime[2] = secondstr

        return mTime
    }
}
