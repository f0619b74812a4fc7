/*
 * Hosts GiftRecordsFragment through BaseSimpleActivity. It gives the base class
 * gift_records_layout as the padding view, plus a fully transparent status bar.
 */
package com.ixdevex.uplive.profile.giftmall.ui

import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseSimpleActivity

class GiftRecordsActivity : BaseSimpleActivity<GiftRecordsFragment>() {

    override fun instantiateFragment(): GiftRecordsFragment {
        return GiftRecordsFragment.getInstance()
    }

    override fun getPaddingView(): View {
        return findViewById(R.id.gift_records_layout)
    }

    override fun getStatusBarAlpha(): Float {
        return 0f
    }

    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.transparent)
    }
}
