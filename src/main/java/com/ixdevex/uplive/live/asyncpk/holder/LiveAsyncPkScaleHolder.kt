/*
 * Shows a live async PK status panel in either a normal or a small layout and redraws it for the
 * current period of the PK. The layout starts from LiveConfigs.getAsyncPkState() and is saved back
 * on every toggle. resetScaleState must run first, because it stores the panel view that every
 * update method searches with findViewById, and it wires the toggle click. updateAsyncPkStatusView
 * sends an AsyncPkInfo by currentPeriod to one period-specific method. Each of those methods
 * caches the info and sets visibility, text and text size from status and isShowOrWatch.
 */
package com.ixdevex.uplive.live.asyncpk.holder

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.AsyncPkInfo
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.StringFormatter

/**
 * manager supplies strings and receives messages. The description button is shown only when
 * isShowOrWatch is exactly false, so a null value is treated the same as true.
 */
class LiveAsyncPkScaleHolder(var manager: BaseView?, var isShowOrWatch: Boolean?) {
    /**
     * A stored state of 0 selects NORMAL; any other stored value selects SMALL, not only 1.
     */
    private var status: AsyncPkScaleStatus = if (LiveConfigs.getAsyncPkState() == 0) {
        AsyncPkScaleStatus.NORMAL
    } else {
        AsyncPkScaleStatus.SMALL
    }

    /**
     * Holds the last info given to an update method. The toggle click replays it so the panel
     * redraws in the new layout without waiting for fresh data. While it is null, a toggle only
     * changes the icon.
     */
    private var asyncPkInfo: AsyncPkInfo? = null

    /**
     * Stays null until resetScaleState runs. While it is null, every findViewById lookup yields
     * null, so the update methods only store data and change no view.
     */
    private var asyncPkStateView: View? = null

    /**
     * Assigned from outside this class. updatePkFightView rewrites the remaining-count text only
     * when this is non-null; otherwise the earlier text stays on screen.
     */
    var currentLeftUserNum: Int? = null

    enum class AsyncPkScaleStatus {
        NORMAL, SMALL
    }

    /**
     * Picks the toggle arrow from the current status, so it must be called after status changes.
     * Each call attaches a new click listener to the description button, replacing the previous
     * one.
     */
    private fun changeIcon(icon: ImageView?, ivAsyncPk: ImageView?) {
        if (status == AsyncPkScaleStatus.NORMAL) {
            icon?.setImageResource(R.mipmap.live_async_up)
        } else {
            icon?.setImageResource(R.mipmap.live_async_bottom)
        }

        if (isShowOrWatch == false) {
            ivAsyncPk?.visibility = View.VISIBLE
            ivAsyncPk?.setOnClickListener {
                // Opens the async PK description page in a half screen
                manager?.run {
                    sendMessage(obtainMessage(4075, APIConfigs.getHalfScreengAsyncPkDescUrl()))
                }
            }

        } else {
            ivAsyncPk?.visibility = View.GONE
        }


    }

    /**
     * Binds the holder to a panel view and looks up the toggle views once; the click listener
     * captures those references. Calling it again with another view wires that view in the same
     * way. Any exception is logged and swallowed, so setup may stop partway.
     */
    fun resetScaleState(asyncPkStateView: View?) {
        Logger6.log("isShowOrWatch=$isShowOrWatch")
        try {
            this.asyncPkStateView = asyncPkStateView

            var ivAsync: ImageView? = asyncPkStateView?.findViewById(R.id.ivAsync)
            var rlChangeStateClick: View? = asyncPkStateView?.findViewById(R.id.rlChangeStateClick)
            var ivAsyncPk = asyncPkStateView?.findViewById<ImageView>(R.id.ivAsyncPk)

            changeIcon(ivAsync, ivAsyncPk)

            // Toggles between the normal and the small layout and stores the choice
            rlChangeStateClick?.setOnClickListener {
                // Flips status before anything else so that the saved config, the icon and the
                // replayed update all see the new value. For example, NORMAL becomes SMALL, 1 is
                // saved and the cached info is redrawn compact.
                if (status == AsyncPkScaleStatus.NORMAL) {
                    status = AsyncPkScaleStatus.SMALL
                } else {
                    status = AsyncPkScaleStatus.NORMAL
                }

                if (status == AsyncPkScaleStatus.NORMAL) {
                    LiveConfigs.setAsyncPkState(0)
                } else {
                    LiveConfigs.setAsyncPkState(1)
                }

                changeIcon(ivAsync, ivAsyncPk)

                asyncPkInfo?.let {
                    updateAsyncPkStatusView(it)
                }
            }


        } catch (e: Exception) {
            Logger6.log(e.toString())
        }
    }

