/*
 * Receives the intent from a tapped push notification, finds the payload string and the push
 * channel it came from, and then either passes it to PushMessageHandler or opens SplashActivity.
 * onCreate checks the channel extras in a fixed order, so the first non-empty payload wins and
 * later channels are ignored. isPushAvailable parses the payload as JSON and rejects it when no
 * user is logged in, when it has no aps object, or when its r field does not match the user's UID
 * suffix. For t codes not in its list, isPushAvailable sets isDefaultHandle, and onCreate reads
 * that flag last to decide whether to finish.
 */
package com.ixdevex.uplive.push

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.ixdevex.pppush.PP_PUSH_TYPE
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.splash.SplashActivity
import unnamed.JsonObject2
import unnamed.Logger6
import unnamed.PushMessageConverter
import unnamed.PushMessageHandler

class IntentTransferActivity : BaseUpActivity() {

    /**
     * Set only by isPushAvailable, for t values outside its list; when true, onCreate leaves this
     * activity running instead of finishing it.
     */
    var isDefaultHandle: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityTransAni(false)
        // The Getui extra is checked first and the type starts as GETUI, so a payload found here
        // keeps that type even when other channel extras are also present.
        var value = intent.getStringExtra("getuiData")

        var type = PP_PUSH_TYPE.GETUI
        if (TextUtils.isEmpty(value) && intent.hasExtra("hmsData")) {
            value = intent.getStringExtra("hmsData")
            type = PP_PUSH_TYPE.HUAWEI
        }

        if (TextUtils.isEmpty(value) && (intent.hasExtra("key_message"))) {
            // The Xiaomi extra is a Serializable object rather than a string, so
            // PushMessageConverter turns it into the same string payload the other channels
            // supply.
            value = PushMessageConverter.convert(intent.getSerializableExtra("key_message"))
            type = PP_PUSH_TYPE.XIAOMI;
        }

        if (TextUtils.isEmpty(value) && (intent.hasExtra("oppoData"))) {
            value = intent.getStringExtra("oppoData")
            type = PP_PUSH_TYPE.OPPO;
        }

        if (TextUtils.isEmpty(value) && (intent.hasExtra("vivoData"))) {
            value = intent.getStringExtra("vivoData")
            type = PP_PUSH_TYPE.VIVO;
        }

        if (!TextUtils.isEmpty(value)) {
            Logger6.debug("IntentTransferActivity", "push 在${IntentTransferActivity::class.java.simpleName} onCreate 发现push消息 type=${type}  data=${value}")

            // isPushAvailable can set isDefaultHandle as a side effect, and that flag later
            // decides whether onCreate finishes this activity.
            if (value != null && isPushAvailable(value)) {
                Logger6.debug("IntentTransferActivity", "onReceiveMessage ")
                PushMessageHandler.newInstance().onReceiveMessageWithTime(this@IntentTransferActivity, type, value, true)
            } else {
                Logger6.debug("IntentTransferActivity", "jump to splash ")
                setActivityTransAni(false);
                // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit component starts
                // SplashActivity the same way the launcher would.
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_LAUNCHER)
                startMain.component = ComponentName(packageName, SplashActivity::class.java.name)
                startActivity(startMain)
            }
        } else {
            // No channel extra gave a payload, so every extra is logged for inspection before
            // falling back to the splash screen.
            Logger6.debug("IntentTransferActivity", "receive unknown intent " + intent.action)
            val extras: Bundle? = intent.extras
            if (extras != null) {
                for (key in extras.keySet()) {
                    Logger6.debug("IntentTransferActivity", "receive key = $key value = ${extras.get(key)}")
                }
            }
            setActivityTransAni(false);
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_LAUNCHER)
            startMain.component = ComponentName(packageName, SplashActivity::class.java.name)
            startActivity(startMain)
        }

        Logger6.debug("IntentTransferActivity", "isDefaultHandle = ${isDefaultHandle}")
        // This check runs after isPushAvailable, so a payload with an unlisted t code keeps the
        // activity open after the handler or the splash launch.
        if (!isDefaultHandle) {
            finish()
        }
    }

    fun isPushAvailable(pushData: String): Boolean {
        // 判断此Push是否需要处理
        if (!UserConfigs.isLoggedIn()) return false
        // The payload is read as aps, then alert, then the fields r and t inside alert.
        val data = JsonObject2(pushData)
        if (data.has("aps")) {
            val user = data.getJson("aps")
            val alert = user.getJson("alert")
            // If r is absent, the UID check is skipped. If r equals the current UID suffix, the
            // push passes this check. Any other r value returns false before t is read.
            if (alert.has("r") && alert.getString("r") != UserConfigs.getUidSuffix()) {
                Logger6.log("push", "r = ${alert.getString("r")}与UID${UserConfigs.getUidSuffix()}不一致! 丢弃")
                return false
            }
            // 以下类型直接处理，其余类型标记为默认处理
            when (alert.getInt("t")) {
                0, 513, 514, 540, 541, 550, 551 -> return true
                500, 501, 502, 503 -> return true
                505, 506, 507, 508, 509, 510 -> return true
                530, 531, 532 -> return true
                600, 601, 602, 603 -> return true
                else -> {
                    // The flag is set before the Yz check, so it stays true whether this call
                    // returns true or false.
                    isDefaultHandle = true
                    if (UserConfigs.isAnyYzFlagSet()) return true
                    return false
                }
            }
        } else {
            return false
        }
    }
}
