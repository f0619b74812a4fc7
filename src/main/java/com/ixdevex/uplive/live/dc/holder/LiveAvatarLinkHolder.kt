/*
 * Shows the users linked into the live room as a vertical avatar list inside the flConference
 * container. initViews must run first to bind that container, because updateLianMaiUsers and
 * release both use it. Each updateLianMaiUsers call refills the shared lianMaiUsers list, which
 * the inner adapter reads by position, and adds the RecyclerView on the first call that leaves at
 * least one user. onUserVoiceStateChanged sends a payload-only change so just the mute icon
 * redraws, and release detaches the list so a later update can build a new one.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.ItemWatchAvatarVideoLinkUserBinding
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel
import unnamed.AvatarGuidePrefs
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LiveBaseHolder
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.SafeClickListener

class LiveAvatarLinkHolder(manager: BaseView) : LiveBaseHolder(manager) {
    companion object {
        private const val LOG_TAG = "LiveAvatarLinkHolder"
        private const val UPDATE_TYPE_VOICE_FLAG = "updateVoiceFlag"
    }

    private lateinit var flConference: ViewGroup
    private var userListListView: RecyclerView? = null
    private var userListAdapter: LianMaiListAdapter? = null
    /**
     * Backs the adapter by position; every update clears and refills it before notifying the
     * adapter.
     */
    private val lianMaiUsers: ArrayList<LiveLianMaiModel> = arrayListOf()
    private val curUserId = AvatarGuidePrefs.getUserId()

    override fun release() {
        super.release()
        lianMaiUsers.clear()
        // Removes the list view only while it is still a child of the container; nulling the
        // adapter afterwards lets the next non-empty update build a fresh list view.
        userListListView?.run {
           if (flConference.indexOfChild(this) >= 0) {
               flConference.removeView(this)
           }
        }
        userListListView = null
        userListAdapter = null
    }

    @LintSuppress("NotifyDataSetChanged")
    fun updateLianMaiUsers(lianMaiModels: List<LiveLianMaiModel>) {
        if (lianMaiUsers.isNotEmpty()) {
            lianMaiUsers.clear()
        }

        lianMaiModels.forEach {
            // Keeps only positive uids that are neither the viewer nor authorUid, e.g. uids [0,
            // curUserId, 42] leave just 42.
            if (it.uid > 0L && it.uid != curUserId && it.uid != authorUid) {
                lianMaiUsers.add(it)
            }
        }

        // The list view is built once, on the first update with at least one kept user; a later
        // empty update keeps it attached and only notifies an empty adapter.
        if (lianMaiUsers.size > 0 && userListAdapter == null) {
            userListAdapter = LianMaiListAdapter()
            userListListView = RecyclerView(manager.context)
            val layoutManager = LinearLayoutManager(manager.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            userListListView?.run {
                setLayoutManager(layoutManager)
                adapter = userListAdapter
                setPadding(0, 0, manager.getDimenForPixSize(R.dimen.ten_dp), 0)
                flConference.addView(
                    this,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }

        Logger6.d(LOG_TAG, "updateLianMaiUsers----> lianMaiUsers = $lianMaiUsers , flConference.visibility = ${flConference.visibility}")

        // Full refresh, because the whole backing list is replaced on each call.
        userListAdapter?.notifyDataSetChanged()
    }

    override fun initViews(view: View) {
        flConference = view.findViewById(R.id.flConference)
    }

    fun linkSize(): Int {
        return lianMaiUsers.size
    }

    fun onUserVoiceStateChanged(lianMaiModel: LiveLianMaiModel) {
        // The model's getIndex() is used as the adapter position, so it has to match that model's
        // place in the filtered lianMaiUsers list; the payload limits the rebind to the voice
        // icon.
        userListAdapter?.notifyItemChanged(lianMaiModel.getIndex(), UPDATE_TYPE_VOICE_FLAG)
    }

    inner class LianMaiListAdapter : RecyclerView.Adapter<LianMaiListAdapter.ViewHolder>() {
        private val inflater = LayoutInflater.from(manager.context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemWatchAvatarVideoLinkUserBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.updateView(lianMaiUsers[position])
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            // Only the first payload is checked, and an unknown payload string leaves the row as
            // it is; with no payloads the call falls through to a full bind.
            if (payloads.size > 0) {
                when (payloads[0] as String) {
                    UPDATE_TYPE_VOICE_FLAG -> {
                        holder.updateVoiceFlag(lianMaiUsers[position].isVoiceFlag)
                    }
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun getItemCount(): Int {
            return lianMaiUsers.size
        }

        inner class ViewHolder(var binding: ItemWatchAvatarVideoLinkUserBinding) : RecyclerView.ViewHolder(binding.root) {

            fun updateView(lianMaiModel: LiveLianMaiModel) {
                // 防止复用头像不刷新
                if (binding.sdAvatar.tag == null || binding.sdAvatar.tag != lianMaiModel.getAvatar()) {
                    binding.sdAvatar.tag = lianMaiModel.getAvatar()
                    binding.sdAvatar.setImageURI(ImageUrlUtils.appendSuffix(lianMaiModel.getAvatar(), "_300_300"))
                }

                updateVoiceFlag(lianMaiModel.isVoiceFlag)

                binding.root.setOnClickListener(object : SafeClickListener() {
                    override fun onClicked(v: View?) {
                        super.onClicked(v)
                        // A click sends message code 2052 with the clicked model through sendMsg.
                        sendMsg(2052, lianMaiModel)
                    }
                })
            }

            fun updateVoiceFlag(voiceFlag: Boolean) {
                // A true voiceFlag hides the closed-voice icon, and false shows it.
                binding.sdVoiceClose.visibility = if (voiceFlag) View.GONE else View.VISIBLE
            }
        }
    }
}
