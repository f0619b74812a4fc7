/*
 * Manages the stickers shown over a live room: a picker list, and at most one word sticker and one
 * finger sticker placed in a container, which it saves and restores. setStickerList builds the
 * picker rows from the available stickers and restores a saved layout through updateRoomStickers.
 * updateStickers applies stickers that arrive as ConnectorSystem.Sticker messages.
 * LiveStickerEvent posts drive creating, rewording, deleting and reporting, and after each change
 * reportStickers reads the live views back through getStickers and passes the list to the manager.
 * All these paths share currentWordSticker, currentFingerSticker and currentStickerSelectView, and
 * on release the layout is written to LiveConfigs as JSON for a later setStickerList.
 */
package com.ixdevex.uplive.live.dc.holder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LiveStickerSelectBinding
import com.ixdevex.uplive.live.dc.StickerContainer
import com.ixdevex.uplive.live.model.event.LiveStickerHeightEvent
import com.ixdevex.uplive.proto.RoomStickerOuterClass.RoomSticker
import com.ixdevex.uplive.utils.CommonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

class LiveStickerHolder(manager: BaseView) : LiveBaseHolder(manager) {
    val TAG = "LiveSticker"

    /**
     * Sticker type codes as found in RoomSticker.type. They share values with
     * TYPE_ITEM_WORDSTICKER and TYPE_ITEM_FINGERSTICKER, and StickerItem relies on that by
     * returning the raw type as its view type, so changing one set breaks the adapter's choice of
     * layout.
     */
    val STICKER_TYPE_WORD = 1
    val STICKER_TYPE_FINGER = 2

    var stickerContainer: StickerContainer? = null
    var rlBtns: View? = null

    /**
     * Each slot holds the single on-screen view of that type. Creating a new one dismisses the old
     * one, and the update methods check the slot before reusing it.
     */
    var currentWordSticker: WordStickerView? = null
    var currentFingerSticker: FingerStickerView? = null
    /**
     * Set by the StickerSelectView constructor and cleared by its dismiss or close handling, so it
     * is non-null while a picker is tracked.
     */
    var currentStickerSelectView: StickerSelectView? = null

    /**
     * Remembers the first height event that was applied, so the container height is computed only
     * once.
     */
    var stickerHeightEvent: LiveStickerHeightEvent? = null

    /**
     * Adapter rows in display order: an optional word title followed by word items, then an
     * optional finger title followed by finger items. It stays null until setStickerList runs, and
     * the adapter's getItemViewType and onBindViewHolder dereference it with !!.
     */
    var data: ArrayList<BaseStickerItem>? = null
    val TYPE_ITEM_WORDSTICKER = 1
    val TYPE_ITEM_FINGERSTICKER = 2
    val TYPE_ITEM_WORDSTICKER_TITLE = 3
    val TYPE_ITEM_FINGERSTICKER_TITLE = 4

