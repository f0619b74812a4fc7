/*
 * Drives a PAGView animation together with its audio. setView and setDataSource record the view
 * and path, and prepareAsync attaches a view listener and passes this player, as
 * UpPagPrepareListener, to an UpPagPlayerThread. The callbacks onVideoPrepared and onAllPrepared
 * post to the view, store the PAGFile, set it as the composition and report STATE_ values through
 * EventListener. playWhenReady, stop() and onAnimationRepeat start, stop and restart the view and
 * the thread's audio together.
 */
package com.ixdevex.pag

import android.graphics.Matrix

import androidx.lifecycle.LifecycleOwner

import org.libpag.PAGFile
import org.libpag.PAGView

import unnamed.ErrorListener
import unnamed.Logger6

/**
 * UpPagPlayer
 *
 */
class UpPagPlayer : UpPagPrepareListener {
    private val TAG = "UpPagPlayer"

    private var listener: EventListener? = null
    var errorReportListener: ErrorListener? = null

    /**
     * Passed unchanged to PAGView.setRepeatCount on every play.
     */
    var repeatMode: Int = 0

    private var mPAGView: PAGView? = null
    private var mPagThread: UpPagPlayerThread? = null
    private var mPagFile: PAGFile? = null
    private var mPagePath: String? = null
    private var mViewListener: PAGView.PAGViewListener? = null

    /**
     * Setting true plays at once, even before a file has loaded, and onAllPrepared plays again
     * once it has; setting false stops both view and audio.
     */
    var playWhenReady: Boolean = false
        set(value) {
            field = value
            Logger6.d(TAG, "setPlayWhenReady=$value,mPagFile=$mPagFile,mPAGView=$mPAGView")
            if (field) {
                realPlay()
            } else {
                mPAGView?.stop()
                mPagThread?.stopAudio()
            }
        }

    var volume: Float = 1.0f
        set(value) {
            field = value

            mPagThread?.volume = volume
        }

    fun setListener(l: EventListener?) {
        listener = l
    }

    fun getDuration(): Long {
        return mPagFile?.duration() ?: 0
    }

    /**
     * Posted to the view so that the file is stored and the listener called on the view's thread;
     * with no view set nothing happens. A null file reports an error and STATE_IDLE.
     */
    override fun onVideoPrepared(pagFile: PAGFile?) {
        Logger6.d(TAG, "onVideoPrepared.pagFile=$pagFile")

        mPAGView?.post {
            mPagFile = pagFile

            if (pagFile != null) {
                listener?.onPlayerStateChanged(playWhenReady, STATE_BUFFERING)
            } else {
                Logger6.d(TAG, "PAG文件错误")

                errorReportListener?.onError("UpPagPlayer.onVideoPrepared.文件加载错误.path=$mPagePath}")

                listener?.onPlayerStateChanged(playWhenReady, STATE_IDLE)
            }
        }
    }

    /**
     * Does nothing unless a file was stored; otherwise it reports STATE_READY, sets the
     * composition and plays only if playWhenReady is true.
     */
    override fun onAllPrepared() {
        Logger6.d(TAG, "onAllPrepared.pagFile=$mPagFile,mPAGView=$mPAGView")

        mPAGView?.post {
            mPagFile?.let {
                listener?.onPlayerStateChanged(playWhenReady, STATE_READY)

                mPAGView?.run {
                    try {
                        setComposition(mPagFile)
                    } catch (e: Exception) {
                        Logger6.b(e)
                        errorReportListener?.onError("UpPagPlayer.onAllPrepared.设置composition失败.e=${e.message}, path=$mPagePath")
                    }
                }

                if (playWhenReady) {
                    realPlay()
                }
            }
        }
    }

    private fun realPlay() {
        try {
            setScale()
            mPAGView?.setRepeatCount(repeatMode)
            mPAGView?.play()
            mPagThread?.playAudio()
        } catch (e: Exception) {
            Logger6.b(e)
            errorReportListener?.onError("UpPagPlayer.realPlay.播放失败.e=${e.message}, path=$mPagePath")
        }
    }

