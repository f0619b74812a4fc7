/*
 * Shows a full-screen dialog with a title, a scrollable content area and one confirm button. A
 * caller fills the public string or resource-id fields and sets a confirm listener before the
 * dialog builds itself. initView binds the three TextViews, initData copies the fields into them
 * and initListener attaches the stored confirm listener. The fields are read only when initData
 * and initListener run, so values set after that do not reach the views.
 */
package com.ixdevex.uplive.widget.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.common.temp.R
import com.ixdevex.uplive.widget.dialog.base.FullBaseDialog

/**
 *  带有标题，内容显示可滚动的dialog
 * */

class ForbiddenDialog : FullBaseDialog {

    /**
     * 标题内容赋值
     * 单独一个位置的内容赋值
     * */
    var titleStrs: String? = null
    var contentStrs: String? = null
    var confirmStrs: String? = null

    /**
     * Resource-id alternatives to the string fields above; initData resolves them through
     * context.getText.
     */
    var titleIds: Int? = null
    var contentIds: Int? = null
    var confirmIds: Int? = null

    /**
     * These stay null until initView binds them, so the setters below do nothing before then.
     */
    private var homeMineForbiddenTvTitle: TextView? = null
    private var homeMineForbiddenTvContent: TextView? = null
    private var homeMineForbiddenTvConfirm: TextView? = null

    constructor(context: Context) : super(context)

    override fun initView() {
        super.initView()
        homeMineForbiddenTvTitle = findViewById(R.id.home_mine_forbidden_tv_title)
        homeMineForbiddenTvContent = findViewById(R.id.home_mine_forbidden_tv_content)
        // With ScrollingMovementMethod, content taller than the TextView scrolls inside it instead
        // of being cut off.
        homeMineForbiddenTvContent?.movementMethod = ScrollingMovementMethod.getInstance()
        homeMineForbiddenTvConfirm = findViewById(R.id.home_mine_forbidden_tv_confirm)
    }

    /**
     * 显示数据
     */
    override fun initData() {
        super.initData()
        // The id is applied before the string, so when both titleIds and titleStrs are set, the
        // string overwrites the id's text; the content and button pairs below follow the same
        // order.
        titleIds?.let {
            setTitleStr(it)
        }
        titleStrs?.let {
            setTitleStr(it)
        }
        contentIds?.let {
            setContentStr(it)
        }
        contentStrs?.let {
            setContentStr(it)
        }
        // 单个按钮的赋值
        confirmIds?.let {
            setSingleBtnStr(it)
        }
        confirmStrs?.let {
            setSingleBtnStr(it)
        }

    }

    /**
     * 中间标题赋值
     */
    private fun setTitleStr(title: String): ForbiddenDialog {
        // Each setter returns the dialog; initData ignores that value.
        homeMineForbiddenTvTitle?.text = title
        return this
    }

    /**
     * 中间标题赋值
     */
    private fun setTitleStr(id: Int): ForbiddenDialog {
        // getText returns a CharSequence, so any styling in the resource is kept.
        homeMineForbiddenTvTitle?.text = context.getText(id)
        return this
    }

    /**
     * 中间内容赋值
     */
    private fun setContentStr(content: String): ForbiddenDialog {
        homeMineForbiddenTvContent?.text = content
        return this
    }

    /**
     * 中间内容赋值
     */
    private fun setContentStr(id: Int): ForbiddenDialog {
        homeMineForbiddenTvContent?.text = context.getText(id)
        return this
    }


    /**
     * 单个按钮赋值
     */
    private fun setSingleBtnStr(text: String): ForbiddenDialog {
        homeMineForbiddenTvConfirm?.text = text
        return this
    }


    /**
     * 单个按钮赋值
     */
    private fun setSingleBtnStr(id: Int): ForbiddenDialog {
        homeMineForbiddenTvConfirm?.text = context.getText(id)
        return this
    }


    /**
     * 事件监听
     */
    override fun initListener() {
        super.initListener()
        // confirmListener is read at this point, so setOnConfirmListeners must be called before
        // initListener runs for the button to use it.
        homeMineForbiddenTvConfirm?.setOnClickListener(confirmListener)
    }

    override fun layoutResID(): Int {
        return R.layout.home_mine_dialog_forbidden_layout
    }

    /**
     * Same as the base setter but returns ForbiddenDialog, so a chain of calls keeps this subtype.
     */
    override fun setOnConfirmListeners(onConfirmListener: View.OnClickListener): ForbiddenDialog {
        super.setOnConfirmListeners(onConfirmListener)
        return this
    }


}
