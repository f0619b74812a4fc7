/*
 * Offers a bottom popup for choosing the avatar picture quality, using a list of option labels
 * built once at construction. show builds the popup and its RecyclerView on the first call and
 * creates the adapter, which loads the saved choice into selectPosition. A tap on a row applies
 * that row's index as the quality level, saves it, redraws the old and new rows and closes the
 * popup. onShowFinish closes the popup if it is still open.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.widget.PopupWindowUtils
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.AvatarGuidePrefs
import unnamed.AvatarManager
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.SafeClickListener

class LiveAvatarPictureQualityHolder(manager: BaseView) : LiveBaseHolder(manager) {
    var adapter: AvatarPictureQualityAdapter? = null
    val avatarQualityList = ArrayList<String>()
    var selectPosition = -1
    private var recyclerView: RecyclerView? = null
    var pictureQualityPop: PopupWindow? = null

    init {
        // The superhigh option is added only on high-quality devices and comes first, so indices
        // shift: "mid" is position 2 there and position 1 on other devices.
        if (AvatarManager.getInstance().isHighQualityDevice) {
            avatarQualityList.add(manager.getString(R.string.avatar_function_hd_choosehd_superhigh_820))
        }
        avatarQualityList.add(manager.getString(R.string.avatar_function_hd_titile_choosehd_high_820))
        avatarQualityList.add(manager.getString(R.string.avatar_function_hd_titile_choosehd_mid_820))
        avatarQualityList.add(manager.getString(R.string.avatar_function_hd_titile_choosehd_low_820))
    }

    override fun onShowFinish() {
        super.onShowFinish()
        // Closes a popup that is still open when the show finishes.
        if (pictureQualityPop != null && pictureQualityPop!!.isShowing) {
            pictureQualityPop!!.dismiss()
        }
    }

    fun show() {
        // If the context is null, the popup and its list stay null and nothing is shown; the next
        // call tries to build them again.
        if (pictureQualityPop == null) {
            val activity = manager.context
            if (activity != null) {
                val popView = View.inflate(activity, R.layout.pop_avatar_picture_quality_layout, null)
                recyclerView = popView.findViewById(R.id.recyclerView)
                val layoutManager: LinearLayoutManager = WrapContentLinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                recyclerView?.layoutManager = layoutManager
                pictureQualityPop = PopupWindowUtils.buildPop(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        // selectPosition is read from prefs only when the adapter is first created; after that,
        // clicks keep it up to date.
        if (adapter == null) {
            adapter = AvatarPictureQualityAdapter()
            selectPosition = AvatarGuidePrefs.getAudienceAvatarQuality()
        }

        recyclerView?.adapter = adapter

        if (pictureQualityPop != null) {
            pictureQualityPop!!.animationStyle = R.style.popup_window_animation
            // Anchored to the bottom of this holder's view.
            pictureQualityPop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    inner class AvatarPictureQualityAdapter : RecyclerView.Adapter<AvatarPictureQualityHolder>() {
        override fun onBindViewHolder(holder: AvatarPictureQualityHolder, @LintSuppress("RecyclerView") position: Int) {
            val tvQualityName = holder.tvQualityName
            tvQualityName?.text = avatarQualityList[position]


            val itemView = holder.itemView
            itemView.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    super.onClicked(v)
                    // Tapping the selected row returns early, so nothing is applied, saved or
                    // dismissed.
                    if (selectPosition == position) {
                        return
                    }
                    Logger6.d("UnityAvatar", "avatar选择使用的画质是: ${avatarQualityList[position]} position: $position")
                    // The rebind runs on a later layout pass, when selectPosition already holds
                    // the new value, so the check mark moves to this row.
                    adapter?.notifyItemChanged(position)
                    val count = this@AvatarPictureQualityAdapter.itemCount
                    // The old row is skipped when it is -1 or out of range, e.g. a saved index of
                    // 3 on a device with only three options.
                    if (selectPosition in 0 until count) {
                        adapter?.notifyItemChanged(selectPosition)
                    }
                    // The list position is passed directly as the quality level and saved, so the
                    // same level number refers to different labels on different devices.
                    AvatarManager.getInstance().applyQualityLevel(position)
                    selectPosition = position
                    manager.showToastSys(manager.getString(R.string.avatar_function_hd_titile_choosehd_switch_820))
                    AvatarGuidePrefs.setAudienceAvatarQuality(position)

                    pictureQualityPop?.dismiss()
                }
            })

            // The check mark is set from selectPosition on every bind, so a row redrawn after a
            // change shows the right state.
            if (selectPosition == position) {
                holder.sdSelectStatus?.setImageResource(R.mipmap.select_accessories)
            } else {
                holder.sdSelectStatus?.setImageResource(R.mipmap.check_uncheck_gray)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarPictureQualityHolder {
            return AvatarPictureQualityHolder(LayoutInflater.from(manager.context).inflate(R.layout.item_avatar_picture_quality_layout, parent, false))
        }

        override fun getItemCount(): Int {
            return avatarQualityList.size
        }

    }

    inner class AvatarPictureQualityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvQualityName: TextView? = itemView.findViewById(R.id.tvQualityName)
        var sdSelectStatus: PPImageView? = itemView.findViewById(R.id.sdSelectStatus)

    }
}
