/*
 * Shows a collapsible list of game entries. The first non-empty setData call inflates it into the
 * asiaGameContainer, and an empty list removes it through release. The inner adapter reads the
 * holder's adapterData, so setData assigns the list before calling notifyDataSetChanged. The list
 * starts expanded and has no daily auto-expand. The expand indicator and the extracted view toggle
 * between the two states through isExpand. Tapping an item passes its url to sendMsg with code
 * 4075.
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
import com.ixdevex.uplive.live.model.AsiaGameModel
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.LiveBaseHolder

class LiveAsiaGameHolder(manager: BaseView) : LiveBaseHolder(manager, false) {

    private val adapter: AsiaGameAdapter = AsiaGameAdapter()

    /**
     * Null after release; getItemCount then returns 0, so onBindViewHolder's !! is only reached
     * while a list is set.
     */
    private var adapterData: List<AsiaGameModel>? = null

    private var recyclerView: RecyclerView? = null

    private var asiaGameView: View? = null

    private var expandedView: View? = null

    private var extractedView: View? = null

    fun setData(data: List<AsiaGameModel>) {
        // An empty list removes all views; a later non-empty call rebuilds them, because
        // asiaGameView is then null.
        if (data.isEmpty()) {
            release()
            return
        } else {
            this.adapterData = data
        }

        // Inflation and sizing happen only here, so list sizes from later calls keep the height
        // chosen at first build.
        if (null == asiaGameView) {
            val viewGroup = manager.mainDC.view.findViewById<ViewGroup>(R.id.asiaGameContainer)
            if (null != viewGroup) {
                val itemView = LayoutInflater.from(manager.context).inflate(R.layout.asia_game_infolist, viewGroup, true)
                asiaGameView = itemView
                // Asks the container's parent not to intercept touches inside the list.
                itemView.parent?.requestDisallowInterceptTouchEvent(true)

                expandedView = itemView.findViewById(R.id.expanded)
                extractedView = itemView.findViewById(R.id.extracted)

                recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView?.adapter = adapter
                recyclerView?.layoutManager = WrapContentLinearLayoutManager(manager.context)

                val expandCollapseOnClick: View.OnClickListener = View.OnClickListener {
                    if (isExpand) {
                        hide()
                    } else {
                        show()
                    }
                }

                val topBg = itemView.findViewById<View>(R.id.topBg)
                // An empty listener makes the top background clickable, so taps on it stop there
                // instead of passing through.
                val stopConsumeTouch = View.OnClickListener {
                }
                topBg?.setOnClickListener(stopConsumeTouch)
                // Both the indicator on the expanded view and the whole collapsed view toggle the
                // state.
                itemView.findViewById<View>(R.id.expandIndicator)?.setOnClickListener(expandCollapseOnClick)
                extractedView?.setOnClickListener(expandCollapseOnClick)

                if (LanguageUtils.isRtlLanguage()) {
                    val elf = itemView.findViewById<ImageView>(R.id.elf)
                    elf.scaleX = -1f
                }

                //5场以上需要滑动
                if (data.size >= 5) {
                    recyclerView?.run {
                        var layoutParams = layoutParams
                        if (layoutParams == null) {
                            layoutParams = ViewGroup.LayoutParams(
                                    PixelUtils.dip2px(context, 140f),
                                    PixelUtils.dip2px(context, 360f))
                        } else {
                            layoutParams.height = PixelUtils.dip2px(context, 360f)
                        }
                        setLayoutParams(layoutParams)
                    }
                }
                // Starts expanded, unlike the carousel.
                show()

                // Stays built but hidden in landscape; onPortrait shows it again.
                if (this.isLandscape()) {
                    asiaGameView?.visibility = View.GONE
                }
            }
        }

        adapter.notifyDataSetChanged()
    }

    override fun showOrHide(onOff: Boolean) {
        super.showOrHide(onOff)
        asiaGameView?.visibility = if (onOff) View.VISIBLE else View.GONE
    }

    /**
     * Clears references and empties the container, so the next setData inflates fresh views.
     */
    override fun release() {
        super.release()
        recyclerView = null
        asiaGameView = null
        adapterData = null
        extractedView = null
        expandedView = null

        val viewGroup = manager.mainDC.view.findViewById<ViewGroup>(R.id.asiaGameContainer)
        viewGroup?.removeAllViews()
    }

    override fun onPortrait() {
        super.onPortrait()
        asiaGameView?.visibility = View.VISIBLE
    }


    override fun onLandscape() {
        super.onLandscape()
        asiaGameView?.visibility = View.GONE
    }

    /**
     * Read by the tap listener: true means the next tap collapses the list.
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

    inner class AsiaGameAdapter : RecyclerView.Adapter<AsiaGameViewHolder>() {
        override fun onBindViewHolder(holder: AsiaGameViewHolder, position: Int) {
            holder.setData(adapterData!!.get(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AsiaGameViewHolder {
            val itemView =  LayoutInflater.from(manager.context).inflate(R.layout.asia_game_item, parent, false)
            return AsiaGameViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return adapterData?.size ?: 0
        }
    }

    inner class AsiaGameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val image: PPImageView? = itemView.findViewById(R.id.image)

        private val text: TextView? = itemView.findViewById(R.id.text)

        fun setData(gameModel: AsiaGameModel) {
            image?.setImageURI(gameModel.icon)
            text?.text = gameModel.desc

            // Each bind replaces the listener, so a recycled holder sends the url of the game it
            // currently shows.
            itemView.setOnClickListener {
                sendMsg(4075, gameModel.url)
            }

        }
    }
}
