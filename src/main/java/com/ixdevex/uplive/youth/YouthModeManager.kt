/*
 * Drives the youth-mode screens: one controller is chosen from the intent's pageType extra, and
 * its requests arrive as Messages. handleMessage sends each request code to a private handler.
 * Each handler shows loading, calls youthModeDao with a callback and then dismisses loading. A
 * null response shows a network error toast. A password error goes to the current controller if it
 * handles passwords. Success either switches config and restarts into a new task, closes the
 * activity or moves the current page to its next step.
 */
package com.ixdevex.uplive.youth

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.youth.dao.YouthModeDao
import com.ixdevex.uplive.youth.dao.YouthModeDaoImpl
import com.ixdevex.uplive.youth.dc.YouthAntiAddictionDC
import com.ixdevex.uplive.youth.dc.YouthChangePwdDC
import com.ixdevex.uplive.youth.dc.YouthModeBaseDC
import com.ixdevex.uplive.youth.dc.YouthModeExitDC
import com.ixdevex.uplive.youth.dc.YouthModeIntroDC
import com.ixdevex.uplive.youth.dc.YouthModeMainDC
import com.ixdevex.uplive.youth.dc.YouthModePlayDC
import com.ixdevex.uplive.youth.dc.YouthModeStartDC
import com.ixdevex.uplive.youth.dc.YouthPasswordBaseDC
import unnamed.AppSingletons
import unnamed.BaseView
import unnamed.DataController
import unnamed.Logger6 as Logger

