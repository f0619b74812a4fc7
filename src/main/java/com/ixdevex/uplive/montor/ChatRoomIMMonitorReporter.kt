/*
 * Tracks one chat-room connection attempt as a network record and submits it to the shared
 * NetworkRecordStore. The record is keyed by a random reportId. onStart submits any pending
 * record, makes a new id and seeds the record with the URL, request type 1 and a default failure.
 * The timing hooks stamp start and end times, onConnect writes the outcome, and report submits the
 * record and clears the id.
 */
package com.ixdevex.uplive.montor

import android.text.TextUtils
import com.lannora.network.data.NetworkRecord
import java.util.UUID
import unnamed.Logger6
import unnamed.NetworkRecordStore

class ChatRoomIMMonitorReporter {
    val TAG = "ChatRoomIMMonitorReport"
    var reportId = ""

    var reportUrl = ""

    constructor(reportUrl : String) {
        this.reportUrl = reportUrl
    }

    /**
     * Starts a new record only when no id is held, so an existing id and its record are kept.
     */
    private fun initRecordId() {
        if (TextUtils.isEmpty(reportId)) {
            onStart()
        }
    }

    fun onConnect(success: Boolean, code: Int, desc: String) {
        Logger6.d(TAG,"onConnect success = $success code = $code desc = $desc")
        record.updateTotalUseTime(System.currentTimeMillis())
        // type 1 marks a failed connection, 0 a successful one
        record.errorType().setType(if (!success) 1 else 0)
            .setDesc(desc).setCode(code)
    }

    fun onRegisterFinish() {
        record.updateConnectTime(System.currentTimeMillis())
        Logger6.d(TAG,"onRegisterFinish reportId = $reportId")
    }

    fun onRegisterStart() {
        record.setConnectStartTime(System.currentTimeMillis())
        Logger6.d(TAG,"onRegisterStart reportId = $reportId")
    }

    fun onStart() {
        // Submits the previous attempt first, because the new id below replaces the key under
        // which that record is looked up.
        report()
        reportId = UUID.randomUUID().toString()
        record.newBuilder().setUrl(reportUrl)
        record.newBuilder().setRequestType(1)
        // Marks the attempt as failed until onConnect overwrites it, so a record submitted without
        // a connect result reads as unconnected.
        record.errorType().setType(1).setDesc("un connect")
        Logger6.d(TAG,"onStart report if need reportUrl = $reportUrl reportId = $reportId")
    }

    fun onTCPConnect() {
        record.setTcpStartTime(System.currentTimeMillis())
        Logger6.d(TAG,"onTCPConnect reportId = $reportId")
    }

    fun onTCPConnectFinish() {
        record.updateTcpUseTime(System.currentTimeMillis())
        Logger6.d(TAG,"onTCPConnectFinish reportId = $reportId")
    }

    fun report() {
        // Submits only when an id is held. The id is cleared either way, so a second call in a row
        // submits nothing.
        if(!TextUtils.isEmpty(reportId)) {
            val record = this.record
            Logger6.d(TAG,"report record $record errorType ${record.errorType()}")
            NetworkRecordStore.getInstance().submitRecord(record)
        }
        reportId = ""
    }

    /**
     * Not cached: each read asks the store with the current reportId, so the record follows the
     * id.
     */
    val record: NetworkRecord
        get() = NetworkRecordStore.getInstance().getNetworkRecord(reportId, true)
}
