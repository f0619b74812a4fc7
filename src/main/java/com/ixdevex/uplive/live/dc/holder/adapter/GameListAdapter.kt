/*
 * Binds LiveGameModel entries into RecyclerView tiles with a large image, a corner badge, a name
 * and an optional download-progress overlay. Each holder sizes itself once at creation from the
 * icon type. On every bind it derives a download key from the model's redirect URL and looks that
 * key up in downloadList to decide whether the overlay shows.
 */
package com.ixdevex.uplive.live.dc.holder.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.db.LiveGameModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.GameSmallProgressView
import unnamed.BaseView

class GameListAdapter(
    private var manager: BaseView?,
    private val onClickListener: View.OnClickListener,
    var downloadList: HashMap<String, Int>?,
) : RecyclerView.Adapter<GameListAdapter.GameViewHolder>() {

    /**
     * Stays null until setData is called, and getItemCount and onBindViewHolder both dereference
     * it with !!, so the list must be set before the RecyclerView asks for items.
     */
    private var datas: List<LiveGameModel>? = null
    var iconType = 0
    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.setData(datas!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        // iconType is copied into each holder here, so changing it later only affects holders
        // created afterwards, not recycled ones.
        return GameViewHolder(
            manager,
            LayoutInflater.from(parent.context).inflate(R.layout.live_game_item, parent, false),
            onClickListener,
            iconType
        )
    }

    override fun getItemCount(): Int {
        return datas!!.size
    }

    /**
     * Only swaps the reference, so the caller must issue a notify call for rows to redraw.
     */
    fun setData(datas: List<LiveGameModel>) {
        this.datas = datas
    }

    inner class GameViewHolder(
        var baseUpManager: BaseView?,
        itemView: View,
        private val onClickListener: View.OnClickListener,
        var iconType: Int,
    ) : RecyclerView.ViewHolder(itemView) {
        private val image: PPImageView = itemView.findViewById(R.id.image)
        private val ivCornor: PPImageView = itemView.findViewById(R.id.ivCornor)
        private val text: TextView = itemView.findViewById(R.id.text)
        private var layoutDownload: FrameLayout? = null
        private var downloadProgress: GameSmallProgressView? = null

        init {
            // With iconType 0 the frame is 65dp square and the badge 34dp, and any other value
            // gives 48dp and 14dp. Both need baseUpManager and its context non-null.
            itemView.findViewById<View>(R.id.flGame)!!.apply {
                if (this@GameViewHolder.iconType == 0) {
                    this@GameViewHolder.setViewWidthHeight(
                        this,
                        PixelUtils.dip2px(this@GameViewHolder.baseUpManager?.context!!, 65f),
                        PixelUtils.dip2px(this@GameViewHolder.baseUpManager?.context!!, 65f)
                    )
                    this@GameViewHolder.setViewWidthHeight(
                        this@GameViewHolder.ivCornor,
                        PixelUtils.dip2px(this@GameViewHolder.baseUpManager?.context!!, 34f),
                        PixelUtils.dip2px(this@GameViewHolder.baseUpManager?.context!!, 34f)
                    )
                } else {
                    this@GameViewHolder.setViewWidthHeight(
                        this,
                        PixelUtils.dip2px(this@GameViewHolder.baseUpManager?.context!!, 48f),
                        PixelUtils.dip2px(this@GameViewHolder.baseUpManager?.context!!, 48f)
                    )
                    this@GameViewHolder.setViewWidthHeight(
                        this@GameViewHolder.ivCornor,
                        PixelUtils.dip2px(this@GameViewHolder.baseUpManager?.context!!, 14f),
                        PixelUtils.dip2px(this@GameViewHolder.baseUpManager?.context!!, 14f)
                    )
                }
            }
            itemView.layoutParams.let { layoutParams ->
                if (iconType==1){
                    // Fits five and a half tiles across, e.g. a 1080px screen gives 1080 / 5.5 =
                    // 196.36, truncated to 196px.
                    layoutParams.width =(CommonUtils.getScreenWidth(baseUpManager?.context!!)/5.5).toInt()
                }else{
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so other icon types size to their
                    // content.
                    layoutParams.width=-2
                }
                itemView.layoutParams = layoutParams
            }

            layoutDownload = itemView.findViewById(R.id.layoutDownloadRound)
            downloadProgress = itemView.findViewById(R.id.downloadProgress)

            itemView.setOnClickListener(onClickListener)
        }

        fun setData(model: LiveGameModel?) {
            if (model == null) {
                return
            }
            image.setImageURI(model.bigPicUrl)
            ivCornor.setImageURI(model.smallPicUrl)
            text.text = model.gameName

            // The shared onClickListener receives this view, so the tag carries the bound model to
            // it.
            itemView.tag = model

            val redirectUrl: String?
            val uri = Uri.parse(model.redirectUrl)
            // lobby_name=a and game_name=b yield the key gameDownLoadab, and a missing parameter
            // adds an empty string. With neither parameter, the raw URL is the key.
            val parnetGame = uri.getQueryParameter("lobby_name")
            val childGame = uri.getQueryParameter("game_name")
            redirectUrl = if (TextUtils.isEmpty(parnetGame) && TextUtils.isEmpty(childGame)){
                model.redirectUrl
            } else{
                "gameDownLoad${parnetGame?: ""}${childGame?: ""}"
            }
            // The overlay is tagged with that key plus room, e.g. gameDownLoadabroom, and it is
            // re-set on every bind since holders are recycled.
            layoutDownload?.tag = "${redirectUrl}room"

            // Only keys present in a non-null downloadList can show the overlay, and everything
            // else falls to the else branch, which hides it.
            if (!TextUtils.isEmpty(redirectUrl) && downloadList != null && downloadList!!.containsKey(redirectUrl)) {
                val percent = downloadList?.get(redirectUrl) ?: -1
                when {
                    // 100 is tested before the general non-negative case, so a finished download
                    // hides the overlay. Values 0 to 99 show the bar at that progress, and
                    // negative values hide it.
                    percent==100 ->{
                        layoutDownload?:return
                        layoutDownload!!.visibility = View.GONE
                    }
                    percent >=0 ->{
                        downloadProgress?.setProgress(percent)
                        layoutDownload?:return
                        layoutDownload!!.visibility = View.VISIBLE
                    }
                    percent ==-2 ->{
                        layoutDownload?:return
                        layoutDownload!!.visibility = View.GONE
                    }
                    else ->{
                        layoutDownload?:return
                        layoutDownload!!.visibility = View.GONE
                    }
                }
            } else {
                layoutDownload?.visibility = View.GONE
            }
        }

        /**
         * The view must already have layout params, and assigning them back makes the view request
         * a new layout.
         */
        fun setViewWidthHeight(view: View, width: Int, height: Int) {
            val layoutParams = view.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            view.layoutParams = layoutParams
        }
    }
}
