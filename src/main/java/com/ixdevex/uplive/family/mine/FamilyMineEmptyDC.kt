/*
 * Builds the page for a user without a family from the family_mine_empty layout. Its create button
 * opens family creation with a new FamilyModel, and its join button opens the family list.
 */
package com.ixdevex.uplive.family.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.utils.CrashReport
import unnamed.AppJumper
import unnamed.BaseManager as HolderManager
import unnamed.Logger6 as Logger
import unnamed.UserSession

class FamilyMineEmptyDC(manager: HolderManager, val inflater: LayoutInflater, val container: ViewGroup?) : BaseView(manager, inflater, container) {
    init {
        setView(R.layout.family_mine_empty, inflater, container)
    }

    override fun initViews() {
        try {
            val btnCreate: View = view.findViewById(R.id.btn_create)
            val btnJoin: View = view.findViewById(R.id.btn_join)
            btnCreate.setOnClickListener {
                // The new model is pre-filled only with the current user's avatar before it is
                // passed to openFamilyCreate.
                val familyModel = FamilyModel()
                familyModel.avatar = UserSession.getUserAvatar()
                AppJumper.openFamilyCreate(manager.context, familyModel, 0, true)
            }
            btnJoin.setOnClickListener{
                AppJumper.openFamilyList(manager.context)
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }
}
