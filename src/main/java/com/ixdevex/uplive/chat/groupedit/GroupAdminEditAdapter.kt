/*
 * Shows a group's owner and admins as one list in which rows with uid -1 and -2 are not users but
 * title rows for the owner and admin sections. getItemViewType maps those sentinel uids to the two
 * title view types. getViewHolder then builds either a title holder with the matching string or a
 * user holder, and each user holder binds the avatar, name, badges and gender. Tapping the avatar
 * opens that user's profile, and a long press on a row hands the row's UserInfo to the manager as
 * message 117.
 */
package com.ixdevex.uplive.chat.groupedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.chat.model.UserInfo
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.GradeViewHolder
import unnamed.ImageUrlUtils
import unnamed.OfficialAuthView2
import unnamed.SafeClickListener

class GroupAdminEditAdapter(list: List<UserInfo>?, baseView: BaseView?) : RecyclerAdapter<UserInfo>(list, baseView) {

    var GROUP_TITLE_OWNER = 201
    var GROUP_TITLE_ADMIN = 202

    override fun getItemViewType(position: Int): Int {
        val from = datas?.get(position)
        // Sentinel uid -1 is inserted by the list screen before the owner, and -2 before the
        // admins.
        if (from?.uid == -1L) return GROUP_TITLE_OWNER
        if (from?.uid == -2L) return GROUP_TITLE_ADMIN
        return super.getItemViewType(position)
    }

    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
        return if (viewType == GROUP_TITLE_OWNER) {
            GroupEditTitleHolder(R.string.group_owner, LayoutInflater.from(manager.context).inflate(R.layout.item_group_admin_edit_title, parent, false))
        } else if (viewType == GROUP_TITLE_ADMIN) {
            GroupEditTitleHolder(R.string.group_admin, LayoutInflater.from(manager.context).inflate(R.layout.item_group_admin_edit_title, parent, false))
        } else {
            GroupEditAdminHolder(LayoutInflater.from(manager.context).inflate(R.layout.item_focus_list, parent, false))
        }
    }


    /**
     * Listeners are set once in initView, so they read the row's current UserInfo from the view
     * tags that setDatas refreshes on each bind.
     */
    inner class GroupEditAdminHolder(view: View?) : RecyclerHolder<UserInfo>(manager, view) {
        private var sdAvatar: PPImageView? = null
        private var tvName: TextView? = null
        private var ivGender: ImageView? = null
        private var authView: OfficialAuthView2? = null
        private var gradeView: GradeViewHolder? = null

        init {
            initView(view)
        }


        override fun initView(view: View?) {
            super.initView(view)
            sdAvatar = view?.findViewById(R.id.ivPhoto)
            tvName = view?.findViewById(R.id.txtName)
            ivGender = view?.findViewById(R.id.ivGender)
            authView = OfficialAuthView2(view)
            gradeView = GradeViewHolder(view)

            sdAvatar?.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View) {
                    // A missing tag opens the profile for uid 0.
                    AppJumper.openUserProfile(manager.context, (v.tag as UserInfo?)?.uid ?: 0)
                }
            })

            view?.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    // Returning true consumes the long press, so no regular click follows it.
                    manager.sendMessage(manager.obtainMessage(117, v?.tag))
                    return true
                }
            })
        }

        override fun setDatas(data: UserInfo) {
            super.setDatas(data)
            sdAvatar?.tag = data
            itemView?.tag = data
            // Asks for the "_80_80" variant of the avatar by adding that suffix to its URL.
            sdAvatar?.setImageURI(ImageUrlUtils.appendSuffix(data.avatar, "_80_80"))
            tvName?.text = data.userName
            authView?.showOfficialAuth(data.officialAuth, R.dimen.official_width, R.dimen.official_width)
            gradeView?.applySmallStyle(data.grade)
            ivGender?.setImageResource(AppDeviceUtils.getGenderValue(data.gender))
        }
    }


    /**
     * The title text is set once at construction, since each title view type always gets the same
     * string.
     */
    inner class GroupEditTitleHolder(var title: Int, view: View?) : RecyclerHolder<UserInfo>(manager, view) {
        init {
            view?.findViewById<TextView>(R.id.txtTitle)?.setText(title)
        }
    }

}