    /**
     * Fits the file to the view width and centres it vertically. For example, a 720x720 file in a
     * 1080x1920 view gives scale 1.5, a scaled height of 1080 and a shift of (1920 - 1080) / 2 =
     * 420. A missing file or a view measuring 0 sets scale mode 3 and reports an error instead.
     */
    private fun setScale() {
        val pagView = mPAGView ?: return
        var pagWidth = mPagFile?.width() ?: 0
        var pagHeight = mPagFile?.height() ?: 0
        var viewWidth = pagView.measuredWidth
        var viewHeight = pagView.measuredHeight

        Logger6.d(TAG, "setScale.pagWidth=$pagWidth, pagHeight=$pagHeight,viewWidth=$viewWidth,viewHeight=$viewHeight")
        if (pagWidth <= 0 || viewWidth <= 0 || pagHeight <= 0 || viewHeight <= 0) {
            pagView.setScaleMode(3)
            errorReportListener?.onError("UpPagPlayer.setScale.获取尺寸失败.pagWidth=$pagWidth, pagHeight=$pagHeight,viewWidth=$viewWidth,viewHeight=$viewHeight,path=$mPagePath")
        } else {
            val scaleW = viewWidth * 1.0f / pagWidth

            val matrix = Matrix()
            matrix.setScale(scaleW, scaleW)
            matrix.postTranslate(0F, (viewHeight - pagHeight * scaleW) / 2)

            Logger6.d(TAG, "setScale=${scaleW}")
            pagView.setMatrix(matrix)
        }
    }

    fun stop() {
        mPAGView?.stop()
        mPagThread?.stopAudio()
    }

    fun setDataSource(path: String?) {
        this.mPagePath = path

        Logger6.d(TAG, "setDataSource.path=$path,mPagFile=$mPagFile,mPAGView=$mPAGView")
    }

    /**
     * A file that has already loaded becomes the new view's composition at once; otherwise
     * onAllPrepared sets it later.
     */
    fun setView(view: PAGView) {
        mPAGView = view
        mPagFile?.let {
            view.run {
                try {
                    setComposition(it)
                } catch (e: Exception) {
                    Logger6.b(e)
                    errorReportListener?.onError("UpPagPlayer.setView.设置.e=${e.message}, path=$mPagePath")
                }
            }
        }

        Logger6.d(TAG, "setView.mPagFile=$mPagFile,mPAGView=$mPAGView")
    }

    /**
     * The listener is cleared first so no state change is reported during teardown.
     */
    fun release() {
        listener = null

        mPAGView?.freeCache()
        mViewListener?.let { mPAGView?.removeListener(it) }
        mViewListener = null
        mPAGView = null
        mPagFile = null

        mPagThread?.stopAudio()
        mPagThread = null
    }

    override val cachePath: String?
        get() = mPAGView?.context?.cacheDir?.absolutePath

    override val pagPath: String?
        get() = mPagePath

    /**
     * Needs setView first: without a view no listener is attached, and the thread gets a null
     * LifecycleOwner. The thread also gets a null owner when the context does not implement
     * LifecycleOwner. A listener left from an earlier call is removed, so repeated calls do not
     * stack listeners.
     */
    fun prepareAsync() {
        mViewListener?.let { mPAGView?.removeListener(it) }
        val viewListener = object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView?) {
                Logger6.d(TAG, "onAnimationStart.view=$view")
            }

            override fun onAnimationEnd(view: PAGView?) {
                Logger6.d(TAG, "onAnimationEnd.view=$view")

                listener?.onPlayerStateChanged(playWhenReady, STATE_ENDED)
            }

            override fun onAnimationCancel(view: PAGView?) {
                Logger6.d(TAG, "onAnimationCancel.view=$view")

                listener?.onPlayerStateChanged(playWhenReady, STATE_CANCEL)
            }

            // Logs only every 60th update, for example updates 0, 60 and 120.
            private var updateCount = 0
            override fun onAnimationUpdate(view: PAGView?) {
                if (updateCount % 60 == 0) {
                    Logger6.d(TAG, "onAnimationUpdate.view=$view,updateCount=$updateCount")
                }
                updateCount++
            }

            // On each loop the audio is stopped and prepared again from the file's embedded audio
            // bytes, but only when there are any.
            override fun onAnimationRepeat(view: PAGView?) {
                Logger6.d(TAG, "onAnimationRepeat.view=$view")
                try {
                    mPagThread?.stopAudio()
                    mPagFile?.audioBytes()?.let {
                        if (it.limit() > 0) {
                            mPagThread?.prepareAudio(it, mPAGView?.context?.cacheDir?.absolutePath, true)
                        }
                    }
                } catch (e: Exception) {
                    Logger6.b(e)
                    errorReportListener?.onError("UpPagPlayer.onAnimationRepeat.循环播放失败.e=${e.message}, path=$mPagePath")
                }
            }
        }
        mViewListener = viewListener
        mPAGView?.addListener(viewListener)

        mPagThread = UpPagPlayerThread(mPAGView?.context as? LifecycleOwner)
        mPagThread?.preparePag(this)

        Logger6.d(TAG, "prepareAsync.mPagFile=$mPagFile，mPAGView=$mPAGView，mAudioPlayer=$mPagThread")
    }

    interface EventListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
    }

    /**
     * Values passed as playbackState to EventListener.onPlayerStateChanged.
     */
    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val STATE_CANCEL = 5
    }
}
