/*
 * Hosts AutoResponseModifyFragment and hides the soft keyboard when a touch starts outside the
 * focused text field. The check runs in dispatchTouchEvent before any view sees the event. The
 * event is always passed on, so the tap still reaches whatever was touched.
 */
package com.ixdevex.uplive.profile.autoresponse

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ixdevex.uplive.base.BaseSimpleActivity

class AutoResponseModifyActivity : BaseSimpleActivity<AutoResponseModifyFragment>() {

    override fun instantiateFragment(): AutoResponseModifyFragment {
        return AutoResponseModifyFragment.getInstance()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (view != null && isShouldHideInput(view, ev)) {
                hideSoftInput()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏键盘
     */
    private fun hideSoftInput() {
        if (currentFocus != null) {
            if (currentFocus?.windowToken != null) {
                val manager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * 判断触摸点是否落在获得焦点的EditText之外，是则需要隐藏键盘
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Focus on anything other than an EditText never hides the keyboard.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // Bounds are exclusive, so a touch exactly on an edge counts as outside. For example,
            // with a field at (40, 300) sized 200 by 50, a touch at (100, 320) keeps the keyboard
            // and one at (100, 360) hides it.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }
}
