/*
 * Shows a bottom-sheet list of report reasons. When a reason is tapped, its number is stamped on
 * the ReportModel from the arguments, and the model goes to the manager as message 3002.
 * initReportItem inflates one row per entry of reportArr into llReportContainer, and a row's
 * position in that array decides the type that is sent. A dialog made with the no-argument
 * newInstance has no model, so tapping a reason only dismisses it. setManager must be called
 * before a tap, or nothing is sent.
 */
package com.ixdevex.uplive.main.focussquare.report

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.main.focussquare.focus.model.ReportModel
import unnamed.BaseView
import unnamed.DialogViewHolder

class FeedReportDialogFragment : BaseDialogFragment() {

    companion object {
        private const val KEY_REPORT_MODEL = "KEY_REPORT_MODEL"
        fun newInstance() : FeedReportDialogFragment = FeedReportDialogFragment()
        fun newInstance(reportModel: ReportModel):FeedReportDialogFragment{
            val feedReportDialogFragment =  FeedReportDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_REPORT_MODEL,reportModel)
            feedReportDialogFragment.arguments = bundle
            return feedReportDialogFragment
        }
    }

    //此处的顺序不可随意更改
    private val reportArr = arrayOf(
            R.string.report_politics,
            R.string.report_porn,
            R.string.report_advertise,
            R.string.report_violent,
            R.string.report_other
    )

    /**
     * Set through setManager. While it is null, report() sends nothing and only dismisses.
     */
    private var manager: BaseView? = null
    private var llReportContainer: LinearLayout? = null
    private var tvCancel : TextView? = null//取消按钮

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowBottom(true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_feed_report_dialog

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        return true
    }

    fun setManager(baseView: BaseView) {
        this.manager = baseView
    }

    override fun onBindViewHolder(holder: DialogViewHolder?, self: BaseDialogFragment?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        llReportContainer = view.findViewById(R.id.llReportContainer)
        tvCancel = view.findViewById(R.id.tvCancel)
        initReportItem()
        tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    private fun initReportItem(){
        // The type is index + 1, so politics is 1, porn 2, advertise 3, violent 4 and other 5.
        // Rows are built only while the fragment has a context.
        reportArr.forEachIndexed { index, item ->
            context?.let {
                // The row is inflated without a parent and then attached by addView below, so rows
                // appear in array order.
                val itemView = View.inflate(it, R.layout.item_feed_report_reason, null)
                val tvReportReason = itemView.findViewById<TextView>(R.id.tvReportReason)
                tvReportReason?.text = it.getString(item)
                itemView.setOnClickListener {
                    report(index + 1)
                }
                llReportContainer?.addView(itemView)
            }
        }
    }

    private fun report(type: Int) {
        // The ReportModel read from the arguments is changed in place and passed as the message
        // object, so its reportType field carries the chosen reason.
        arguments?.getParcelable<ReportModel>(KEY_REPORT_MODEL)?.run {
            reportType = type
            manager?.sendMessage(manager!!.obtainMessage(3002, this))
        }
        // Runs whether or not a model or manager was present, so every tap closes the dialog.
        dismiss()
    }

}
