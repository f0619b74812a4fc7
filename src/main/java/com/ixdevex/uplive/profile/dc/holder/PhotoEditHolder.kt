/*
 * Keeps a profile photo editor in step with a draggable square grid. It loads the session's avatar
 * URLs as a baseline, then records each add, delete, edit and reorder from the grid in an ordered
 * list of remote URLs and local paths. Local files go to the presenter for upload, and a map
 * tracks which uploads have returned a remote URL. The save button is enabled only while the list
 * differs from the baseline, and a save sends message 10014 to the presenter once every local
 * entry has an upload result. initViews must run first, because it binds the views, creates the
 * presenter when none was given and, through init, builds the grid presenter that later calls
 * depend on.
 */
package com.ixdevex.uplive.profile.dc.holder

import android.net.Uri
import android.os.Message
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belderia.image.core.ImageLoader
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import com.ixdevex.uplive.live.model.event.UploadEvent
import com.ixdevex.uplive.live.widget.Square.DraggablePresenterImpl
import com.ixdevex.uplive.live.widget.Square.SquareDragView
import com.ixdevex.uplive.live.widget.Square.SquareNumberView
import unnamed.AppJumper
import unnamed.AvatarEditPresenter
import unnamed.AvatarUpdateEvent
import unnamed.Counter
import unnamed.DraggablePresenter
import unnamed.Logger6
import unnamed.PhotoActionDialog
import unnamed.ReferenceUtil
import unnamed.SafeClickListener
import unnamed.SquareRefreshEvent
import unnamed.StatisticsManager
import unnamed.UserSession

