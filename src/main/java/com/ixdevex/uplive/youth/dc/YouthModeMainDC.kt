/*
 * The youth-mode home page, with no toolbar: a two-column video grid inside a pull-to-refresh
 * layout, with an EmptyStateView switching between content, empty and error states. Every resume
 * and every pull calls refreshData. Between 22:00 and 06:00 that shows a time-limit notice;
 * otherwise it sends message 4 to the manager, and the list comes back through setVideoList. The
 * page calls start on the AppSingletons instance in initViews and stop in onDestroy, and attaches
 * the manager on each resume.
 */
package com.ixdevex.uplive.youth.dc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.databinding.ItemYouthModeMainBinding
import com.ixdevex.uplive.databinding.YouthModeMainBinding
import com.ixdevex.uplive.model.json.YouthVideoModel
import unnamed.AppJumper
import unnamed.AppSingletons
import unnamed.BaseView
import unnamed.EmptyStateView
import unnamed.TimeUtils2
import unnamed.StringFormatter

class YouthModeMainDC(
    manager: BaseView,
    inflater: LayoutInflater,
    viewGroup: ViewGroup?
) : YouthModeBaseDC(manager, inflater, viewGroup) {
    private var modelMainBinding: YouthModeMainBinding? = null
    private var videoListAdapter: VideoListAdapter? = null
    private var errorView: EmptyStateView? = null
    /**
     * The time of the last back press that showed the toast, in milliseconds; 0 means there has
     * been none yet.
     */
    private var onBackPressTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.youth_mode_main
    }

    override fun getTitleId(): Int {
        return R.string.youth_mode
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun initContentView(): View {
        modelMainBinding = YouthModeMainBinding.inflate(inflater)
        return modelMainBinding!!.root
    }

    override fun initViews() {
        super.initViews()
        modelMainBinding?.refreshLayout?.setColorSchemeColors(manager.getColor(R.color.colorPrimary))
        modelMainBinding?.refreshLayout?.setOnRefreshListener {
            refreshData()
        }
        videoListAdapter = VideoListAdapter(manager)
        modelMainBinding?.recycleView?.layoutManager = GridLayoutManager(manager.context, 2)
        modelMainBinding?.recycleView?.adapter = videoListAdapter
        errorView = EmptyStateView(view, manager).setEmptyText(R.string.empty)
        // This registers the recycler view as the content that the state view shows or hides.
        errorView?.setContentView(modelMainBinding?.recycleView)
        modelMainBinding?.exitYouthModeBtn?.setOnClickListener {
            // Unlike the intro page, which passes 1, this passes 2 to openYouthMode.
            AppJumper.openYouthMode(manager.context, 2)
        }
        AppSingletons.getInstance().start()
    }

    /**
     * Leaving takes two presses. This returns true (handled) on the first press, or when the last
     * toast is more than 3000 ms old, and false otherwise. For example, presses at 10000 and 12000
     * ms return true then false, since 13000 is not below 12000; presses at 10000 and 14000 both
     * return true.
     */
    fun onBackPressed(): Boolean {
        val curTime = System.currentTimeMillis()
        if (onBackPressTime == 0L || onBackPressTime + 3000 < curTime) {
            onBackPressTime = curTime
            manager.showToastSys(R.string.back_press)
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        AppSingletons.getInstance().stop()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
        AppSingletons.getInstance().attach(manager)
    }

    fun setVideoList(videoList: List<YouthVideoModel>?) {
        // The refresh spinner is stopped first, whatever the result.
        modelMainBinding?.refreshLayout?.isRefreshing = false
        // A null list shows the error state and leaves the adapter's list unchanged. An empty list
        // shows the empty state. The adapter receives the list in both non-null cases.
        if (videoList != null) {
            if (videoList.size > 0) {
                errorView?.showContent()
            } else {
                errorView?.showEmpty()
            }
            videoListAdapter?.setVideoList(videoList)
        } else {
            errorView?.showError()
        }
    }

    private fun refreshData() {
        // Between 22:00 and 06:00 the video list is hidden
        if (TimeUtils2.isNowInTimeRange(22, 0, 6, 0)) {
            // While the limit applies, pull-to-refresh is disabled, any listed videos are cleared,
            // and both the list and the state view are hidden before the notice appears.
            modelMainBinding?.refreshLayout?.setEnabled(false)
            if (videoListAdapter != null && (videoListAdapter?.itemCount ?: 0) > 0) {
                videoListAdapter?.setVideoList(null)
            }
            modelMainBinding?.recycleView?.visibility = View.GONE
            errorView?.hide()
            modelMainBinding?.limitTimeDescTv?.text = StringFormatter.format(manager.getString(R.string.youth_mode_intro_content3), manager.getString(R.string.app_name))
            modelMainBinding?.limitTimeLayout?.visibility = View.VISIBLE
        } else {
            // Outside the limit window, this re-enables pull-to-refresh, hides the notice and asks
            // the manager for data.
            modelMainBinding?.refreshLayout?.setEnabled(true)
            modelMainBinding?.limitTimeLayout?.visibility = View.GONE
            sendMsgToManager(4)
        }
    }

    /**
     * setVideoList replaces the whole list and redraws every item; a null list gives zero items.
     */
    class VideoListAdapter constructor(val manager: BaseView): RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {
        private var videoList: List<YouthVideoModel>? = null

        fun setVideoList(videoList: List<YouthVideoModel>?) {
            this.videoList = videoList
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return videoList?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            videoList?.let {
                // This guards against a position past the end of the current list.
                if (position < it.size)  {
                    holder.updateView(it[position])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
            val binding = ItemYouthModeMainBinding.inflate( LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(manager, binding)
        }

        inner class ViewHolder constructor(val manager: BaseView, var binding: ItemYouthModeMainBinding): RecyclerView.ViewHolder(binding.root) {

            fun updateView(videoModel: YouthVideoModel) {
                binding.videoCoverSd.setImageURI(videoModel.image)
                binding.videoNameTv.text = videoModel.title
                binding.videoHotTv.text = videoModel.hot.toString()
                binding.hotIconSd.setAutoPlayUrl(R.mipmap.follow_icon_live)
                // The listener is set again on each bind, so a click opens the video now bound to
                // this holder, not an earlier one.
                binding.videoCoverSd.setOnClickListener {
                    AppJumper.openYoutheVideo(manager.context, videoModel)
                }
            }
        }
    }
}
