/*
 * Editing view for one auto-response kind, chosen by switchType, which decides the toolbar title.
 * Most work is delegated to AutoResponseAttentionHolder, created in initViews. Before that,
 * delegated calls do nothing, and getContent and getUrl fall back to null and an empty string.
 * Construction also starts a background query of the chat word whitelist that sets canFilterWord.
 * Album picking goes through a permission dialog whose request code is checked again in
 * onRequestPermissionsResult.
 */
package com.ixdevex.uplive.profile.autoresponse

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.profile.autoresponse.holder.AutoResponseAttentionHolder
import com.ixdevex.uplive.proto.FollowReplayInfo
import com.ixdevex.uplive.proto.FollowReplayTextList
import com.ixdevex.uplive.proto.account.AddedProfileGet
import com.ixdevex.uplive.tempgd.ChatWordWhiteListDao
import unnamed.BaseManager as HolderManager
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.UserSession
import java.util.regex.Matcher
import java.util.regex.Pattern

class AutoResponseModifyDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?, switchType: String? = null) : BaseView(manager, inflater, group) {

    var autoResponseAttentionHolder: AutoResponseAttentionHolder? = null
    var switchType: String? = switchType
    @Volatile
    var canFilterWord: Boolean = false
    /**
     * Given to the permission dialog and matched in onRequestPermissionsResult; any other request
     * code is ignored there.
     */
    private val requestExternalStorage = 9001

    init {
        setView(R.layout.profile_auto_response_modify, inflater, group)
        // Runs off the main thread, tied to the manager's lifecycle owner; the return value is
        // dropped and only the field matters.
        TaskExecutor.getInstance().execute(manager.lifecycleOwner, { initCanFilterWord() })
    }

    override fun initViews() {
        autoResponseAttentionHolder = AutoResponseAttentionHolder(this, manager)
        val toolbar = UpToolBar(view, manager.context)
        // A null or unknown switchType falls to the else branch and gets the follow reply title.
        when (switchType) {
            AutoResponseConstant.SWITCHTYPE_GIFT -> {
                toolbar.setTitleTextRes(R.string.gift_auto_response)
            }
            AutoResponseConstant.SWITCHTYPE_ENTER -> {
                toolbar.setTitleTextRes(R.string.uplive_enterroom_messages_setting_3_820)
            }
            AutoResponseConstant.SWITCHTYPE_HI_AUTO -> {
                toolbar.setTitleTextRes(R.string.haya_enterim_set3_940)
            }
            else -> {
                toolbar.setTitleTextRes(R.string.focus_auto_response)
            }
        }

        toolbar.setNavigationOnClickListener {
            try {
                // The keyboard is hidden before leaving; an exception from either step is logged
                // and swallowed.
                hideKeyboard()
                manager?.context?.onBackPressed()
            } catch (e: Exception) {
                Logger6.error(e)
            }
        }
        autoResponseAttentionHolder?.initViews()
    }

    override fun onClicked(view: View?) {
        super.onClicked(view)
        autoResponseAttentionHolder?.onClicked(view)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == requestExternalStorage) {
            if (grantResults.isNotEmpty()) {
                // Only the first permission's result is checked, even if getMediaPermission asks
                // for several; an empty array, as Android gives for a cancelled request, does
                // nothing.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectFromAlbum()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    manager.showToastShort(R.string.permission_error)
                }
            }
        }
    }

    private fun getPathFromAlbum(data: MutableList<Uri>) {
        autoResponseAttentionHolder?.getPathFromAlbum(data)
    }

    private fun getPathFromAlbumString(data: MutableList<String>) {
        autoResponseAttentionHolder?.getPathFromAlbumString(data)
    }

    private fun selectFromAlbum() {
        autoResponseAttentionHolder?.selectFromAlbum()
    }

    private fun updateImageView() {
        autoResponseAttentionHolder?.updateImageView()
    }

    fun checkPermissionBeforeSelect() {
        selectPermissionBefore()
    }

    private fun selectPermissionBefore() {
        // Passes the media permission list, a callback that opens the album, and
        // requestExternalStorage, the same code onRequestPermissionsResult accepts.
        LiveStartLocalPrepare.showPermissionDialog(
                manager,
                MediaAndFilePermissionUtils.getMediaPermission(),
                null,
                { selectFromAlbum() },
                requestExternalStorage
        )
    }

    fun getContent(): String? {
        return autoResponseAttentionHolder?.getContent()
    }

    /**
     * Counts non-overlapping matches of a regex compiled on each call. For example, "aaaa" with
     * "aa" gives 2, and an empty pattern matches at every position, so "ab" gives 3. An invalid
     * pattern throws PatternSyntaxException.
     */
    fun countInnerStr(str: String, patternStr: String): Int {
        val p: Pattern = Pattern.compile(patternStr)
        val m: Matcher = p.matcher(str)
        var counter: Int = 0

        while (m.find()) {
            counter++
        }
        return counter
    }

    fun getUrl(urlHttp: String,urlLocal: String): String {
        // Returns the holder's URL only when the holder and its result are both non-null.
        autoResponseAttentionHolder?.getUrl(urlHttp,urlLocal)?.let { return it }
        return ""
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        autoResponseAttentionHolder?.onActivityResult(requestCode, resultCode, data)
    }

    fun setAutoResponeTxtList(response: FollowReplayTextList.Response) {
        autoResponseAttentionHolder?.setAutoResponeTxtList(response)
    }

    fun setData(response: FollowReplayInfo.Response) {
        autoResponseAttentionHolder?.setData(response)
    }

    fun setEnterData(response: AddedProfileGet.Response) {
        autoResponseAttentionHolder?.setEnterData(response)
    }

    fun setHiAutoData(response: AddedProfileGet.Response) {
        autoResponseAttentionHolder?.setHiAutoData(response)
    }

    fun initCanFilterWord(): Boolean {

        // A missing DAO session or DAO yields a count of 0 below, which turns filtering on.
        val chatWordWhiteList = TempDaoManager.getInstance(manager.context).getDaoSession(UserSession.getUserId())
                ?.getChatWordWhiteListDao()
        var count = chatWordWhiteList?.queryBuilder()?.where(ChatWordWhiteListDao.Properties.Uid.eq(UserSession.getUserId()))?.count()
                ?: 0L
        // Filtering is on only when the current user has no whitelist rows; for example, 3 rows
        // for this uid give false.
        canFilterWord = count == 0L

        Logger6.debug("AutoResponseModifyDC", "canFilterWord single chat dc canFilterWord canFilterWord = $canFilterWord")

        return canFilterWord
    }
}
