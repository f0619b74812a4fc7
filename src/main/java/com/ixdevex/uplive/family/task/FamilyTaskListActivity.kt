/*
 * Opens a screen that hosts a FamilyTaskListFragment through the shared simple-activity base,
 * handing over the family detail model as the intent extra named DATA. Callers start it through
 * jump, which does nothing when given a null context.
 */
package com.ixdevex.uplive.family.task

import android.content.Context
import android.content.Intent

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.utils.CrashReport

import unnamed.Logger6 as Logger

class FamilyTaskListActivity : BaseSimpleActivity<FamilyTaskListFragment>() {

    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.family_bg)
    }

    override fun getStatusBarDark(): Boolean {
        return false
    }

    /**
     * An exception thrown by the base teardown is logged and reported instead of propagating.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }

    }

    companion object {
        /**
         * Key under which jump stores the model, so readers of the extra must use the same key.
         */
        const val DATA = "DATA"
        fun jump(context: Context?, model: FamilyDetailModel?) {
            if (context == null) return
            val intent = Intent(context, FamilyTaskListActivity::class.java)
            intent.putExtra(DATA, model)
            context?.startActivity(intent)
        }
    }

    override fun instantiateFragment(): FamilyTaskListFragment {
        return FamilyTaskListFragment()
    }

}
