/*
 * Drives the screen where a fans group or group announcement is either viewed or edited. Init
 * reads the edit permission, update time and group id from the host intent. initViews then takes
 * the announcement text and id from the intent or from fragment arguments, starts a background
 * refresh when an id is known, and shows either read-only text with its update time or an edit
 * box. The edit box strips newlines, keeps an n/400 counter and toggles the toolbar's right icon.
 * That icon checks for sensitive words, then either passes a FansGroupAnnouncementEvent to
 * ReferenceUtil.release or, for group announcements, checks length and asks for confirmation
 * first.
 */
package com.ixdevex.uplive.main.fansgroup.announcement

import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.im.ImManager
import com.ixdevex.uplive.chat.model.GroupAnnouncementUpdateEvent
import com.ixdevex.uplive.main.fansgroup.FansGroupBaseDC
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.utils.UiUtils
import unnamed.BaseView
import unnamed.ReferenceUtil
import unnamed.Logger6
import unnamed.SensitiveWordFilter
import unnamed.TaskExecutor
import unnamed.TimeUtils2

/**
 *
 *
此类为粉丝团/群组编辑公告页面
 */
class FansGroupAnnouncementModifyDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?) : FansGroupBaseDC(manager, inflater, group) {
    /**
     * Overwritten in init from the intent extra, which yields true when the extra is absent.
     */
    private var hadModifyPermission = false//标记当前用户是否有编辑公告的权限，默认为true拥有
    private var upToolBar: UpToolBar? = null
    private var updateTime: Long = 0 //公告更新时间
    private var editText: EditText? = null
    private var confirmDialog: Dialog? = null
    /**
     * Zero means no id is known; initViews may still fill it from fragment arguments.
     */
    private var gid: Long = 0//群组或者粉丝团id

    init {
        setView(R.layout.fragment_fansgroup_announcement, inflater, group)
        // All three extras come from the hosting activity's intent, so they are read even when the
        // screen is embedded as a fragment.
        hadModifyPermission = manager.context.intent.getBooleanExtra("hadModifyPermission", true)
        updateTime = manager.context.intent.getLongExtra("updateTime", 0)
        gid = manager.context.intent.getLongExtra("gid", 0)
    }

    override fun initViews() {
        try {
            // True whenever the host is some other activity; the text, and the id when the intent
            // gave 0, are then read from fragment arguments instead of the intent.
            fromLivingRoom = manager.context !is FansGroupAnnouncementModifyActivity
            // True only if a fragment exists, it has arguments and their flag is set.
            isFromLiveTopLabelDialog = manager.fragment != null && manager.fragment!!.arguments != null && manager.fragment!!.arguments!!.getBoolean("isFromLiveTopLabelDialog")
            val textCount = view.findViewById<TextView>(R.id.textCount)
            editText = view.findViewById(R.id.editText)
            var announcement: String? = ""
            val isTalkSettingAnnouncement = manager.context.intent.getBooleanExtra("isGroupAnnouncement", false)

            upToolBar = UpToolBar(view, manager.context).apply {
                initNavigation()
            }.also { it.setTitleTextRes(R.string.group_notice) }

            announcement = if (!fromLivingRoom) {
                manager.context.intent.getStringExtra("announcement")
            } else {
                manager.fragment?.arguments?.getString("announcement") ?: ""
            }
            if (fromLivingRoom && gid == 0L) {
                gid = manager.fragment?.arguments?.getLong("gid") ?: 0
            }
            if (gid > 0) {
                // The refresh runs on a background thread, and the update event below is released
                // right away without waiting for it to finish.
                TaskExecutor.getInstance().executeOnBackgroundThread{ ImManager.getInstance(manager.context).refreshGroupAnnouncement(gid) }
                ReferenceUtil.release(GroupAnnouncementUpdateEvent())
            }

            //公告编辑框正常状态(edittext)/浏览状态(textview)
            if (!hadModifyPermission && updateTime > 0) {
                // Read-only branch: taken only when the user cannot edit and an update time was
                // supplied, so the edit box and counter are hidden.
                textCount?.visibility = View.GONE
                //公告展示控件
                val textAnnouncement = view.findViewById<TextView>(R.id.textAnnouncement)
                //公告更新时间控件
                val textAnnouncementUpdateTime = view.findViewById<TextView>(R.id.textAnnouncementUpdateTime)
                textAnnouncement?.text = announcement
                editText?.visibility = View.GONE
                textAnnouncement?.visibility = View.VISIBLE
                textAnnouncementUpdateTime?.visibility = View.VISIBLE
                val updateTimeStr = TimeUtils2.formatDateTimeDotMinute(updateTime)
                textAnnouncementUpdateTime?.text = updateTimeStr
            } else {
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

                    }

                    override fun afterTextChanged(editable: Editable) {
                        // Removing the watcher first stops the edits below from calling
                        // afterTextChanged again while it is still running.
                        editText?.removeTextChangedListener(this)

                        //过滤输入内容里的换行
                        for (i in editable.length downTo 1) {
                            if (editable.subSequence(i - 1, i).toString() == "\n") {
                                editable.replace(i - 1, i, "")
                            }
                        }

                        // The value returned by limitInputLength is what the counter shows, as
                        // length/400.
                        val length = UiUtils.limitInputLength(editText, editable, 400)
                        textCount.text = "$length/400"
                        editText?.addTextChangedListener(this)

                        if (hadModifyPermission) {
                            // Trimming means text made only of spaces, such as "   ", leaves the
                            // icon disabled.
                            setRightIconIsEnable(!TextUtils.isEmpty(editable.trim()))
                        }
                    }
                })

