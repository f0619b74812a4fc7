/*
 * Holds optional bridge objects for the uplive module. The setters return the builder so calls
 * chain. Four bridges are public fields, while three are private and reachable only through their
 * getter and setter pairs.
 */
package com.ixdevex.uplive

import com.ixdevex.uplive.bridge.IChatRoomMonitorBridge
import com.ixdevex.uplive.bridge.IClientReportBridge
import com.ixdevex.uplive.bridge.IDNSSwitcherBridge
import com.ixdevex.uplive.bridge.IUpGradeViewBridge
import com.ixdevex.uplive.bridge.IUpOfficialAuthViewBridge
import com.ixdevex.uplive.bridge.IUpToolBarBridge
import com.ixdevex.uplive.utils.callback.UtilsJumpCallback

/**
 * Holds optional bridges. Every field starts null, and each getter returns null until its setter
 * runs. Kotlin callers read the bridges they use as fields.
 */
class TempConfigBuilder {
    @JvmField var clientReportBridge: IClientReportBridge? = null
    @JvmField var dnsSwitcherBridge: IDNSSwitcherBridge? = null
    /**
     * Private properties get no generated accessors, so only the explicit methods below read or
     * write these three.
     */
    private var gradeViewBridge: IUpGradeViewBridge? = null
    private var chatRoomMonitor: IChatRoomMonitorBridge? = null
    private var officialAuthViewBridge: IUpOfficialAuthViewBridge? = null
    @JvmField var toolbarBridge: IUpToolBarBridge? = null
    @JvmField var utilsJumpCallback: UtilsJumpCallback? = null

    fun getClientReportBridge(): IClientReportBridge? = clientReportBridge

    fun getDNSSwitcherBridge(): IDNSSwitcherBridge? = dnsSwitcherBridge

    fun getGradeViewBridge(): IUpGradeViewBridge? = gradeViewBridge

    fun getIChatRoomMonitorBridge(): IChatRoomMonitorBridge? = chatRoomMonitor

    fun getOfficialAuthViewBridge(): IUpOfficialAuthViewBridge? = officialAuthViewBridge

    fun getToolbarBridge(): IUpToolBarBridge? = toolbarBridge

    fun getUtilsJumpCallback(): UtilsJumpCallback? = utilsJumpCallback

    /**
     * apply returns this builder after the assignment, so setter calls can be chained.
     */
    fun setClientReportBridge(clientReportBridge: IClientReportBridge?) = apply {
        this.clientReportBridge = clientReportBridge
    }

    fun setDNSSwitcherBridge(dnsSwitcherBridge: IDNSSwitcherBridge?) = apply {
        this.dnsSwitcherBridge = dnsSwitcherBridge
    }

    fun setGradeViewBridge(gradeViewBridge: IUpGradeViewBridge?) = apply {
        this.gradeViewBridge = gradeViewBridge
    }

    fun setIChatRoomMonitorBridge(chatRoomMonitor: IChatRoomMonitorBridge?) = apply {
        this.chatRoomMonitor = chatRoomMonitor
    }

    fun setOfficialAuthViewBridge(officialAuthViewBridge: IUpOfficialAuthViewBridge?) = apply {
        this.officialAuthViewBridge = officialAuthViewBridge
    }

    fun setUpToolBarBridge(toolbarBridge: IUpToolBarBridge?) = apply {
        this.toolbarBridge = toolbarBridge
    }

    /**
     * Unlike the other setters, this one takes a non-null parameter, so clearing the callback
     * means assigning the public field directly.
     */
    fun setUtilsJumpCallback(utilsJumpCallback: UtilsJumpCallback) = apply {
        this.utilsJumpCallback = utilsJumpCallback
    }
}
