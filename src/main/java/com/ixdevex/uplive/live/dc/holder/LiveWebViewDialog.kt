/*
 * Shows a web view fragment inside a full-height dialog anchored to the bottom of the screen,
 * sized to the activity width. onCreateView creates the fragment through a router lookup, hands it
 * the current webViewParams and attaches it into llWebviewContainer. Later assignments to
 * webViewParams are forwarded to the fragment by the property setter. Dismissal usually only hides
 * the dialog window and the fragment, so the same instance and its web fragment can be shown again
 * with show(true). Only the TAG_AUTO_DESTORY tag takes the normal DialogFragment teardown. The
 * manager field, set by instance(), is needed for sizing, keyboard hiding and the hide/show
 * transactions.
 */
package com.ixdevex.uplive.live.dc.holder

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixdevex.base.BaseActivity
import com.ixdevex.router.Router
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.webview.AbstractComWebViewFragment
import unnamed.Logger6 as Logger

class LiveWebViewDialog : DialogFragment() {
    var webFragment: AbstractComWebViewFragment? = null
    var onWebViewDialogDismissListener:(() -> Unit)? = null
    /**
     * The setter ignores a value equal to the current one, links the params back to this dialog,
     * and passes them to the fragment if it exists. Before onCreateView the fragment is null, so
     * the value is picked up there instead.
     */
    var webViewParams : WebViewParams? = null
    get() {
        return field
    }
    set(value) {
        if (value == field) return
        field = value
        value?.webViewDialog = this
        webFragment?.setWebViewParams(value)
        Logger.d(TAG,"set webViewParams = $value")
    }
    val TAG = "LiveWebViewDialog"
    var height = 0
    /**
     * The host activity. Every use is null-safe, so without it sizing, keyboard hiding and the
     * hide/show transactions silently do nothing.
     */
    var manager : BaseActivity? = null


