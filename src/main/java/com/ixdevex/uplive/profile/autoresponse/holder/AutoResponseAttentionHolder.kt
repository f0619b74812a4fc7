/*
 * Drives one auto-response settings screen whose variant (gift reply, room-entry message, greeting
 * or default follow reply) comes from the hosting activity's intent extra read into switchType.
 * initViews must run first: it binds the views under dc.view, attaches the text watcher, loads the
 * switch state and canned texts, and asks the handler for the server text list. setData,
 * setEnterData or setHiAutoData then fill the form from server responses. Picked photos go into
 * imagePathList through selectFromAlbum or onActivityResult, and updateImageView draws that map
 * into three slots. The save click checks for sensitive words in a lifecycle-bound task, then
 * posts the request message that fits the variant through manager.
 */
package com.ixdevex.uplive.profile.autoresponse.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.belderia.image.core.view.PPImageView
import com.ixdevex.ppmediaselector.MimeType
import com.ixdevex.ppmediaselector.internal.entity.Item
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.model.json.Config
import com.ixdevex.uplive.model.user.PhotoModel
import com.ixdevex.uplive.profile.autoresponse.AutoResponseConstant
import com.ixdevex.uplive.profile.autoresponse.AutoResponseModifyDC
import com.ixdevex.uplive.profile.autoresponse.AutoResponseModifyEngine
import com.ixdevex.uplive.proto.FollowReplayInfo
import com.ixdevex.uplive.proto.FollowReplayTextList
import com.ixdevex.uplive.proto.FollowReplayUpdate
import com.ixdevex.uplive.proto.ProfileSet
import com.ixdevex.uplive.proto.account.AddedProfileGet
import com.ixdevex.uplive.utils.KeyboardUtils

import java.io.File

import kotlin.random.Random

import unnamed.AppJumper
import unnamed.BaseView
import unnamed.BitmapHelper
import unnamed.IncapableCause
import unnamed.LintSuppress
import unnamed.Logger6 as Logger
import unnamed.MediaSelector
import unnamed.MimeTypeFilter
import unnamed.PickerBuilder
import unnamed.SensitiveWordFilter
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.UriUtils
import unnamed.UserSession

/**
 * 设置关注自动回复界面
 */
class AutoResponseAttentionHolder(var dc: AutoResponseModifyDC, var manager: BaseView) {
    /**
     * Views stay null until initViews binds them, and every access uses safe calls, so a method
     * called earlier changes nothing on screen.
     */
    private var editAutoResponse: EditText? = null
    private var autoResponseSwitch: SwitchCompat? = null
    private var ivImage1: PPImageView? = null
    private var ivImage2: PPImageView? = null
    private var ivImage3: PPImageView? = null
    private var layoutAdd: View? = null
    private var ivRefresh: ImageView? = null
    private var layoutPic: LinearLayout? = null
    private var layoutPic1: View? = null
    private var layoutPic2: View? = null
    private var layoutPic3: View? = null
    private var ivClose1: ImageView? = null
    private var ivClose2: ImageView? = null
    private var ivClose3: ImageView? = null

    /**
     * Screen variant read in initViews. It sets the maximum length (140 for room entry, 300
     * otherwise), which rows are visible and which request save sends. It is "" before initViews
     * and null when the intent has no extras, and both fall to the default branch.
     */
    var switchType: String? = ""
    /**
     * Kept in a field so setData, setEnterData and setHiAutoData can detach it while they write
     * text from code and reattach it afterwards.
     */
    private var textWatcher: TextWatcher? = null
    private var tvAvalaiable: TextView? = null
    private var flAutoResponse: FrameLayout? = null
    private var viewLine: View? = null
    private var txtSaveResponseSetting: View? = null

    private var rlSetAutoResponseTimeLayout: RelativeLayout? = null
    private var rlSetAutoResponseStatusLayout: RelativeLayout? = null
    private var tvUnSetAutoResponse: TextView? = null
    /**
     * Minute values offered by the time picker. Each list index equals its minute value, so
     * showSelectTimeDialog can turn a stored time directly into a selected index.
     */
    private var intRang: IntRange = 0..60

    //设置关注回复的时间间隔 单位是秒
    private var setAutoResponseTime: Long = -1

    /**
     * Last gift-reply response passed to setData.
     */
    private var replayInfo: FollowReplayInfo.Response? = null

    /**
     * Canned texts for the refresh button: ten string resources for the gift and greeting
     * variants, plus whatever setAutoResponeTxtList appends. For other variants it stays empty
     * until that list arrives.
     */
    var refreshArray: MutableList<String> = mutableListOf()

