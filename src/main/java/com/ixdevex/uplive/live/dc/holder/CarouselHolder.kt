/*
 * Shows a collapsible list of scheduled anchors in the live room. The first non-empty setData call
 * inflates it into the carouselContainer, and an empty list tears it down through release. setData
 * stores the list in adapterData, which the inner adapter reads directly, so the list must be
 * assigned before notifyDataSetChanged runs. hide and show swap the expanded and extracted views
 * and record the state in isExpand, and the name and count labels call them on tap. Orientation
 * callbacks and showOrHide set the root view's visibility, and matching profile responses fill
 * both anchor name labels.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.ProfileRequest
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.proto.AnchorPlayList
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.TimeUtils
import unnamed.TimeUtils2

class CarouselHolder(manager: BaseView) : LiveBaseHolder(manager, false) {

    private val adapter: CarouselAdapter = CarouselAdapter()

    /**
     * Shared with CarouselAdapter and null after release; getItemCount returns 0 for null, so the
     * adapter's other members, which use !!, are only reached while a list is set.
     */
    private var adapterData: List<AnchorPlayList.AnchorInfo>? = null

    private var recyclerView: RecyclerView? = null

    private var hostName: TextView? = null

    private var hostName2: TextView? = null

    private var txtAnchorsLeft: TextView? = null

    private var carouselView: View? = null

    private var extractedView: View? = null

    private var expandedView: View? = null

    private var expandIndicator: ImageView? = null

    fun setData(data: List<AnchorPlayList.AnchorInfo>) {

        // An empty list removes the whole carousel; because carouselView becomes null, the next
        // non-empty call inflates it again from scratch.
        if (data.isEmpty()) {
            release()
            return
        } else {
            this.adapterData = data
        }

        // Views are built only on the first call or after release; later calls keep the views and
        // only refresh the list and the count label.
        if (null == carouselView) {
            val viewGroup = manager.mainDC.view.findViewById<ViewGroup>(R.id.carouselContainer)
            // If the container is missing, no views are built, yet hide and the daily auto-expand
            // below still run and still record the expand time.
            if (null != viewGroup) {
                val itemView = LayoutInflater.from(manager.context).inflate(R.layout.carousel_infolist, viewGroup, true)
                carouselView = itemView
                // Asks the container's parent not to intercept touches, so gestures inside the
                // carousel stay with it.
                itemView.parent?.requestDisallowInterceptTouchEvent(true)

                expandedView = itemView.findViewById(R.id.expanded)
                extractedView = itemView.findViewById(R.id.extracted)

                hostName = itemView.findViewById<TextView>(R.id.hostName)
                hostName2 = itemView.findViewById<TextView>(R.id.hostName2)

                recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView?.adapter = adapter
                recyclerView?.layoutManager = WrapContentLinearLayoutManager(manager.context)
                txtAnchorsLeft = itemView.findViewById(R.id.txtAnchorsLeft)
                expandIndicator = itemView.findViewById(R.id.expandIndicator)

                val expandCollapseOnClick: View.OnClickListener = object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (isExpand) {
                            hide()
                        } else {
                            show()
                        }
                    }
                }
                hostName?.setOnClickListener(expandCollapseOnClick)
                txtAnchorsLeft?.setOnClickListener(expandCollapseOnClick)
                hostName2?.setOnClickListener(expandCollapseOnClick)

                val elf = itemView.findViewById<ImageView>(R.id.elf)
                // An empty listener still makes the image clickable, so taps on it are consumed
                // there and do not reach views underneath.
                val stopConsumeTouch = object: View.OnClickListener {
                    override fun onClick(view: View?) {
                    }
                }
                elf.setOnClickListener(stopConsumeTouch)

                if (LanguageUtils.isRtlLanguage()) {
                    // Mirrors the image horizontally for right-to-left languages.
                    elf.scaleX = -1f
                }

                if (this.isLandscape()) {
                    carouselView?.visibility = View.GONE
                }
            }
            // Starts collapsed; isExpand becomes false even though its initial value is true.
            hide()

            //每天自动拉出一次
            val lastExpand = LiveConfigs.getLastAutoExpandCarouselTime()
            // Once per calendar day: if the stored time is not today, it saves now, expands, and
            // collapses again 3000 ms later through manager.postDelayed. For example, a last
            // expand yesterday gives a 3-second preview now, and a later rebuild on the same day
            // stays collapsed.
            if (!TimeUtils2.isSameDay(lastExpand)) {
                LiveConfigs.setLastAutoExpandCarouselTime(System.currentTimeMillis())

                show()
                manager.postDelayed(Runnable {
                    hide()
                }, 3000L)
            }
        }

        adapter.notifyDataSetChanged()
        val dataSize = adapterData!!.size

        //计算剩余多少场
        var anchorsLeft = dataSize
        // Only the first entry is checked; if it has already begun, it counts as live and is left
        // out. For example, 4 entries with the first started gives 3, and a single started entry
        // gives 0.
        if (adapterData!!.get(0).beginTime < System.currentTimeMillis()) {
            anchorsLeft = dataSize - 1
        }

        // With nothing left, both the count label and the expand indicator are hidden.
        if (anchorsLeft <= 0) {
            txtAnchorsLeft?.visibility = View.GONE
            expandIndicator?.visibility = View.GONE
        } else {
            txtAnchorsLeft?.visibility = View.VISIBLE
            expandIndicator?.visibility = View.VISIBLE
            txtAnchorsLeft?.let {
                it.text = String.format(manager.getString(R.string.carousel_item_count), anchorsLeft)
            }
        }
    }


    override fun showOrHide(onOff: Boolean) {
        super.showOrHide(onOff)
        carouselView?.visibility = if (onOff) View.VISIBLE else View.GONE
    }

    /**
     * Drops the view references and the list, then empties the container, so a later setData has
     * to inflate again.
     */
    override fun release() {
        super.release()
        recyclerView = null
        hostName = null
        hostName2 = null
        txtAnchorsLeft = null
        carouselView = null
        adapterData = null
        extractedView = null
        expandedView = null

        val viewGroup = manager.mainDC.view.findViewById<ViewGroup>(R.id.carouselContainer)
        viewGroup?.removeAllViews()
    }

    override fun onPortrait() {
        super.onPortrait()
        carouselView?.visibility = View.VISIBLE
    }


    override fun onLandscape() {
        super.onLandscape()
        carouselView?.visibility = View.GONE
    }

    override fun onProfileResponse(model: ProfileModel?) {
        super.onProfileResponse(model)

        // Live-house rooms keep their names unchanged on profile updates.
        if (RoomInfoManager.isLiveHouse()) {
            return
        }

        // Only the profile whose uid equals the current author uid renames the labels.
        if ((model != null) && model.uid != null && getAuthorUid() == model.uid) {
            setAnchorName(model.username)
            Logger.log("onProfileResponse ${model.username}")
        }


    }

    /**
     * Shared by both views' tap listener: when it is true a tap collapses, when it is false a tap
     * expands.
     */
    var isExpand: Boolean = true

    fun hide() {
        isExpand = false
        expandedView?.visibility = View.GONE
        extractedView?.visibility = View.VISIBLE
    }

    fun show() {
        isExpand = true
        expandedView?.visibility = View.VISIBLE
        extractedView?.visibility = View.GONE

    }

    fun setAnchorName(name: String) {
        hostName?.text = name
        hostName2?.text = name
    }

    inner class CarouselAdapter : RecyclerView.Adapter<CarouselViewHolder>() {
        var VIEW_NORMAL = 0
        val VIEW_TYPE_ONLIVE = 1

        override fun getItemViewType(position: Int): Int {
            // Uses the same rule as the count in setData: a first entry whose begin time has
            // passed gets the on-live layout, and every other entry gets the normal layout.
            if (position == 0 && adapterData!!.get(0).beginTime < System.currentTimeMillis()) {
                return VIEW_TYPE_ONLIVE
            } else {
                return VIEW_NORMAL
            }
        }

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            holder.setData(adapterData!!.get(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
            if (viewType == VIEW_TYPE_ONLIVE) {
                // Inflated without attaching, because the RecyclerView adds the item view itself.
                val itemView =  LayoutInflater.from(manager.context).inflate(R.layout.carousel_onlive_item, parent, false)
                return CarouselViewHolder(itemView)
            } else {
                val itemView =  LayoutInflater.from(manager.context).inflate(R.layout.carousel_item, parent, false)
                return CarouselViewHolder(itemView)
            }

        }

        override fun getItemCount(): Int {
            return adapterData?.size ?: 0
        }

    }

    inner class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val avatar: PPImageView? = itemView.findViewById(R.id.avatar)

        private val userName: TextView? = itemView.findViewById(R.id.userName)

        private val time: TextView? = itemView.findViewById(R.id.time)

        fun setData(anchorInfo: AnchorPlayList.AnchorInfo) {
            avatar?.setImageURI(anchorInfo.avatar)
            userName?.text = anchorInfo.username
            time?.text = PPI18nUtils.getI18nApi().getHour24(anchorInfo.beginTime)

            // The listener is set again on every bind, so a recycled holder sends the uid of the
            // entry it currently shows, as message 4080.
            itemView.setOnClickListener {
                manager.sendMessage(manager.obtainMessage(4080, ProfileRequest(anchorInfo.uid, true, true)))
            }

        }
    }
}