    companion object {
        const val TAG_COMMCON = "webViewDialog"
        /**
         * A dialog added under this tag is fully dismissed and destroyed. Any other tag makes
         * dismissal only hide it.
         */
        const val TAG_AUTO_DESTORY = "webViewDialog_auto_destory"

        fun instance(manager: BaseActivity): LiveWebViewDialog {
            val bundle = Bundle()
            val dialog = LiveWebViewDialog()
            dialog.arguments = bundle
            dialog.manager = manager
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.liveWebView)
        setCancelable(true)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.live_webview_dialog, container, false)
        setDialogWidthAndHeight()
        // A new web fragment is created each time the view is created. If the lookup yields null,
        // the !! below throws inside the try, and the container stays empty.
        webFragment = Router.createInstanceRouter("router://scheme.ixdevex.module/webView/fragment/com_webview_fragment").createInstance() as AbstractComWebViewFragment?
        webFragment?.setLiveWebViewDialog(this)
        webFragment?.setWebViewParams(webViewParams)
        var llWebviewContainer = view.findViewById<View>(R.id.llWebviewContainer)
        llWebviewContainer?.setOnClickListener {
            dismiss()
        }
        llWebviewContainer?.layoutParams?.let{
            val span = CommonUtils.getActivityWidth(activity)
            it.width = span
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            Logger.d(TAG, "web dialog get width = ${it.width}")
        }
        // A tap on the root view first hides the soft keyboard, using the focused view's window
        // token, and then dismisses.
        view.setOnClickListener {
            val inputManager = manager?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (inputManager != null) {
                dialog?.currentFocus?.let {
                    inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            dismiss()
            Logger.d(TAG,"view on click ${dialog?.isShowing}")
        }
        Logger.d(TAG, "onCreateView")
        try {
            // Both transactions allow state loss, so they do not throw after the host's state is
            // saved. Any exception is only printed, and the view is still returned.
            childFragmentManager.beginTransaction().remove(webFragment!!).commitAllowingStateLoss()
            childFragmentManager.beginTransaction().add(R.id.llWebviewContainer, webFragment!!).commitAllowingStateLoss()
        }catch (e : Exception){
            e.printStackTrace()
        }
        return view
    }

    /**
     * The listener always fires first. Without the auto-destroy tag, only the window and the
     * fragment are hidden, and the instance stays in the activity's fragment manager.
     */
    override fun onDismiss(dialog: DialogInterface) {
        this.onWebViewDialogDismissListener?.invoke()
        if (tag == TAG_AUTO_DESTORY){
            super.onDismiss(dialog)
            return
        }
        getDialog()?.dismiss()
        manager?.supportFragmentManager?.beginTransaction()?.hide(this)?.commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        Logger.d(TAG, "onPause ${getDialog()?.isShowing}")
    }

    override fun onResume() {
        super.onResume()
        Logger.d(TAG, "onResume ${getDialog()?.isShowing}")
    }

    /**
     * If super.onStart fails, the error is reported and the dialog is dismissed allowing state
     * loss. The code below still runs.
     */
    override fun onStart() {
        try {
            super.onStart()
        } catch (e: Exception){
            Logger.d(TAG,"onStart error $e")
            CrashReport.report(e)
            try {
                this.dismissAllowingStateLoss()
            } catch (e: Exception){
                Logger.d(TAG,"onStart dismissAllowingStateLoss error ")
                CrashReport.report(e)
            }
        }

        // Every start after the first dismisses the dialog window. For example, after the app
        // returns from the background the dialog stays hidden until show(true) is called.
        if (!isFirstStart){
            getDialog()?.dismiss()
        }
        isFirstStart = false
        // The dialog window exists by now, so the sizing done in onCreateView is applied again
        // here.
        setDialogWidthAndHeight()
        Logger.d(TAG, "onStart ${getDialog()?.isShowing}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a back-key ACTION_DOWN is consumed. The web fragment gets the first chance to
        // handle it, and the dialog dismisses only if the fragment does not. Back ACTION_UP and
        // all other keys return false.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            Logger.d("webViewDialog","keycode $keyCode event action ${event?.action} repeat count  ${event?.repeatCount}")
            if(event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                if (webFragment?.canHandleOnBackPress() != true){
                    this.dismiss()
                }
                true
            }else{
                false
            }
        }
    }

    var isFirstStart : Boolean = true


    override fun show(transaction: FragmentManager, tag: String?) {
        // Before the fragment is attached, activity is null, so this check passes.
        if (activity?.isFinishing == true) return
        if (dialog?.isShowing == true) return
        super.show(transaction, tag)
    }

    /**
     * true re-shows a previously hidden instance. false removes it synchronously (commitNow), then
     * re-adds it under "webViewDialog", the value of TAG_COMMCON, so later dismissals only hide
     * it.
     */
    fun show(needDialog: Boolean = false){
        if (needDialog){
            manager?.supportFragmentManager?.beginTransaction()?.show(this)?.commitAllowingStateLoss()
            dialog?.show()
        }else{
            manager?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
            manager?.supportFragmentManager?.beginTransaction()?.add(this, "webViewDialog")?.commitAllowingStateLoss()
        }
        Logger.d(TAG,"show $needDialog")
    }


    private fun setDialogWidthAndHeight() {
        try {
            // This returns both when manager is null and when the activity is finishing.
            if (manager?.isFinishing != false) {
                return
            }
            getDialog()?.let {
                it.setCanceledOnTouchOutside(true)
                val window = it.window
                // The local name manager here holds the window attributes and shadows the field.
                // this.manager below is the activity.
                val manager = window?.attributes
                manager?.let {
                    it.gravity = Gravity.BOTTOM
                    it.height = WindowManager.LayoutParams.MATCH_PARENT
                    it.width = CommonUtils.getSafeActivityWidth(this.manager)
                }
                window?.attributes = manager
                // The window gets a transparent background. A null window throws at !!, and the
                // catch below logs it.
                window!!.setBackgroundDrawable(ColorDrawable(0))
            }
        } catch (e: Exception) {
            Logger.exception(e)
        }
    }

    /**
     * Clearing goes through the setter, which also sends null to the web fragment if the params
     * were non-null.
     */
    private fun resetData() {
        webViewParams = null
    }



    /**
     * The dialog acts only when the web fragment exists and handlerManorBack() returns false.
     * Otherwise the call does nothing. The branch then mirrors onDismiss.
     */
    override fun dismiss() {
        if (webFragment != null && webFragment?.handlerManorBack() == false) {
            val tag = tag
            if (tag == TAG_AUTO_DESTORY){
                super.dismiss()
                return
            }
            getDialog()?.dismiss()
            manager?.supportFragmentManager?.beginTransaction()?.hide(this)?.commitAllowingStateLoss()
        }


  }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
