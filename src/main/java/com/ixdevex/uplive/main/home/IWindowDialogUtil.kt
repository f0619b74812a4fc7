/*
 * Wraps one of three window kinds (a plain Dialog, a BaseDialogFragment shown through a
 * FragmentManager, or a ShowListenerPopupWindow placed against a view) in a DialogHost adapter. It
 * hands that adapter to WindowTask with a task id, priority and group, then calls showDefault.
 * Each adapter routes WindowTask's show and dismiss calls to the wrapped window, catching any
 * exception and sending it to CrashReport instead of letting it escape. Listeners that WindowTask
 * installs are chained with the caller's optional lambdas, running WindowTask's callback first. A
 * null window turns the adapter's calls into no-ops and makes isShowing false, except that the
 * Dialog variant reports a crash on show or dismiss.
 */
package com.ixdevex.uplive.main.home

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentManager
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.ShowListenerPopupWindow
import unnamed.DialogHost
import unnamed.DismissListener
import unnamed.Logger6 as Logger
import unnamed.ShowListener
import unnamed.WindowTask

object IWindowDialogUtil{
    const val MAIN_ENT_SILVER_DIALOG_PRIORITY = 100
    const val MAIN_ENT_SILDER_REWARD_ID = 2002L
    const val MAIN_ENT_SILDER_ACTIVE_ID = 2001L
    /**
     * Dialog variant: a null dialog is accepted here and only surfaces later, through the context
     * checks in show and dismiss.
     */
    fun pushToDialogQueue(dialog:Dialog?,taskId:Long,priority:Int,groupId:String,dismissListener:(()->Unit)?,showListener:(()->Unit)?){
        Logger.log("Dialog push to queue: " + dialog?.javaClass?.name + "---" + taskId)
        WindowTask.builder()
                .setWindow(object : DialogHost {
                    override fun dismiss() {
                        try {
                            // A null dialog makes dialog?.context null, so that case is reported
                            // as a Throwable tagged with the taskId instead of passing silently.
                            if (dialog?.context != null) {
                                dialog?.dismiss()
                            } else {
                                val e = Throwable("dismiss--taskId: " + taskId)
                                CrashReport.report(e)
                            }
                        } catch (e: Exception) {
                            Logger.log("DialogQueueDismissError: taskId: " + taskId + "message: " + e.message)
                            // The caught exception is rewrapped into a new Throwable that carries
                            // only its message and the taskId, and that wrapper is what
                            // CrashReport receives.
                            var e = Throwable("dismiss--message: " + e.message + "-- taskId: " + taskId)
                            CrashReport.report(e)
                        }
                    }

                    override fun show() {
                        try {
                            // Same null guard as dismiss; the show-- prefix lets the two paths be
                            // told apart in crash reports.
                            if (dialog?.context != null) {
                                dialog?.show()
                            } else {
                                val e = Throwable("show--taskId: " + taskId)
                                CrashReport.report(e)
                            }
                        } catch (e: Exception) {
                            Logger.log("DialogQueueShowError: taskId: " + taskId + "message: " + e.message)
                            var e = Throwable("show--message: " + e.message + "-- taskId: " + taskId)
                            CrashReport.report(e)
                        }
                    }

                    // Returns true unconditionally; the wrapped dialog's own state is not
                    // consulted here.
                    override fun isActive(): Boolean {
                        return true
                    }

                    override fun isShowing(): Boolean {
                        // A null dialog counts as not showing.
                        return dialog?.isShowing ?: false
                    }

                    override fun setOnDismissListener(listener: DismissListener?) {
                        dialog?.apply {
                            // Dialog.setOnDismissListener replaces any listener already set on the
                            // dialog, so one the caller attached before pushing is dropped; the
                            // new chain runs WindowTask's listener before the caller's
                            // dismissListener.
                            this.setOnDismissListener {
                                listener?.onDismiss()
                                dismissListener?.invoke()
                            }
                        }
                    }

                    override fun setOnShowListener(listener: ShowListener?) {
                        dialog?.apply {
                            // As with dismiss, this replaces the dialog's existing show listener
                            // and calls WindowTask's callback before showListener.
                            this.setOnShowListener {
                                listener?.onShow()
                                showListener?.invoke()
                            }
                        }
                    }

                })
                .setTaskId(taskId).setPriority(priority).setGroup(groupId).build().showDefault()
    }
    /**
     * Fragment variant: show goes through fragmentManager with the given tag, and there is no null
     * report, so a null fragment is silently ignored.
     */
    fun pushToDialogQueue(fragment: BaseDialogFragment?, fragmentManager: FragmentManager,
                          tag:String?,taskId:Long,priority:Int,groupId:String,dismissListener:(()->Unit)?,showListener:(()->Unit)?){
        Logger.log("Dialog push to queue: " + fragment?.javaClass?.name + "---" + taskId)
        WindowTask.builder()
                .setWindow(object : DialogHost {
                    override fun dismiss() {
                        try {
                            fragment?.dismiss()
                        } catch (e: Exception) {
                            Logger.log("DialogQueueDismissError: taskId: " + taskId + "message: " + e.message)
                            var e = Throwable("dismiss--message: " + e.message + "-- taskId: " + taskId)
                            CrashReport.report(e)
                        }
                    }

                    override fun show() {
                        try {
                            fragment?.show(fragmentManager,tag)
                        } catch (e: Exception) {
                            Logger.log("DialogQueueShowError: taskId: " + taskId + "message: " + e.message)
                            var e = Throwable("show--message: " + e.message + "-- taskId: " + taskId)
                            CrashReport.report(e)
                        }
                    }

                    override fun isActive(): Boolean {
                        return true
                    }

                    override fun isShowing(): Boolean {
                        // A null fragment, or a null dialog inside it, both count as not showing.
                        return fragment?.run { this.dialog?.isShowing} ?: false
                    }

                    override fun setOnDismissListener(listener: DismissListener?) {
                        fragment?.apply {
                            this.setOnDismissListener {
                                listener?.onDismiss()
                                dismissListener?.invoke()
                            }
                        }
                    }

                    override fun setOnShowListener(listener: ShowListener?) {
                        fragment?.apply {
                            this.setOnShowListener {
                                listener?.onShow()
                                showListener?.invoke()
                            }
                        }
                    }

                })
                .setTaskId(taskId).setPriority(priority).setGroup(groupId).build().showDefault()
    }
    /**
     * Popup variant: targetView, gravity, x and y are captured at push time, so the position used
     * by showAtLocation is fixed then, even though showing happens only when WindowTask calls
     * show.
     */
    fun pushToDialogQueue(window: ShowListenerPopupWindow?, targetView: View, gravity:Int,x:Int,y:Int,
                          taskId:Long,priority:Int,groupId:String,dismissListener:(()->Unit)?,showListener:(()->Unit)?){
        // Logs the static ShowListenerPopupWindow class name rather than the runtime class, and
        // the text null when window is null, because run executes only for a non-null window.
        Logger.log("Dialog push to queue: " + window?.run {ShowListenerPopupWindow::class.java.name} + "---" + taskId)
        WindowTask.builder()
                .setWindow(object : DialogHost {
                    override fun dismiss() {
                        try {
                            window?.dismiss()
                        } catch (e: Exception) {
                            Logger.log("DialogQueueDismissError: taskId: " + taskId + "message: " + e.message)
                            var e = Throwable("dismiss--message: " + e.message + "-- taskId: " + taskId)
                            CrashReport.report(e)
                        }
                    }

                    override fun show() {
                        try {
                            window?.showAtLocation(targetView, gravity,x,y)
                        } catch (e: Exception) {
                            Logger.log("DialogQueueShowError: taskId: " + taskId + "message: " + e.message)
                            var e = Throwable("show--message: " + e.message + "-- taskId: " + taskId)
                            CrashReport.report(e)
                        }
                    }

                    override fun isActive(): Boolean {
                        return true
                    }

                    override fun isShowing(): Boolean {
                        return window?.isShowing ?: false
                    }

                    override fun setOnDismissListener(listener: DismissListener?) {
                        window?.apply {
                            this.setOnDismissListener {
                                listener?.onDismiss()
                                dismissListener?.invoke()
                            }
                        }
                    }

                    override fun setOnShowListener(listener: ShowListener?) {
                        window?.apply {
                            // The popup takes an OnShowListener object rather than a lambda; it
                            // calls WindowTask's listener, then showListener.
                            this.setOnShowListener(object :ShowListenerPopupWindow.OnShowListener{
                                override fun onShow() {
                                    listener?.onShow()
                                    showListener?.invoke()
                                }
                            })
                        }
                    }

                })
                .setTaskId(taskId).setPriority(priority).setGroup(groupId).build().showDefault()
    }
}