class YouthModeManager(
        f: BaseFragment,
        val inflater: LayoutInflater,
        val container: ViewGroup?
) : BaseView(f, inflater, container) {
    /**
     * Every server request goes through this DAO, whose callbacks deliver a response or null.
     */
    private val youthModeDao: YouthModeDao = YouthModeDaoImpl(context)

    companion object {
        // These are the Message.what codes read by handleMessage; msg.obj carries the String
        // payload.
        const val START_YOUTH_MODE_REQUEST = 0// 开启青少年模式
        const val EXIT_YOUTH_MODE_REQUEST = 1// 关闭青少年模式
        const val CHECK_PASSWORD_REQUEST = 2// 校验密码是否正确
        const val CHANGE_PASSWORD_REQUEST = 3// 修改青少年模式password
        const val VIDEO_LIST_REQUEST = 4// 获取视频列表
        const val PASSWORD_INPUT_COMPLETE = 5// 密码输入完成
    }

    // 按 pageType 选择页面
    private val youthModeDC: YouthModeBaseDC = when (context.intent.getIntExtra("pageType", 0)) {

        // A missing extra defaults to 0, and any unknown value also falls back to the intro page;
        // 4 and 5 build the same anti-addiction controller with first argument 0 or 1.
        0 -> YouthModeIntroDC(this, inflater, container)
        1 -> YouthModeStartDC(this, inflater, container)
        2 -> YouthModeExitDC(this, inflater, container)
        3 -> YouthChangePwdDC(this, inflater, container)
        4 -> YouthAntiAddictionDC(0, this, inflater, container)
        5 -> YouthAntiAddictionDC(1, this, inflater, container)
        6 -> YouthModeMainDC(this, inflater, container)
        7 -> YouthModePlayDC(this, inflater, container)

        else -> YouthModeIntroDC(this, inflater, container)
    }

    init {
        // Property initializers run in declaration order before this block, so youthModeDC is
        // already built when it becomes mainDC.
        mainDC = youthModeDC
    }

    override fun getDC(): DataController? {
        return youthModeDC
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {

            // msg.obj must be a String here; a wrong type throws, because only the password-change
            // branch catches exceptions.
            START_YOUTH_MODE_REQUEST -> startYouthMode(msg.obj as String)
            EXIT_YOUTH_MODE_REQUEST -> exitYouthMode(msg.obj as String)
            CHECK_PASSWORD_REQUEST -> checkPassword(msg.obj as String)
            CHANGE_PASSWORD_REQUEST -> {
                try {
                    // The payload is "old@new", for example "1234@5678" gives old "1234" and new
                    // "5678". A payload without "@" fails at values[1] and shows the network error
                    // toast. "12@34@56" uses only "12" and "34".
                    val values = (msg.obj as String).split("@")
                    changePassword(values[0], values[1])
                } catch (e: Exception) {
                    showNetErrorToast()
                    Logger.d("YouthModeManager---->", e.toString())
                }
            }

            // The list is handed on only when the main page is showing; otherwise the result is
            // dropped.
            VIDEO_LIST_REQUEST -> youthModeDao.getVideoList() {
                if (youthModeDC is YouthModeMainDC)
                    youthModeDC.setVideoList(it)
            }

            PASSWORD_INPUT_COMPLETE -> {
                // Only password-entry controllers react; on other pages the input is ignored.
                if (youthModeDC is YouthPasswordBaseDC)
                    youthModeDC.pwdInputComplete(msg.obj as String)
            }

            else -> {
            }
        }

    }

    private fun startYouthMode(password: String) {
        showloading()
        youthModeDao.startYouthMode(password) {
            dismissLoading()
            if (it != null) {
                when (it.code) {
                    ResultResponse.Code.SC_SUCCESS -> {
                        // Notifications are cleared before switching into youth mode.
                        clearAllNotification()
                        //打开青少年模式
                        UserConfigs.setYouthModeOpen(true)
                        UserConfigs.setYouthHasSetPwd(true)
                        // pageType 6 selects YouthModeMainDC, and CLEAR_TASK with NEW_TASK
                        // replaces the whole back stack with that page.
                        context.startActivity(Intent(context, YouthModeActivity::class.java).apply {
                            putExtra("pageType", 6)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })

                    }
                    ResultResponse.Code.SC_ACCOUNT_PASSWORD_ERROR -> {
                        if (youthModeDC is YouthPasswordBaseDC)
                            youthModeDC.passwordError()
                    }
                    else -> {
                    }
                }
            } else
                showNetErrorToast()
        }
    }

    private fun exitYouthMode(password: String) {
        showloading()
        youthModeDao.exitYouthMode(password) {
            dismissLoading()
            if (it != null) {
                when (it.code) {
                    ResultResponse.Code.SC_SUCCESS -> {
                        //关闭青少年模式
                        UserConfigs.setYouthModeOpen(false)


                        // Shared app singletons are reset before MainActivity starts in a fresh
                        // task.
                        AppSingletons.getInstance().reset()
                        val intent = Intent(context, MainActivity::class.java)
                        //启动MainActivity
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    ResultResponse.Code.SC_ACCOUNT_PASSWORD_ERROR -> {
                        if (youthModeDC is YouthPasswordBaseDC)
                            youthModeDC.passwordError()
                    }
                    else -> {
                    }

                }
            } else
                showNetErrorToast()
        }
    }

    private fun changePassword(oldPwd: String, newPwd: String) {
        showloading()
        youthModeDao.changePassword(oldPwd, newPwd) {
            dismissLoading()
            if (it != null) {
                when (it.code) {
                    ResultResponse.Code.SC_SUCCESS -> {
                        // After the password changes, the current activity closes.
                        context.finish()
                    }
                    ResultResponse.Code.SC_ACCOUNT_PASSWORD_ERROR -> {
                        if (youthModeDC is YouthPasswordBaseDC)
                            youthModeDC.passwordError()
                    }
                    else -> {
                    }

                }
            } else
                showNetErrorToast()
        }
    }

    private fun checkPassword(password: String) {
        showloading()
        youthModeDao.checkPassword(password) {
            dismissLoading()
            if (it != null) {
                when (it.code) {
                    ResultResponse.Code.SC_SUCCESS -> {
                        // After the password is confirmed, the change-password page gets it for
                        // its next step and the anti-addiction page exits; other pages do nothing.
                        when (youthModeDC) {
                            is YouthChangePwdDC -> youthModeDC.pwdCheckSuccess(password)
                            is YouthAntiAddictionDC -> youthModeDC.exitAntiAddiction()

                        }

                    }
                    ResultResponse.Code.SC_ACCOUNT_PASSWORD_ERROR -> {
                        if (youthModeDC is YouthPasswordBaseDC)
                            youthModeDC.passwordError()
                    }
                    else -> {
                    }

                }
            } else
                showNetErrorToast()
        }
    }

    private fun clearAllNotification() {
        // cancelAll removes all notifications this app has posted.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }


    /**
     * Back presses go to the main or anti-addiction controller, and their result is returned;
     * every other page returns false.
     */
    fun onBackPressed(): Boolean {
        if (youthModeDC is YouthModeMainDC)
            return youthModeDC.onBackPressed()

        if (youthModeDC is YouthAntiAddictionDC)
            return youthModeDC.onBackPressed()

        return false
    }
}
