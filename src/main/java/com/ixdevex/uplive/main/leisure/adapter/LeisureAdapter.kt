/*
 * Builds one mixed list for the leisure screen from four kinds of rows: a coin exchange row, a
 * banner row, game rows and live room rows. All rows are held in one list of LeisureData, and each
 * entry's type doubles as its view type. Each setter caches its model, removes the old rows of its
 * own type, splices in the new ones and redraws every row. The banner holder made in
 * onCreateViewHolder is kept as the listener, so the host's onResume, onStop and release calls
 * reach its auto play. Row order depends on call order, because insert positions fall back to
 * appending while the list is short.
 */
package com.ixdevex.uplive.main.leisure.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.GameInfoModel
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel
import com.ixdevex.uplive.main.leisure.model.LeisureData
import com.ixdevex.uplive.main.social.LiveListSocialHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView

/**
 * manager supplies the context used to inflate every row and is handed to each holder it creates.
 */
class LeisureAdapter(val manager: BaseView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These types are also view types, and setBannerData and setDiamondConfigData use them as
     * insert positions.
     */
    companion object {
        const val EXCHANGE_COIN_HOLDER_TYPE = 0
        const val BANNER_HOLDER_TYPE = 1
        const val GAME_HOLDER_TYPE = 2
        const val ROOM_HOLDER_TYPE = 3
    }

    /**
     * Earlier row list that dealDiffDatas reads as the old side of its comparison.
     */
    private var listModelsOld = ArrayList<LeisureData>()
    /**
     * Rows in display order; each entry's type picks the holder, and its data is the model that
     * holder binds.
     */
    private val data = ArrayList<LeisureData>()
    /**
     * The exchange row binds from this cache, not from its LeisureData entry, and stays unbound
     * while this is null.
     */
    private var diamondExchangeConfigModel: DiamondExchangeConfigModel? = null
    /**
     * The banner row binds from this cache in the same way as the exchange row.
     */
    private var bannerList: List<BannerModel>? = null
    /**
     * Last list given to setRoomListData; only its first room's online total is read.
     */
    private var roomList: List<LiveListModel>? = null

    /**
     * The banner holder created most recently, or null before any banner row exists or after
     * release.
     */
    private var listener: OnStateUpdateListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    /**
     * Two rows count as the same item when their types match and, for room rows only, their roomId
     * values also match; rows of every other type are equal on type alone.
     */
    private fun dealDiffDatas(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (listModelsOld[oldItemPosition].type == data[newItemPosition].type) {
            if (listModelsOld[oldItemPosition].type == ROOM_HOLDER_TYPE) {
                return (listModelsOld[oldItemPosition].data as LiveListModel).roomId == (data[newItemPosition].data as LiveListModel).roomId
            }

            return true
        }
        return false
    }

    /**
     * Inserts at position only when 0 <= position < size, otherwise appends; e.g. with two rows,
     * position 1 goes between them, while 2 or -1 goes at the end.
     */
    private fun insertData(position: Int = -1, list: List<LeisureData>) {
        if (position >= 0 && position < data.size) {
            data.addAll(position, list)
        } else {
            data.addAll(list)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Every view type other than the first three, not only ROOM_HOLDER_TYPE, gets a live room
        // holder.
        return when (viewType) {
            EXCHANGE_COIN_HOLDER_TYPE -> {
                val inflater = LayoutInflater.from(manager.context)
                val item = inflater.inflate(
                    R.layout.item_leisure_exchange_coin,
                    parent,
                    false
                )

                ExchangeCoinViewHolder(
                    manager,
                    item
                )
            }

            BANNER_HOLDER_TYPE -> {
                val inflater = LayoutInflater.from(manager.context)
                val item = inflater.inflate(
                    R.layout.item_leisure_banner,
                    parent,
                    false
                )

                val leisureBannerViewHolder = LeisureBannerViewHolder(
                    manager,
                    item
                )
                // Each new banner holder replaces the previous listener, so only the latest one
                // receives resume and stop calls.
                setBannerStateListener(leisureBannerViewHolder)

                leisureBannerViewHolder
            }

            GAME_HOLDER_TYPE -> {
                val inflater = LayoutInflater.from(manager.context)
                val item = inflater.inflate(
                    R.layout.item_leisure_game,
                    parent,
                    false
                )

                LeisureGameViewHolder(
                    manager,
                    item
                )
            }

            else -> {
                val inflater = LayoutInflater.from(manager.context)
                val item = inflater.inflate(
                    R.layout.item_new_ui_social_main_live_list,
                    parent,
                    false
                )

                val liveListSocialHolder =
                    LiveListSocialHolder(
                        manager,
                        item
                    )
                liveListSocialHolder.setParty(true)
                liveListSocialHolder.setLeisure(true)

                liveListSocialHolder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the matching cache is null, the holder matches no later branch and is left unbound.
        if (holder is ExchangeCoinViewHolder && diamondExchangeConfigModel != null) {
            holder.bind(diamondExchangeConfigModel!!)
            return
        }

        if (holder is LeisureBannerViewHolder && bannerList != null) {
            holder.bind(bannerList!!)
            return
        }

        if (holder is LeisureGameViewHolder && data[position].data is GameInfoModel) {
            var gameListInputPosition: Int

            // index of the last game item in the list
            run deal@ {
                // Index i in the reversed list maps back to size-1-i; e.g. rows [exchange, banner,
                // game, game, room] meet the first game at reversed index 1, so 4-1=3 is the last
                // game, and only position 3 gets true.
                data.asReversed().forEachIndexed { index, liveListModel ->
                    if (liveListModel.type == GAME_HOLDER_TYPE) {
                        gameListInputPosition = (data.size - 1) - index
                        return@deal
                    }
                }

                gameListInputPosition = -1
            }
            holder.bind(
                data[position].data as GameInfoModel,
                gameListInputPosition == position
            )
            return
        }

        if (holder is LiveListSocialHolder && data[position].data is LiveListModel) {
            var roomListInputPosition: Int
            // index of the first room item in the list
            run deal@ {
                // The first row whose data is a LiveListModel marks where the rooms begin.
                data.forEachIndexed { index, liveListModel ->
                    if (liveListModel.data is LiveListModel) {
                        roomListInputPosition = index
                        return@deal
                    }
                }
                roomListInputPosition = -1
            }

            // With no room row found, the holder is left unbound.
            if (roomListInputPosition < 0) {
                return
            }

            // Counts from the first room row; e.g. first room at position 4 and binding position 6
            // gives roomPosition 2.
            val roomPosition = position - roomListInputPosition
            if (roomPosition < 0) {
                return
            }

            holder.setDatas(data[position].data as LiveListModel, roomPosition)
            return
        }
    }

    /**
     * Stops the banner's auto play and drops it, so onResume and onStop do nothing until a new
     * banner holder is created.
     */
    fun release() {
        listener?.onStop()
        listener = null
    }

    fun setBannerData(data: List<BannerModel>) {
        this.bannerList = data
        this.data.removeAll { it.type == BANNER_HOLDER_TYPE }
        // The constant 1 serves as the position, so the banner lands second when the list already
        // has at least two rows, otherwise at the end.
        insertData(BANNER_HOLDER_TYPE, listOf(LeisureData(BANNER_HOLDER_TYPE, data)))
        diffRefresh()
    }

    fun setDiamondConfigData(data: DiamondExchangeConfigModel) {
        this.diamondExchangeConfigModel = data
        this.data.removeAll { it.type == EXCHANGE_COIN_HOLDER_TYPE}
        // Position 0 puts the exchange row first whenever the list is non-empty; an empty list
        // receives it by appending.
        insertData(EXCHANGE_COIN_HOLDER_TYPE, listOf(LeisureData(EXCHANGE_COIN_HOLDER_TYPE, data)))
        diffRefresh()
    }

    fun setGameListData(data: List<GameInfoModel>) {
        val dataList = ArrayList<LeisureData>()
        data.forEach {
            dataList.add(
                LeisureData(
                    GAME_HOLDER_TYPE,
                    it
                )
            )
        }

        this.data.removeAll { it.type == GAME_HOLDER_TYPE }
        // Games are inserted from position 2, ahead of the room rows when at least three rows
        // exist.
        insertData(GAME_HOLDER_TYPE, dataList)
        diffRefresh()
    }

    fun setRoomListData(data: List<LiveListModel>) {
        this.roomList = data
        val dataList = ArrayList<LeisureData>()
        data.forEach {
            dataList.add(
                LeisureData(
                    ROOM_HOLDER_TYPE,
                    it
                )
            )
        }

        if (CommonUtils.isListNotEmpty(this.roomList)) {
            val hotScore = this.roomList?.get(0)?.onlineTotal ?: 0L

            // games without a hot score take the online total of the first room
            this.data.filter { it.type == GAME_HOLDER_TYPE }.forEach {
                // Only game rows present at this moment change, and the value is written into the
                // GameInfoModel objects themselves, so games set after the rooms keep a zero
                // hotScore.
                if ((it.data as? GameInfoModel)?.hotScore == 0L) {
                    (it.data as? GameInfoModel)?.hotScore = hotScore
                }
            }
        }

        this.data.removeAll { it.type == ROOM_HOLDER_TYPE }
        // Room rows always go after every other row.
        insertData(list = dataList)
        diffRefresh()
    }

    private fun diffRefresh() {
        // Redraws every row; dealDiffDatas is not consulted.
        notifyDataSetChanged()
    }

    private fun setBannerStateListener(listener: OnStateUpdateListener) {
        this.listener = listener
    }

    fun onResume() {
        listener?.onResume()
    }

    fun onStop() {
        listener?.onStop()
    }


    interface OnStateUpdateListener {
        fun onResume()
        fun onStop()
    }
}
