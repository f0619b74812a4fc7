/*
 * A page that shows one detail screen for a top label, chosen by curLabelType from the
 * LiveTopLabelTypeInfo parcel in its arguments. newInstance stores the parcel, setArguments reads
 * it back into labelTypeInfo, and onCreateView inflates the layout once, builds the child for the
 * type and adds it to labelDetailContainer. Room id, author uid and author name are read from
 * RoomInfoManager at the moment the child is built.
 */
package com.ixdevex.uplive.live.dialog.topdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixdevex.base.BaseFragment
import com.ixdevex.router.Router
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.live.starchallenge.StarlightChallengeFragment
import com.ixdevex.uplive.webview.AbstractComWebViewFragment
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.LiveConfigs

class LiveTopLabelDetailFragment : BaseFragment() {
    /**
     * Kept across onCreateView calls so the layout is inflated only once per fragment instance.
     */
    private var contentView: View? = null
    private var labelTypeInfo: LiveTopLabelTypeInfo? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.live_top_label_detail_fragment, container, false)
        }
        if (contentView == null) {
            return null
        }
        labelTypeInfo?.let { it ->
            buildFragmentByType(it.curLabelType)?.let {
                // Skips the add when the container already holds a fragment, so a repeated
                // onCreateView does not stack a second child; the newly built fragment is then
                // left unused.
                if (childFragmentManager.findFragmentById(R.id.labelDetailContainer) == null) {
                    // commitAllowingStateLoss lets the add go through even after state has been
                    // saved, at the cost of that change being lost if state is restored.
                    childFragmentManager.beginTransaction().add(R.id.labelDetailContainer, it).commitAllowingStateLoss()
                }
            }
        }
        return contentView
    }

    /**
     * Maps a label type to its child fragment and sets this page's background to match. Any type
     * other than 0 to 3 gives null, and nothing is added.
     */
    private fun buildFragmentByType(type: Int): Fragment? {
        var dialogFragment: Fragment? = null
        when (type) {
            0 -> {
                contentView?.setBackgroundResource(R.color.start_challenge_bg)
                // Type 0 needs starParamModel; when it is null, no child is created. fromType is
                // set to 1 on the model held in labelTypeInfo itself before it is handed over.
                dialogFragment = labelTypeInfo?.starParamModel?.run {
                    fromType = 1
                    StarlightChallengeFragment.newInstance(this@run)
                }
            }
            1 -> {
                contentView?.setBackgroundResource(R.color.white)
                var roomId = RoomInfoManager.getRoomId()
                var authorUid = RoomInfoManager.getAuthorUid()
                dialogFragment = Bundle().run {
                    putBoolean("fromRoom", true)
                    putBoolean("isFromLiveTopLabelDialog", true)
                    // When the room's author is the current user, the mine route gets only the two
                    // flags. Any other author gets the new route plus groupId (the author uid),
                    // hostName, roomId and, when roomConfig has fansGroupInfo, groupStatus.
                    var liveFragment: BaseUpFragment = if (authorUid == LiveConfigs.getCurrentUid()) {
                        // The !! throws if the router cannot create the fragment, as does the one
                        // on the other branch.
                        Router.createInstanceRouter("router://scheme.ixdevex.module/fans/group/mine").createInstance()!!
                    } else {
                        putLong("groupId", authorUid)
                        putString("hostName", RoomInfoManager.getAuthorName())
                        putLong("roomId", roomId)
                        RoomInfoManager.roomConfig?.fansGroupInfo?.let {
                            putLong("groupStatus", it.groupStatus.toLong())
                        }
                        Router.createInstanceRouter("router://scheme.ixdevex.module/fans/group/new").createInstance()!!
                    }
                    liveFragment.arguments = this
                    liveFragment
                }
            }
            2 -> {
                contentView?.setBackgroundResource(R.color.white)
                val authorUid = RoomInfoManager.getAuthorUid()
                dialogFragment = Bundle().run {
                    putLong("uid", authorUid)
                    putBoolean("isFromRoom", true)
                    putString("rankType", "contribution")
                    putBoolean("isFromLiveTopLabelDialog", true)
                    // Contribution ranking for the room's author, flagged as opened from the room
                    // and from this dialog.
                    val liveFragment: BaseUpFragment = Router.createInstanceRouter("router://scheme.ixdevex.module/rank/list").createInstance()
                    liveFragment.arguments = this
                    liveFragment
                }
            }
            3 -> {
                contentView?.setBackgroundResource(R.color.white)
                var roomId = RoomInfoManager.getRoomId()
                var authorUid = RoomInfoManager.getAuthorUid()
                dialogFragment = (Router.createInstanceRouter("router://scheme.ixdevex.module/webView/fragment/com_webview_fragment").createInstance() as AbstractComWebViewFragment).apply {
                    setWebViewParams(WebViewParams(WebViewModel().apply {
                        // The model carries the live list URL with emptyWebView=1 appended in
                        // title, the author uid in startTime, the room id in endTime and
                        // sourceType 3.
                        this.title = APIConfigs.getLiveListUrl()+"&emptyWebView=1"
                        this.startTime = authorUid
                        this.endTime = roomId
                        this.sourceType = 3
                    }))
                }
            }
        }
        return dialogFragment
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // Reading the parcel here fills labelTypeInfo whenever arguments are assigned, including
        // the assignment in newInstance; null arguments set it to null.
        labelTypeInfo = args?.getParcelable("liveTopLabelTypeInfo")
    }
    companion object {
        fun newInstance(labelTypeInfo:LiveTopLabelTypeInfo): LiveTopLabelDetailFragment {
            return LiveTopLabelDetailFragment().apply {
                var bundle = Bundle()
                bundle.putParcelable("liveTopLabelTypeInfo", labelTypeInfo)
                arguments = bundle
            }
        }
    }
}
