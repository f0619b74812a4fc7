/*
 * Feeds a grid of emoji cells, each one screen width divided by column wide. A tap goes from the
 * holder's SafeClickListener through itemClick to the adapter's shared onItemClick handler. That
 * handler accepts at most one tap per 500 ms and may give the model a fresh random result picture.
 * It then posts message 32 with the model to manager. setData swaps the whole list and redraws
 * every row.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.LiveEmojiModel
import com.ixdevex.uplive.proto.MallEmojiInfo
import com.ixdevex.uplive.utils.CommonUtils

import kotlin.math.floor

import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.LintSuppress
import unnamed.Logger6 as Logger
import unnamed.SafeClickListener

class ChatExpressionAdapter(val items: List<LiveEmojiModel>, val column:Int, val manager:BaseView) : RecyclerView.Adapter<ChatExpressionAdapter.EmojiListViewHolder>(){
    /**
     * Starts as the constructor list. After setData it may differ from items, which never changes.
     */
    private var data:List<LiveEmojiModel>
    init {
        this.data = items
    }
    fun getNewResultPic(randomEmojiInfo: MallEmojiInfo.RandomEmojiInfo):String?{
        // Builds urlPrefix + number + fileFormat. When randomRangeEnd > randomRangeStart, the
        // number is drawn uniformly from start..end inclusive. For example, start 1 and end 6
        // gives random()*6+1, a value in [1,7), floored to 1..6. Otherwise start is used. Returns
        // null if the prefix or the format is empty.
        return if(!TextUtils.isEmpty(randomEmojiInfo.urlPrefix) && !TextUtils.isEmpty(randomEmojiInfo.fileFormat))"${randomEmojiInfo.urlPrefix}${(if(randomEmojiInfo.randomRangeEnd > randomEmojiInfo.randomRangeStart) floor((Math.random() * (randomEmojiInfo.randomRangeEnd - randomEmojiInfo.randomRangeStart + 1) + randomEmojiInfo.randomRangeStart)).toInt() else randomEmojiInfo.randomRangeStart)}${randomEmojiInfo.fileFormat}"else null
    }
    @LintSuppress("NotifyDataSetChanged")
    fun setData(value:List<LiveEmojiModel>){
        data = value
        // Redraws every row, since this method does not work out which items changed.
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: EmojiListViewHolder, position: Int) {
        holder.setData(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiListViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_emoji, parent, false)
        return EmojiListViewHolder(inflate,onItemClick)
    }

    fun getData(): List<LiveEmojiModel> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Time of the last accepted tap. Every holder shares this, because all holders get the same
     * onItemClick object.
     */
    var lastClick = 0L

    var onItemClick: OnItemClick = object : OnItemClick {
        override fun onItemClick(model : LiveEmojiModel?) {
            // A tap within 500 ms of the last accepted one, in either clock direction, is dropped
            // and only logged.
            if (Math.abs(System.currentTimeMillis() - lastClick) > 500) {
                lastClick = System.currentTimeMillis();
                if (model != null) {
                    // Only random emojis get a new resultPic, and only if a non-empty URL could be
                    // built. Other models are sent unchanged.
                    model?.randomEmojiInfo?.let { randomEmojiInfo ->
                        if (!TextUtils.isEmpty(getNewResultPic(randomEmojiInfo))) {
                            model.resultPic = getNewResultPic(randomEmojiInfo)
                        }
                    }
                    Logger.debug("chat_expression_tag", "表情：OnClick $model")
                    manager.sendMessage(manager.obtainMessage(32, model))
                }
            } else {
                if (DebugConfig.isLogEnabled()) {
                    Logger.info("click too fast expression item ")
                }
            }

        }
    }

    /**
     * Declared inner so it can read the adapter's manager and column when sizing itself.
     */
    inner class EmojiListViewHolder(itemView: View, onitemClick:OnItemClick) : RecyclerView.ViewHolder(itemView){
        var onitemClick:OnItemClick
        private var data: LiveEmojiModel?=null
        init {
            this.onitemClick = onitemClick
            // For example, a 1080 px screen with 4 columns makes each cell 270 px wide.
            itemView.layoutParams.width = CommonUtils.getScreenWidth(manager.context) / column//获取页面传进来的列数画宽
            itemView.setOnClickListener(object :SafeClickListener(){
                override fun onClicked(v:View?) {
                    super.onClicked(v)
                    itemClick()
                }

            })
        }
        fun setData(data: LiveEmojiModel?){
            this.data = data
            // INVISIBLE rather than GONE, so an empty cell still takes its slot and the grid stays
            // aligned.
            if(data == null) {
                itemView.visibility = View.INVISIBLE
            }else{
                itemView.visibility = View.VISIBLE
                (itemView as? PPImageView)?.setImageURI(data.icon)
            }
        }

        internal fun itemClick(){
            // Passes the currently bound model, which may be null. The adapter's handler ignores
            // null.
            onitemClick.onItemClick(data)
        }
        fun getData(): LiveEmojiModel? {
            return data
        }
    }


    interface OnItemClick{
        fun onItemClick(model:LiveEmojiModel?)
    }
}
