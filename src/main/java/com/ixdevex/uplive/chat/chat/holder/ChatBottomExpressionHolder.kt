/*
 * Shows the chat emoji picker as a six-column grid, with a loading spinner and an error panel that
 * has a retry text. The items list is the cache shared by the methods. requestExpression either
 * hands the cached items to ChatExpressionAdapter or shows the spinner and sends message 24
 * through the manager. setEmojiListData hides the spinner and maps each EmojiInfo to a
 * LiveEmojiModel, choosing one still URL and one animated URL for each. initViews must run first;
 * until then the nullable view fields stay null and every view call is skipped.
 */
package com.ixdevex.uplive.chat.chat.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.chat.chat.adapter.ChatExpressionAdapter
import com.ixdevex.uplive.live.model.LiveEmojiModel
import com.ixdevex.uplive.proto.MallEmojiInfo
import unnamed.BaseView as HolderManager
import unnamed.Logger6 as Logger4

class ChatBottomExpressionHolder(manager: HolderManager) : BaseHolder(manager) {

    /**
     * Cache of mapped emojis. It only changes when setEmojiListData gets a non-empty list, and
     * requestExpression uses its emptiness to decide whether to fetch.
     */
    private var items: List<LiveEmojiModel> = ArrayList()
    private var adapter = ChatExpressionAdapter(items as ArrayList<LiveEmojiModel>, EXPRESSION_SHOW_TYPE, manager)
    /**
     * Lazy, so manager.context is read only when initRecycler first assigns the layout manager.
     */
    private val gridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(manager.context, COLUMN)
    }
    private var view: View? = null
    private var recyclerView: RecyclerView? = null
    private var txtAllExpressions: TextView? = null
    private var errorView: ViewGroup? = null
    private var txtDes: TextView? = null
    private var txtTry: TextView? = null
    private var ivImage: ImageView? = null
    private var loading: ProgressBar? = null

    companion object {
        /**
         * Resource type codes matched against each EmojiInfo's resources: 1 to 3 are still
         * pictures from large to small, and 4 to 6 are GIFs from large to small.
         */
        const val EXPRESSION_RESULT_LARGE_PIC = 1
        const val EXPRESSION_RESULT_MIDDLE_PIC = 2
        const val EXPRESSION_RESULT_SMALL_PIC = 3
        const val EXPRESSION_RESULT_LARGE_GIF = 4
        const val EXPRESSION_RESULT_MIDDLE_GIF = 5
        const val EXPRESSION_RESULT_SMALL_GIF = 6

        const val EXPRESSION_SHOW_TYPE = 6
        const val COLUMN = 6
    }

    /**
     * Each lookup is cast to a concrete widget, so every id must exist in the inflated layout with
     * that widget type. After binding, retry, grid and initial state are set up.
     */
    override fun initViews(view: View) {
        this.view = view
        txtAllExpressions = view.findViewById<View>(R.id.txtAllExpressions) as TextView
        recyclerView = view.findViewById<View>(R.id.rvExpression) as RecyclerView

        errorView = view.findViewById(R.id.layoutError)
        ivImage = view.findViewById<View>(R.id.ivImage) as ImageView
        txtDes = view.findViewById<View>(R.id.txtDes) as TextView
        txtTry = view.findViewById<View>(R.id.txtTry) as TextView
        loading = view.findViewById<View>(R.id.loading) as ProgressBar

        txtTry?.text = manager.context.getString(R.string.try_it_again)

        initListener()
        initRecycler()
        initData()
    }

    private fun initData() {
        // The spinner starts hidden; requestExpression turns it on only when it sends a fetch.
        loading(false)

        txtDes?.setTextColor(manager.getColor(R.color.txt_black2))
        txtTry?.setTextColor(manager.getColor(R.color.txt_black2))
    }

    private fun initRecycler() {
        recyclerView?.layoutManager = gridLayoutManager
        recyclerView?.adapter = adapter
    }

    // 没有缓存数据时请求表情列表
    fun requestExpression() {
        // An empty cache means no non-empty list has arrived yet, so a fetch is sent; otherwise
        // the cached models are reused without a request.
        if (items.isEmpty()) {
            loading(true)
            // The spinner stays visible until setEmojiListData hides it.
            manager.sendEmptyMessage(24)
        } else {
            adapter.setData(items)
        }
    }

    /**
     * The error panel and the all-expressions label are always shown one at a time, never
     * together.
     */
    private fun dealErrorView(showError: Boolean) {
        errorView?.visibility = if (showError) View.VISIBLE else View.GONE
        txtAllExpressions?.visibility = if (showError) View.GONE else View.VISIBLE
    }

    /**
     * 表情数据
     *
     * @param list 表情数据列表
     */
    fun setEmojiListData(list: List<MallEmojiInfo.EmojiInfo>?) {
        loading(false)
        // Both null and empty show the error panel and leave the cached items and the adapter
        // contents as they were.
        if (list.isNullOrEmpty()) {
            dealErrorView(true)
        } else {
            dealErrorView(false)
            // The chosen still URL fills both the second and the seventh constructor arguments;
            // the animated URL comes from getShowGif.
            items = list.map {
                LiveEmojiModel(
                    it.emojiId,
                    getResultPic(it),
                    false,
                    it.emojiType,
                    it.name,
                    getShowGif(it),
                    getResultPic(it),
                    it.randomEmojiInfo
                )
            }.toMutableList()
            adapter.setData(items)
        }
    }

    /**
     * 判断结果图  小图>中图>大图
     */
    private fun getResultPic(info: MallEmojiInfo.EmojiInfo): String? {

        // TextUtils.isEmpty treats null and "" alike, so a small-picture entry with a blank URL
        // falls through to the middle picture, then the large one. For example, resources of types
        // 1 and 2 yield the type-2 URL. The result is null if none of types 1 to 3 has a non-empty
        // URL.
        var showPic: String? = info.resourcesList.firstOrNull {
            it.type == EXPRESSION_RESULT_SMALL_PIC
        }?.url

        if (TextUtils.isEmpty(showPic)) {
            showPic = info.resourcesList.firstOrNull {
                it.type == EXPRESSION_RESULT_MIDDLE_PIC
            }?.url

            if (TextUtils.isEmpty(showPic)) {
                showPic = info.resourcesList.firstOrNull {
                    it.type == EXPRESSION_RESULT_LARGE_PIC
                }?.url
            }
        }

        Logger4.d("chat_expression_tag", "getPic $showPic")

        return showPic
    }

    /**
     * 判断结果动图  小图gif > 中图gif > 大图gif >由图片获取
     */
    private fun getShowGif(info: MallEmojiInfo.EmojiInfo): String? {
        // Same fallback over GIF types 6, 5 and 4, then the still picture from getResultPic. For
        // example, resources of types 1 and 3 only give the type-3 still URL, so this slot is
        // empty only when no picture exists either.
        var showGif: String? = info.resourcesList.firstOrNull {
            it.type == EXPRESSION_RESULT_SMALL_GIF
        }?.url

        if (TextUtils.isEmpty(showGif)) {
            showGif = info.resourcesList.firstOrNull {
                it.type == EXPRESSION_RESULT_MIDDLE_GIF
            }?.url

            if (TextUtils.isEmpty(showGif)) {
                showGif = info.resourcesList.firstOrNull {
                    it.type == EXPRESSION_RESULT_LARGE_GIF
                }?.url
                if (TextUtils.isEmpty(showGif)) {
                    showGif = getResultPic(info)
                }
            }
        }
        Logger4.d("chat_expression_tag", "getShowGif $showGif")
        return showGif
    }

    private fun initListener() {
        // Retry hides the error panel and calls requestExpression again. That fetches again if
        // nothing is cached, or else redisplays the cached items.
        txtTry?.setOnClickListener {
            dealErrorView(false)
            requestExpression()
        }
    }

    fun loading(display: Boolean) {
        loading?.visibility = if (display) View.VISIBLE else View.GONE
    }
}
