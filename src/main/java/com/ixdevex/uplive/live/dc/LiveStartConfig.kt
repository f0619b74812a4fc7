/*
 * Supplies the hooks the live-start flow calls. Almost every hook is an empty no-op or returns a
 * fixed value, so callers get default behaviour: the label view is passed through unchanged,
 * voice-only mode and auto-start are off, and horizontal swiping is on. A single companion flag is
 * shared by all instances.
 */
package com.ixdevex.uplive.live.dc

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.ixdevex.uplive.live.model.LiveStartSetTitleResponse
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.main.discover.LiveListLabelInterface
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import unnamed.BaseView

class LiveStartConfig(private val manager: BaseView, private val liveStartDC: LiveStartDC) {

    /**
     * Returns the given view itself, so no wrapper is placed around the label content.
     */
    fun getLabelContentView(contentView: View): View {
        return contentView
    }

    fun initViews(view: View) {
    }

    fun updateVisiable() {
    }

    fun initStartType(llLiveType: LinearLayout) {
    }
    fun initHd(llHd: View) {
    }

    fun liveStart() {
    }

    fun onLiveStartResponse(response: LiveStartSetTitleResponse) {

    }
    fun onPrepareResponse(response: RoomInfoModel){

    }




    fun setLabelHolderConfig(llli: LiveListLabelInterface?) {
    }

    fun setLastStartTitle(etInpu: EditText) {

    }

    fun refreshAvatar() {

    }

    /**
     * Fixed false, so callers treat each start as a normal video start, not voice-only.
     */
    fun isOnlyVoiceLive(): Boolean {
        return false
    }

    fun onCreateVoice(llLiveType: LinearLayout, infoModel: RoomInfoModel) {

    }

    //是否自动开始直播
    fun autoStartAfterPrepare(): Boolean {
        return false
    }

    //是否允许横滑
    fun canFlingSwitch(): Boolean {
        return true
    }

    /**
     * Empty, so neither list passed in is read or changed here.
     */
    fun setSelectLabelList(selectLabels: ArrayList<String>, labelInfoList: List<LabelDetailInfoOuterClass.LabelDetailInfo>) {

    }

    companion object {
        /**
         * A companion val, so this one constant true is shared by every LiveStartConfig.
         */
        val showLabelSaveHint = true

        //保存直播标题设置
        fun saveLiveTitle(title: String?) {

        }
    }

}
