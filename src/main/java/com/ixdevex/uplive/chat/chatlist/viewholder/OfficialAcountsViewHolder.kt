/*
 * Renders a row of official accounts. On every setData it rebuilds llContainer with one inflated
 * official_acount_item view per account, and each view is bound by a new OfficialAcountItemHolder.
 * That inner holder caches its child views and shows the icon, the name and a badge capped at
 * "99+". On click it sends the manager a message code chosen by the account type, with a uid
 * parameter for every type except greeting. OfficialAcountAdapter builds the same holder for use
 * inside a RecyclerAdapter.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.chat.chatlist.longClickHayaCommonItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.chatlist.item.OfficialAcountItem
import com.ixdevex.uplive.chat.chatlist.item.OfficialListItem
import com.ixdevex.uplive.common.UserConfigs
import java.lang.ref.WeakReference
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.LanguageUtils
import unnamed.UserInfoCache

class OfficialAcountsViewHolder(
    itemView: View,
    baseUpManager: BaseView
) : MessageListViewHolder(itemView, baseUpManager) {

    var llContainer: LinearLayout? = null

    var datas: ArrayList<MessageListItem> = arrayListOf()

    init {
        llContainer = itemView.findViewById(R.id.llContainer)
    }

    override fun getData(): MessageListItem? {
        return super.getData()
    }

    /**
     * The item must be an OfficialListItem, and the cast fails for null or any other type.
     */
    override fun setData(item: MessageListItem?) {
        // datas is replaced on each bind so it mirrors the last bound list.
        datas.clear()
        datas.addAll((item as OfficialListItem).acountList)
        // Old children are removed first so rows do not pile up when a recycled holder is bound
        // again.
        llContainer?.removeAllViews()
        val layoutInflater = LayoutInflater.from(manager.context)
        datas.forEach {
            llContainer?.apply {
                val view =
                    layoutInflater.inflate(R.layout.official_acount_item, llContainer, false)
                // A new holder is created for each account on every bind, and this class keeps no
                // list of them.
                val holder = OfficialAcountItemHolder(manager, view)
                holder.setDatas(it)
                this.addView(view)
            }
        }
    }

    /**
     * Creates the same per-account holder for views inflated by a RecyclerAdapter, not attached to
     * the parent.
     */
    inner class OfficialAcountAdapter(datas: List<MessageListItem>?, manager: BaseView?) :
        RecyclerAdapter<MessageListItem>(datas, manager) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
            return OfficialAcountItemHolder(
                manager,
                LayoutInflater.from(manager.context)
                    .inflate(R.layout.official_acount_item, parent, false)
            )
        }
    }

    inner class OfficialAcountItemHolder(manager: BaseView?, view: View?) :
        RecyclerHolder<MessageListItem>(manager, view) {
        /**
         * Set in setDatas. The click listener reads it at click time, so it reflects the latest
         * bound account, and before any binding it matches no branch.
         */
        var data: OfficialAcountItem? = null
        var sdIcon: PPImageView? = null
        var tvName: TextView? = null
        var clIconContent: View? = null
        var ivBadge: TextView? = null

        init {
            sdIcon = view?.findViewById(R.id.sdIcon)
            tvName = view?.findViewById(R.id.tvName)
            clIconContent = view?.findViewById(R.id.clIconContent)
            ivBadge = view?.findViewById(R.id.ivBadge)

            view?.setOnClickListener {
                // The when has no else branch, so a null or unlisted account type makes the click
                // do nothing.
                when (data?.acountType) {

                    OfficialAcountItem.ACOUNT_TYPE_GREETING -> {
                        // Greeting sends the bare code 1002, while the other types wrap the uid
                        // with buildUidParam and fall back to 0 when no account is bound.
                        manager?.sendEmptyMessage(1002)
                    }

                    OfficialAcountItem.ACOUNT_TYPE_GIFT -> {
                        manager?.sendMessage(
                            manager.obtainMessage(
                                1005,
                                UserInfoCache.buildUidParam(manager.getContext(), data?.uid ?: 0L)
                            )
                        )
                    }

                    OfficialAcountItem.ACOUNT_TYPE_SERVICE -> {
                        manager?.sendMessage(
                            manager.obtainMessage(
                                1010,
                                UserInfoCache.buildUidParam(manager.getContext(), data?.uid ?: 0L)
                            )
                        )
                    }

                    OfficialAcountItem.ACOUNT_TYPE_HELPER -> {
                        manager?.sendMessage(
                            manager.obtainMessage(
                                1009,
                                UserInfoCache.buildUidParam(manager.getContext(), data?.uid ?: 0L)
                            )
                        )
                    }
                }
            }

            if (DebugConfig2.isDebug()) {
                view?.setOnLongClickListener {
                    longClickHayaCommonItem(WeakReference(manager))
                    true
                }
            }
        }

        override fun setDatas(it: MessageListItem) {
            super.setDatas(it)
            val item = (it as OfficialAcountItem)
            data = item
            sdIcon?.setImageURI("res:///${item.iconResId}")
            // Under an RTL language the name is padded with two spaces on each side, and otherwise
            // it is left as is.
            val drawSpace = if (LanguageUtils.isRtlLanguage()) {
                "  "
            } else {
                ""
            }
            tvName?.text = "$drawSpace${manager.getString(item.nameResId)}$drawSpace"
            // For uid 10005 with a non-empty invite URL the badge stays hidden whatever its count.
            if (item.uid == 10005L && !UserConfigs.inviteUrl.isNullOrEmpty()) {
                ivBadge?.visibility = View.GONE
            } else {
                ivBadge?.visibility = if (item.badgeCount > 0) View.VISIBLE else View.GONE
            }
            // The width is applied only when layout params exist, and inflating with llContainer
            // as root ensures they do.
            itemView.layoutParams?.width = item.width
            // Example: a count of 5 shows "5" and 150 shows "99+", while 0 gives "0" but the badge
            // is already hidden above.
            ivBadge?.text = if (item.badgeCount > 99) "99+" else "${item.badgeCount}"
        }

    }
}
