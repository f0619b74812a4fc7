/*
 * Turns a LiveListModel's buttonList into game filter labels, led by a button of type -1 and value
 * "-1" named from video_list_title. Tapping a label stores its type, value and index in the shared
 * labelSelect and posts message 10108 with the button. A label shows as selected only while
 * labelSelect.isGame() holds and both its type and value match.
 */
package com.ixdevex.uplive.main.game

import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.discover.BaseLiveListLabelListHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.FeedHotList
import unnamed.BaseView
import unnamed.LabelSelectEvent

class GameLiveListLabelListHolder(baseView: BaseView?, view: View?, labelSelect: LabelSelectEvent?) :
    BaseLiveListLabelListHolder<FeedHotList.Button>(baseView, view, labelSelect) {
    override fun filter(data: Any?) {
        if (data !is FeedHotList.Button) {
            return
        }
        labelSelect.setLabel("")
        labelSelect.setType(data.type)
        labelSelect.setLabel(data.value)
        // Saves the old position before replacing it; an absent button and null models both give
        // -1.
        labelSelect.setPrePosition(labelSelect.position)
        labelSelect.setPosition(models?.indexOf(data) ?: -1)

        manager.sendMessage(manager.obtainMessage(10108, data))
    }

    override fun getData(model: LiveListModel?): MutableList<FeedHotList.Button> {
        val buttonList = model?.buttonList?.toMutableList() ?: mutableListOf()
        buttonList.add(
            0,
            FeedHotList.Button.newBuilder().setType(-1).setValue("-1")
                .setName(manager.getString(R.string.video_list_title)).build()
        )
        return buttonList
    }

    override fun getLabelName(button: FeedHotList.Button?): String {
        return button?.name ?: ""
    }

    override fun isLabelSelect(data: FeedHotList.Button): Boolean {
        return labelSelect.isGame()
                && labelSelect.type == data.type && labelSelect.label == data.value
    }
}
