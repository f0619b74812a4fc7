/*
 * Loads the label list stored under a given type from the current user's DAO session, rebuilding
 * the model's list before returning it, and keeps one shared label in a mutable field.
 */
package com.ixdevex.uplive.main.livelist

import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import unnamed.DaoSessionProvider
import unnamed.Logger6
import unnamed.UserSession

object LiveListLabelUtils {

    fun getLabel(type : String ): List<LabelDetailInfoOuterClass.LabelDetailInfo>? {
        return try {
            Logger6.d("LiveList.getLabel", "type=$type")

            // Yields null when no model is stored for the type, or when any exception is thrown
            // and logged.
            val languageLabelModel = DaoSessionProvider.getMyDaoSession(UPApplication.getContext(), UserSession.getUserId()).languageLabelModelsDao.load(type)
            languageLabelModel?.run {
                resetModelList()
                modelList
            }
        } catch (t : Exception) {
            Logger6.b(t)
            null
        }
    }

    var bcLiveLabelInfo: LabelDetailInfoOuterClass.LabelDetailInfo?=null
}