    /**
     * Caches the info even when it is null, then dispatches by currentPeriod: 3, 4, 5 to 7, 8, 11
     * or 12, 9 or 10, and 13 or 14 each reach one method. Any other period, or null info, changes
     * no view. For example, period 6 goes to updatePromotionView.
     */
    fun updateAsyncPkStatusView(asyncPkInfo: AsyncPkInfo?) {
        this.asyncPkInfo = asyncPkInfo
        Logger6.log("currentPeriod=${asyncPkInfo?.currentPeriod}")
        asyncPkInfo?.run {
            if (this.currentPeriod == 3) {
                updatePromotionStartView(asyncPkInfo)
            } else if (this.currentPeriod == 4) {
                updatePromotionRankView(asyncPkInfo)
            } else if (this.currentPeriod == 5 || this.currentPeriod == 6 || this.currentPeriod == 7) {
                updatePromotionView(asyncPkInfo)
            } else if (this.currentPeriod == 8 || this.currentPeriod == 11 || this.currentPeriod == 12) {
                updatePkResultView(asyncPkInfo)
            } else if (this.currentPeriod == 9) {
                updatePkFightView(asyncPkInfo)
            } else if (this.currentPeriod == 10) {
                updatePkFightView(asyncPkInfo)
            } else if (this.currentPeriod == 13 || this.currentPeriod == 14) {
                // Only the period is passed; the views and the cached info are read from fields.
                updateOnlyWinnerView(this.currentPeriod)
            }
        }
    }

    /**
     * Writes the period back into the cached info, which changes the same object the last update
     * received. NORMAL shows the hint and the long winner text; SMALL hides the hint and sets the
     * short text.
     */
    fun updateOnlyWinnerView(i: Int) {
        asyncPkInfo?.currentPeriod = i

        if (i == 13 || i == 14) {
            Logger6.log("pk胜利成为唯一赢家")
        }

        val onlyWinnerHintTv = asyncPkStateView?.findViewById(R.id.onlyWinnerHintTv) as View?
        val tvOnlyWinner = asyncPkStateView?.findViewById(R.id.tvOnlyOneWinner) as TextView?

        if (status == AsyncPkScaleStatus.NORMAL) {
            onlyWinnerHintTv?.visibility = View.VISIBLE
            tvOnlyWinner?.visibility = View.VISIBLE
            tvOnlyWinner?.text = manager?.getString(R.string.live_async_pk_only_winner)
        } else if (status == AsyncPkScaleStatus.SMALL) {
            onlyWinnerHintTv?.visibility = View.GONE
            tvOnlyWinner?.text = manager?.getString(R.string.live_async_pk_only_winner_scale)
        }
    }

    /**
     * Serves periods 9 and 10. NORMAL shows the round, both side views and the remaining count,
     * with the timer centred. SMALL hides all of them and aligns the timer to the start.
     */
    fun updatePkFightView(asyncPkInfo: AsyncPkInfo) {
        this.asyncPkInfo = asyncPkInfo

        if (asyncPkInfo.currentPeriod == 10) {
            Logger6.log("pk进度更新")
        }

        val asyncPkRoundTv = asyncPkStateView?.findViewById(R.id.asyncPkRoundTv) as View?
        val asyncPkOurSideSd = asyncPkStateView?.findViewById(R.id.asyncPkOurSideSd) as View?
        val asyncPkOtherSideSd = asyncPkStateView?.findViewById(R.id.asyncPkOtherSideSd) as View?
        val asyncPkTimeTv = asyncPkStateView?.findViewById(R.id.asyncPkTimeTv) as TextView?

        val tvRemainNum = asyncPkStateView?.findViewById(R.id.tvRemainingNum) as TextView?

        val ivAsyncPk = asyncPkStateView?.findViewById<View>(R.id.ivAsyncPk)

        if (status == AsyncPkScaleStatus.NORMAL) {
            // Only a false isShowOrWatch shows the description button, matching changeIcon.
            if (isShowOrWatch == false) {
                ivAsyncPk?.visibility = View.VISIBLE
            } else {
                ivAsyncPk?.visibility = View.GONE
            }

            asyncPkRoundTv?.visibility = View.VISIBLE
            tvRemainNum?.visibility = View.VISIBLE
            asyncPkOurSideSd?.visibility = View.VISIBLE
            asyncPkOtherSideSd?.visibility = View.VISIBLE
            asyncPkTimeTv?.gravity = Gravity.CENTER
            if (currentLeftUserNum != null) {
                // The remain-num string is formatted with the count; for example, 12 fills its
                // placeholder with 12.
                tvRemainNum?.text = StringFormatter.format(manager?.getString(R.string.live_async_pk_remain_num), currentLeftUserNum)
            }
        } else if (status == AsyncPkScaleStatus.SMALL) {
            ivAsyncPk?.visibility = View.GONE
            asyncPkRoundTv?.visibility = View.GONE
            tvRemainNum?.visibility = View.GONE
            asyncPkOurSideSd?.visibility = View.GONE
            asyncPkOtherSideSd?.visibility = View.GONE
            asyncPkTimeTv?.gravity = Gravity.START
        }
    }

