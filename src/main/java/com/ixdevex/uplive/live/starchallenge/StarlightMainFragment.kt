/*
 * Hosts the star challenge as a bottom dialog whose pages live in a child container run by
 * EventBus3's page manager. Binding attaches that manager, shows the challenge page first and
 * closes the dialog when the manager reports a dismiss. Back presses pop pages until only one is
 * left. The fragment listens for dismiss events on the bus between onCreate and onDestroy, and any
 * configuration change also closes it.
 */
package com.ixdevex.uplive.live.starchallenge

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightParamModel
import com.ixdevex.uplive.live.starchallenge.event.StarLightDialogDismissEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogViewHolder
import unnamed.EventBus3
import unnamed.Subscribe

class StarlightMainFragment : BaseDialogFragment(), DialogInterface.OnKeyListener {

    companion object {

        const val KEY_PARAM_MODEL = "KEY_PARAM_MODEL"

        /**
         * 创建一个新的实例
         *
         * @param paramModel 传递的数据模型
         * @return return StarlightMainFragment
         */
        fun newInstance(paramModel: StarlightParamModel): StarlightMainFragment {
            // The model travels as a Parcelable argument, so the framework restores it when the
            // fragment is re-created.
            val fragment = StarlightMainFragment()
            val arguments = Bundle()
            arguments.putParcelable(KEY_PARAM_MODEL, paramModel)
            fragment.arguments = arguments
            return fragment
        }
    }


    override fun getLayoutId() = R.layout.dialog_fragment_main_layout

    override fun onBindViewHolder(holder: DialogViewHolder, dialog: BaseDialogFragment) {
        // Missing arguments fall back to a default model instead of failing.
        val paramModel = arguments?.getParcelable<StarlightParamModel>(KEY_PARAM_MODEL) ?: StarlightParamModel()
        this.dialog?.setOnKeyListener(this)
        val fragment = StarlightChallengeFragment.newInstance(paramModel)

        // Child pages go into contentFrameLayout through childFragmentManager, and onDestroy
        // releases this same shared instance.
        val manager = EventBus3.getInstance().attach(childFragmentManager, R.id.contentFrameLayout)
        manager.setOnDismissPageListener {
            this@StarlightMainFragment.dismiss()
        }
        manager.showPage(fragment)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change, such as a rotation, closes the dialog instead of re-laying it
        // out.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus3.register(this)
    }

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus3.getInstance().release()
        EventBus3.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StarLightDialogDismissEvent?) {
        event?.apply {
            dismiss()
        }
    }

    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        val action = event.action
        // Only the first down event of Back counts, so holding the key pops at most one page. With
        // one page or none, returning false lets the dialog's own back handling close it. With 2
        // pages, the top one is popped and true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            val manager = EventBus3.getInstance()
            return if (manager != null && manager.pageCount() <= 1) {
                false
            } else {
                // Otherwise back pops the top page, as the other paged dialogs do.
                manager.pop(childFragmentManager.fragments.lastOrNull())
                true
            }
        }
        return false
    }
}
