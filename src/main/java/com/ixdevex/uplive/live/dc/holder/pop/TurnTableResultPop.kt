/*
 * A result popup built from the multi_turn_table_result layout. initViews finds an image, a title,
 * a description and an OK button, and the OK button closes the popup. The three setters fill those
 * views and return the popup, so calls can be chained.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.live.R
import unnamed.BaseView

class TurnTableResultPop : BasePop {
    var ivResult: ImageView? = null
    var btnOK: View? = null
    var tvDesc: TextView? = null
    var tvTitle: TextView? = null
    constructor (manager: BaseView, view: View?) : super(manager, view){}

    override fun getResId(): Int = R.layout.multi_turn_table_result

    override fun onDismiss() {}

    /**
     * If a setter is called before this runs, it changes nothing, because each view is still null
     * and each setter uses a safe call.
     */
    override fun initViews(view: View?) {
        ivResult = view?.findViewById<ImageView>(R.id.ivResult)
        btnOK = view?.findViewById<View>(R.id.btnOK)
        tvDesc = view?.findViewById<TextView>(R.id.tvDesc)
        tvTitle = view?.findViewById<TextView>(R.id.tvTitle)
        btnOK?.setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }

    fun setPicResId(resId: Int): TurnTableResultPop {
        ivResult?.setBackgroundResource(resId)
        return this
    }

    fun setContent(content: String): TurnTableResultPop {
        tvDesc?.text = content
        return this
    }

    fun setTitle(resId: Int): TurnTableResultPop {
        tvTitle?.setText(resId)
        return this
    }
}
