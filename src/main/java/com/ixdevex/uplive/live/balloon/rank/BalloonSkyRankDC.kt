/*
 * Shows a ranked list of balloon rooms in a RecyclerView, or a placeholder when the data is empty
 * or missing. The init block inflates the layout. initViews then installs the layout manager, row
 * spacing and adapter, and sends message 1 through manager. Data arrives later through
 * setSkyRankList, which stores the list that the inner adapter reads and then refreshes it. Each
 * row shows a rank medal or number, the avatar, a live marker, the room name, a gift icon and a
 * count. Tapping a row opens that room's live stream or the user's profile.
 */
package com.ixdevex.uplive.live.balloon.rank

import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.balloon.model.BalloonRoomModel
import com.ixdevex.uplive.live.databinding.BalloonPoppingRankSkyBinding
import com.ixdevex.uplive.live.databinding.ItemBalloonRankSkyBinding
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.ImageUrlUtils
import unnamed.LintSuppress
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils

/**
 * authorUid is compared with each row's uid, so that tapping one's own live room shows a hint
 * instead of jumping to it.
 */
class BalloonSkyRankDC(val authorUid: Long, manager: BalloonRankManager, val inflater: LayoutInflater,
                       val container: ViewGroup?) : BaseView(manager, inflater, container) {

    private lateinit var binding: BalloonPoppingRankSkyBinding

    init {
        binding = BalloonPoppingRankSkyBinding.inflate(inflater, container,false)
        // Hands the inflated root to the inherited view field; attachToRoot is false, so the root
        // is not added to container here.
        view = binding.root
    }

    private var skyRankAdapter: SkyRankAdapter? = null
    /**
     * The list the adapter reads; while it is null, getItemCount is 0 and no rows are bound.
     */
    private var roomModels: List<BalloonRoomModel>? = null

    /**
     * Reuses one placeholder for both cases: true means the server returned an empty list, false
     * means no list at all, which is shown as a network error with a refresh hint.
     */
    private fun showErrorView(isEmptyLayout: Boolean) {
        binding.noDataLayout.visibility = View.VISIBLE
        binding.errorIcon.let { errorIcon ->
            errorIcon.setImageResource(if (isEmptyLayout)
                R.mipmap.live_balloon_error_empty
            else
                R.mipmap.error_net)
        }
        binding.errorHintText.let { errorHintText ->
            errorHintText.text = if (isEmptyLayout)
                manager.getString(R.string.empty)
            else
                manager.getString(R.string.net_error_refresh)
        }
    }

    override fun initViews() {
        binding.skyRankList.let { skyRankList ->
            skyRankList.layoutManager = LinearLayoutManager(manager.context)
            // Adds a bottom gap to every row, sized by the two_dp dimension, so rows do not touch.
            skyRankList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = getDimensionPixelSize(R.dimen.two_dp)
                }
            })
            // The adapter exists before any data arrives and shows zero rows until setSkyRankList
            // supplies a list.
            skyRankAdapter = SkyRankAdapter()
            skyRankList.adapter = skyRankAdapter
        }
        manager.sendEmptyMessage(1)
    }

    @LintSuppress("NotifyDataSetChanged")
    fun setSkyRankList(roomModels: List<BalloonRoomModel>?) {
        if (roomModels != null) {
            if (roomModels.isNotEmpty()) {
                this.roomModels = roomModels
                skyRankAdapter?.notifyDataSetChanged()
            } else {
                showErrorView(true)
            }
        } else {
            showErrorView(false)
        }
    }

    inner class SkyRankAdapter : RecyclerView.Adapter<SkyRankAdapter.ViewHolder>() {


        private val inflater: LayoutInflater

        init {
            // context here is the outer view's context, reached through the inner class.
            inflater = LayoutInflater.from(context)
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            roomModels?.let {
                // Guards against binding a position beyond the current list.
                if (i < it.size) {
                    holder.updateView(i, it[i])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
            val binding = ItemBalloonRankSkyBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount() = if (roomModels == null) 0 else roomModels!!.size

        inner class ViewHolder(var binding: ItemBalloonRankSkyBinding) : RecyclerView.ViewHolder(binding.root) {

            @LintSuppress("SetTextI18n")
            fun updateView(i: Int, roomModel: BalloonRoomModel) {
                // Positions 0 to 2 get medal images with the text cleared, and later positions
                // show a 1-based number. For example, position 3 shows "4".
                if (i <= 2) {
                    binding.rankingTv.text = ""
                    when (i) {
                        0 -> binding.rankingTv.setBackgroundResource(R.mipmap.balloon_rank_top_three_1)
                        1 -> binding.rankingTv.setBackgroundResource(R.mipmap.balloon_rank_top_three_2)
                        2 -> binding.rankingTv.setBackgroundResource(R.mipmap.balloon_rank_top_three_3)
                        else -> {
                        }
                    }
                } else {
                    binding.rankingTv.text = (i + 1).toString()
                    // Clears any medal left on a recycled holder that previously showed a
                    // top-three row.
                    binding.rankingTv.setBackgroundResource(0)
                }
                if (!TextUtils.isEmpty(roomModel.avatar)) {
                    binding.roomCoverSd.setImageURI(ImageUrlUtils.appendSuffix(roomModel.avatar, "_100_100"))
                } else {
                    // Resets the image so that a recycled row does not keep the previous avatar.
                    binding.roomCoverSd.setImageURI("")
                }
                // A row counts as live only when roomId and uid are both non-zero and isLiving
                // equals 1; otherwise it links to the profile.
                if (roomModel.roomId != 0L && roomModel.uid != 0L && roomModel.isLiving == 1) {
                    binding.liveAniSd.setAutoPlayUrl(Uri.parse("res:///" + R.mipmap.profile_live_flag), null)
                    binding.liveAniSd.visibility = View.VISIBLE
                    binding.root.setOnClickListener { _ ->
                        if (roomModel.uid == authorUid) {
                            manager.showToastLong(R.string.jump_current_live_room_hint)
                        } else {
                            // Builds a minimal LiveListModel with only uid and roomId, and passes
                            // the current room so the jump can return to it.
                            val liveListModel = LiveListModel()
                            liveListModel.uid = roomModel.uid
                            liveListModel.roomId = roomModel.roomId
                            LiveJumpHelper.jumpLiveWatchWithBack(manager.context, liveListModel, LiveRoomUtils.currentRoomModel)
                        }
                    }
                } else {
                    // Hides the live marker and clears its image, so a recycled row does not keep
                    // the animation.
                    binding.liveAniSd.setImageURI("")
                    binding.liveAniSd.visibility = View.GONE
                    binding.root.setOnClickListener { _ ->
                        LiveJumpHelper.openProfileById(manager.context, roomModel.uid)
                    }
                }
                binding.roomNameTv.text = roomModel.roomName
                binding.prizeIconIv.setImageURI(roomModel.giftUrl)
                // A count of zero or less hides the badge; a count of 5 shows "x5".
                if (roomModel.gitCount <= 0) {
                    binding.txtBadge.visibility = View.GONE
                } else {
                    binding.txtBadge.visibility = View.VISIBLE
                    binding.txtBadge.text = "x" + roomModel.gitCount
                }
            }
        }
    }
}
