/*
 * Keeps an in-memory map of avatar frame records keyed by frame id, and reads the current user's
 * stored avatars from shared preferences. initAvatarFrame fills the map from the per-user database
 * on a background thread. updateAvatarFrameUtils merges a network frame list into the same map and
 * rewrites the database table from it. The hadUpdateAvatar flag, set by the network path, makes a
 * database load that is still running stop early. Lookups by numeric id or by a JSON frame string
 * only read the map, and the avatar helpers swap in the user's own avatar URL or show its review
 * status on a TextView.
 */
package com.ixdevex.uplive.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.TempConfigHelper
import com.ixdevex.uplive.common.temp.R
import com.ixdevex.uplive.model.db.AvatarFrameInfo
import com.ixdevex.uplive.model.db.AvatarFrameJsonInfo
import com.ixdevex.uplive.proto.MallAvatarFrameInfo
import com.ixdevex.uplive.proto.ProfileInfoOuterClass
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.SPUtils
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback
import com.google.gson.Gson
import unnamed.AppContextProvider
import unnamed.DaoSessionProvider
import unnamed.GlobalInstanceHolder
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

object AvatarFrameUtils {
    /**
     * Lazy, so the global holder is first read when a frame or avatar method needs the user id,
     * not when the object is created.
     */
    private val utilsUserConfigsCallback: UtilsUserConfigsCallback by lazy {
        GlobalInstanceHolder.getInstance().userConfigsCallback
    }

    /**
     * Stays null until initAvatarFrame or updateAvatarFrameUtils runs, so lookups before then
     * return null; both of those methods write it from background threads.
     */
    private var avatarFrameInfoMap: HashMap<Long, AvatarFrameInfo>? = null
    /**
     * Cleared by initAvatarFrame and set by a non-empty network update; the database load checks
     * it before each row and stops once it is true.
     */
    private var hadUpdateAvatar: Boolean = false

    /**
     * Last successfully parsed avatar list; if a later parse throws or finds nothing, this older
     * value is still what getUserAvatars returns.
     */
    private var userAvatars: List<ProfileInfoOuterClass.UserAvatarInfo>? = null

    /**
     * Read from preferences only while it is null or empty, so a non-empty value is cached for the
     * life of the process.
     */
    private var userAvatar: String? = null

    /**
     * The stored URL goes through replacePicDomainIfNeed only when a DNS switcher bridge is
     * configured and the URL is non-empty; otherwise it is returned unchanged, possibly as an
     * empty string.
     */
    private fun getUserAvatar(): String? {
        if (TextUtils.isEmpty(userAvatar)) {
            userAvatar =
                SPUtils.getSharedPreferences("preInfo")
                    .getString("userAvatar", "")
        }
        val avatar = userAvatar
        val dnsSwitcherBridge = TempConfigHelper.INSTANCE.tempConfig?.dnsSwitcherBridge
        return if (dnsSwitcherBridge != null && avatar != null && !TextUtils.isEmpty(avatar))
            dnsSwitcherBridge.replacePicDomainIfNeed(avatar) else avatar
    }

    /**
     * Entries in the per-user key are separated by ";;;", and each may end with
     * "identityStatus=N". For example "a.jpg;;;b.jpgidentityStatus=1" gives a.jpg with identity
     * false, then b.jpg with status 1.
     */
    private fun getUserAvatars(): List<ProfileInfoOuterClass.UserAvatarInfo>? {
        try {
            val sharedPreferences = SPUtils.getSharedPreferences("preInfo")
            val userAvatarsStr =
                sharedPreferences.getString("userAvatars2" + utilsUserConfigsCallback.getUserId(), "")
            Logger.debug("profileInfo.userAvatars", userAvatarsStr)
            if (!TextUtils.isEmpty(userAvatarsStr)) {
                val avatarList = userAvatarsStr?.split(";;;")
                val listNewTemp = arrayListOf<ProfileInfoOuterClass.UserAvatarInfo>()
                if (avatarList != null && avatarList.isNotEmpty()) {
                    avatarList.forEach {
                        if (!TextUtils.isEmpty(it)) {
                            val builder = ProfileInfoOuterClass.UserAvatarInfo.newBuilder()
                            builder.index = 0
                            val avatarInfo = it.split("identityStatus=")
                            if (avatarInfo.isNotEmpty()) {
                                builder.url = avatarInfo[0]
                            }
                            if (avatarInfo.size > 1) {
                                // A non-numeric status throws here; the outer catch logs it and
                                // the whole list is dropped, so the previous userAvatars is
                                // returned.
                                builder.identityStatus = avatarInfo[1].toInt()
                            } else builder.identity = false
                            listNewTemp.add(builder.build())
                        }
                    }
                }
                // Replaces the cache even when every entry was blank, leaving an empty list.
                userAvatars = listNewTemp
            } else {
                // 兼容方式
                val listNew = getUserAvatar()
                // Fallback to the single-avatar key, stored as one entry with status 0; if that is
                // empty too, userAvatars is left as it was.
                if (!listNew.isNullOrEmpty()) {
                    val listNewTemp = arrayListOf<ProfileInfoOuterClass.UserAvatarInfo>()
                    val builder = ProfileInfoOuterClass.UserAvatarInfo.newBuilder()
                    builder.url = listNew
                    builder.identityStatus = 0
                    listNewTemp.add(builder.build())
                    userAvatars = listNewTemp
                }
            }
        } catch (e: Exception) {
            Logger.warn("AvatarFrameUtils getUserAvatars---- $e")
        }
        return userAvatars
    }

