/*
 * Shows the balloon ranking: a scrolling list of ranked members, a row for the current user, or a
 * panel for an empty list or a network error. The constructor inflates the layout. initViews sets
 * up the list and its adapter, then sends message 0 through the manager. setBallRankList takes the
 * loaded model, chooses which panel to show and hands the member list to the inner adapter. The
 * adapter's row holders read authorUid and manager from the enclosing object, so a tap on a row
 * can open a member's live room or profile.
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
import com.ixdevex.uplive.live.balloon.model.BalloonBallRankModel
import com.ixdevex.uplive.live.balloon.model.BalloonMemberModel
import com.ixdevex.uplive.live.databinding.BalloonPoppingRankBallBinding
import com.ixdevex.uplive.live.databinding.ItemBalloonRankBallBinding
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.AppDeviceUtils
import unnamed.GradeViewHolder
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.UserSession
import unnamed.VipBadgeView

/**
 * 气球排行榜
 */
class BalloonBallRankDC(
    val authorUid: Long,
    manager: BalloonRankManager,
    val inflater: LayoutInflater,
    val container: ViewGroup?
) :
    BaseView(manager, inflater, container) {
    /**
     * Stays null until initViews creates it. setBallRankList reaches it through a safe call, so a
     * member list passed in before initViews is not applied.
     */
    private var ballRankAdapter: BallRankAdapter? = null
    private lateinit var binding: BalloonPoppingRankBallBinding

    init {
        // Inflated without attaching to container, and stored in view right away. binding must be
        // set before initViews or any setter uses it.
        binding = BalloonPoppingRankBallBinding.inflate(inflater, container, false)
        view = binding.root
    }

    /**
     * 显示错误界面
     */
    private fun showErrorView(`is`: Boolean) {
        // A true flag means a model arrived with no members, and shows the empty icon and text. A
        // false flag means no model arrived, and shows the network-error icon and refresh hint.
        binding.apply {
            noDataLayout.visibility = View.VISIBLE
            errorIcon.setImageResource(if (`is`) R.mipmap.live_balloon_error_empty else R.mipmap.error_net)
            errorHintText.text =
                if (`is`) manager.getString(R.string.empty) else manager.getString(R.string.net_error_refresh)
        }
    }

    /**
     * 更新当前用户的排行信息
     *
     * @param model
     */
    @LintSuppress("SetTextI18n")
    private fun updateCurMember(model: BalloonMemberModel?) {
        // Fills each blank field of the model from the signed-in user's stored profile before
        // display, and writes that value back into the model. Any exception during binding is
        // logged and swallowed.
        try {
            model ?: return
            binding.apply {
                // Rank 0 hides the rank text. Any other value shows as its number, so 12 shows as
                // "12".
                if (0 == model.rankNo) {
                    rankText.visibility = View.GONE
                } else {
                    rankText.visibility = View.VISIBLE
                    rankText.text = model.rankNo.toString()
                }

                if (TextUtils.isEmpty(model.avatar)) {
                    model.avatar = LiveConfigs.getUserIcon()
                }
                curAvatar.setImageURI(ImageUrlUtils.appendSuffix(model.avatar, "_100_100"))

                if (TextUtils.isEmpty(model.nickName)) {
                    model.nickName = LiveConfigs.getUserNickname()
                }
                curUserNameText.text = model.nickName

                // For gender, grade and VIP level alike, 0 counts as unset, so a stored 0 is
                // replaced with the local user's value.
                if (0 == model.gender) {
                    model.gender = LiveConfigs.getUserSex()
                }
                genderIcon.setImageResource(AppDeviceUtils.getGenderValue(model.gender))

                if (0 == model.grade) {
                    model.grade = UserSession.getProfileModel().grade
                }
                GradeViewHolder(view).applySmallStyle(model.grade)

                if (0 == model.vipLevel) {
                    model.vipLevel = LiveConfigs.getUserVipGrade()
                }
                VipBadgeView(view).showVipLevel(model.vipLevel)

                when {
                    // A count of zero or less hides both the icon and the count, while a gitCount
                    // of 5 shows "x5". The icon URL is set only when it is non-empty, so an empty
                    // URL leaves the icon as it was.
                    model.gitCount <= 0 -> {
                        giftIconLayout.visibility = View.GONE
                        giftCountText.visibility = View.GONE
                    }
                    else -> {
                        giftIconLayout.visibility = View.VISIBLE
                        giftCountText.visibility = View.VISIBLE
                        giftCountText.text = "x${model.gitCount}"
                        if (!TextUtils.isEmpty(model.giftUrl)) {
                            giftIcon.setImageURI(model.giftUrl)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    override fun initViews() {
        Logger6.debug("BalloonBallRankDC", "initViews binding = ${binding}")
        binding.ballRankList.let { ballRankList ->
            ballRankList.layoutManager = LinearLayoutManager(manager.context)
            // Adds two_dp of space below every row, the last one included.
            ballRankList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    outRect.bottom = getDimensionPixelSize(R.dimen.two_dp)
                }
            })
            ballRankAdapter = BallRankAdapter()
            ballRankList.adapter = ballRankAdapter
        }
        // Sent last, once the list and its adapter are in place.
        manager.sendEmptyMessage(0)
    }

    /**
     * A null model shows the network-error panel. A model with no members shows the empty panel.
     * Otherwise the current-user row is shown and made tappable to open the viewer's own profile,
     * and the adapter receives the members.
     */
    fun setBallRankList(model: BalloonBallRankModel?) {
        when {
            model != null -> when {
                model.memberModels.size > 0 -> {
                    binding.curMemberLayout.visibility = View.VISIBLE
                    binding.curMemberLayout.setOnClickListener {
                        LiveJumpHelper.openProfileById(manager.context, LiveConfigs.getCurrentUid())
                    }
                    updateCurMember(model.curMemberModel)
                    ballRankAdapter?.setMemberModels(model.memberModels)
                }
                else -> showErrorView(true)
            }
            else -> showErrorView(false)
        }
    }

    /**
     * Binds rows straight from the list it is given.
     */
    inner class BallRankAdapter : RecyclerView.Adapter<BallRankAdapter.ViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private var memberModels: List<BalloonMemberModel>? = null

        @LintSuppress("NotifyDataSetChanged")
        fun setMemberModels(memberModels: List<BalloonMemberModel>) {
            // Keeps the caller's list reference and rebinds every row, since no per-item diff is
            // computed.
            this.memberModels = memberModels
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            memberModels?.let {
                // Skips binding for a position past the end of the stored list.
                if (position < it.size) {
                    holder.updateView(it[position])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemBalloonRankBallBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            // A null list counts as zero rows.
            return memberModels?.size ?: 0
        }


        /**
         * Inner so that it can read authorUid and manager from the enclosing rank view.
         */
        inner class ViewHolder(var binding: ItemBalloonRankBallBinding) :
            RecyclerView.ViewHolder(binding.root) {

            @LintSuppress("SetTextI18n")
            fun updateView(memberModel: BalloonMemberModel) {
                binding.apply {
                    // Ranks 1 to 3 show a medal image with the text cleared. Higher ranks show the
                    // number and clear the background, so rank 7 shows "7" with no image. Clearing
                    // the background matters because a recycled holder may still carry a medal.
                    if (memberModel.rankNo <= 3) {
                        rankingTv.text = ""
                        when (memberModel.rankNo) {
                            1 -> rankingTv.setBackgroundResource(R.mipmap.balloon_rank_top_three_1)
                            2 -> rankingTv.setBackgroundResource(R.mipmap.balloon_rank_top_three_2)
                            3 -> rankingTv.setBackgroundResource(R.mipmap.balloon_rank_top_three_3)
                        }
                    } else {
                        rankingTv.text = "" + memberModel.rankNo
                        rankingTv.setBackgroundResource(0)
                    }

                    // An empty avatar clears the image, so a recycled row does not keep the
                    // previous member's picture.
                    if (!TextUtils.isEmpty(memberModel.avatar)) {
                        avatarSd.setImageURI(ImageUrlUtils.appendSuffix(memberModel.avatar, "_100_100"))
                    } else {
                        avatarSd.setImageURI("")
                    }

                    // A member counts as live only when roomId and uid are both non-zero and
                    // isLiving is 1. The row then shows the animated live flag, and a tap on it
                    // goes to that room. If the member is this room's author, the tap only shows a
                    // toast.
                    if (memberModel.roomId != 0L && memberModel.uid != 0L && memberModel.isLiving == 1) {
                        liveAniSd.setAutoPlayUrl(
                            Uri.parse("res:///${R.mipmap.profile_live_flag}"),
                            null
                        )
                        liveAniSd.visibility = View.VISIBLE
                        root.setOnClickListener {
                            if (memberModel.uid == authorUid) {
                                manager.showToastLong(R.string.jump_current_live_room_hint)
                            } else {
                                val liveListModel = LiveListModel()
                                liveListModel.uid = memberModel.uid
                                liveListModel.roomId = memberModel.roomId
                                // The current room model is passed along with the target room.
                                LiveJumpHelper.jumpLiveWatchWithBack(manager.context, liveListModel, LiveRoomUtils.currentRoomModel)
                            }
                        }
                    } else {
                        // When the member is not live, the flag is cleared and hidden, and a tap
                        // on the ball area opens the member's profile.
                        liveAniSd.setImageURI("")
                        liveAniSd.visibility = View.GONE
                        rankBallLayout.setOnClickListener {
                            LiveJumpHelper.openProfileById(manager.context, memberModel.uid)
                        }
                    }

                    userNameTv.text = memberModel.nickName

                    ivGender.setImageResource(AppDeviceUtils.getGenderValue(memberModel.gender))

                    GradeViewHolder(itemView).applySmallStyle(memberModel.grade)

                    VipBadgeView(itemView).showVipLevel(memberModel.vipLevel)

                    prizeIconIv.setImageURI(memberModel.giftUrl)

                    when {
                        // As with the current-user row, a count of zero or less hides the badge.
                        memberModel.gitCount <= 0 -> txtBadge.visibility = View.GONE
                        else -> {
                            txtBadge.visibility = View.VISIBLE
                            txtBadge.text = "x${memberModel.gitCount}"
                        }
                    }
                }
            }
        }
    }
}
