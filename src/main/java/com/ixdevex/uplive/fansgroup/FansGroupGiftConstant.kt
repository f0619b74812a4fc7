package com.ixdevex.uplive.fansgroup

/**
 * The link between the fans group pages and the live room's gift panel: the room's gift holder
 * registers the request side while it is shown, the fans group page that started a purchase
 * registers the response side; each clears its slot when it goes away.
 */
object FansGroupGiftConstant {
    var giftRequestInterface: FansGroupGiftRequestInterface? = null
    var giftResponseInterface: FansGroupGiftResponseInterface? = null
}
