/*
 * Edits either the room title or its announcement, driven by a LiveRoomProfileEditModel passed in
 * the intent under "editModel". editType picks the toolbar title, editContent fills the field, and
 * wordLimitNum caps the input and feeds the "current/limit" counter. Confirm writes the text back
 * into the model, posts it through EventBus only when it isn't empty, and then closes the screen;
 * the back arrow closes it without posting. Without the extra, no title, prefilled text, counter
 * or confirm handler is set up.
 */
package com.ixdevex.uplive.live.dc.holder.multi

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.ActivityLivePermanentInfoEditBinding
import com.ixdevex.uplive.live.model.LiveRoomProfileEditModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils

import unnamed.EventBusUtils

/**
 * Description: 编辑标题 和 公告
 */
class LiveRoomProfileEditActivity : BaseUpActivity() {

    /**
     * Assigned in onCreate before initContentView, which reads it.
     */
    lateinit var binding: ActivityLivePermanentInfoEditBinding
    private var editModel: LiveRoomProfileEditModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLivePermanentInfoEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initContentView()
    }

    private fun initContentView() {
        if (intent != null && intent.hasExtra("editModel")) {
            editModel = intent.getParcelableExtra<LiveRoomProfileEditModel>("editModel")
        }
        val upToolBar = UpToolBar(binding.root, this, false)
        upToolBar.setRightText(R.string.confirm)
        upToolBar.initNavigation()
        upToolBar.setNavigationOnClickListener(View.OnClickListener {
            closeActivity()
        })
        // The title, prefilled text, counter, confirm action and input limit are all set up only
        // when a model was passed.
        editModel?.let { model ->
            //设置标题
            if (model.editType == 0) {
                // editType 0 edits the room title and 1 edits the announcement; any other value
                // leaves the toolbar title unset.
                upToolBar.setTitleTextRes(R.string.live_room_title)
            } else if (model.editType == 1) {
                upToolBar.setTitleTextRes(R.string.room_broadcast_title)
            }
            //初始数据
            var curWordCount = 0
            if (!TextUtils.isEmpty(model.editContent)) {
                model.editContent?.let {
                    curWordCount = it.length
                    binding.roomInfoEditContentEt.setText(model.editContent)
                    // Puts the cursor at the end of the prefilled text.
                    binding.roomInfoEditContentEt.setSelection(curWordCount)
                }
            }
            //设置限制字符
            binding.roomInfoEditLimitTv.text = "${curWordCount}/${model.wordLimitNum}"
            //点击确认
            upToolBar.getRightView().setOnClickListener(View.OnClickListener {
                // The same model object is changed in place and then posted.
                model.editContent = binding.roomInfoEditContentEt.text.toString()
                // Empty text posts nothing but still closes the screen, so clearing the field here
                // never sends an empty value.
                if (!TextUtils.isEmpty(model.editContent)) {
                    EventBusUtils.post(model)
                }
                closeActivity()
            })
            //监听字符
            binding.roomInfoEditContentEt.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let { edit ->
                        curWordCount = CommonUtils.limitEditTextWidth(binding.roomInfoEditContentEt, edit, model.wordLimitNum)
                        binding.roomInfoEditLimitTv.text = "${curWordCount}/${model.wordLimitNum}"
                    }
                }
            })
        }


    }

    override fun getPaddingView(): View {
        return binding.root
    }

    private fun closeActivity() {
        // Hides the keyboard before leaving so it doesn't stay open over the previous screen.
        KeyboardUtils.hideSoftInput(this@LiveRoomProfileEditActivity)
        onBackPressed()
    }

}