    /**
     * Serves periods 8, 11 and 12. Round and timer visibility follow status for all three, but the
     * description text is set only for 11 and 12, so for period 8 it keeps whatever it showed
     * before.
     */
    fun updatePkResultView(asyncPkInfo: AsyncPkInfo) {
        this.asyncPkInfo = asyncPkInfo

        if (asyncPkInfo.currentPeriod == 8) {
            Logger6.log("pk匹配中")
        } else if (asyncPkInfo.currentPeriod == 11) {
            Logger6.log("pk失败")
        } else if (asyncPkInfo.currentPeriod == 12) {
            Logger6.log("pk胜利即将进入下一轮")
        }

        val asyncPkResultRoundTv = asyncPkStateView?.findViewById(R.id.asyncPkResultRoundTv) as View?
        val asyncPkResultTimerTv = asyncPkStateView?.findViewById(R.id.asyncPkResultTimerTv) as TextView?
        val asyncPkResultDescTv = asyncPkStateView?.findViewById(R.id.asyncPkResultDescTv) as TextView?

        if (status == AsyncPkScaleStatus.NORMAL) {
            asyncPkResultRoundTv?.visibility = View.VISIBLE
            asyncPkResultTimerTv?.visibility = View.VISIBLE
        } else if (status == AsyncPkScaleStatus.SMALL) {
            asyncPkResultRoundTv?.visibility = View.GONE
            asyncPkResultTimerTv?.visibility = View.GONE
        }

        if (asyncPkInfo.currentPeriod == 11) {
            if (status == AsyncPkScaleStatus.NORMAL) {
                asyncPkResultDescTv?.text = manager?.getString(R.string.waiting_for_next_round)
            } else {
                // The small layout packs the round and the outcome into one line: the round string
                // formatted with currentRound, followed by the fail text. For example, round 2
                // yields the formatted round-2 text plus the fail text.
                asyncPkResultDescTv?.text = StringFormatter.format(manager?.getString(R.string.live_async_pk_cur_round_pk), asyncPkInfo.currentRound) + manager?.getString(R.string.pk_fail)
            }
        } else if (asyncPkInfo.currentPeriod == 12) {
            if (status == AsyncPkScaleStatus.NORMAL) {
                asyncPkResultDescTv?.text = manager?.getString(R.string.pk_win)
            } else {
                // Same single-line form as the fail case, ending with the win text instead.
                asyncPkResultDescTv?.text = StringFormatter.format(manager?.getString(R.string.live_async_pk_cur_round_pk), asyncPkInfo.currentRound) + manager?.getString(R.string.pk_win)
            }
        }
    }

