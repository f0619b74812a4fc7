/*
 * Base for youth-mode password pages: it inflates a layout holding a ViewFlipper, appends input
 * pages that YouthPwdViewFactory builds from the subclass page type and an index, and moves focus
 * as pages change. Subclasses pick their pages in initViews after calling super, which sets
 * mViewFlipper, and handle finished input in pwdInputComplete.
 */
package com.ixdevex.uplive.youth.dc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper

import com.ixdevex.uplive.R
import com.ixdevex.uplive.databinding.YouthModeInputPasswordBinding
import com.ixdevex.uplive.databinding.YouthModePasswordBinding
import com.ixdevex.uplive.youth.YouthPwdViewFactory

import unnamed.BaseView
import unnamed.Logger6

abstract class YouthPasswordBaseDC(manager: BaseView, inflater: LayoutInflater, container: ViewGroup?) : YouthModeBaseDC(manager, inflater, container) {
    var passwordBinding: YouthModePasswordBinding? = null

    /**
     * Binding of the page most recently added by addChildView; earlier pages' bindings are not
     * kept, so clearInputBox and the input focus in requestFocus act on that last page's field.
     */
    private var inputPasswordBinding: YouthModeInputPasswordBinding? = null
    /**
     * Null until initViews runs.
     */
    var mViewFlipper: ViewFlipper? = null

    abstract fun pwdInputComplete(password: String)

    /**
     * Passed to YouthPwdViewFactory together with the page index to choose which input page to
     * build.
     */
    abstract fun getPageType(): Int

    override fun getLayoutId(): Int {
        return R.layout.youth_mode_password
    }

    override fun initContentView(): View {
        passwordBinding = YouthModePasswordBinding.inflate(inflater)
        return passwordBinding!!.root
    }

    override fun initViews() {
        super.initViews()

        mViewFlipper = passwordBinding?.secondaryFlipper

    }


    fun passwordError() {
        // Empties the field and focuses it before the error toast is shown.
        clearInputBox()
        showToastLong(R.string.password_error)
    }

    fun clearInputBox() {
        try {
            val passwordET = inputPasswordBinding?.pwdInputEt
            passwordET?.setText("")
            passwordET?.requestFocus()
            passwordET?.isFocusableInTouchMode = true
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun showNextView() {
        // ViewFlipper wraps around, so from the last page showNext returns to the first.
        passwordBinding?.secondaryFlipper?.showNext()
        requestFocus(passwordBinding?.secondaryFlipper?.displayedChild ?: 0)
    }

    fun showPreView() {
        passwordBinding?.secondaryFlipper?.showPrevious()
        requestFocus(passwordBinding?.secondaryFlipper?.displayedChild ?: 0)
    }

    fun addChildView(index: Int) {
        // Replaces the stored binding with the new page before appending it to the end of the
        // flipper.
        inputPasswordBinding = getPasswordView(index)
        passwordBinding?.secondaryFlipper?.addView(inputPasswordBinding?.root)
    }

    fun requestFocus(index: Int) {
        try {
            // Only the child at index gets focus and touch-mode focus; every other child loses
            // both, and an index outside the range clears all of them.
            for (i in 0 until (passwordBinding?.secondaryFlipper?.childCount ?: 0)) {
                val runView = passwordBinding?.secondaryFlipper?.getChildAt(i)
                if (i == index) {
                    runView?.requestFocus()
                    runView?.isFocusableInTouchMode = true
                    val input = inputPasswordBinding?.pwdInputEt
                    input?.requestFocus()
                    input?.isFocusableInTouchMode = true
                } else {
                    runView?.clearFocus()
                    runView?.isFocusableInTouchMode = false
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    private fun getPasswordView(index: Int): YouthModeInputPasswordBinding? {
        return YouthPwdViewFactory.instance.getPasswordView(manager, getPageType(), index)
    }

}
