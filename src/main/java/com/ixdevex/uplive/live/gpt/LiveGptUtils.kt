package com.ixdevex.uplive.live.gpt

import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.utils.download.CacheManager
import java.io.File
import org.json.JSONArray
import unnamed.FileUtils
import unnamed.Logger6

/**
 * Files of the room's AI chat: the downloaded clips and blend-shape (viseme) files live under the
 * cache folder, the background music under the resource folder. A blend-shape file is a JSON array
 * of frames, each frame an array of weights; the player sends one frame (as its JSON text) every
 * 50 ms.
 */
object LiveGptUtils {
    private const val tag = "LiveGpt.Utils"

    // The avatar's neutral face: one frame of all-zero weights, looped over a clip when it has no
    // blend shapes of its own.
    private const val neutralFrame =
        "[0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]"

    @get:JvmName("cachePath")
    val cachePath: String
        get() = StorageUtils.PENGPENG_CACHE + "gpt" + File.separator

    @get:JvmName("defaultBs")
    val defaultBs: ArrayList<String>
        get() = arrayListOf(neutralFrame)

    fun getCachePath(): String = cachePath

    fun getDefaultBs(): ArrayList<String> = defaultBs

    fun getGptPath(): String = StorageUtils.PENGPENG_RESOURCE_ENVIRONMENT + "gpt" + File.separator

    fun checkCacheDir() {
        File(cachePath).mkdirs()
    }

    fun checkGptDir() {
        File(getGptPath()).mkdirs()
    }

    /**
     * Returns the frames of the JSON text, or null when it is not an array of frames.
     */
    fun parseBs(json: String?): ArrayList<String>? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            val frames = JSONArray(json)
            val list = ArrayList<String>(frames.length())
            for (i in 0 until frames.length()) {
                frames.optJSONArray(i)?.let { list.add(it.toString()) }
            }
            list
        } catch (e: Exception) {
            Logger6.d(tag, "parseBs failed: " + e.message)
            null
        }
    }

    fun parseBs(file: File): ArrayList<String>? = parseBs(file.readText())

    fun saveFile(data: ByteArray, file: File) {
        try {
            file.parentFile?.mkdirs()
            file.writeBytes(data)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Deletes the clip's audio and blend-shape files once nothing else plays them.
     */
    fun delGpt(model: LiveGptModel) {
        model.audioPath?.let { FileUtils.delete(it) }
        if (!model.audioUrl.isNullOrEmpty()) {
            FileUtils.delete(cachePath + CacheManager.url2FileName(model.audioUrl))
        }
        if (!model.bsUrl.isNullOrEmpty()) {
            FileUtils.delete(cachePath + CacheManager.url2FileName(model.bsUrl))
        }
    }
}