    /**
     * Redraws the promotion figures. NORMAL shows the coin and promotion-count views, always hides
     * the ranking, and applies the same description-button rule as the other methods. SMALL hides
     * the coin view, the count view and the button.
     */
    fun updatePromotionRankView(asyncPkInfo: AsyncPkInfo) {
        this.asyncPkInfo = asyncPkInfo
        Logger6.log("晋级赛排名或u币数更新,currentPeriod = ${asyncPkInfo.currentPeriod}")
        val asyncPkGetCoinTv = asyncPkStateView?.findViewById<View>(R.id.asyncPkGetCoinTv)
        val asyncPkPromotionNumTv = asyncPkStateView?.findViewById<View>(R.id.asyncPkPromotionNumTv)
        val asyncPkPromotionRanking = asyncPkStateView?.findViewById<View>(R.id.asyncPkPromotionRanking)

        val ivAsyncPk = asyncPkStateView?.findViewById<View>(R.id.ivAsyncPk)

        if (status == AsyncPkScaleStatus.NORMAL) {
            asyncPkGetCoinTv?.visibility = View.VISIBLE
            asyncPkPromotionNumTv?.visibility = View.VISIBLE
            asyncPkPromotionRanking?.visibility = View.GONE

            if (isShowOrWatch == false) {
                ivAsyncPk?.visibility = View.VISIBLE
            } else {
                ivAsyncPk?.visibility = View.GONE
            }


        } else if (status == AsyncPkScaleStatus.SMALL) {
            asyncPkPromotionNumTv?.visibility = View.GONE
            asyncPkGetCoinTv?.visibility = View.GONE
            ivAsyncPk?.visibility = View.GONE

            if (asyncPkInfo.isNeedShowRank) {
                asyncPkPromotionRanking?.visibility = View.GONE
            } else {
                asyncPkPromotionRanking?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Applies the same visibility rules as updatePromotionRankView and also sizes the left-time
     * text: 14 in the normal layout and 10 in the small one. The textSize setter takes scaled
     * pixels.
     */
    fun updatePromotionStartView(asyncPkInfo: AsyncPkInfo) {
        Logger6.log("晋级赛第n轮开始")
        this.asyncPkInfo = asyncPkInfo
        val asyncPkGetCoinTv = asyncPkStateView?.findViewById<View>(R.id.asyncPkGetCoinTv)
        val asyncPkPromotionNumTv = asyncPkStateView?.findViewById<View>(R.id.asyncPkPromotionNumTv)
        val asyncPkPromotionRanking = asyncPkStateView?.findViewById<View>(R.id.asyncPkPromotionRanking)
        val ivAsyncPk = asyncPkStateView?.findViewById<View>(R.id.ivAsyncPk)
        val asyncPkLeftTimeTv = asyncPkStateView?.findViewById<TextView>(R.id.asyncPkLeftTimeTv)
        if (status == AsyncPkScaleStatus.NORMAL) {
            asyncPkGetCoinTv?.visibility = View.VISIBLE
            asyncPkPromotionNumTv?.visibility = View.VISIBLE

            if (isShowOrWatch == false) {
                ivAsyncPk?.visibility = View.VISIBLE
            } else {
                ivAsyncPk?.visibility = View.GONE
            }


            asyncPkLeftTimeTv?.textSize = 14f
            asyncPkPromotionRanking?.visibility = View.GONE
        } else if (status == AsyncPkScaleStatus.SMALL) {
            asyncPkGetCoinTv?.visibility = View.GONE
            asyncPkPromotionNumTv?.visibility = View.GONE
            ivAsyncPk?.visibility = View.GONE
            asyncPkLeftTimeTv?.textSize = 10f
            if (asyncPkInfo.isNeedShowRank) {
                asyncPkPromotionRanking?.visibility = View.GONE
            } else {
                asyncPkPromotionRanking?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Serves periods 5, 6 and 7, which share one result text size: 12 in NORMAL and 10 in SMALL.
     */
    fun updatePromotionView(asyncPkInfo: AsyncPkInfo) {
        this.asyncPkInfo = asyncPkInfo
        if (asyncPkInfo.currentPeriod == 5) {
            Logger6.log("晋级状态:晋级失败")
        } else if (asyncPkInfo.currentPeriod == 6) {
            Logger6.log("晋级状态:晋级成功，新一轮晋级赛即将开始")
        } else if (asyncPkInfo.currentPeriod == 7) {
            Logger6.log("晋级状态:晋级成功，pk赛即将开始")
        }
        val ivCountState = asyncPkStateView?.findViewById<View>(R.id.ivCountState)
        val asyncPkPromotionDescTv = asyncPkStateView?.findViewById<View>(R.id.asyncPkPromotionDescTv)
        val asyncPkPromotionTimerTv = asyncPkStateView?.findViewById<View>(R.id.asyncPkPromotionTimerTv)
        val asyncPkPromotionResultTv = asyncPkStateView?.findViewById<TextView>(R.id.asyncPkPromotionResultTv)
        if (status == AsyncPkScaleStatus.NORMAL) {
            asyncPkPromotionResultTv?.textSize = 12f
        } else {
            asyncPkPromotionResultTv?.textSize = 10f
        }
        // Period 5 always hides the description and the count icon, and keeps the timer only in
        // NORMAL. Periods 6 and 7 show all three in NORMAL and hide all three in SMALL.
        if (asyncPkInfo.currentPeriod == 5) {
            if (status == AsyncPkScaleStatus.NORMAL) {
                asyncPkPromotionDescTv?.visibility = View.GONE
                asyncPkPromotionTimerTv?.visibility = View.VISIBLE
            } else {
                asyncPkPromotionDescTv?.visibility = View.GONE
                asyncPkPromotionTimerTv?.visibility = View.GONE
            }
            ivCountState?.visibility = View.GONE
        } else {
            if (status == AsyncPkScaleStatus.NORMAL) {
                asyncPkPromotionDescTv?.visibility = View.VISIBLE
                asyncPkPromotionTimerTv?.visibility = View.VISIBLE
                ivCountState?.visibility = View.VISIBLE
            } else {
                asyncPkPromotionDescTv?.visibility = View.GONE
                asyncPkPromotionTimerTv?.visibility = View.GONE
                ivCountState?.visibility = View.GONE
            }
        }
    }
}
