/*
 * Returns the dream_gift_top_other dimension as pixels, or 0 when manager is null.
 */
package com.ixdevex.uplive.live.dc.holder

import com.ixdevex.uplive.live.R

import unnamed.BaseView

class TopMarginForDreamGift(private val manager: BaseView?) :() -> Int{
    override fun invoke(): Int = manager?.getDimenForPixSize(R.dimen.dream_gift_top_other) ?: 0
}
