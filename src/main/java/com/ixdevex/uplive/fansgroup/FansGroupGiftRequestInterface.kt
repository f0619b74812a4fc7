package com.ixdevex.uplive.fansgroup

/** What the fans group pages ask of the live room's gift panel. */
interface FansGroupGiftRequestInterface {
    /** Sends the gift with this id, in its default number. */
    fun requestByGift(giftId: Int)

    /** The gift model of this id, or null when the panel does not hold it. */
    fun getGiftById(giftId: Int): Any?

    /** Stops a running combo of gifts. */
    fun stopGiftLian()
}
