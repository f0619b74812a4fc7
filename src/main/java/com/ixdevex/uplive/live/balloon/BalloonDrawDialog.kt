/*
 * Shows the outcome of a balloon draw as a dialog with a prize grid and one button. initViews
 * reads the optional BalloonDrawModel to pick the button caption and to size the grid cells from
 * the number of prizes. PrizeListAdapter then binds each BalloonPrizeModel into a cell through its
 * ViewHolder. Whatever the caption says, the button only dismisses the dialog.
 */
package com.ixdevex.uplive.live.balloon

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.balloon.model.BalloonDrawModel
import com.ixdevex.uplive.live.balloon.model.BalloonPrizeModel
import com.ixdevex.uplive.live.databinding.BalloonPoppingDrawDialogBinding
import com.ixdevex.uplive.live.databinding.ItemBalloonPrizeListBinding
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseDialog3
import unnamed.BaseView

class BalloonDrawDialog(
    private val drawModel: BalloonDrawModel?,
    manager: BaseView
) : BaseDialog3(manager) {

    private lateinit var binding: BalloonPoppingDrawDialogBinding

    override fun initConentView(): View {
        binding = BalloonPoppingDrawDialogBinding.inflate(LayoutInflater.from(manager.context))
        return binding.root
    }

    override fun initViews(view: View) {
        // With a null model the caption and the grid keep their inflated state, and only the
        // dismiss listener below is attached.
        drawModel?.also {
            // The two counts are compared for equality only, so the continue caption appears just
            // when pokeTimes and notWinningCount match exactly.
            binding.acceptPrizeBtn.text = if (it.pokeTimes == it.notWinningCount) {
                manager.getString(R.string.live_balloon_continue_draw)
            } else {
                manager.getString(R.string.live_balloon_accept_prize)
            }

            // A lone prize gets a 45dp top margin, but only when the list sits in a
            // ConstraintLayout, since other layout params are left untouched.
            if (it.prizeList.size == 1) {
                if (binding.prizeListRv.layoutParams is ConstraintLayout.LayoutParams) {
                    val params = binding.prizeListRv.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = PixelUtils.dip2px(manager.context, 45f)
                    binding.prizeListRv.layoutParams = params
                }
            }
            val adapter = PrizeListAdapter(it.prizeList)
            binding.prizeListRv.run {
                // A six-column grid lets span sizes of 6, 3 or 2 give one, two or three cells per
                // row. For example, five prizes get span 2 each, so they fill a row of three and
                // then a row of two.
                layoutManager = GridLayoutManager(manager.context, 6).also { layoutManager ->
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // The span depends only on the list size, never on position, so all
                            // cells in one dialog share the same width.
                            return when (it.prizeList.size) {
                                1 -> 6;
                                2 -> 3;
                                else -> 2
                            }
                        }
                    }
                }
                this.adapter = adapter
            }
        }

        binding.acceptPrizeBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun isReceiveEvent(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.balloon_popping_draw_dialog
    }

    inner class PrizeListAdapter(
        private val prizeModels: List<BalloonPrizeModel>
    ) : RecyclerView.Adapter<PrizeListAdapter.ViewHolder>() {

        /**
         * One inflater is built from the manager's context and reused for every cell this adapter
         * creates.
         */
        private val inflater = LayoutInflater.from(manager.context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(manager, ItemBalloonPrizeListBinding.inflate(inflater, parent, false))
        }

        override fun getItemCount(): Int {
            return prizeModels.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            prizeModels[position].also {
                holder.updateView(it)
            }
        }

        /**
         * The holder keeps its own manager reference so it can resolve string resources while
         * binding.
         */
        inner class ViewHolder(
            val manager: BaseView,
            var binding: ItemBalloonPrizeListBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun updateView(prizeModel: BalloonPrizeModel) {
                // Gift id -999 marks a draw that won nothing
                if (prizeModel.giftId == -999L) {
                    binding.prizeNameTv.text = manager.getString(R.string.live_balloon_thank_you)
                    binding.prizeIconSd.setImageResource(R.mipmap.balloon_game_not_winning_icon)
                    // INVISIBLE rather than GONE keeps the diamond row's space, so a no-prize cell
                    // stays the same height as the others.
                    binding.diamondLayout.visibility = View.INVISIBLE
                } else {
                    // Special prizes get a different text color for name and diamonds and a
                    // separate background image from ordinary prizes.
                    if (prizeModel.isSpecial) {
                        val prizeColor = Color.parseColor("#FFF4BA")
                        binding.prizeNameTv.setTextColor(prizeColor)
                        binding.diamondTv.setTextColor(prizeColor)
                        binding.prizeBgIv.setBackgroundResource(R.mipmap.balloon_special_prize_bg)
                    } else {
                        val prizeColor = Color.parseColor("#C2D4FF")
                        binding.prizeNameTv.setTextColor(prizeColor)
                        binding.diamondTv.setTextColor(prizeColor)
                        binding.prizeBgIv.setBackgroundResource(R.mipmap.balloon_prize_icon_bg)
                    }

                    binding.prizeNameTv.text = prizeModel.giftName
                    val giftUrl = prizeModel.giftUrl
                    // A null or empty URL skips the load and leaves whatever image the icon view
                    // already holds.
                    if (!TextUtils.isEmpty(giftUrl)) {
                        binding.prizeIconSd.setImageURI(giftUrl)
                    }
                    binding.diamondLayout.visibility = View.VISIBLE
                    binding.diamondTv.text = prizeModel.diamonds.toString()
                }
                // The gift count is written in both branches, so a no-prize cell also shows its
                // count.
                binding.prizeNumTv.text = prizeModel.giftCount.toString()
            }
        }
    }
}
