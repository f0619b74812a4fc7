/*
 * Shows the banner carousel row of the leisure list and reports banner shows and clicks. bind
 * finds the carousel view, caches the banner list and installs the click and show handlers. The
 * adapter later calls onResume and onStop through OnStateUpdateListener to start and stop auto
 * play. A click remembers the tapped banner, so that on resume the carousel returns to it before
 * playing again.
 */
package com.ixdevex.uplive.main.leisure.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout
import unnamed.BaseView
import unnamed.Logger6

class LeisureBannerViewHolder (val manager: BaseView, val itemView: View) : RecyclerView.ViewHolder(itemView), LeisureAdapter.OnStateUpdateListener {

    /**
     * Looked up on each bind and null until the first one, so onResume, startPlay and stopPlay do
     * nothing before then.
     */
    private var bannerLayout: BannerNewLayout? = null
    private var modelsCache: List<BannerModel>? = null
    /**
     * The toString text of the last clicked banner, matched against modelsCache by string
     * equality.
     */
    private var lastClickBannerInfo: String? = null

    fun bind(bannerList: List<BannerModel>) {
        bannerLayout = itemView.findViewById(R.id.bannerLayout)
        modelsCache = bannerList
        bannerLayout?.let { bannerLayout ->
            bannerLayout.setImageWidth(bannerLayout.getWidth())
            bannerLayout.setRTL(CommonUtils.isRtlLayout(manager.context))
            if (CommonUtils.isListNotEmpty(bannerList)) {
                bannerLayout.visibility = View.VISIBLE
                try {
                    bannerLayout.update(bannerList)
                } catch (e: Exception) {
                    Logger6.printException(e)
                }
            } else {
                // An empty list hides the row, but the handlers below are still installed.
                bannerLayout.visibility = View.GONE
            }

            // Each click records the banner and reports it under the same code the show listener
            // uses, then forwards the model to manager as message 8194.
            bannerLayout.setOnBannerClickListener { bannerModel, imageView, index ->
                lastClickBannerInfo = bannerModel.toString()
                ClientStatisticsReporter.saveBannerEvent(
                    10,
                    index,
                    bannerModel.detailType,
                    bannerModel.jump,
                    bannerModel.id
                )
                manager.sendMessage(manager.obtainMessage(8194, bannerModel))
            }

            bannerLayout.setOnBannerShowListener { bannerModel, imageView, index ->
                ClientStatisticsReporter.saveBannerEventShow(
                    10,
                    index,
                    bannerModel?.detailType,
                    bannerModel?.jump,
                    bannerModel?.id
                )
            }
        }
    }

    override fun onResume() {
        try {
            bannerLayout?.let {
                if (!TextUtils.isEmpty(lastClickBannerInfo) && CommonUtils.isListNotEmpty(
                        modelsCache
                    )
                ) {
                    // Stops at the first banner whose toString equals the saved text; if none
                    // match, the current banner is left as it is.
                    val len = modelsCache!!.size
                    for (i in 0 until len) {
                        if (modelsCache!![i].toString() == lastClickBannerInfo) {
                            bannerLayout?.setCurrentBanner(i)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.log(e.toString())
        }

        // Auto play restarts even when the lookup above throws, because that exception is caught
        // first.
        startPlay()
    }

    override fun onStop() {
        stopPlay()
    }

    fun startPlay() {
        bannerLayout?.startAutoPlay()
    }

    fun stopPlay() {
        bannerLayout?.stopAutoPlay()
    }


}
