/*
 * Declares yes-or-no checks for the build flavor, channel, region and environment, answered by the
 * host. Nothing here makes them exclusive, so several can be true at once.
 */
package com.ixdevex.uplive.utils.callback

interface UtilsFlavorConfigsCallback {
    fun isHuaWei(): Boolean;
    fun isDebug(): Boolean;
    fun isProduct(): Boolean;
    fun isAllowAutoInit(): Boolean;
    fun isGoogle(): Boolean;
    fun isMI(): Boolean;
    fun isOPPO(): Boolean;
    fun isUp(): Boolean;
    fun isBlonde(): Boolean;
    fun isDomino(): Boolean;
    fun isLudo(): Boolean;
    fun isHongkong(): Boolean;
    fun isSparkLive(): Boolean;
    fun isUAE(): Boolean;
    fun isDelay(): Boolean;
    fun isDev(): Boolean;
    fun isBlondeArab(): Boolean;
    fun isGlobal(): Boolean;
    fun isDomestic(): Boolean;
    fun isUpliveVest(): Boolean;
    fun isUParty(): Boolean;
    fun isUPartyHuawei(): Boolean;
    fun isAdventure(): Boolean;
    fun isBlondeUp(): Boolean;
    fun isUpartyNew(): Boolean;
    fun isUpLive(): Boolean;
    fun isUpVoice(): Boolean;
    /**
     * Unlike the other members, this is not a flavor check but a switch for showing avatar
     * auditing.
     */
    fun showAvatarAuditing(): Boolean;
}