                // The watcher is already attached, so the initial text also has its newlines
                // removed and the counter updated.
                editText?.setText(announcement ?: "")
                // Places the cursor after the last character.
                editText?.setSelection(editText?.text?.length ?: 0)

                upToolBar?.setNavigationOnClickListener {
                    KeyboardUtils.hideSoftInputForView(manager.context, editText)
                    finish()
                }
                if (hadModifyPermission) {
                    // Sets the icon's starting state, before any typing has happened.
                    setRightIconIsEnable(!TextUtils.isEmpty(editText?.text))

                    upToolBar?.setRightIconOnclickListener {
                        try {
                            //检测是否含有敏感词
                            if (SensitiveWordFilter.containsSensitiveWord(editText?.getText().toString())) {
                                showToastShort(manager.getString(R.string.edit_sensitive))
                            } else {
                                KeyboardUtils.hideSoftInputForView(manager.context, editText)

                                // Fans group path: no length check and no confirmation; the text
                                // is released and the screen closes at once.
                                if (!isTalkSettingAnnouncement) {
                                    ReferenceUtil.release(FansGroupAnnouncementEvent(editText?.getText().toString()))
                                    finish()
                                } else {
                                    if (TextUtils.isEmpty(editText?.text.toString().trim())) {
                                        showToastShort(manager.getString(R.string.create_group_chart_notice))
                                    } else if (editText?.text.toString().length < 15) {
                                        showToastShort(manager.getString(R.string.create_group_chart_notice_count))
                                    } else {
                                        showConfirmDialog(true)//群组公告更改提示弹窗
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Logger6.logError(e)
                        }
                    }
                } else {
                    // Reached when the user cannot edit but no update time was given, so the text
                    // is shown in a disabled edit box.
                    textCount.visibility = View.GONE

                    editText?.setEnabled(false)
                }

                //控制键盘弹出
                showSoft()
            }
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

    private fun setRightIconIsEnable(enable: Boolean) {
        val rightView = upToolBar?.getRightView()
        rightView?.setClickable(enable)
        upToolBar?.setRightIconRes(if (enable) R.mipmap.ic_fans_group_edit_enable else R.mipmap.ic_fans_group_edit_disable)
    }

    /**
     * 群组公告改变提示信息弹窗
     */
    private fun showConfirmDialog(isTalkSettingAnnouncement: Boolean) {
        try {
            // Skips showing a dialog over an activity that is already closing.
            if (manager?.context?.isFinishing == true) return
            // The dialog is built once and then reused, so the OK button keeps the flag from the
            // first call.
            if (confirmDialog == null || !confirmDialog!!.isShowing) {
                if (confirmDialog == null) {
                    // 阻止用户行为的弹窗
                    val view = LayoutInflater.from(manager.context).inflate(R.layout.dialog_fansgroup_announcement_confirm, null, false)
                    confirmDialog = Dialog(context, R.style.dialog_trans).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // The width is 80% of the screen, e.g. 864 px on a 1080 px screen, and the
                        // height wraps the content.
                        setContentView(view, ViewGroup.LayoutParams((CommonUtils.getScreenWidth(this@FansGroupAnnouncementModifyDC.context) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
                        // Back presses and outside taps do nothing, so only OK or Cancel can close
                        // the dialog.
                        setCancelable(false)
                    }

                    view.findViewById<View>(R.id.txtOk)?.setOnClickListener {
                        confirmDialog?.dismiss()

                        if (isTalkSettingAnnouncement) {
                            // The flag picks the event type: GroupAnnouncementEvent when true,
                            // FansGroupAnnouncementEvent otherwise.
                            ReferenceUtil.release(GroupAnnouncementEvent(editText?.getText().toString()))
                        } else {
                            ReferenceUtil.release(FansGroupAnnouncementEvent(editText?.getText().toString()))
                        }
                        finish()
                    }

                    view.findViewById<View>(R.id.txtCancel)?.setOnClickListener { confirmDialog?.dismiss() }

                }
                confirmDialog?.show()
            }
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

    /**
     * 显示软键盘，并弹出
     */
    private fun showSoft() {
        val editText1 = editText ?: return

        editText1.setFocusableInTouchMode(true)
        editText1.setFocusable(true)
        editText1.requestFocus()
        // Focus is requested right away, and the keyboard is shown 300 ms later on the view's
        // handler.
        editText1.postDelayed({ KeyboardUtils.showSoftInput2(editText1) }, 300)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Hides the keyboard whenever the screen pauses, whichever branch initViews took.
            KeyboardUtils.hideSoftInput(manager.context)
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }
}
