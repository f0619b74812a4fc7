/*
 * Holder tied to a BaseView manager through BaseHolder, receiving a nullable ProfileModel through
 * updateData.
 */
package com.ixdevex.uplive.profile.edit

import android.view.View

import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.model.db.ProfileModel

import unnamed.BaseView

class ProfileOtherInfoEditHolder(manager: BaseView) : BaseHolder(manager) {
    override fun initViews(view: View) {
    }

    fun updateData(model: ProfileModel?) {
    }
}
