/*
 * The youth-mode introduction page. It builds its content from the intro binding, tints the
 * toolbar, and fills the third intro text with the app name. Its start button calls openYouthMode
 * with argument 1 and finishes the current activity.
 */
package com.ixdevex.uplive.youth.dc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.databinding.YouthModeIntroBinding
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.StringFormatter

class YouthModeIntroDC(
    manager: BaseView,
    inflater: LayoutInflater,
    viewGroup: ViewGroup?
) : YouthModeBaseDC(manager, inflater, viewGroup) {
    var introBinding: YouthModeIntroBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.youth_mode_intro
    }

    override fun getTitleId(): Int {
        return 0
    }

    /**
     * This overrides the base inflation so that introBinding is kept. It is set inside
     * super.initViews, before the lines below use it.
     */
    override fun initContentView(): View {
        introBinding = YouthModeIntroBinding.inflate(inflater)
        return introBinding!!.root
    }

    override fun initViews() {
        super.initViews()
        mToolbar?.setBarBackgroundColor(manager.getColor(R.color.youth_mode_intro_top_bg))
        introBinding?.txtYouthModeIntro3?.text = StringFormatter.format(manager.getString(R.string.youth_mode_intro_content3), manager.getString(R.string.app_name))
        introBinding?.startYouthModeBtn?.setOnClickListener {
            AppJumper.openYouthMode(manager.context, 1)
            manager.context.finish()
        }
    }
}
