/*
 * Shows a row of third-party channel icons on the registration screen and turns a tap on one into
 * a message plus a statistics record. The adapter only inflates item_register_other_channel rows.
 * Each RegisterOtherChannelHolder binds its ChannelItem by setting the icon and storing the item
 * in the row view's tag. onClick reads that tag back, so setDatas must run before a tap carries
 * any data.
 */
package com.ixdevex.uplive.init.login.dc.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.ChannelEvent as ChannelItem
import unnamed.BaseManager as HolderManager
class RegisterOtherChannelAdapter(list: MutableList<ChannelItem>?, manager: HolderManager?) : RecyclerAdapter<ChannelItem>(list, manager) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*>? {
        // The layout is inflated with no parent, so the layout attributes on the row's root
        // element in the XML are not applied at inflation.
        return RegisterOtherChannelHolder(manager, View.inflate(parent.context, R.layout.item_register_other_channel, null))
    }

    class RegisterOtherChannelHolder(manager: unnamed.BaseView?, view: View?) : RecyclerHolder<ChannelItem>(manager, view), View.OnClickListener {
        private var ivBindType: ImageView? = null

        init {
            this.initView(view)
        }

        override fun initView(itemView: View?) {
            // The click listener is set on the whole row, so onClick receives itemView, whose tag
            // setDatas fills.
            this.ivBindType = itemView?.findViewById(R.id.ivBindType) as ImageView?
            this.itemView?.setOnClickListener(this)
        }

        override fun setDatas(data: ChannelItem) {
            this.ivBindType?.setImageResource(data.iconResId())
            itemView?.tag = data
        }

        override fun onClick(v: View?) {
            if (v != null && v.tag != null && v.tag is ChannelItem) {
                // Message 200019 carries the tapped ChannelItem to the manager before the
                // statistic is recorded.
                manager.sendMessage(manager.obtainMessage(200019, v.tag))

                // 第三方登录(注册)统计点
                var type = 0
                // Maps the channel to a statistic code, e.g. TWITTER gives 2. Both Google channels
                // share 3, and any channel not listed reports 0.
                when ((v.tag as ChannelItem).channel()) {
                    PP_SHARE_CHANNEL.FACEBOOK -> {
                        type = 1
                    }
                    PP_SHARE_CHANNEL.TWITTER -> {
                        type = 2
                    }
                    PP_SHARE_CHANNEL.GOOGLE_PLUS, PP_SHARE_CHANNEL.GOOGLE_SERVICE -> {
                        type = 3
                    }
                    PP_SHARE_CHANNEL.LINE -> {
                        type = 4
                    }
                    PP_SHARE_CHANNEL.SINA -> {
                        type = 5
                    }
                    PP_SHARE_CHANNEL.QQ -> {
                        type = 6
                    }
                    PP_SHARE_CHANNEL.EMAIL -> {
                        type = 7
                    }
                    PP_SHARE_CHANNEL.MESSENGER -> {
                        type = 8
                    }
                    else -> {}
                }
                ClientStatisticsReporter.saveStatistics("mobile_register_stay_otherLogin", type)
            }

        }
    }
}
