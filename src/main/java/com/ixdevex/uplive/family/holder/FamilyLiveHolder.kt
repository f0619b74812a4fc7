/*
 * Shows up to eight live rooms of a family in a four-column grid, with a "more" tile and a more
 * icon that open the family list. initView must run first to bind the views, build the adapter and
 * attach the more-icon click. realSetData requests the family's live list and posts the reply into
 * updateData, which refills the shared list, toggles the container and records exposure
 * statistics. The adapter and its view holders read the same list object the holder fills, so each
 * refill needs notifyDataSetChanged.
 */
package com.ixdevex.uplive.family.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.detail.FamilyDetailDC
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.statistics.AnchorExposeUtils
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.Logger6

class FamilyLiveHolder(var manager: BaseView) {

    private var llFamilyPlayContainer: View? = null
    private var ivMyFamilyLiveMore: ImageView? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: FamilyLiveListAdapter? = null
    /**
     * Created when the holder is constructed, so manager.context is read at that moment.
     */
    private var dao = FamilyDaoImpl(manager.context)

    /**
     * This one instance is handed to the adapter and to every view holder; it is cleared and
     * refilled in place, never replaced.
     */
    private var data: MutableList<LiveListModel> = mutableListOf()

    private fun initRvView() {
        try {
            val layoutManager = WrapContentGridLayoutManager(manager.context, 4)
            recyclerView?.layoutManager = layoutManager

            manager.sendEmptyMessage(100)
            adapter = FamilyLiveListAdapter(data, manager)
            recyclerView?.adapter = adapter

        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    private fun initViewId(rootView: View) {
        try {
            llFamilyPlayContainer = rootView.findViewById(R.id.llFamilyPlayContainer)
            recyclerView = rootView.findViewById(R.id.recyclerHot)
            ivMyFamilyLiveMore = rootView.findViewById(R.id.ivMyFamilyLiveMore)
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Order matters: initRvView and bindEvent use the views that initViewId looks up.
     */
    fun initView(view: View) {
        initViewId(view)
        initRvView()
        bindEvent()
    }


    /**
     * Nothing is requested when the model or its familyInfo is null. The reply reaches updateData
     * through manager.post, and a null reply leaves the current list as it is.
     */
    fun realSetData(detailModel: FamilyDetailModel?) {
        detailModel?.run {
            try {
                detailModel.familyInfo?.run {
                    val familyId = this.familyId
                    dao.requestFamilyLiveList(familyId) {
                        manager.post {
                            it?.run {
                                updateData(it)
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                Logger6.error(e)
                CrashReport.report(e)
            }

        }
    }

    fun updateData(response: List<LiveListModel>) {
        try {
            // An empty reply leaves the list empty and hides the whole container instead of
            // refreshing the grid.
            this.data.clear()
            if (response.isNotEmpty()) {
                llFamilyPlayContainer?.visibility = View.VISIBLE
                this.data.addAll(response)
                // After addAll from a non-empty reply the size is above zero, so the more icon is
                // shown whenever the container is.
                ivMyFamilyLiveMore?.visibility = if (this.data.size > 0) View.VISIBLE else View.GONE
                adapter?.notifyDataSetChanged()
                if (CommonUtils.isListNotEmpty(this.data)) {
                    // Covers the first min(7, size) items, the ones that can appear as avatars,
                    // because index 7 becomes the more tile when there are more than seven.
                    // Example: 10 rooms give indices 0 to 6, and 3 rooms give 0 to 2. Each of
                    // these gets pageFromSource 23 and one anchor_exposure record with key1 23 and
                    // the anchor uid.
                    for (i in 0..kotlin.math.min(7, this.data.size)-1) {
                        this.data[i].pageFromSource = 23
                        ClientStatisticsReporter.saveStatistics(
                            ClientStatisticsModel()
                                .buildEventId("anchor_exposure")
                                .buildEventType(2)
                                .buildKey1(23)
                                .buildKey2(this.data[i].uid)
                                .buildKey3(0)
                        )
                    }

                }

            } else {
                llFamilyPlayContainer?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger6.debug("updateData $e")
            CrashReport.report(e)
        }
    }

    private fun bindEvent() {
        ivMyFamilyLiveMore?.setOnClickListener {
            (manager.mainDC as FamilyDetailDC).jumpFamilyList()
        }
    }

    class FamilyLiveListAdapter(
        var data: List<LiveListModel>,
        var manager: BaseView
    ) :
        RecyclerView.Adapter<FamilyLiveListAdapterHolder>() {

        /**
         * Caps the grid at eight cells. Example: 12 rooms give 8 cells, 7 avatars and the more
         * tile; exactly 8 rooms also give 7 avatars and the more tile, since the check is size
         * above 7.
         */
        override fun getItemCount(): Int {
            val size = data.size
            return if (size > 8) 8 else size
        }

        override fun onBindViewHolder(holder: FamilyLiveListAdapterHolder, position: Int) {
            try {
                // Exposure is saved on every bind except the "more" tile. A roomId that is null or
                // not positive is passed as false.
                var m = data[position]
                holder.show(m)
                //保存主播曝光事件
                if (!(data.size > 7 && position == 7)) {
                    AnchorExposeUtils.saveEventForLiveList(
                        m.uid, 23, (m.roomId ?: 0L) > 0L
                    )
                }

            } catch (e: Exception) {
                Logger6.error(e)
                CrashReport.report(e)
            }
        }

        /**
         * Each view holder gets the shared list so that show can tell whether its position is the
         * more tile.
         */
        override fun onCreateViewHolder(parent: ViewGroup, type: Int): FamilyLiveListAdapterHolder {
            return FamilyLiveListAdapterHolder(
                data, LayoutInflater.from(manager.context)
                    .inflate(R.layout.adapter_family_live_list_adapter, parent, false), manager
            )
        }


    }


    class FamilyLiveListAdapterHolder(
        val data: List<LiveListModel>, view: View,
        val manager: BaseView
    ) :
        RecyclerView.ViewHolder(view) {
        var sdvAvatar: PPImageView? = null
        var bg: View? = null
        var ivLiveTag: PPImageView? = null

        init {
            sdvAvatar = view.findViewById(R.id.sdvAvatar)
            bg = view.findViewById(R.id.bg)
            ivLiveTag = view.findViewById(R.id.ivLiveTag)
        }

        /**
         * The tag set here is what the click listener reads to choose between opening the room and
         * opening the family list, so a recycled view switches behaviour on each bind.
         */
        fun show(model: LiveListModel) {
            try {
                // adapterPosition decides this, not the bound model; on the more tile the model at
                // position 7 is not displayed.
                if (data.size > 7 && adapterPosition == 7) {
                    sdvAvatar?.tag = "more"
                    sdvAvatar?.setImageResource(R.mipmap.ic_family_live_than8_more)
                    bg?.visibility = View.GONE
                    ivLiveTag?.visibility = View.GONE
                } else {
                    ivLiveTag?.setAutoPlayUrl(R.mipmap.ic_family_live_item_tag)
                    sdvAvatar?.tag = "live"
                    bg?.visibility = View.VISIBLE
                    ivLiveTag?.visibility = View.VISIBLE
                    // Tries the avatar first and then the cover URL, both with the _300_300
                    // suffix; with neither, the image resource is cleared with 0.
                    if (!TextUtils.isEmpty(model.avatar)) {
                        sdvAvatar?.setImageURI(
                            ImageUrlUtils.appendSuffix(
                                model.avatar,
                                "_300_300"
                            )
                        )
                    } else if (!TextUtils.isEmpty(model.avatarCoverUrl))
                        sdvAvatar?.setImageURI(
                            ImageUrlUtils.appendSuffix(
                                model.avatarCoverUrl,
                                "_300_300"
                            )
                        )
                    else
                        sdvAvatar?.setImageResource(0)
                }

                sdvAvatar?.setOnClickListener {
                    if (sdvAvatar?.tag == "live") {
                        // Takes the page source from the host context and falls back to 27 when it
                        // gives null, overwriting the 23 set in updateData before the jump.
                        var i = FunctionDuration.getPageFrom(manager.context) ?: 27
                        if (DebugConfig2.isDebug())
                            Logger6.debug("功能来源===6==${i}")
                        model.pageFromSource = i
                        LiveJumpHelper.jumpLiveWatchDefault(it.context, model)
                    } else {
                        val mainDC = manager.mainDC
                        if (mainDC is FamilyDetailDC) {
                            mainDC.jumpFamilyList()
                        }

                    }

                }

            } catch (e: Exception) {
                Logger6.error(e)
                CrashReport.report(e)
            }


        }

    }

}
