/*
 * Handles messages for the family live page: message 100 loads the family's rooms through
 * FamilyDaoImpl and hands them to FamilyLiveDC, and message 10107 opens the clicked room. The last
 * loaded list is kept in data so jumpWatch can share it through LiveConfigs.liveListB. setFamilyId
 * must run before message 100 is handled, or the load is skipped.
 */
package com.ixdevex.uplive.family.live

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.DataController
import unnamed.BaseManager as HolderManager
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6 as Logger4

class FamilyLiveManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(fragment, inflater, group) {
    var dao: FamilyDaoImpl = FamilyDaoImpl(context)
    /**
     * Stays null until the first non-null response; a null response leaves the previous list in
     * place.
     */
    var data: List<LiveListModel>? = null
    var familyId: Long? = null

    init {
        mainDC = FamilyLiveDC(this, inflater, group)
    }

    override fun handleMessage(msg: Message) {
        Logger4.log("FamilyLiveManager.handleMessage.what=" + msg.what)
        when (msg.what) {
            // a live item was clicked
            10107 -> {
                (msg.obj as? LiveListModel)?.let {
                    jumpWatch(it)
                }
            }
            // load the family's live list
            100 -> {
                // Returns without loading when setFamilyId has not run yet.
                val familyId = familyId ?: return
                (mainDC as FamilyLiveDC).updateVisible(true)
                dao.requestFamilyLiveList(familyId) {
                    it?.let {
                        this.data = it
                        (mainDC as FamilyLiveDC).setData(it)
                    }
                }
            }
        }
    }

    fun jumpWatch(model: LiveListModel) {
        // liveListB is reused when present, cleared and then refilled from data, so it mirrors the
        // most recently loaded list.
        if (LiveConfigs.liveListB == null) {
            LiveConfigs.liveListB = ArrayList()
        } else {
            LiveConfigs.liveListB?.clear()
        }
        data?.let {
            LiveConfigs.liveListB!!.addAll(it)
            // indexOf compares by equality, so the third of three loaded rooms gets position 2. A
            // model not in the list gets -1, and if nothing has been loaded yet the position is
            // left unchanged.
            model.position = LiveConfigs.liveListB!!.indexOf(model)
        }
        model.isAudioMode = false
        model.pageFromSource = 27
        val bundle = Bundle()
        bundle.putParcelable("roominfo", model)
        bundle.putString("livetype", "e_explore_hot_click")
        LiveJumpHelper.startLiveWatch(context, model, 0, "e_explore_hot_click")
    }

    fun setFamilyId(id: Long) {
        familyId = id
    }

    override fun getDC(): DataController {
        return mainDC
    }
}
