/*
 * Shows one image in a PhotoDraweeView and lets the user save it to the album. imageUrl is the
 * source, and it survives recreation through the saved state. A long press opens a save dialog
 * that requests media permission through SaveToAlbumPermissionListener, which calls saveToAlbum on
 * success. Saving loads the bitmap, writes a uniquely named JPEG into the camera folder and
 * broadcasts a media scan. Outcomes are reported as manager messages.
 */
package com.ixdevex.uplive.profile.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.belderia.image.core.ImageLoader
import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.BitmapUtils
import com.ixdevex.uplive.utils.PermissionUtils
import java.io.File
import unnamed.ImagePreviewManager
import unnamed.StatisticsManager
import unnamed.DefaultDoubleTapListener
import unnamed.ErrorLogger
import unnamed.PhotoAttacher

class ProfileImagePreview(var imageUrl: String = "", var imgData: List<String>? = null) : BaseUpFragment() {


  private var TAG = "ProfileImagePreviewDC"

  private var ivPreview: PhotoDraweeView? = null
  private var layout: View? = null
  var isFeed: Boolean = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The manager is created here, before the view exists; the tap, dialog and save handlers all
    // go through it later.
    manager = ImagePreviewManager(this);
    return inflater.inflate(R.layout.image_preview_item, container, false);
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("imageUrl", imageUrl)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    layout = view.findViewById(R.id.layout)
    // When the fragment is recreated, the saved URL replaces the constructor value.
    savedInstanceState?.getString("imageUrl")?.let { imageUrl = it }


    ivPreview = view.findViewById(R.id.ivPreview)


    // A long press always consumes the event, but it offers saving only when there is a URL.
    ivPreview?.setOnLongClickListener {

      if (!TextUtils.isEmpty(imageUrl)) {
        showSaveDialog()
      }
      true
    }

    ivPreview?.let {
      val attacher: PhotoAttacher? = it.attacher
      // A confirmed single tap finishes the hosting activity; the listener is built on the view's
      // attacher.
      it.setOnDoubleTapListener(object : DefaultDoubleTapListener(attacher) {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
          manager.context.finish()
          return true
        }
      })
    }

    initImageUrl()
  }

  private fun initImageUrl() {
    try {
      // A URL starting with "http" (https included) is parsed as a remote URI. Anything else is
      // treated as a local path, so /sdcard/a.jpg becomes a file URI. Errors are logged, and the
      // view stays empty.
      if (imageUrl.startsWith("http")) {
        ivPreview?.setPhotoUri(Uri.parse(imageUrl))
      } else {
        ivPreview?.setPhotoUri(Uri.fromFile(File(imageUrl)))
      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }


  private fun showSaveDialog() {
    // The dialog has one entry. Choosing it checks media permissions, and saveToAlbum runs only if
    // the listener reports success.
    manager.showListDialog(arrayOf(R.string.save_to_album)
    ) { dialog, which ->
      PermissionUtils.checkMediaCallPermissions(manager?.context, SaveToAlbumPermissionListener(this))
    }
  }

  private fun notifyAlbumRefresh(file: File) {
    // Tells the media scanner about the new file so that gallery apps list it.
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    intent.data = Uri.fromFile(file)
    manager.context.sendBroadcast(intent)
  }

  internal fun saveToAlbum() {
    try {
      ImageLoader.with(manager.context).url(imageUrl).loadFailed { _, _ ->
        manager.sendMessage(manager.obtainMessage(50003, R.string.feed_image_save_failure))
      }.load { bitmap: Bitmap? ->
        if (manager == null || manager.context.isFinishing || manager.context.isDestroyed) {
          // The bitmap arrives in a callback, so the result is dropped if the activity is already
          // finishing or destroyed.
          return@load
        }
        if (bitmap == null) {
          manager.sendMessage(manager.obtainMessage(50003, R.string.feed_image_save_failure))
        } else {
          try {
            StatisticsManager.recordEventWithParam("feed_details_preview_save_click", "feed_image")
            val albumDir = File(AppConfig.cameraDir)
            if (!albumDir.exists()) {
              albumDir.mkdirs()
            }
            var count = 0
            // The file name comes from the current time. If the name is taken, the loop tries
            // "image" + millis + count, so millis 1000 with count 0 gives image10000.jpg, and
            // count rises until a free name is found.
            var file = File(albumDir, "image_" + System.currentTimeMillis() + ".jpg")
            while (file.exists()) {
              file = File(albumDir, "image" + System.currentTimeMillis() + count++ + ".jpg")
            }
            BitmapUtils.saveBitmapToFile(bitmap, file.absolutePath)
            // Success is posted before the scan broadcast. An exception anywhere in this block
            // posts the failure string instead.
            manager.sendMessage(manager.obtainMessage(50003, R.string.feed_image_save_success))
            notifyAlbumRefresh(file)
          } catch (e: Exception) {
            ErrorLogger.log(e)
            manager.sendMessage(manager.obtainMessage(50003, R.string.feed_image_save_failure))
          }
        }
      }
    } catch (e: Exception) {
      // Errors thrown while starting the load show a system toast rather than a handler message.
      manager.showToastSys(R.string.feed_image_save_failure)
      ErrorLogger.log(e)
    }
  }
}
