package com.ixdevex.uplive.settings.dc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.databinding.SetAboutBinding
import com.ixdevex.uplive.model.user.UploadLogParams
import com.ixdevex.uplive.net.LogUploader
import unnamed.AppJumper
import unnamed.BaseManager

/**
 * The About page (set_about): the app's version, the links to the terms of service, the community
 * convention and the song copyright, and the upload of today's log for a report.
 */
class AboutDC(manager: BaseManager, inflater: LayoutInflater, container: ViewGroup?) : BaseView(manager, inflater, container) {

    private lateinit var binding: SetAboutBinding

    init {
        setView(R.layout.set_about, inflater, container)
    }

    override fun initViews() {
        binding = SetAboutBinding.bind(view)
        val context = manager.context
        binding.aboutVersionTV.text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        binding.termOfServiceRL.setOnClickListener(this)
        binding.commConventionRL.setOnClickListener(this)
        binding.soungPublishRL.setOnClickListener(this)
        binding.rlUploadLog.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.termOfServiceRL -> AppJumper.openH5Url(manager.context, APIConfigs.getTermsOfServiceUrl())
            R.id.comm_convention_RL -> AppJumper.openH5Url(manager.context, APIConfigs.getConventionUrl())
            R.id.soungPublishRL -> AppJumper.openH5Url(manager.context, APIConfigs.getSongCopyright())
            R.id.rlUploadLog -> LogUploader.upload(UploadLogParams(UploadLogParams.Type.REPORT, null))
        }
    }
}
