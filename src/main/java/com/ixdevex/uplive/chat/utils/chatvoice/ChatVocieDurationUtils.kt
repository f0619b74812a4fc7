/*
 * Formats a count of seconds as mm:ss, switching to hh:mm:ss from 3600 on, with each field padded
 * to two digits. For example, 45 gives "00:45", 125 gives "02:05" and 3725 gives "01:02:05".
 */
package com.ixdevex.uplive.chat.utils.chatvoice

fun getChatVoiceDuration(duration: Long): String {
    val sb = StringBuffer()
    if (duration >= 60 * 60) {
        sb.append(getTimeHours(duration))
        sb.append(":")
        sb.append(getTimeMinutes(duration))
        sb.append(":")
        sb.append(getTimeSeconds(duration))
    } else if (duration >= 60) {
        sb.append(getTimeMinutes(duration))
        sb.append(":")
        sb.append(getTimeSeconds(duration))
    } else {
        sb.append("00:")
        sb.append(getTimeSeconds(duration))
    }
    return sb.toString()
}


private fun getTimeHours(time: Long): String {
    val hours = time / (60 * 60)
    val hoursStr = hours.toString()
    // Only one zero is added, so 100 or more hours print in full: 360000 gives "100".
    return if (hours < 10) "0$hoursStr" else hoursStr
}

private fun getTimeMinutes(time: Long): String {
    val minute = time % (60 * 60) / 60
    val minuteStr = minute.toString()
    return if (minute < 10) "0$minuteStr" else minuteStr
}

private fun getTimeSeconds(time: Long): String {
    // Taking % 3600 first does not change the result, because this equals time % 60.
    val second = time % (60 * 60) % 60
    val secondStr = second.toString()
    return if (second < 10) "0$secondStr" else secondStr
}
