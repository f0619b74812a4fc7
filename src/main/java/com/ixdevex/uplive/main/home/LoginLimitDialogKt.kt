/*
 * Decides whether to show LoginLimitDialog, either from a bind-source check limited to one per day
 * or when a share channel was refused. preRequestTime holds the last checked day as a yyyyMMdd
 * number, and it gates the first showDialog until destroy resets it to 0. The daily path reads its
 * switch and bind source from UserConfigs and calls saveRefType(4) after showing, while
 * getRefType(4) sets the day the current one must exceed.
 */
@file:JvmName("LoginLimitDialogKt")

package com.ixdevex.uplive.main.home

import android.app.Activity
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.Logger6 as Logger

//处理登录限制弹窗逻辑
var preRequestTime = 0L
/**
 * Returns true only when it created and showed the dialog; any exception in the flow is logged and
 * yields false.
 */
fun showDialog(context: Activity):Boolean{
    try {
        Logger.debug("LoginLimitDialog", "弹窗开关状态WarningSwitch:" + UserConfigs.isWarningSwitchN())
        //开关为true
        if (!UserConfigs.isWarningSwitchN()) return false
        // Formatting as yyyyMMdd and parsing to a Long makes later days larger numbers and equal
        // numbers the same day; Locale.US keeps the digits plain so toLong can parse them.
        val currentDate = SimpleDateFormat("yyyyMMdd",Locale.US).format(Date()).toLong()
        Logger.debug("LoginLimitDialog", "currentDate " + currentDate + " preRequestTime " + preRequestTime)
        //同一天内只检查一次
        if (preRequestTime == currentDate) {
            return false
        }
        var needTips = false
        //获取绑定账号来源，如果是非facebook平台，直接不显示
        val bindSource = UserConfigs.getBindSource()
        try {
            // A bindSource that is not a JSON object makes asJsonObject throw; that is caught
            // here, leaving needTips false.
            val jsonObject = JsonParser().parse(bindSource).asJsonObject
            // Requires exactly one key, and that key must be "4"; an object holding "4" plus any
            // other key gives no tip.
            if (jsonObject != null && jsonObject.size() == 1 && jsonObject.has("4")) {
                needTips = true
            }
            Logger.debug("LoginLimitDialog", "needTips " + needTips + " bindSource " + bindSource)
        } catch (e: Exception) {
            Logger.logException(e)
        }
        // Stored after parsing whether or not it succeeded, so a failed or negative check still
        // uses up the day's attempt; the early returns above leave it unchanged.
        preRequestTime = currentDate
        //仅绑定了facebook一个来源时提示
        if (needTips) {
            val preTime = UserConfigs.getRefType(4)
            // Shows only when the current day number is greater than getRefType(4); an equal or
            // smaller number returns false.
            if (currentDate <= preTime) {
                Logger.debug("LoginLimitDialog", "showDialog false currentDate:$currentDate <= preTime:$preTime")
                return false
            }
            val channelName = context.getString(R.string.facebook)
            LoginLimitDialog(true, channelName,context).show()
            // Called after show, so it runs only when the dialog was actually created.
            UserConfigs.saveRefType(4)
            Logger.debug("LoginLimitDialog", "showDialog ture")
            return true
        } else {
            Logger.debug("LoginLimitDialog", "showDialog false needTips：$needTips")
            return false
        }
    } catch (e: Exception) {
        Logger.debug("LoginLimitDialog", e.toString())
    }
    return false
}
/**
 * Not gated by the switch or the daily check. For INS or FACEBOOK it shows the non-bind dialog
 * when the refused-source string contains the matching comma-wrapped id; other channels return
 * false.
 */
fun showDialog(context: Activity, channel: PP_SHARE_CHANNEL):Boolean{
    //判断该渠道是否被拒绝，是的话显示弹窗
    if (channel == PP_SHARE_CHANNEL.INS) {
        val sourceRefuse = UserConfigs.getSourceRefuse()
        // Wrapping the id in commas means only a whole comma-delimited entry matches, not the same
        // digits inside a longer id.
        if (sourceRefuse.contains(",25,")) {
            val channelName = context.getString(R.string.instagram)
            LoginLimitDialog(false, channelName,context).show()
            return true
        }
    } else if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
        val sourceRefuse = UserConfigs.getSourceRefuse()
        if (sourceRefuse.contains(",4,")) {
            val channelName = context.getString(R.string.facebook)
            LoginLimitDialog(false, channelName, context).show()
            return true
        }
    }
    return false
}
/**
 * Resets the day gate, so the next showDialog(context) runs its check again even on the same day.
 */
fun destroy() {
    preRequestTime = 0L
}
