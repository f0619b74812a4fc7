package com.ixdevex.uplive.main.hot

import android.os.Bundle
import android.view.View
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.newperson.NewPersonActivity
import com.ixdevex.uplive.main.newperson.NewPersonConstant
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.AppJumper
import unnamed.BaseView

/**
 * 新秀榜: the hot list's card of the newest hosts, up to six avatars (the model's avatarList).
 * A tap opens their full list (NewPersonActivity with the card's rank list type).
 */
open class HotNewRankHolder(manager: BaseView, itemView: View?) : RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener {

    /** The list the card opens. */
    open val rankListType: Int = NewPersonConstant.NEW_PERSON_LIST

    private val avatarViews = ArrayList<PPImageView?>()

    init {
        itemView?.let { initView(it) }
    }

    override fun initView(view: View) {
        super.initView(view)
        avatarViews.clear()
        for (id in intArrayOf(R.id.ivAvatar1, R.id.ivAvatar2, R.id.ivAvatar3, R.id.ivAvatar4, R.id.ivAvatar5, R.id.ivAvatar6)) {
            avatarViews.add(view.findViewById(id))
        }
        view.setOnClickListener(this)
    }

    override fun setDatas(data: LiveListModel) {
        // One avatar a slot; the slots past the list's end are hidden.
        val avatars = data.avatarList ?: emptyList<String>()
        for (i in avatarViews.indices) {
            val avatarView = avatarViews[i] ?: continue
            if (i < avatars.size) {
                avatarView.visibility = View.VISIBLE
                avatarView.setImageURI(avatars[i])
            } else {
                avatarView.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        AppJumper.startActivityWithBundle(manager.context, NewPersonActivity::class.java, Bundle().apply {
            putInt(NewPersonConstant.RANK_LIST_KEY, rankListType)
        })
    }
}