class PhotoEditHolder(
        var dc: BaseView?,
        var manager: AvatarEditPresenter?
) {
    /**
     * Readable from outside but written only here, where the camera permission callback resets it
     * to false.
     */
    var isSelect = false
        private set
    private var draggablePresent: DraggablePresenter? = null
    private var sdv_square: SquareDragView? = null
    private var txtTake: TextView? = null
    private var layoutModifyPhoto: LinearLayout? = null
    private var snv: SquareNumberView? = null
    /**
     * Replaced on every loadPhoto call, so each updateAvatarStatus makes the session's current
     * photos the new baseline.
     */
    private val originAvatar = ArrayList<String>()//第一次加载的
    val currentSort = ArrayList<String>()
    private var isAutoSet = false
    /**
     * In auto mode, deletes, reorders and successful uploads call profileSet themselves, and the
     * presenter's returnToProfile flag is cleared; turning the mode off leaves that flag as it
     * was.
     */
    fun autoProfileSet(isAutoSet: Boolean) {
        this.isAutoSet = isAutoSet
        if (isAutoSet) {
            manager?.returnToProfile = false
        }
    }

    /**
     * Maps an entry to its remote URL; an empty value means the upload is pending or failed, and
     * profileSet refuses to save while a local entry maps to an empty value or to nothing.
     */
    val uploadResult = HashMap<String, String>()
    private var tvArabWarning: TextView? = null
    private fun changeSaveStatus() {
        txtTake?.isEnabled = hasChange()
    }

    /**
     * Compares position by position, so a pure reorder counts as a change: baseline [a, b] against
     * current [b, a] returns true at index 0.
     */
    private fun hasChange(): Boolean {
        if (originAvatar.size != currentSort.size) return true
        for (i in originAvatar.indices) {
            if (originAvatar[i] != currentSort[i]) {
                return true
            }
        }
        return false
    }

    private fun init() {
        layoutModifyPhoto?.visibility = View.VISIBLE
        updateAvatarStatus()
        manager!!.reloadProfile()
    }

    private fun loadPhoto(url: Array<String>) {
        originAvatar.clear()
        for (s in url) {
            originAvatar.add(s)
        }
        // A new grid presenter is built on every load, so the pick and capture actions in the grid
        // always go through the permission flows further down.
        draggablePresent = DraggablePresenterImpl(sdv_square, object : DraggablePresenterImpl.Callback {
            override fun pickImage() {
                selectPhoto()
            }

            override fun takePhoto() {
                takePhotoPhone()
            }
        })

        //监听图片的添加、删除、编辑和排序
        (draggablePresent as DraggablePresenterImpl).setImageChangeListener(object : SquareDragView.OnImageChangeListener {
            override fun onImageAdded(uri: String, index: Int) {
                if (!uri.startsWith("http")) {
                    Logger6.info("头像uri,add,$uri,index = $index")
                    // An existing slot is overwritten; an index past the end throws and the path
                    // is appended instead.
                    try {
                        if (currentSort[index] != null) {
                            currentSort[index] = uri.replace("file://", "")
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        currentSort.add(uri.replace("file://", ""))
                    }

                    uploadResult[uri] = ""
                    if (sdv_square!!.uploadStatusListener != null) {
                        sdv_square!!.uploadStatusListener.uploadStart(uri.replace("file://", ""))
                    }
                    manager!!.uploadAvatar(uri.replace("file://", ""))
                } else {
                    // Remote URLs need no upload, so they map to themselves and count as done.
                    try {
                        if (currentSort[index] != null) {
                            currentSort[index] = uri
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        currentSort.add(index, uri)
                    }
                    uploadResult[uri] = uri
                }
                changeSaveStatus()
            }

            override fun onImageDeleted(uri: String?, index: Int) {
                try {
                    Logger6.debug("头像uri,delete,$uri,index = $index")
                    // Ignored when uri is empty or index is outside the list; removing shifts
                    // later entries left, matching the grid.
                    if (uri != null && uri.isNotEmpty() && currentSort.size > index) {
                        currentSort.removeAt(index)
                        if (!uri.startsWith("http")) {
                            uploadResult.remove(uri.replace("file://", ""))
                        } else {
                            uploadResult.remove(uri)
                        }
                        changeSaveStatus()
                        if (isAutoSet) {
                            if (hasChange())
                                profileSet()
                        }
                    }
                } catch (e: Exception) {
                    Logger6.error(e)
                }
            }

            override fun onImageEdited(uri: String?, index: Int) {
                try {
                    Logger6.debug("头像uri,edit,$uri,index = $index")

                    // The edited entry is replaced in place and a new upload starts; the old
                    // uploadResult entry is left untouched.
                    if (uri != null && !uri.startsWith("http")) {
                        currentSort[index] = uri.replace("file://", "")
                    } else currentSort[index] = uri ?: ""

                    if (sdv_square!!.uploadStatusListener != null) {
                        sdv_square!!.uploadStatusListener.uploadStart(uri?.replace("file://", "") ?: "")
                    }
                    changeSaveStatus()
                    manager!!.uploadAvatar(uri?.replace("file://", "") ?: "")
                } catch (e: Exception) {
                    Logger6.error(e)
                }

            }

            override fun onSortChanged(localUrlsSorted: SparseArray<String>) {
                Logger6.info("头像uri,sorted,$localUrlsSorted")
                // Rebuilt from the SparseArray in ascending key order, skipping empty values, so
                // slots {0: a, 1: "", 2: b} give [a, b].
                currentSort.clear()
                val size = localUrlsSorted.size()
                for (i in 0 until size) {
                    val s = localUrlsSorted.valueAt(i)
                    if (!TextUtils.isEmpty(s)) {
                        if (!s.startsWith("http"))
                            currentSort.add(s.replace("file://", ""))
                        else currentSort.add(s)
                    }
                }
                changeSaveStatus()
                if (isAutoSet) {
                    if (hasChange())
                        profileSet()
                }
            }
        })
        draggablePresent?.attachDialog(PhotoActionDialog(manager?.context))
        draggablePresent?.setUrls(*url)
    }

    /**
     * Does nothing without a change. The first local entry without a remote URL stops the save;
     * the toast is shown only outside auto mode, where a later successful upload calls this again.
     */
    private fun profileSet() {
        if (hasChange()) {
            for (i in currentSort.indices) {
                if (!currentSort[i].startsWith("http")) {
                    if (TextUtils.isEmpty(uploadResult[currentSort[i]])) {
                        if (!isAutoSet) {
                            manager?.showToastShort(R.string.has_upload_failure)
                        }
                        return
                    }
                }
            }
            manager?.obtainMessage(10014)?.let { manager?.sendMessage(it) }
        }
    }

    fun initViews() {
        val view = dc?.view
        if (manager == null) {
            // With no presenter passed in, the view's context must be a BaseUpActivity for this
            // cast to succeed.
            val activity = view?.context as BaseUpActivity
            manager = AvatarEditPresenter(activity, this)
        }
        txtTake = view?.findViewById(R.id.txtTake)
        snv = view?.findViewById(R.id.snv)
        layoutModifyPhoto = view?.findViewById(R.id.layoutModifyPhoto)
        sdv_square = view?.findViewById(R.id.sdv_square)
        //相册个数添加
        sdv_square?.setNumberView(snv)
        txtTake?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                profileSet()

            }
        })
        StatisticsManager.onEvent("avatar_update_shown")
        // init runs after the views are bound, because loadPhoto hands sdv_square to the grid
        // presenter.
        init()
        tvArabWarning = view?.findViewById(R.id.tvArabWarning)
        if (UserConfigs.isFirstMultiAvatar()) {
            tvArabWarning?.visibility = View.VISIBLE
        }
    }

    fun loadPhotos(json: String?) {
        Logger6.info("头像uri,loadPhotos,urls=$json")
        // Needs the grid presenter built by initViews; called earlier, the !! throws.
        draggablePresent!!.loadUrls(json)
    }

    /**
     * Returns true only when it consumed the back press by showing the discard dialog; with no
     * change, with no presenter or while saving, the caller handles back itself. Confirming
     * finishes the activity without saving.
     */
    fun onBackPressed(): Boolean {
        if (hasChange()) {
            if (manager != null && !manager!!.isSaving) {
                manager!!.showAlert(R.string.avatar_edit_not_save_title, R.string.avatar_edit_not_save_content, R.string.avatar_edit_save_not, R.string.cancel, { dialog, which ->
                    dialog.dismiss()
                    manager?.context?.finish()
                }, null)
                return true
            }
        }
        return false
    }

    /**
     * Clears the image loader's memory cache for the output uri, then passes its string to the
     * presenter as message 1000.
     */
    fun onEvent(mOutputUri: Uri) {
        ImageLoader.clearMemoryCaches(mOutputUri)
        val message = Message()
        message.what = 1000
        message.obj = mOutputUri.toString()
        manager?.sendMessage(message)
    }

    fun selectPhoto() {
        manager?.run {
            // The album opens only from the callback given to the permission dialog.
            LiveStartLocalPrepare.showPermissionDialog(this, MediaAndFilePermissionUtils.getMediaPermission(), null, {
                val config = AppJumper.createDefaultConfig()
                AppJumper.openPhotoAlbum(config, this@PhotoEditHolder.manager?.context)
            }, 1, null)
        }
    }

    fun takePhotoPhone() {
        manager?.run {
            LiveStartLocalPrepare.showPermissionDialog(this, android.Manifest.permission.CAMERA, null, {
                StatisticsManager.onEvent("avatar_update_camera_click")
                isSelect = false
                ReferenceUtil.release(Counter())
            }, 0)
        }
    }

    fun updateAvatarStatus() {
        try {
            val avatar = UserSession.getUserAvatar()
            val userAvatars = UserSession.getUserAvatars()
            // The full list is used only when a primary avatar also exists; otherwise the single
            // primary avatar, otherwise an empty grid. An exception is logged and leaves the grid
            // as it was.
            if (userAvatars != null && avatar.isNotEmpty()) {
                val avatar = userAvatars.map { it.url }.toTypedArray()
                loadPhoto(avatar)
            } else if (!TextUtils.isEmpty(avatar)) {
                loadPhoto(arrayOf(avatar))
            } else {
                loadPhoto(emptyArray())
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    fun updateUploadStatus(localPath: String?, remotePath: String?) {
        // Null arguments are ignored, but an empty remotePath is stored and reported as a failure.
        if (remotePath == null || localPath == null) return
        uploadResult[localPath] = remotePath
        // The last matching path becomes the remote URL, so [x, /a.jpg] with a URL for /a.jpg
        // becomes [x, URL]; on failure the local path stays, which keeps profileSet blocked.
        val lastIndexOf = currentSort.lastIndexOf(localPath)
        if (lastIndexOf != -1) {
            if (!TextUtils.isEmpty(remotePath)) {
                currentSort[lastIndexOf] = remotePath
            }
        }
        if (TextUtils.isEmpty(remotePath)) {
            if (sdv_square!!.uploadStatusListener != null) {
                sdv_square!!.uploadStatusListener.uploadFailure(localPath, "")
            }
        } else {
            if (sdv_square!!.uploadStatusListener != null) {
                sdv_square!!.uploadStatusListener.uploadSuccess(localPath, remotePath)
                // In auto mode, a successful upload retries the save, but only when a status
                // listener is attached.
                if (isAutoSet) {
                    profileSet()
                }
            }
        }
    }

    //重新上传event
    fun onEvent(event: UploadEvent) {
        if (sdv_square!!.uploadStatusListener != null) {
            sdv_square!!.uploadStatusListener.uploadStart(event.path!!.replace("file://", ""))
        }
        manager!!.uploadAvatar(event.path!!.replace("file://", ""))
    }

    fun onEvent(squareRefreshEvent: SquareRefreshEvent?) {
        sdv_square!!.refresh()
    }

    /**
     * The avatars were saved: the photos are loaded again from the session.
     */
    fun onEvent(event: AvatarUpdateEvent) {
        updateAvatarStatus()
    }
}
