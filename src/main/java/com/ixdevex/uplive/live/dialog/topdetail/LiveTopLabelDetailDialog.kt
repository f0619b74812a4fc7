/*
 * A bottom dialog, 495 dp high with a 0.6 dim, that hosts a stack of pages for one top label.
 * onBindViewHolder pushes a LiveTopLabelDetailListFragment into liveTopLabelDetailContainer
 * through EventBus3, and closes the dialog when that stack reports its pages dismissed. The back
 * key pops the top child page and only falls through when one page or none is left.
 * setLabelTypeInfo must be called before binding, or no page is pushed.
 */
package com.ixdevex.uplive.live.dialog.topdetail

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.event.CloseLiveTopLabelDialogEvent
import com.ixdevex.uplive.utils.PixelUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogViewHolder
import unnamed.EventBus3
import unnamed.FragmentStateUtils
import unnamed.ReferenceUtil
import unnamed.Subscribe

class LiveTopLabelDetailDialog : BaseDialogFragment(), DialogInterface.OnKeyListener  {
    private var labelTypeInfo: LiveTopLabelTypeInfo? = null
    override fun onBindViewHolder(holder: DialogViewHolder, dialog: BaseDialogFragment) {
        // Registers onKey so back presses reach the page stack before the dialog handles them.
        getDialog()?.setOnKeyListener(this)
        labelTypeInfo?.let {
            val dialogFragment = LiveTopLabelDetailListFragment.newInstance(it)
            EventBus3.getInstance().attach(childFragmentManager, R.id.liveTopLabelDetailContainer).apply {
                push(dialogFragment)
                setOnDismissPageListener {
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun newInstance(): LiveTopLabelDetailDialog{
            return LiveTopLabelDetailDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus3.getInstance().clear()
        ReferenceUtil.recycle(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.live_top_label_detail_dialog
    }

    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        val action: Int = event.getAction()
        // Only the first down event of a back press is handled, so holding the key pops at most
        // one page.
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            if (event.getRepeatCount() == 0) {
                val fragments = getChildFragmentManager().getFragments()
                val size = fragments.size
                // With one page or none, returning false leaves the key to the dialog's normal
                // handling.
                if (size <= 1) {
                    return false
                }
                if (FragmentStateUtils.isBusy(this)) {
                    // consume the key without popping a page
                    return true
                }
                // The last entry of getFragments is taken as the top page. With three child
                // fragments, index 2 is popped and the key is consumed.
                val topFragment = fragments.get(size - 1)
                EventBus3.getInstance().pop(topFragment)
                return true
            }
        }
        return false
    }

    fun showDialog(baseActivity: BaseActivity) {
        setShowBottom(true)
        setDimAmount(0.6f)
        // A width of 0 is passed as is; the height is 495 dp converted to pixels for this
        // activity.
        setSize(0, PixelUtils.dip2px(baseActivity, 495f))
        show(baseActivity.supportFragmentManager)
    }

    fun setLabelTypeInfo(labelTypeInfo: LiveTopLabelTypeInfo) {
        this.labelTypeInfo = labelTypeInfo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseLiveTopLabelDialogEvent) {
        dismiss()
    }
}
