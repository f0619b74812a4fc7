/*
 * Binds one PK history record into a row that shows a result badge, the PK type, an optional
 * description, the time, fight totals and two small team lists. setDatas takes one of two paths. A
 * team PK with at least two team entries fills the left and right lists with the members of those
 * teams. Any other record becomes one Detail per side. Both paths clear and refill mRecordLeftList
 * and mRecordRightList and then notify the two PkRecordItemTeamAdapter instances built from them.
 * Those adapters are created in the property initialisers, and init finds the views and attaches
 * the adapters.
 */
package com.ixdevex.uplive.live.multipk.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.PkRankHistoryModel
import com.ixdevex.uplive.proto.multipk.MultiPkDetailInfo.Detail
import com.ixdevex.uplive.widget.ShapeTextView
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.StringFormatter
import unnamed.TimeFormatter

class PkRecordItemHolder(manager: BaseView, itemView: View) :
    RecyclerHolder<PkRankHistoryModel>(manager, itemView) {

    private var mTvMultiPkRecordResult: ShapeTextView? = null
    private var mTvMultiPkRecordType: TextView? = null
    private var mTvMultiPkRecordDesc: TextView? = null
    private var mTvMultiPkRecordTime: TextView? = null
    private var mTvMultiPkRecordLeftNumber: TextView? = null
    private var mTvMultiPkRecordRightNumber: TextView? = null
    private var mMultiPkRecordLeftList: RecyclerView? = null
    private var mMultiPkRecordRightList: RecyclerView? = null
    private var mTvMultiPkRecordFight: View? = null
    private var mTvMultiPkRecordSpace: View? = null

    /**
     * setDatas clears and refills this list on every bind, and it is the list handed to the left
     * adapter; mRecordRightList plays the same role for the right side.
     */
    private var mRecordLeftList = mutableListOf<Detail>()
    private var mRecordLeftAdapter =
        PkRecordItemTeamAdapter(
            itemView.context,
            PkRecordItemTeamAdapter.ITEM_LEFT_TEAM,
            mRecordLeftList,
        )
    private var mRecordRightList = mutableListOf<Detail>()
    private var mRecordRightAdapter =
        PkRecordItemTeamAdapter(
            itemView.context,
            PkRecordItemTeamAdapter.ITEM_RIGHT_TEAM,
            mRecordRightList,
        )

    /**
     * The result, left, right, modelStr and desc values are worked out first, and the views are
     * written afterwards.
     */
    override fun setDatas(data: PkRankHistoryModel) {
        super.setDatas(data)

        try {
            val info = data.pkHistoryInfo
            val time = info.pkTime
            val context = itemView.context

            val multiPkDetails = info.multipkInfoList
            mRecordLeftList.clear()
            mRecordRightList.clear()

            var result = 0L
            var left = 0L
            var right = 0L
            var modelStr = ""
            var desc = ""
            // A record flagged as multi-PK with fewer than two team entries drops to the
            // one-to-one branch for its lists and result, but its type label is still set from
            // isMultipk below.
            if (data.isMultipk && multiPkDetails.size >= 2) {
                val detailLeft = multiPkDetails[0]
                val detailRight = multiPkDetails[1]
                // The result is taken from the left team only when the current uid appears exactly
                // once in the left member list; zero or several matches use the right team's
                // result.
                val mine = detailLeft.detailList.filter {
                    it.uid == LiveConfigs.currentUid()
                }
                //是否在左队
                result = if (mine.size == 1) {
                    detailLeft.result
                } else {
                    detailRight.result
                }
                left = detailLeft.totalFight
                right = detailRight.totalFight

                mTvMultiPkRecordSpace?.visibility = View.GONE
                mTvMultiPkRecordFight?.visibility = View.VISIBLE

                mRecordLeftList.addAll(detailLeft.detailList)
                mRecordRightList.addAll(detailRight.detailList)
            } else {
                mTvMultiPkRecordSpace?.visibility = View.VISIBLE
                mTvMultiPkRecordFight?.visibility = View.GONE

                // This builder shadows the outer Long named left only inside this branch. The
                // z-prefixed fields fill the left side and the plain fields fill the right side.
                val left = Detail.newBuilder().apply {
                    uid = info.zuid
                    avatar = info.zavatar
                    username = info.zusername
                    fight = info.zfight
                }
                val right = Detail.newBuilder().apply {
                    uid = info.uid
                    avatar = info.avatar
                    username = info.username
                    fight = info.fight
                }

                mRecordLeftList.add(left.build())
                mRecordRightList.add(right.build())

                result = info.pkResult

                // A pkModel of 0 selects the invite labels, and any other value selects the match
                // labels. desc is computed only for the non-zero case, so invite records start
                // with an empty description.
                if (info.pkModel == 0) {
                    if (info.isRevenge) {
                        modelStr = manager.getString(R.string.pk_model_invite_revenge)
                    } else {
                        modelStr = manager.getString(R.string.live_pk_partten_invite)
                    }
                } else {
                    if (info.isRevenge) {
                        modelStr = manager.getString(R.string.pk_model_match_revenge)
                    } else {
                        modelStr = manager.getString(R.string.live_pk_partten_match)
                    }
                    // When zLastWinningStreak is above 0 and pkResult is non-zero, the streak is
                    // formatted into pk_result_desc. A streak of 1 passes an empty string, and a
                    // streak of 3 passes 3. When pkResult is 0, desc is empty if zBonus is
                    // positive and otherwise takes the run-away text. A streak of 0 with a
                    // non-zero result gives an empty desc.
                    desc = if (info.zLastWinningStreak > 0) {
                        //连胜
                        if (info.pkResult == 0L) {
                            if (info.zBonus > 0) {
                                ""
                            } else {
                                manager.getString(R.string.pk_historty_other_run)
                            }
                        } else {
                            StringFormatter.format(
                                manager.getString(R.string.pk_result_desc),
                                if (info.zLastWinningStreak == 1) ""
                                else info.zLastWinningStreak
                            )
                        }
                    } else if (info.pkResult == 0L) {
                        /**
                         * pk结果为0时需要校验zBonus
                         */
                        if (info.zBonus > 0) {
                            ""
                        } else {
                            manager.getString(R.string.pk_historty_other_run)
                        }
                    } else {
                        ""
                    }
                }
            }

            mTvMultiPkRecordType?.text = if (data.isMultipk) {
                context.getString(R.string.uplive940_teampk_1)
            } else modelStr

            // These run-away flags override any desc set above. runAway is checked last, so it
            // wins when both flags are set.
            if (info.zRunAway) {
                desc = manager.getString(R.string.uplive950_teampk_2)
            }
            if (info.runAway) {
                desc = manager.getString(R.string.pk_historty_other_run)
            }
            // A blank desc hides the view instead of showing an empty line.
            mTvMultiPkRecordDesc?.visibility = if (desc.isNotBlank()) View.VISIBLE else View.GONE
            mTvMultiPkRecordDesc?.text = desc

            mTvMultiPkRecordResult?.apply {

                // 2 means draw and 1 means fail; any other value, 0 included, shows win.
                // setBgColor runs inside each branch before that branch yields the text.
                text = if (result == 2L) {
                    setBgColor(context.resources.getColor(R.color.colorMainPurple))
                    context.getString(R.string.pk_draw)
                } else if (result == 1L) {
                    setBgColor(context.resources.getColor(R.color.txt_black_9))
                    context.getString(R.string.pk_fail)
                } else {
                    setBgColor(context.resources.getColor(R.color.gift_combo_color_3))
                    context.getString(R.string.pk_win)
                }
            }

            mTvMultiPkRecordTime?.text = TimeFormatter.formatTime(manager.getContext(), time)
            mTvMultiPkRecordLeftNumber?.text = left.toString()
            mTvMultiPkRecordRightNumber?.text = right.toString()

            // Both adapters are notified after their lists are refilled, so each team list redraws
            // from the new contents.
            mRecordLeftAdapter.notifyDataSetChanged()
            mRecordRightAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This block follows the property initialisers in the class body, so both adapters already
     * exist when they are attached here.
     */
    init {
        try {
            mTvMultiPkRecordResult =
                itemView.findViewById(R.id.tv_multi_pk_record_result)
            mTvMultiPkRecordType = itemView.findViewById(R.id.tv_multi_pk_record_type)
            mTvMultiPkRecordDesc = itemView.findViewById(R.id.tv_multi_pk_record_desc)
            mTvMultiPkRecordTime = itemView.findViewById(R.id.tv_multi_pk_record_time)
            mTvMultiPkRecordLeftNumber =
                itemView.findViewById(R.id.tv_multi_pk_record_left_number)
            mTvMultiPkRecordRightNumber =
                itemView.findViewById(R.id.tv_multi_pk_record_right_number)
            mMultiPkRecordLeftList = itemView.findViewById(R.id.multi_pk_record_left_list)
            mMultiPkRecordRightList = itemView.findViewById(R.id.multi_pk_record_right_list)
            mTvMultiPkRecordFight = itemView.findViewById(R.id.multi_pk_record_fight)
            mTvMultiPkRecordSpace = itemView.findViewById(R.id.multi_pk_record_space)

            mMultiPkRecordLeftList?.adapter = mRecordLeftAdapter
            mMultiPkRecordRightList?.adapter = mRecordRightAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
