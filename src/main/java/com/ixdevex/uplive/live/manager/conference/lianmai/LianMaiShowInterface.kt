package com.ixdevex.uplive.live.manager.conference.lianmai

/**
 *
 * describe：主播用的接口
 */
interface LianMaiShowInterface : LianMaiBaseInterface {

}