    /**
     * Maps a scaled image path to the int pair that was handed to BitmapHelper.scaleImage with it.
     * getUrl reads the pair back as width and height.
     */
    private var imageParamsList: HashMap<String, IntArray>? = null
    /**
     * Maps each selected path, or a CDN URL loaded by setData (mapped to itself), to its scaled
     * local path or that URL. Insertion order decides which of the three slots shows each image.
     * Its size caps the album picker, and save treats values that do not start with "http" as
     * needing upload.
     */
    private var imagePathList: LinkedHashMap<String, String>? = null
    /**
     * Request code passed to forResult in selectFromAlbum and matched in onActivityResult.
     */
    private val REQUEST_CODE_ALBUM = 1002

    init {
        imageParamsList = HashMap()
        imagePathList = LinkedHashMap()
    }


    /**
     * Enables save only when the form is complete. The gift variant needs a picked reply time
     * (setAutoResponseTime of at least 0), and every variant needs non-blank text. Example: gift
     * with time -1 and text "hi" stays disabled, and picking 2 minutes (120 seconds) enables it.
     */
    private fun checkIsSave() {
        if (switchType == AutoResponseConstant.SWITCHTYPE_GIFT && this.setAutoResponseTime < 0) {
            this.txtSaveResponseSetting?.isEnabled = false
        } else {
            this.txtSaveResponseSetting?.isEnabled = !TextUtils.isEmpty(editAutoResponse?.text.toString().trim())
        }
    }

