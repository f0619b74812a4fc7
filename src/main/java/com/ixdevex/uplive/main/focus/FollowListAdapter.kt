/*
 * Supplies the follow list's row views. Each LiveListModel carries its own viewType, which
 * getItemViewType reads and getViewHolder maps to a holder for a section title, an empty state or
 * an offline followed user, or, for any other value, the common live-room holder. The title and
 * empty holders set their fixed text in the constructor, and the title and offline-user holders
 * bind per-item data in setDatas. Tapping an offline-user row hands a FollowRoomInfoEvent with the
 * row's model to ReferenceUtil.release.
 */
package com.ixdevex.uplive.main.focus

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.livelistnew.LiveListAdapterUtils
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.main.model.FollowRoomInfoEvent
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.FollowListTitle
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.StringFormatter

/**
 * 关注
 */
class FollowListAdapter(list: MutableList<LiveListModel>?, manager: BaseView?) :
    LiveListBaseAdapter(list, manager) {

    /**
     * Row type codes are read from LiveListModel.viewType; FOLLOW_ROOM_ITEM has no case in
     * getViewHolder, so like any unlisted value it gets the common live-room holder.
     */
    companion object {
        const val FOLLOW_ROOM_TITLE = 20
        const val FOLLOW_ROOM_EMPTY = 21
        const val FOLLOW_ROOM_ITEM = 22
        const val FOLLOW_ROOM_USER_TITLE = 23
        const val FOLLOW_ROOM_USER_ITEM = 24
        const val FOLLOW_ROOM_RECOMMEND_TITLE = 25
        const val FOLLOW_ROOM_LIVE_EMPTY = 26
    }

    /**
     * Three title types share item_follow_title and both empty types share
     * common_error_follow_list; the boolean passed to FollowRoomTitleHolder or FollowEmptyHolder
     * picks the text and, for titles, the bottom padding.
     */
    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<LiveListModel> {
        return when (viewType) {
            FOLLOW_ROOM_USER_TITLE -> {
                //关注的人 标题
                FollowRoomTitleHolder(this.inflate?.inflate(R.layout.item_follow_title, parent, false), this.manager, true)
            }
            FOLLOW_ROOM_TITLE -> {
                //关注的人正在直播中，标题
                FollowRoomTitleHolder(this.inflate?.inflate(R.layout.item_follow_title, parent, false), this.manager, false)
            }
            FOLLOW_ROOM_LIVE_EMPTY -> {
                //关注的人正在直播中，为空
                FollowEmptyHolder(this.inflate?.inflate(R.layout.common_error_follow_list, parent, false), this.manager, true)
            }
            FOLLOW_ROOM_EMPTY -> {
                //关注的人为空
                FollowEmptyHolder(this.inflate?.inflate(R.layout.common_error_follow_list, parent, false), this.manager, false)
            }
            FOLLOW_ROOM_RECOMMEND_TITLE -> {
                //系统推荐房间，标题
                FollowRoomRecommendTitleHolder(this.inflate?.inflate(R.layout.item_follow_title, parent, false), this.manager)
            }
            FOLLOW_ROOM_USER_ITEM -> {
                //关注的人不在直播中，显示的item
                FollowUserOffHolder(this.inflate?.inflate(R.layout.item_follow_user_offline, parent, false), this.manager)
            }
            else -> {//官方推荐房间直播房间item
                LiveListAdapterUtils.getCommonRecyclerHolder(manager, inflate, parent)
            }
        }
    }

    /**
     * Falls back to 0 when the list is empty, the position is past the end, or the item is null; 0
     * matches no case, so the common holder is used. Example: with three items, position 3 gives
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!CommonUtils.isListNotEmpty(this.datas) || this.datas.size <= position) 0 else this.datas[position]?.viewType
            ?: 0
    }

    /**
     * 关注为空
     */
    class FollowEmptyHolder(itemView: View?, manager: BaseView?, var isLiveEmpty: Boolean) : RecyclerHolder<LiveListModel>(manager, itemView) {
        private var ivImage: ImageView? = null
        private var text: TextView? = null

        /**
         * The field initializers above run before this block, so the views found here are not
         * reset to null afterwards.
         */
        init {
            initView(itemView)
        }

        override fun initView(view: View?) {
            text = view?.findViewById(R.id.txtDes)
            ivImage = view?.findViewById(R.id.ivImage)
            // getViewHolder passes true for FOLLOW_ROOM_LIVE_EMPTY and false for
            // FOLLOW_ROOM_EMPTY, so one holder shows either empty message.
            text?.setText(FollowListTitle.getFollowRoomStr(isLiveEmpty))
            ivImage?.setImageResource(R.mipmap.error_empty)
        }
    }

    /**
     * 官方推荐直播间标题
     */
    class FollowRoomRecommendTitleHolder(itemView: View?, manager: BaseView?) : RecyclerHolder<LiveListModel>(manager, itemView) {

        private var title: TextView? = null


        init {
            initView(itemView)
        }

        override fun initView(view: View?) {
            title = view?.findViewById(R.id.followCommonTitle)
            title?.setText(R.string.uplive_privacyset1_965)
        }
    }

    /**
     * 我关注的房间标题
     */
    class FollowRoomTitleHolder(itemView: View?, manager: BaseView?, var isOff: Boolean) : RecyclerHolder<LiveListModel>(manager, itemView) {

        private var title: TextView? = null
        private var count: TextView? = null

        /**
         * Two dp in pixels, or 0 with no manager. The live title (isOff false) gets eight times
         * this as bottom padding and the user title gets it once; at 3 px per dp that is 48 px
         * versus 6 px.
         */
        private val end by lazy {
            manager?.getDimenForPixSize(R.dimen.two_dp) ?: 0
        }

        init {
            initView(itemView)
        }

        override fun initView(view: View?) {
            title = view?.findViewById(R.id.followCommonTitle)
            count = view?.findViewById(R.id.followCommonCount)
            if (!isOff) {
                view?.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, end * 8)
            } else {
                view?.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, end)
            }
            title?.setText(FollowListTitle.getFollowPeopleStr(isOff))
        }

        override fun setDatas(data: LiveListModel) {
            // The count is wrapped in full-width parentheses, so an onlineTotal of 5 is meant to
            // show as （5）.
            count?.text = StringFormatter.format("（%s）", data.onlineTotal)
        }
    }

    /**
     * 关注的人不在直播间item
     */
    class FollowUserOffHolder(itemView: View?, manager: BaseView?) : RecyclerHolder<LiveListModel>(manager, itemView),
        View.OnClickListener {

        private var ivPhoto: PPImageView? = null
        private var ivNoticeFlag: View? = null
        private var layoutNotice: View? = null
        private var txtRoomTitle: TextView? = null
        private var txtRoomNotice: TextView? = null

        init {
            initView(itemView)
        }

        override fun initView(view: View?) {
            ivPhoto = view?.findViewById(R.id.ivPhoto)
            ivNoticeFlag = view?.findViewById(R.id.ivNoticeFlag)
            layoutNotice = view?.findViewById(R.id.layoutNotice)
            txtRoomTitle = view?.findViewById(R.id.txtRoomTitle)
            txtRoomNotice = view?.findViewById(R.id.txtRoomNotice)
            ivNoticeFlag = view?.findViewById(R.id.ivNoticeFlag)

            if (LanguageUtils.isRtlLanguage()) {
                // Mirrors the notice flag horizontally for right-to-left languages.
                ivNoticeFlag?.rotationY = 180f
            }
            // The whole row is the click target; onClick reads the model that setDatas stores in
            // the tag.
            view?.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            try {
                (v?.tag as? LiveListModel)?.let {
                    ReferenceUtil.release(FollowRoomInfoEvent(it))
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }

        override fun setDatas(data: LiveListModel) {
            // Rebinding overwrites the tag, so a reused holder always reports the item it
            // currently shows.
            itemView?.tag = data
            // Prefers the live cover; without one, the avatar URL is passed through
            // ImageUrlUtils.appendSuffix with "_100_100".
            if (!TextUtils.isEmpty(data.liveCoverUrl)) {
                ivPhoto?.setImageURI(data.liveCoverUrl)
            } else {
                ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(data.avatar, "_100_100"))
            }
            // Both branches set visibility, so a reused row never keeps the previous item's
            // notice.
            if (!TextUtils.isEmpty(data.liveMsg)) {
                layoutNotice?.visibility = View.VISIBLE
                txtRoomNotice?.text = data.liveMsg
            } else {
                layoutNotice?.visibility = View.GONE
            }
            txtRoomTitle?.text = data.roomTitle
            // INVISIBLE rather than GONE keeps the flag's space, so the row layout does not shift
            // when the title is empty.
            if (TextUtils.isEmpty(data.roomTitle)) {
                ivNoticeFlag?.visibility = View.INVISIBLE
            } else {
                ivNoticeFlag?.visibility = View.VISIBLE
            }
        }
    }

}
