/*
 * Photo-editing screen that inflates its layout and wraps a PhotoEditHolder. initViews creates a
 * holder with a null presenter. getPhotoHolder creates a holder backed by the manager, cast to
 * AvatarEditPresenter, only when no holder exists yet; otherwise it returns the existing one.
 */
package com.ixdevex.uplive.profile.dc

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.profile.dc.holder.PhotoEditHolder
import unnamed.AvatarEditPresenter
import unnamed.BaseManager

@Deprecated("5.9.0开始废弃，不需要跳转到这里")
class PhotoEditDC(manager: BaseManager?, inflater: LayoutInflater?, group: ViewGroup?) : BaseView(manager!!, inflater!!, group) {
    private var photoHolder: PhotoEditHolder? = null
    private var toolBar: UpToolBar? = null

    fun getPhotoHolder(): PhotoEditHolder? {
        // The cast throws if the manager is not an AvatarEditPresenter.
        if (photoHolder == null) {
            photoHolder = PhotoEditHolder(this, manager as AvatarEditPresenter)
            photoHolder?.initViews()
        }
        return photoHolder
    }

    fun setPhotoHolder(photoHolder: PhotoEditHolder?) {
        this.photoHolder = photoHolder
    }

    init {
        this.setView(R.layout.fragment_profile_edit_photo, inflater, group)
    }

    override fun initViews() {
        toolBar = UpToolBar(view, manager.context).apply {
            setTitleTextRes(R.string.profile_photo_edit)
        }
        // Once this holder exists, getPhotoHolder returns it instead of creating a
        // presenter-backed one.
        photoHolder = PhotoEditHolder(this, null)
        photoHolder?.initViews()
    }

}