    /**
     * Builds the watcher that applies the line and length limits after every edit and refreshes
     * the counter and the save button.
     */
    private fun initEdit() {
        textWatcher = object : TextWatcher {
            private var editText: String? = null

            @LintSuppress("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // checkIsSave runs before any cut below, so it sees the text as typed.
                checkIsSave()
                try {
                    var str = s.toString()
                    // When dc.countInnerStr reports four or more newlines, only the last newline
                    // is removed, which undoes a fourth Enter. Example: lines a, b, c, d, e become
                    // lines a, b, c, de.
                    if (dc.countInnerStr(str, "\n") >= 4) {
                        var i = str!!.lastIndexOf("\n")
                        var san = str!!.substring(0, i - 1) //i为回车的位置
                        str = str!!.substring(0, i).plus(str!!.substring(i).replace("\n", ""))
                        // The watcher is removed around setText so the rewrite does not re-enter
                        // afterTextChanged. The cursor is moved to the end because setText resets
                        // it.
                        editAutoResponse?.removeTextChangedListener(this)
                        editAutoResponse?.setText(str)
                        editAutoResponse?.setSelection(editAutoResponse?.text.toString().length)
                        editAutoResponse?.addTextChangedListener(this)
                    }
                    // Length is measured on trimmed text, so leading and trailing whitespace never
                    // counts toward the limit.
                    val maxLength = if (switchType == AutoResponseConstant.SWITCHTYPE_ENTER) 140 else 300
                    if (str.trim().length > maxLength) {
                        editAutoResponse?.removeTextChangedListener(this)
                        editText = str
                        // Drops one character at a time from the end until the trimmed length
                        // fits. Example: 303 visible characters under the 300 limit lose their
                        // last three.
                        while ((editText?.trim()?.length ?: 0) > maxLength)
                            editText = editText!!.substring(0, editText!!.length - 1)
                        editAutoResponse?.setText(editText)
                        editAutoResponse?.setSelection(editText!!.length)
                        editAutoResponse?.addTextChangedListener(this)
                    }
                    // Counter shows the trimmed length over the active limit, for example "12/140"
                    // in the room-entry variant.
                    tvAvalaiable?.text = "${editAutoResponse?.text?.toString()?.trim()?.length ?: 0}/$maxLength"

                    // The greeting variant ignores the reply-time rule of checkIsSave and enables
                    // save on non-blank text alone. str here is the text before any length cut.
                    if (switchType == AutoResponseConstant.SWITCHTYPE_HI_AUTO) {
                        var isEnter = str.trim().isNotEmpty()
                        txtSaveResponseSetting?.isEnabled = isEnter
                    }
                } catch (e: Exception) {
                    // An exception in the rewrite is only logged, and the field keeps whatever
                    // text it already had.
                    Logger.error(e)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        editAutoResponse?.addTextChangedListener(textWatcher)
    }

    /**
     * Checks the switch only when the cached profile's acceptGiftsReplay equals 1, and unchecks it
     * when the settings model is null. An exception from the session lookup is logged and leaves
     * the switch unchanged.
     */
    private fun setSwitch() {
        try {
            UserSession.getProfileModel().profileSettingsModel.let {
                if (it != null)
                    autoResponseSwitch?.isChecked = (it.acceptGiftsReplay == 1)
                else
                    autoResponseSwitch?.isChecked = false
            }

        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * 选择自动回复的时间（分钟）
     */

    private fun showSelectTimeDialog() {
        // Builds the entries "0" through "60". The chosen entry is parsed back to minutes and
        // stored as seconds.
        val list = mutableListOf<String>()
        for (i in intRang) {
            list.add("$i")
        }
        // Preselects the stored minutes, or index 0 when unset. Example: 90 seconds gives 90/60 =
        // 1 and preselects "1"; anything above an hour is clamped to 60.
        val pvOptions =
            PickerBuilder(manager.getContext(), { options1, _, _, _ ->
                tvUnSetAutoResponse?.apply {
                    text = StringFormatter.format(manager.getContext()?.getString(R.string.minute_desc), list[options1])
                }
                // Example: picking "5" stores 300 seconds and shows minute_desc with 5, then
                // checkIsSave re-evaluates the gift rule.
                setAutoResponseTime = list[options1].toLong() * 60
                checkIsSave()
            })
                .setTitleColor(Color.parseColor("#E1E0E0"))
                .setSubmitText(manager.getContext()?.getString(R.string.save))
                .setSelectedIndex(if (setAutoResponseTime < 0) 0 else (setAutoResponseTime / 60).toInt().coerceIn(intRang))
                .setTextColorCenter(Color.parseColor("#E1E0E0"))
                .setCyclic(true, true, true)
                .setLabels(manager.getContext()?.getString(R.string.minute), null, null)
                .build<String>()
        // Only one wheel is used; the second and third option lists are null.
        pvOptions.setPicker(list, null, null)
        pvOptions.show()
    }

    /**
     * Resolves each album Uri to a file path, scales it and records it in both maps, then redraws
     * the slots. A Uri without a path shows permission_error and is skipped. An exception shows
     * the same alert and keeps the items added before it, but the slots are not redrawn.
     */
    public fun getPathFromAlbum(ls: List<Uri>?) {
        try {
            // checkIsSave runs before the images are added. The save rule depends only on text and
            // reply time, so images do not change it.
            checkIsSave()
            if (ls != null) {
                for (uri: Uri in ls) {
                    var path = UriUtils.getPath(manager.getContext(), uri)
                    if (TextUtils.isEmpty(path)) {
                        manager.showAlert(R.string.permission_error)
                        continue
                    }
                    if (path != null) {
                        // The pair is passed to scaleImage together with the path, then stored
                        // under the returned scaled path, so getUrl can later append its two
                        // numbers as width and height.
                        var intParams = intArrayOf(0, 0)
                        if (imagePathList != null) {
                            var scalePath = BitmapHelper.scaleImage(manager, path, intParams)
                            imageParamsList?.put(scalePath, intParams)
                            // Keyed by the original path, so picking the same path again replaces
                            // its entry instead of taking a new slot.
                            imagePathList?.put(path, scalePath)
                        }
                    }
                }
                // The redraw happens once after the whole batch, even when every item was skipped.
                updateImageView()
            }
        } catch (e: Exception) {
            manager.showAlert(R.string.permission_error)
        }
    }

    /**
     * 根据路径包装url
     */

    fun getUrl(urlHttp: String, urlLocal: String): String {
        // Appends width and height query parameters taken from the pair stored for urlLocal, using
        // 0 and 0 when none was stored. Example: an http URL u with the stored pair [720, 1280]
        // becomes u?width=720&height=1280.
        var urlString = urlHttp
        var intArr = imageParamsList?.get(urlLocal) ?: intArrayOf(0, 0)
        if (intArr.isNotEmpty()) {
            urlString = Uri.parse(urlString)
                .buildUpon()
                .appendQueryParameter("width", intArr[0].toString())
                .appendQueryParameter("height", intArr[1].toString())
                .build().toString()
        }
        return urlString
    }

    /**
     * Same flow as getPathFromAlbum, but for plain path strings from the selector's listener. Only
     * empty strings are rejected with permission_error.
     */
    fun getPathFromAlbumString(ls: List<String>?) {
        try {
            checkIsSave()
            if (ls != null) {
                for (s: String in ls) {
                    var path = s
                    if (TextUtils.isEmpty(path)) {
                        manager.showAlert(R.string.permission_error)
                        continue
                    }
                    var intParams = intArrayOf(0, 0)
                    if (imagePathList != null) {
                        var scalePath = BitmapHelper.scaleImage(manager, path, intParams)
                        imageParamsList?.put(scalePath, intParams)
                        imagePathList?.put(path, scalePath)
                    }

                }
                updateImageView()
            }
        } catch (e: Exception) {
            manager.showAlert(R.string.permission_error)
        }
    }

    /**
     * Must run before any other method. It binds every view from dc.view, routes clicks to dc and
     * sets up the screen for switchType. initEdit runs before the variant text is set, so the
     * room-entry default text below already passes through the watcher.
     */
    fun initViews() {
        dc.view.apply {
            editAutoResponse = findViewById(R.id.editAutoResponse)
            tvAvalaiable = findViewById(R.id.tvAvalaiable)
            viewLine = findViewById(R.id.viewLine)
            txtSaveResponseSetting = findViewById(R.id.txtSaveResponseSetting)
            flAutoResponse = findViewById(R.id.flAutoResponse)
            layoutAdd = findViewById(R.id.layoutAdd)
            ivRefresh = findViewById(R.id.ivRefresh)
            layoutPic1 = findViewById(R.id.layoutPic1)
            layoutPic = findViewById(R.id.layoutPic)
            layoutPic2 = findViewById(R.id.layoutPic2)
            layoutPic3 = findViewById(R.id.layoutPic3)
            ivImage1 = findViewById(R.id.ivImage1)
            ivImage2 = findViewById(R.id.ivImage2)
            ivImage3 = findViewById(R.id.ivImage3)
            ivClose1 = findViewById(R.id.ivClose1)
            ivClose2 = findViewById(R.id.ivClose2)
            ivClose3 = findViewById(R.id.ivClose3)
            rlSetAutoResponseTimeLayout = findViewById(R.id.rlSetAutoResponseTimeLayout)
            rlSetAutoResponseStatusLayout = findViewById(R.id.rlSetAutoResponseStatusLayout)
            tvUnSetAutoResponse = findViewById(R.id.tvUnSetAutoResponse)
            autoResponseSwitch = findViewById(R.id.autoResponseSwitch)
            // Every click listener set here is dc itself. The time row and the switch's checked
            // change get their own lambdas further down.
            autoResponseSwitch?.setOnClickListener(dc)
            ivImage1?.setOnClickListener(dc)
            ivImage2?.setOnClickListener(dc)
            ivImage3?.setOnClickListener(dc)
            ivClose1?.setOnClickListener(dc)
            ivClose2?.setOnClickListener(dc)
            ivClose3?.setOnClickListener(dc)
            layoutAdd?.setOnClickListener(dc)
            ivRefresh?.setOnClickListener(dc)
            txtSaveResponseSetting?.setOnClickListener(dc)
            initEdit()
            // The switch state is loaded from the cached profile before switchType is known, so
            // every variant loads it.
            setSwitch()
            try {
                // The variant comes from the hosting activity's intent extras under
                // AutoResponseConstant.SWITCHTYPE.
                switchType = manager.getContext().intent.extras?.getString(AutoResponseConstant.SWITCHTYPE, "")
                // Gift variant: the refresh button, status row and time row become visible, and
                // the ten canned gift texts seed refreshArray.
                if (switchType == AutoResponseConstant.SWITCHTYPE_GIFT) {
                    ivRefresh?.visibility = View.VISIBLE

                    rlSetAutoResponseStatusLayout?.visibility = View.VISIBLE
                    rlSetAutoResponseTimeLayout?.visibility = View.VISIBLE
                    val refrshText = intArrayOf(
                        R.string.gift_auto_response_01,
                        R.string.gift_auto_response_02,
                        R.string.gift_auto_response_03,
                        R.string.gift_auto_response_04,
                        R.string.gift_auto_response_05,
                        R.string.gift_auto_response_06,
                        R.string.gift_auto_response_07,
                        R.string.gift_auto_response_08,
                        R.string.gift_auto_response_09,
                        R.string.gift_auto_response_10
                    )
                    // Each resource is resolved to text now, so refreshArray holds plain strings
                    // in the current locale.
                    for (i: Int in 0..refrshText.size - 1) {
                        var id = refrshText[i]
                        refreshArray.add(manager.getString(refrshText[i]))
                    }
                    editAutoResponse?.setHint(R.string.auto_gift_response_default)
                } else if (switchType == AutoResponseConstant.SWITCHTYPE_ENTER) {
                    //这里是进房间的提示语功能
                    layoutPic?.visibility = View.GONE
                    // Room-entry variant: hides the picture row, shows save as disabled and pushes
                    // the text frame down through its LinearLayout top margin. The cast requires
                    // flAutoResponse to sit in a LinearLayout.
                    viewLine?.visibility = View.VISIBLE
                    txtSaveResponseSetting?.visibility = View.VISIBLE
                    txtSaveResponseSetting?.isEnabled = false
                    flAutoResponse?.let {
                        var left = it.layoutParams
                        (left as LinearLayout.LayoutParams).topMargin =
                            manager.getDimenForPixSize(R.dimen.one_hun_seventy_dp)
                        // Reassigning layoutParams makes the view apply the changed margin.
                        it.layoutParams = left
                    }

                    // The watcher is already attached, so this setText runs afterTextChanged,
                    // which recomputes the save state and the counter from the default text.
                    editAutoResponse?.setText(R.string.uplive_enterroom_messages_setting_5_820)
                    editAutoResponse?.setHint(R.string.uplive_enterroom_messages_setting_5_820)
                    tvAvalaiable?.text = "${editAutoResponse?.text?.toString()?.trim()?.length ?: 0}/140"

                } else if (switchType == AutoResponseConstant.SWITCHTYPE_HI_AUTO) {
                    //欢迎语功能 刷新内容
                    ivRefresh?.visibility = View.VISIBLE
                    // Greeting variant: shows refresh and save, hides the picture row, divider,
                    // status row and time row, and seeds refreshArray with the same ten canned
                    // texts.
                    txtSaveResponseSetting?.visibility = View.VISIBLE

                    //欢迎语功能  图片相关隐藏
                    layoutPic?.visibility = View.GONE
                    viewLine?.visibility = View.GONE

                    rlSetAutoResponseStatusLayout?.visibility = View.GONE
                    rlSetAutoResponseTimeLayout?.visibility = View.GONE
                    val refrshText = intArrayOf(
                        R.string.gift_auto_response_01,
                        R.string.gift_auto_response_02,
                        R.string.gift_auto_response_03,
                        R.string.gift_auto_response_04,
                        R.string.gift_auto_response_05,
                        R.string.gift_auto_response_06,
                        R.string.gift_auto_response_07,
                        R.string.gift_auto_response_08,
                        R.string.gift_auto_response_09,
                        R.string.gift_auto_response_10
                    )
                    for (i: Int in 0..refrshText.size - 1) {
                        var id = refrshText[i]
                        refreshArray.add(manager.getString(refrshText[i]))
                    }
                    editAutoResponse?.setHint(R.string.auto_gift_response_default)

                } else {
                    // Any other variant, including a null or empty switchType, only gets the
                    // default follow-reply hint.
                    editAutoResponse?.setHint(R.string.auto_response_default)
                }
            } catch (e: Exception) {
                // An exception is logged as a warning and skips the rest of the variant setup, but
                // the listeners below are still attached.
                Logger.warn(e.toString())
            }

            // The time row opens the minute picker; that row is made visible only in the gift
            // variant.
            rlSetAutoResponseTimeLayout?.setOnClickListener {
                showSelectTimeDialog()
            }

            // Toggling the switch rechecks the save button, although the save rule itself ignores
            // the switch state.
            autoResponseSwitch?.setOnCheckedChangeListener { compoundButton, b ->
                checkIsSave()
            }
            // Asks the handler for the server's canned reply texts; setAutoResponeTxtList appends
            // such a list to refreshArray.
            manager.sendEmptyMessage(AutoResponseModifyEngine.REQUST_AUTO_RESPONSE_TEX_LIST)
        }

    }

    /**
     * Handles only the album request. RESULT_OK with data adds the returned Uris, a cancel is
     * silent, and any other result or an exception shows permission_error. Other request codes are
     * ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (requestCode == REQUEST_CODE_ALBUM) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    var result: List<Uri>? = MediaSelector.obtainResult(data)
                    if (result != null && result.isNotEmpty())
                        getPathFromAlbum(result)
                } else if (resultCode != Activity.RESULT_CANCELED) {
                    manager.showAlert(R.string.permission_error)
                }
                return
            }

        } catch (e: Exception) {
            manager.showAlert(R.string.permission_error)
        }

    }


    /**
     * Dispatches clicks on this holder's views by id; a null view or an unknown id does nothing.
     */
    fun onClicked(v: View?) {
        when (v?.id) {
            R.id.ivClose1 -> {
                // A close button hides only its own slot and removes the entry whose key
                // updateImageView stored in that image's tag. The other slots are not redrawn, so
                // the remaining images stay in place. Example: with three images, closing the
                // second leaves slots 1 and 3 showing and brings back the add button.
                layoutPic1?.visibility = View.GONE
                var key = ivImage1?.tag
                imagePathList?.remove(key)
                // Fewer than three entries means another image can be added.
                if ((imagePathList?.size ?: 0) < 3) {
                    layoutAdd?.visibility = View.VISIBLE
                }
                checkIsSave()
            }
            R.id.ivClose2 -> {
                layoutPic2?.visibility = View.GONE
                var key = ivImage2?.tag
                imagePathList?.remove(key)
                if ((imagePathList?.size ?: 0) < 3) {
                    layoutAdd?.visibility = View.VISIBLE
                }
                checkIsSave()
            }
            R.id.ivClose3 -> {
                layoutPic3?.visibility = View.GONE
                var key = ivImage3?.tag
                imagePathList?.remove(key)
                if ((imagePathList?.size ?: 0) < 3) {
                    layoutAdd?.visibility = View.VISIBLE
                }
                checkIsSave()
            }
            R.id.ivImage1, R.id.ivImage2, R.id.ivImage3 -> {
                // Opens a preview of every selected image, captioned with its map key, starting at
                // the tapped slot's key.
                var key = v?.tag
                var config = Config()
                config.currentUri = key as String?
                config.forWhat = 1
                config.previewType = 1
                config.models = imagePathList!!.map {
                    return@map PhotoModel().apply {
                        setCaption(it.key)
                    }
                }
                AppJumper.openPhotoPreview(config, manager.getContext())
            }

            R.id.layoutAdd -> {
                // Adding images goes through dc's permission check before any selection starts.
                dc.checkPermissionBeforeSelect()
            }

            R.id.ivRefresh -> {
                try {
                    // Replaces the text with a random canned entry, and the watcher then applies
                    // the limits and counter. With an empty refreshArray, Random.nextInt(0, 0)
                    // throws IllegalArgumentException, which is caught and logged.
                    editAutoResponse?.setText(
                        refreshArray[Random.nextInt(
                            0,
                            refreshArray.size
                        )]
                    )
                    editAutoResponse?.setSelection(editAutoResponse?.text.toString().length)
                } catch (e: Exception) {
                    Logger.warn(e.toString())
                }
            }

            R.id.txtSaveResponseSetting -> {
                // Hides the keyboard, then runs the sensitive-word and whitelist lookups in a task
                // tied to manager's lifecycle. If the activity is finishing by then, nothing is
                // sent.
                KeyboardUtils.hideSoftInput(manager.getContext())
                TaskExecutor.getInstance().executeWithLifecycle(manager.lifecycleOwner,
                    {
                        // The check uses the raw, untrimmed text.
                        val issensitiveWord = SensitiveWordFilter.containsSensitiveWord(editAutoResponse?.text.toString())   //是否包含敏感词
                        if (manager.context?.isFinishing == true)
                            return@executeWithLifecycle
                        val isChatWordWhiteListed = ChatMessageManager.getInstance(manager.context).isChatWordWhiteListed(
                            UserSession.getUserId()
                        ) //是否在白名单

                        Logger.debug("AutoResponseAttentionHolder", "user isInWhite == $isChatWordWhiteListed")
                        // The decision and its messages run as a separate task. A sensitive word
                        // blocks saving only for users who are not on the chat whitelist.
                        TaskExecutor.getInstance().execute {
                            if (issensitiveWord && !isChatWordWhiteListed) {
                                dc.showToastShort(R.string.edit_sensitive)
                            } else {
                                // With images, values that do not start with "http" are local
                                // scaled files that need upload, and the rest are CDN URLs already
                                // stored.
                                if ((imagePathList?.size ?: 0) > 0) {
                                    var localList = mutableListOf<String>()
                                    var cdnUrlList = mutableListOf<String>()
                                    imagePathList?.values?.forEach {
                                        if (!it.startsWith("http")) {
                                            localList.add(it)
                                        } else {
                                            cdnUrlList.add(it)
                                        }
                                    }
                                    // Any local file sends the whole save through UPLOAD_IMAGE,
                                    // with key 0 holding the local paths and key 1 the CDN URLs
                                    // (only when there are some). Text and reply time are not part
                                    // of this message. Example: two local images and one CDN image
                                    // give {0: [a, b], 1: [c]}.
                                    if (localList.size > 0) {
                                        val total = HashMap<Int, List<String>>()
                                        total[0] = localList
                                        if (cdnUrlList.size > 0) {
                                            total[1] = cdnUrlList
                                        }
                                        manager.sendMessage(
                                            manager.obtainMessage(
                                                AutoResponseModifyEngine.UPLOAD_IMAGE,
                                                total
                                            )
                                        )
                                    } else {
                                        //已经全部是云端的图片
                                        if (switchType == AutoResponseConstant.SWITCHTYPE_GIFT) {
                                            // The gift variant also posts message 10014, with arg1
                                            // 1 when the switch is checked and 0 otherwise, and
                                            // arg2 1, before the update.
                                            manager.sendMessage(
                                                manager.obtainMessage(
                                                    10014,
                                                    if (autoResponseSwitch?.isChecked == true) 1 else 0,
                                                    1
                                                )
                                            )
                                        }
                                        // When every image is remote, a single update carries the
                                        // URLs, the raw text and the reply time in seconds, which
                                        // stays -1 unless setData or the picker set it.
                                        manager.sendMessage(
                                            manager.obtainMessage(
                                                AutoResponseModifyEngine.REQUEST_UPDATE,
                                                FollowReplayUpdate.Request.newBuilder()
                                                    .addAllCdnUrl(cdnUrlList)
                                                    .setContent(getContent())
                                                    .setReplyTime(setAutoResponseTime)
                                                    .build()
                                            )
                                        )
                                    }
                                } else {
                                    //这里提交表单，和修改了开关状态的保存
                                    if (switchType == AutoResponseConstant.SWITCHTYPE_GIFT) {
                                        // Text-only gift saves post the same switch message as the
                                        // remote-image case.
                                        manager.sendMessage(
                                            manager.obtainMessage(
                                                10014,
                                                if (autoResponseSwitch?.isChecked == true) 1 else 0,
                                                1
                                            )
                                        )
                                    }
                                    // Room-entry saves store the text as roomWelcomedWord through
                                    // ProfileSet.
                                    if (switchType == AutoResponseConstant.SWITCHTYPE_ENTER) {
                                        //这里就是要提交设置进房间提示语的功能了
                                        manager.sendMessage(
                                            manager.obtainMessage(
                                                AutoResponseModifyEngine.REQUEST_SET_WELCOME,
                                                ProfileSet.Request.newBuilder().setRoomWelcomedWord(getContent()).build()
                                            )
                                        )
                                    }
                                    // Every type other than hi-auto and room-entry also sends the
                                    // text-only FollowReplayUpdate.
                                    if (switchType == AutoResponseConstant.SWITCHTYPE_HI_AUTO) {
                                        // The greeting text is stored as anchorGreetWords through
                                        // ProfileSet.
                                        manager.sendMessage(
                                                manager.obtainMessage(
                                                        AutoResponseModifyEngine.RESPONSE_SET_HI_AUTO,
                                                        ProfileSet.Request.newBuilder().setAnchorGreetWords(getContent()).build()
                                                )
                                        )
                                    } else if (switchType != AutoResponseConstant.SWITCHTYPE_ENTER) {
                                        //只有文字的设置
                                        manager.sendMessage(
                                                manager.obtainMessage(
                                                        AutoResponseModifyEngine.REQUEST_UPDATE,
                                                        FollowReplayUpdate.Request.newBuilder()
                                                                .setContent(getContent())
                                                                .setReplyTime(setAutoResponseTime)
                                                                .build()
                                                )
                                        )
                                    }

                                }

                            }
                        }
                    })
            }
        }
    }

    /**
     * Opens the media selector for non-GIF images, limited to the free slots: with one image
     * already chosen, up to 2 more can be picked. Results can come back through the selected
     * listener into getPathFromAlbumString, or through onActivityResult with REQUEST_CODE_ALBUM.
     */
    fun selectFromAlbum() {
        var vx =
            MediaSelector.from(manager.getContext())
                .choose(MimeType.ofImage().filter { it != MimeType.GIF }.toSet(), true, false)
                .theme(R.style.MediaSelector_Theme)
                .addFilter(object : MimeTypeFilter {
                    // Rejects videos shorter than 3000 ms and any item whose content-URI path is
                    // already a key in imagePathList. Returning null accepts the item.
                    override fun filter(context: Context, item: Item): IncapableCause? {
                        return if (item.isVideo() && item.duration < 3000) {
                            IncapableCause(manager.getString(R.string.video_too_short))
                        } else {
                            var path = item.getContentUri(context).path
                            if (!TextUtils.isEmpty(path) && imagePathList?.containsKey(path) == true) {
                                //如果要删掉之前选中过的东西，这里就要修改
                                return IncapableCause(manager.getString(R.string.image_had_selected))
                            }
                            return null
                        }
                    }

                    // The filter applies to image types only.
                    override fun constraintTypes(): Set<MimeType> {
                        return MimeType.ofImage()
                    }

                })
                .setOnSelectedListener { pathList ->
                    if (pathList != null && pathList.isNotEmpty()) {
                        // A non-empty path list goes into imagePathList through
                        // getPathFromAlbumString.
                        getPathFromAlbumString(pathList)
                    }
                    false
                }
                .spanCount(4)
        vx.maxSelectable(3 - (imagePathList?.size ?: 0)).forResult(REQUEST_CODE_ALBUM)
    }

    /**
     * Redraws the three slots from imagePathList in insertion order. Every slot is first hidden
     * and the add button shown, then slot n is filled when the map has at least n entries. Entries
     * past the third are not shown. Each image's tag is set to its key, which onClicked uses for
     * removal and preview.
     */
    fun updateImageView() {
        layoutPic1?.visibility = View.GONE
        layoutPic2?.visibility = View.GONE
        layoutPic3?.visibility = View.GONE
        layoutAdd?.visibility = View.VISIBLE
        if ((imagePathList?.size ?: 0) > 0) {
            var aimg = imagePathList?.values?.elementAt(0)
            aimg?.apply {
                layoutPic1?.visibility = View.VISIBLE
                ivImage1?.tag = imagePathList?.keys?.elementAt(0)
                // Values starting with "http" load as URL strings; others are local files loaded
                // through a file Uri.
                if (aimg.startsWith("http")) {
                    ivImage1?.setImageURI(aimg)
                } else {
                    ivImage1?.setImageURI(Uri.fromFile(File(aimg)))
                }
            }
        }
        if ((imagePathList?.size ?: 0) > 1) {
            var aimg = imagePathList?.values?.elementAt(1)
            aimg?.apply {
                layoutPic2?.visibility = View.VISIBLE
                ivImage2?.tag = imagePathList?.keys?.elementAt(1)

                if (aimg.startsWith("http")) {
                    ivImage2?.setImageURI(aimg)
                } else {
                    ivImage2?.setImageURI(Uri.fromFile(File(aimg)))
                }
            }
        }
        if ((imagePathList?.size ?: 0) > 2) {
            var aimg = imagePathList?.values?.elementAt(2)
            aimg?.apply {
                ivImage3?.tag = imagePathList?.keys?.elementAt(2)
                // Only a filled third slot hides the add button, which matches the three-image cap
                // in selectFromAlbum.
                layoutAdd?.visibility = View.GONE
                layoutPic3?.visibility = View.VISIBLE
                if (aimg.startsWith("http")) {
                    ivImage3?.setImageURI(aimg)
                } else {
                    ivImage3?.setImageURI(Uri.fromFile(File(aimg)))
                }
            }
        }

    }

    /**
     * Returns the raw, untrimmed text, which every save request carries.
     */
    fun getContent(): String {
        return editAutoResponse?.text.toString()
    }

    /**
     * Fills the gift or follow-reply form from a FollowReplayInfo response. The watcher is
     * detached while the text is set, so neither the line and length cuts nor checkIsSave run for
     * it, and the save button keeps its current enabled state.
     */
    fun setData(response: FollowReplayInfo.Response) {
        this.setAutoResponseTime = response.replyTime
        // A negative replyTime means no interval is set and shows the unset tip; otherwise the
        // time is shown in minutes, for example 300 seconds as 5.
        if (setAutoResponseTime < 0) {
            tvUnSetAutoResponse?.apply {
                text = manager.getContext()?.getString(R.string.un_set_auto_response_time_tips)
            }
        } else {
            tvUnSetAutoResponse?.apply {
                text = StringFormatter.format(manager.getContext()?.getString(R.string.minute_desc), setAutoResponseTime/60)
            }
        }
        this.replayInfo = response
        editAutoResponse?.removeTextChangedListener(textWatcher)
        //设置礼物回复内容
        if (switchType == AutoResponseConstant.SWITCHTYPE_GIFT) {
            // Empty gift content is replaced with a random canned text. If refreshArray is still
            // empty, the exception is logged and the field keeps its previous text.
            if (TextUtils.isEmpty(response.content) == true) {
                try {
                    editAutoResponse?.setText(
                        refreshArray[Random.nextInt(
                            0,
                            refreshArray.size
                        )]
                    )
                } catch (e: Exception) {
                    Logger.warn(e.toString())
                }
            } else {
                editAutoResponse?.setText(response.content)

            }
        } else {
            editAutoResponse?.setText(response.content)
        }
        editAutoResponse?.setSelection(editAutoResponse?.text.toString().length)
        editAutoResponse?.addTextChangedListener(textWatcher)
        // The counter's limit matches the watcher: 140 for room entry and 300 otherwise.
        if (switchType == AutoResponseConstant.SWITCHTYPE_ENTER) {
            tvAvalaiable?.text = "${editAutoResponse?.text?.toString()?.trim()?.length ?: 0}/140"
        } else {
            tvAvalaiable?.text = "${editAutoResponse?.text?.toString()?.trim()?.length ?: 0}/300"
        }
        // Remote image URLs go in as both key and value, so save counts them as CDN URLs. Entries
        // that do not start with "http" are dropped. Existing entries are kept, and the same URL
        // arriving again overwrites its entry instead of adding one.
        if ((response.cdnUrlList?.size ?: 0) > 0) {
            for (s: String in response.cdnUrlList) {
                if (s.startsWith("http")) {
                    imagePathList?.put(s, s)
                }
            }
        }
        txtSaveResponseSetting?.visibility = View.VISIBLE

        updateImageView()
    }

    /**
     * Appends the server's canned texts after any built-in ones, keeping duplicates.
     */
    fun setAutoResponeTxtList(response: FollowReplayTextList.Response) {
        refreshArray.addAll(response.contentList)
    }


    /**
     * 设置进入房间提示语
     */
    fun setEnterData(response: AddedProfileGet.Response) {
        // Fills the room-entry text from the profile. A non-empty saved word disables save until
        // the user edits it; the watcher is detached so this setText cannot enable it again. An
        // empty value keeps the default text set in initViews.
        editAutoResponse?.removeTextChangedListener(textWatcher)

        if (!TextUtils.isEmpty(response.roomWelcomedWord)) {

            editAutoResponse?.setText(response.roomWelcomedWord)
            txtSaveResponseSetting?.isEnabled = false
        }
        editAutoResponse?.setSelection(editAutoResponse?.text.toString().length)
        editAutoResponse?.addTextChangedListener(textWatcher)
        tvAvalaiable?.text = "${editAutoResponse?.text?.toString()?.trim()?.length ?: 0}/140"
        txtSaveResponseSetting?.visibility = View.VISIBLE
    }
    fun setHiAutoData(response: AddedProfileGet.Response) {
        // A saved greeting enables save right away. The counter uses 300, which matches the
        // watcher's limit for this variant.
        editAutoResponse?.removeTextChangedListener(textWatcher)

        if (!TextUtils.isEmpty(response.anchorGreetWords)) {
            editAutoResponse?.setText(response.anchorGreetWords)
            txtSaveResponseSetting?.isEnabled = true
        }
        editAutoResponse?.setSelection(editAutoResponse?.text.toString().length)
        editAutoResponse?.addTextChangedListener(textWatcher)
        tvAvalaiable?.text = "${editAutoResponse?.text?.toString()?.trim()?.length ?: 0}/300"
        txtSaveResponseSetting?.visibility = View.VISIBLE
    }
}