    /**
     * The flag is reset before the task is queued, so a network update that lands afterwards
     * aborts this load. The map is not cleared, so rows are merged over existing entries.
     */
    fun initAvatarFrame() {
        hadUpdateAvatar = false
        TaskExecutor.getInstance().executeOnBackgroundThread {
            try {
                Logger.debug("UpdateFrameList", "init by db")
                if (avatarFrameInfoMap == null) {
                    avatarFrameInfoMap = hashMapOf()
                }
                DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), utilsUserConfigsCallback.getUserId())
                    ?.avatarFrameInfoDao?.loadAll()?.forEach { avatarInfo ->
                        if (hadUpdateAvatar) {
                            Logger.debug("UpdateFrameList", "hadUpdateAvatar by net")
                            // Returns from the whole task; rows copied before this point stay in
                            // the map next to the network entries.
                            return@executeOnBackgroundThread
                        }
                        avatarFrameInfoMap?.put(avatarInfo.frameId, avatarInfo)
                    }
                Logger.debug("UpdateFrameList", "init by db end size: ${avatarFrameInfoMap?.size}")
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    fun updateAvatarFrameUtils(avatarFrameList: List<MallAvatarFrameInfo.FrameInfo>) {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            try {
                // An empty list is ignored entirely: map, database and flag are all left
                // unchanged.
                if (avatarFrameList.isNotEmpty()) {
                    // Set before the database work, so a concurrent initAvatarFrame stops adding
                    // older rows.
                    hadUpdateAvatar = true
                    if (avatarFrameInfoMap == null) {
                        avatarFrameInfoMap = hashMapOf()
                    }
                    Logger.debug("UpdateFrameList", "size: ${avatarFrameList.size}")
                    try {
                        // The table is wiped first; if that fails, it is logged and the rewrite
                        // below still runs.
                        DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), utilsUserConfigsCallback.getUserId())
                            ?.avatarFrameInfoDao?.deleteAll()
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                    avatarFrameList.forEach {
                        // Each frame is built on its own, so one bad entry is logged and skipped
                        // without losing the rest.
                        try {
                            val avatarFrameInfo = AvatarFrameInfo()
                            avatarFrameInfo.build(it)
                            avatarFrameInfoMap?.put(avatarFrameInfo.frameId, avatarFrameInfo)
                        } catch (e: Exception) {
                            Logger.logException(e)
                        }
                    }
                    // The map is never cleared here, so frames from earlier loads that are absent
                    // from this list are written back to the table as well.
                    avatarFrameInfoMap?.values?.let {
                        DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), utilsUserConfigsCallback.getUserId())
                            ?.avatarFrameInfoDao?.insertOrReplaceInTx(it)
                        Logger.debug("UpdateFrameListAfter", "size: ${avatarFrameInfoMap?.size}")
                    }
                    Logger.debug("UpdateFrameList", "avatarFrameInfoMap update by net size ${avatarFrameInfoMap?.size}")
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    fun getAvatarFrame(frameId: Int): AvatarFrameInfo? {
        try {
            // The Int id is widened to Long to match the map's key type.
            return avatarFrameInfoMap?.get(frameId.toLong())
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return null
    }

    /**
     * For another user this returns uri, with null mapped to ""; for the current user it returns
     * the first stored avatar URL, or uri when none is stored or reading fails.
     */
    fun replaceOwnAvatar(userId: Long, uri: String?): String {
        var avatarUrl = uri
        if (userId != utilsUserConfigsCallback.getUserId()) {
            return avatarUrl ?: ""
        }
        try {
            if (CommonUtils.isListNotEmpty(getUserAvatars())) {
                avatarUrl = getUserAvatars()!![0].url
            } else {
                return avatarUrl ?: ""
            }
        } catch (e: Exception) {
            Logger.logException(e)
            return avatarUrl ?: ""
        }
        // Reached only after avatarUrl was replaced with the first entry's URL.
        return avatarUrl!!
    }

    /**
     * Status 1 takes priority over 2 when both appear in the list. A null or empty list leaves the
     * view's visibility untouched.
     */
    fun showAvatarIdentityStatus(tvStatus: TextView) {
        try {
            val userAvatars = getUserAvatars()
            if (CommonUtils.isListNotEmpty(userAvatars)) {
                if (userAvatars!!.any { it.identityStatus == 1 }) {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setText(R.string.avatar_auditing)
                } else if (userAvatars.any { it.identityStatus == 2 }) {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setText(R.string.avatar_audit_failed)
                } else {
                    tvStatus.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Parses the string with Gson and resolves its id to the frame's resourceUrl. Empty input,
     * invalid JSON, a missing id or an unknown frame all give "". For example, an id of 5 looks up
     * frame 5.
     */
    fun getAvatarFrame(frameStr: String?): String? {
        try {
            val jsonInfo: AvatarFrameJsonInfo? = if (!TextUtils.isEmpty(frameStr)) {
                (if (null != frameStr) {
                    try {
                        Gson().fromJson(
                            frameStr,
                            AvatarFrameJsonInfo::class.java
                        )
                    } catch (e: Exception) {
                        Logger.logException(e)
                        null
                    }
                } else null)
            } else null
            // Calls the Int overload above, not this String one.
            return if (null != jsonInfo?.id) getAvatarFrame(jsonInfo.id.toInt())?.resourceUrl ?: "" else ""
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return ""
    }
}
