package com.ixdevex.uplive.fansgroup

/** What the live room hands back to the fans group page that sent a gift. */
interface FansGroupGiftResponseInterface {
    /** The finished gift request (a LiveGiftRequest). */
    fun onGiftByResponse(parameter: Any?)

    /** A ticket update from a system notice; the first argument is its JSON text. */
    fun updateTicketInfoByMsg(vararg objects: Any)
}