    init {
        ReferenceUtil.retain(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        stickerContainer = view.findViewById(R.id.stickerContainer)
        rlBtns = view.findViewById(R.id.rlBtns)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    override fun onShowFinish() {
        super.onShowFinish()

        currentStickerSelectView?.dismiss()
    }

    /**
     * While a picker is open, the press is consumed to close it instead of going to the base
     * handling.
     */
    override fun shouldTakePress(): Boolean {
        if (currentStickerSelectView != null) {
            currentStickerSelectView?.dismiss()
            return true
        }
        return super.shouldTakePress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStickerHeightEvent(event: LiveStickerHeightEvent) {
        // A zero height means rlBtns has not been laid out yet. The event is then ignored, and a
        // later one can still succeed because stickerHeightEvent stays null.
        val height = rlBtns?.height ?: 0

        if (stickerHeightEvent != null || height == 0)
            return

        val screenHeight = CommonUtils.getScreenHeight(manager.context)
        val statusHeight = AppDeviceUtils.getStatusBarHeight(manager.context)
        val navigationHeight = AppDeviceUtils.getNavigationBarHeight(manager.context)
        val textInputHeight = event.height

        // Whatever is left of the screen after the bars, text input, button row and a 30 pixel
        // margin. For example, screen 2340, status 80, navigation 130, input 600 and buttons 150
        // give 2340-80-130-600-150-30 = 1350. The result goes negative if the other parts add up
        // to more than the screen.
        val stickerHeight = screenHeight - statusHeight - navigationHeight - textInputHeight - height - 30

        stickerHeightEvent = event
        stickerContainer?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stickerHeight)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStickerEvent(event: LiveStickerEvent) {
        when (event.action) {
            event.ACTION_CLOSE_LIST -> {}
            // The event must carry a sticker here because of the !!. The new view replaces any
            // existing one of the same type.
            event.ACTION_CREATE -> {
                createSticker(event.sticker!!)
                reportStickers()
            }
            // Only changes the text of an existing word sticker. With none on screen the word is
            // dropped, but the report still goes out.
            event.ACTION_WORD -> {
                currentWordSticker?.setWord(event.word)
                reportStickers()
            }
            // The view to remove is chosen by the event's sticker type, not its id, so any delete
            // of the word type removes the current word sticker.
            event.ACTION_DELETE -> {
                if (event.sticker?.type == STICKER_TYPE_WORD) {
                    currentWordSticker?.dismiss()
                    currentWordSticker = null
                } else if (event.sticker?.type == STICKER_TYPE_FINGER) {
                    currentFingerSticker?.dismiss()
                    currentFingerSticker = null
                }
                reportStickers()
            }
            // Every branch except closing the list ends with a report, so the manager sees the
            // layout after the change.
            event.ACTION_REPORT -> {
                reportStickers()
            }
        }
    }

    /**
     * Keeps a second release from writing the layout again.
     */
    var isSaved = false

    override fun release() {
        super.release()
        // Saving happens only when isShowOrWatch is set and setStickerList produced rows;
        // otherwise the stored layout is left untouched. It must run before the container is
        // emptied below, because saveStickers reads the views through getStickers.
        if (isShowOrWatch && !isSaved) {
            if (!data.isNullOrEmpty()) {
                saveStickers()
                isSaved = true
            }
        }
        // After release both slots are empty and the container has no children, so a later update
        // creates new views instead of reusing old ones.
        currentWordSticker = null
        currentFingerSticker = null
        stickerContainer?.removeAllViews()
    }

    /**
     * Writes one JSON object per on-screen sticker. setStickerList reads back the keys id,
     * xPosition, yPosition and title; type is stored but not read there.
     */
    fun saveStickers() {
        val array = JsonArray()
        getStickers().forEach {
            val obj = JsonObject()
            with(obj) {
                addProperty("id", it.id)
                addProperty("type", it.type)
                addProperty("title", it.title)
                addProperty("xPosition", it.xposition)
                addProperty("yPosition", it.yposition)
            }
            array.add(obj)
        }
        LiveConfigs.setRoomStickers(array.toString())
    }

    override fun setShowOrWatch(showOrWatch: Boolean) {
        super.setShowOrWatch(showOrWatch)
        stickerContainer?.isShowOrWatch = isShowOrWatch
    }

    /**
     * Builds the view for a word or finger sticker, always placing it at the centre (0.5, 0.5) in
     * its stored sticker data; callers that know the real position apply it afterwards with
     * updatePosition. Any other type returns null and adds nothing. initViews must have set
     * stickerContainer first.
     */
    fun createSticker(sticker: RoomSticker): BaseStickerView? {
        if (sticker.type == STICKER_TYPE_WORD) {
            val view = WordStickerView(manager.context)
            view.setSticker(RoomSticker.newBuilder(sticker).setXposition(.5f).setYposition(.5f).build())
            // The previous view of this type is removed from its parent before the slot is
            // overwritten, so only one view per type is tracked.
            currentWordSticker?.dismiss()
            currentWordSticker = view
            stickerContainer!!.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            return view
        } else if (sticker.type == STICKER_TYPE_FINGER) {
            val view = FingerStickerView(manager.context)
            view.setSticker(RoomSticker.newBuilder(sticker).setXposition(.5f).setYposition(.5f).build())
            currentFingerSticker?.dismiss()
            currentFingerSticker = view
            stickerContainer!!.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            return view
        }

        return null
    }

    /**
     * Rebuilds the picker rows and then restores the saved layout. For two word stickers and one
     * finger sticker, the rows are word title, word, word, finger title, finger.
     */
    fun setStickerList(stickers: List<RoomSticker>) {
        data = ArrayList()
        val wordList = stickers.filter { it.type == STICKER_TYPE_WORD }.map { StickerItem(it) }
        if (wordList.isNotEmpty()) {
            data!!.add(WordStickerTitleItem())
            data!!.addAll(wordList)
        }
        val fingerList = stickers.filter { it.type == STICKER_TYPE_FINGER }.map { StickerItem(it) }
        if (fingerList.isNotEmpty()) {
            data!!.add(FingerStickerTitleItem())
            data!!.addAll(fingerList)
        }
        // An empty saved string means there is nothing to restore, so neither the restore nor the
        // report happens.
        val savedStickerStr = LiveConfigs.getRoomStickers()!!
        if (savedStickerStr.isEmpty())
            return

        val parser = JsonParser()
        // Saved entries whose id is no longer among the given stickers are dropped, so a sticker
        // that has been removed is not restored.
        val savedArray = parser.parse(savedStickerStr).asJsonArray


        // Keep only the saved stickers that are still available
        val validStickers = savedArray.map { it.asJsonObject }
                .filter { obj -> stickers.find { it.id == obj.get("id").asString } != null }
        // Restore the full sticker data with the saved position and title
        val roomStickers = validStickers.map { obj ->
            stickers.find { it.id == obj.get("id").asString }.let {
                // The saved fractions and title overwrite those of the matching available sticker,
                // while the image and type come from the current sticker list.
                RoomSticker.newBuilder(it)
                        .setXposition(obj.get("xPosition").asFloat)
                        .setYposition(obj.get("yPosition").asFloat)
                        .setTitle(obj.get("title").asString)
                        .build()
            }
        }

        // Goes through the same reuse-or-create steps as network updates. A restored list without
        // a word or finger sticker therefore also dismisses any current view of that type.
        updateRoomStickers(roomStickers)

        reportStickers()
    }

    /**
     * The view type is the sticker's own type, 1 or 2, which lines up with TYPE_ITEM_WORDSTICKER
     * and TYPE_ITEM_FINGERSTICKER.
     */
    inner class StickerItem(val sticker: RoomSticker) : BaseStickerItem() {
        override fun getViewType(): Int {
            return sticker.type
        }
    }

    inner class FingerStickerTitleItem : BaseStickerItem() {
        override fun getViewType(): Int {
            return TYPE_ITEM_FINGERSTICKER_TITLE
        }
    }

    inner class WordStickerTitleItem : BaseStickerItem() {
        override fun getViewType(): Int {
            return TYPE_ITEM_WORDSTICKER_TITLE
        }
    }

    inner class StickerTitleViewHolder(itemView: View) : BaseStickerViewHolder(itemView) {
        override fun setData(data: BaseStickerItem) {
        }
    }

    inner class StickerViewHolder(itemView: View) : BaseStickerViewHolder(itemView) {
        init {
            // Clicking a picker cell builds a create event for the bound sticker. stickerData is
            // set in setData, so the click relies on the cell having been bound.
            itemView.setOnClickListener {
                val event = LiveStickerEvent().apply {
                    action = ACTION_CREATE
                    sticker = (stickerData as StickerItem).sticker
                }
                ReferenceUtil.release(event)


            }
        }

        override fun setData(data: BaseStickerItem) {
            stickerData = data
            (itemView as PPImageView).setImageURI((data as StickerItem).sticker.icon)

        }
    }

    inner class StickerAdapter : RecyclerView.Adapter<BaseStickerViewHolder>() {
        override fun onBindViewHolder(holder: BaseStickerViewHolder, position: Int) {
            holder.setData(data!![position])
        }

        /**
         * Title types get their own layouts. Word and finger items share StickerViewHolder and
         * differ only in layout, and any unknown type falls back to the finger item layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStickerViewHolder {
            return when (viewType) {
                TYPE_ITEM_WORDSTICKER_TITLE -> {
                    StickerTitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_sticker_title_word, parent, false))
                }
                TYPE_ITEM_FINGERSTICKER_TITLE -> {
                    StickerTitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_sticker_title_finger, parent, false))
                }
                TYPE_ITEM_FINGERSTICKER -> StickerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_fingersticker, parent, false))
                TYPE_ITEM_WORDSTICKER -> StickerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_wordsticker, parent, false))
                else -> StickerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_fingersticker, parent, false))
            }

        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            return data!![position].getViewType()

        }
    }

    abstract inner class BaseStickerItem {
        open fun getViewType(): Int {
            return 0
        }
    }

    /**
     * stickerData holds the last bound row so that click handlers can read it later.
     */
    abstract inner class BaseStickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var stickerData: BaseStickerItem? = null
        abstract fun setData(data: BaseStickerItem)
    }

    /**
     * Applies a sticker list from the chatroom protocol, using the first word sticker and the
     * first finger sticker found. A type missing from the list removes the current view of that
     * type.
     */
    fun updateStickers(stickersList: List<com.ixdevex.garuda.chatroom.proto.ConnectorSystem.Sticker>) {
        Logger6.d(TAG, "update stickers ${stickersList.size}")

        val wordSticker = stickersList.find { it.type == STICKER_TYPE_WORD }
        if (wordSticker == null) {
            currentWordSticker?.dismiss()
            currentWordSticker = null
        } else {

            val id = wordSticker?.id
            // The current view is reused only if it shows the same id and is still a child of the
            // container; otherwise it is dismissed and recreated. For example, a new id, or a view
            // removed by release, leads to a fresh view.
            var hSticker = currentWordSticker != null && (currentWordSticker?.getSticker()?.id == id) && (stickerContainer?.indexOfChild(currentWordSticker) ?: -1) >= 0
            if (!hSticker) {
                currentWordSticker?.dismiss()
                createSticker(RoomSticker.newBuilder().setId(wordSticker.id).setType(wordSticker.type).setImg(wordSticker.img).setTitle(wordSticker.title).setXposition(wordSticker.xposition).setYposition(wordSticker.yposition).build())
            }

            // createSticker centres the view, so the received position is applied here to both
            // reused and new views. The word is also reset from the title each time.
            currentWordSticker?.updatePosition(wordSticker.xposition, wordSticker.yposition)
            currentWordSticker?.setWord(wordSticker.title)
        }


        val fingerSticker = stickersList.find { it.type == STICKER_TYPE_FINGER }
        if (fingerSticker == null) {
            currentFingerSticker?.dismiss()
            currentFingerSticker = null
        } else {

            val id = fingerSticker?.id
            var hSticker = currentFingerSticker != null && (currentFingerSticker?.getSticker()?.id == id) && (stickerContainer?.indexOfChild(currentFingerSticker) ?: -1) >= 0
            if (!hSticker) {
                currentFingerSticker?.dismiss()

                createSticker(RoomSticker.newBuilder().setId(fingerSticker.id).setType(fingerSticker.type).setImg(fingerSticker.img).setTitle(fingerSticker.title).setXposition(fingerSticker.xposition).setYposition(fingerSticker.yposition).build())

            }

            currentFingerSticker?.updatePosition(fingerSticker.xposition, fingerSticker.yposition)

        }
    }

    /**
     * Same steps as updateStickers, but taking RoomSticker input directly; setStickerList uses it
     * to restore the saved layout.
     */
    fun updateRoomStickers(stickersList: List<RoomSticker>) {
        Logger6.d(TAG, "update stickers ${stickersList.size}")

        val wordSticker = stickersList.find { it.type == STICKER_TYPE_WORD }
        if (wordSticker == null) {
            currentWordSticker?.dismiss()
            currentWordSticker = null
        } else {

            val id = wordSticker?.id
            var hSticker = currentWordSticker != null && (currentWordSticker?.getSticker()?.id == id) && (stickerContainer?.indexOfChild(currentWordSticker) ?: -1) >= 0
            if (!hSticker) {
                currentWordSticker?.dismiss()
                createSticker(RoomSticker.newBuilder().setId(wordSticker.id).setType(wordSticker.type).setImg(wordSticker.img).setTitle(wordSticker.title).setXposition(wordSticker.xposition).setYposition(wordSticker.yposition).build())
            }

            currentWordSticker?.updatePosition(wordSticker.xposition, wordSticker.yposition)
            currentWordSticker?.setWord(wordSticker.title)
        }


        val fingerSticker = stickersList.find { it.type == STICKER_TYPE_FINGER }
        if (fingerSticker == null) {
            currentFingerSticker?.dismiss()
            currentFingerSticker = null
        } else {

            val id = fingerSticker?.id
            var hSticker = currentFingerSticker != null && (currentFingerSticker?.getSticker()?.id == id) && (stickerContainer?.indexOfChild(currentFingerSticker) ?: -1) >= 0
            if (!hSticker) {
                currentFingerSticker?.dismiss()
                createSticker(RoomSticker.newBuilder().setId(fingerSticker.id).setType(fingerSticker.type).setImg(fingerSticker.img).setTitle(fingerSticker.title).setXposition(fingerSticker.xposition).setYposition(fingerSticker.yposition).build())

            }

            currentFingerSticker?.updatePosition(fingerSticker.xposition, fingerSticker.yposition)

        }
    }

    /**
     * Base view of a placed sticker. It keeps the RoomSticker it shows and its position as
     * fractions, 0.5 meaning the centre, and getStickers reports these fields instead of the
     * positions inside the stored sticker.
     */
    open inner class BaseStickerView : FrameLayout {
        var image: PPImageView? = null
        private var currentSticker: RoomSticker? = null
        var xPosition = 0.5f
        var yPosition = 0.5f

        open fun getSticker(): RoomSticker? {
            return currentSticker
        }

        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

        /**
         * Detaches the view from its parent and logs any failure. It does not clear the holder's
         * slot, so callers set currentWordSticker or currentFingerSticker to null themselves where
         * needed.
         */
        fun dismiss() {
            try {
                if (parent != null)
                    (parent as ViewGroup).removeView(this)
            } catch (e: Exception) {
                Logger6.e(e)
            }
        }

        /**
         * Stores the fractions without requesting layout, unlike updatePosition.
         */
        fun savePosition(xPosition: Float, yPosition: Float) {
            this.xPosition = xPosition
            this.yPosition = yPosition
            Logger6.d(TAG, "savePosition $xPosition $yPosition")

        }

        /**
         * The image loads only if a subclass has already bound image, which both subclasses do
         * during construction.
         */
        open fun setSticker(sticker: RoomSticker?) {
            currentSticker = sticker
            image?.setImageURI(sticker?.img)
        }

        fun updatePosition(xPosition: Float, yPosition: Float) {
            this.xPosition = xPosition
            this.yPosition = yPosition

            Logger6.d(TAG, "updatePosition $xPosition $yPosition")

            requestLayout()

        }
    }

    /**
     * Adds only the inflated image; its position and sticker data come from the base class.
     */
    inner class FingerStickerView : BaseStickerView {
        private fun init() {

            View.inflate(context, R.layout.finger_sticker, this)


            image = findViewById(R.id.image)

        }

        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

        init {
            init()
        }
    }

    /**
     * Adds a text label holding the word, and getStickers reports this word as the title.
     */
    inner class WordStickerView : BaseStickerView {
        val text: TextView
        private var currentWord: String? = null
        override fun getSticker(): RoomSticker? {
            return super.getSticker()
        }

        /**
         * Setting a sticker also resets the shown word to the sticker's title, so a custom word
         * must be set again afterwards.
         */
        override fun setSticker(sticker: RoomSticker?) {
            super.setSticker(sticker)
            setWord(sticker?.title)
        }

        val word: String?
            get() = currentWord

        fun setWord(word: String?) {
            currentWord = word
            text.text = word
        }

        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

        init {
            View.inflate(context, R.layout.word_sticker, this)

            text = findViewById(R.id.text)
            image = findViewById(R.id.image)

            // The click listener is attached only if the holder's flag was set when the view was
            // built. Changing the flag later neither adds nor removes it.
            if (isShowOrWatch) {
                // Hand the clicked word sticker's text to the manager
                setOnClickListener {
                    manager.sendMessage(manager.obtainMessage(1067, word))
                }
            }
        }
    }

    /**
     * Picker overlay with a three-column grid of the holder's data rows and a close button.
     */
    inner class StickerSelectView : FrameLayout {
        val adapter: StickerAdapter
        private fun init() {


            LiveStickerSelectBinding.inflate(LayoutInflater.from(context), this, true).run {


                recyclerView.run {

                    val manager = GridLayoutManager(context, 3)
                    // Title rows take the whole width, sticker items one cell each
                    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val viewType = this@StickerSelectView.adapter.getItemViewType(position)
                            // Title rows span all three columns. For example, the rows word title,
                            // word, word give a full-width title and then two cells on the next
                            // row.
                            return if (viewType == TYPE_ITEM_WORDSTICKER_TITLE || viewType == TYPE_ITEM_FINGERSTICKER_TITLE) manager.spanCount else 1
                        }
                    }

                    setLayoutManager(manager)
                    adapter = this@StickerSelectView.adapter
                }

                btnClose.run {
                    setOnClickListener {
                        dismiss()
                    }
                }

            }
        }

        /**
         * Detaches the picker and ignores failures. It always clears currentStickerSelectView,
         * even if the picker was not attached.
         */
        fun dismiss() {
            try {
                if (parent != null)
                    (parent as ViewGroup).removeView(this@StickerSelectView)
            } catch (e: Exception) {
                // Ignore failures while detaching the list
            }
            currentStickerSelectView = null
        }

        /**
         * Pairs ReferenceUtil.retain with the recycle in onDetachedFromWindow, tying both to
         * window attachment rather than to construction.
         */
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            ReferenceUtil.retain(this)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            ReferenceUtil.recycle(this)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onStickerEvent(event: LiveStickerEvent) {
            when (event.action) {
                // Choosing a sticker or closing the list removes the picker. Unlike dismiss, this
                // cast assumes the picker still has a parent.
                event.ACTION_CLOSE_LIST, event.ACTION_CREATE -> {
                    (parent as ViewGroup).removeView(this@StickerSelectView)
                    currentStickerSelectView = null
                }
            }
        }

        constructor(context: Context) : super(context) {}
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

        /**
         * The adapter must be assigned before init() runs, because the span lookup and
         * recyclerView.adapter use it. Registering as currentStickerSelectView here means that
         * just constructing a picker replaces the tracked one.
         */
        init {


            adapter = StickerAdapter()

            currentStickerSelectView = this

            init()
        }
    }

    /**
     * Sends the live layout to the manager as message 2082, with the list built at call time from
     * the container's children.
     */
    fun reportStickers() {
        manager.sendMessage(manager.obtainMessage(2082, getStickers()))
    }

    /**
     * Walks the container's children in order and rebuilds each sticker with the view's current
     * fractions, taking the word as the title for word stickers. Children of other classes are
     * skipped, and an unset container gives an empty list.
     */
    fun getStickers(): List<RoomSticker> {
        val list = ArrayList<RoomSticker>()
        val childLength = stickerContainer?.childCount ?: 0
        for (i in 0 until childLength) {
            val child = stickerContainer?.getChildAt(i)
            if (child is WordStickerView) {
                list.add(RoomSticker.newBuilder(child.getSticker()).setXposition(child.xPosition).setYposition(child.yPosition).setTitle(child.word).build())
            }
            if (child is FingerStickerView) {
                list.add(RoomSticker.newBuilder(child.getSticker()).setXposition(child.xPosition).setYposition(child.yPosition).build())
            }
        }

        return list
    }

    /**
     * Any open picker is dismissed first so that only one overlay is tracked. The holder's root
     * view must be a ViewGroup.
     */
    fun showStickerList() {
        currentStickerSelectView?.dismiss()

        (view as ViewGroup).addView(StickerSelectView(manager.context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        /**
         * The action codes are instance properties, so handlers compare against event.ACTION_...
         * of the received object. CREATE needs sticker, WORD uses word, and DELETE uses the
         * sticker's type.
         */
        class LiveStickerEvent {
            var action: Int = 0

            var sticker: RoomSticker? = null
            var word: String? = null

            val ACTION_CLOSE_LIST = 1
            val ACTION_CREATE = 2
            val ACTION_WORD = 3
            val ACTION_DELETE = 4

            val ACTION_REPORT = 5
        }
    }
}
