/*
 * Fills one team-member row with avatar, name and fight score from a detail record.
 */
package com.ixdevex.uplive.live.multipk.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.multipk.MultiPkDetailInfo

import unnamed.ImageUrlUtils

class PkRecordItemTeamHolder : RecyclerView.ViewHolder {
    private var mUserAvatar: PPImageView? = null
    private var mTvUserName: TextView ?= null
    private var mUserFight: TextView ?= null
    /**
     * Views are looked up once, when the holder is created. If a layout lacks one of these ids,
     * that field stays null and bind skips it through the safe calls.
     */
    constructor(itemView: View) : super(itemView) {
        mUserAvatar = itemView.findViewById(R.id.userAvatar)
        mTvUserName = itemView.findViewById(R.id.tvUserName)
        mUserFight = itemView.findViewById(R.id.userFight)
    }

    fun bind(teamItemModel: MultiPkDetailInfo.Detail) {
        // Any exception thrown while filling the row is printed and swallowed, so the row can be
        // left partly filled.
        try {
            // The avatar URL is passed through ImageUrlUtils.appendSuffix with "_50_50" before
            // loading.
            mUserAvatar?.setImageURI(ImageUrlUtils.appendSuffix(teamItemModel.avatar, "_50_50"))
            mUserAvatar?.setTag(teamItemModel.uid)
            mTvUserName?.setText(teamItemModel.username)
            mUserFight?.setText(teamItemModel.fight.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
