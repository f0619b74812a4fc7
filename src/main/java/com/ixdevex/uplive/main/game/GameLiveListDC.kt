/*
 * Drives a two-column list of live rooms filtered by game. The full result stays in allListModels,
 * while listModels, which the adapter shows, is rebuilt from headers plus all items or only
 * matching ones. Rows of view type 16 (empty) and 17 (network error) stand in when nothing can be
 * shown. setCacheLiveListModels copies the visible live rows into LiveConfigs.liveListB.
 */
package com.ixdevex.uplive.main.game

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.livelist.LiveListBaseNewDC
import com.ixdevex.uplive.main.livelistnew.buildLiveList
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.FeedHotList
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6

class GameLiveListDC(manager: BaseView, inflater: LayoutInflater, viewGroup: ViewGroup?) : LiveListBaseNewDC(manager, inflater, viewGroup) {
    private var gameFilterModel: FeedHotList.Button? = null

    override fun addEmptyView() {
        val recommendLiveListModel = buildLiveList()
        recommendLiveListModel.viewType = 16
        listModels.add(recommendLiveListModel)
    }

    override fun initViews() {
        // Set before super.initViews() so the base setup sees span count 2 and the left padding;
        // the label selector then starts on type -1, the value showLiveListFilter treats as no
        // game filter.
        currentIndex = -1
        setSpanCount(2)
        setPadding(getDimensionPixelSize(R.dimen.five_dp), 0, 0, 0)
        super.initViews()
        setToolBar()
        toolBar.setTitleTextRes(R.string.competition_live_list)
        labelSelect.setToolBarShown(true)
        labelSelect.setGame(true)
        labelSelect.setType(-1)
        labelSelect.setLabel("-1")
    }

    //筛选所属游戏
    fun showLiveListFilter(gameFilterModel: FeedHotList.Button) {
        dismissLiveLabelPop()
        this.gameFilterModel = gameFilterModel
        labelSelect.setType(gameFilterModel.type)
        // Both backing lists are created on demand so the filtering below can read allListModels
        // before any data has arrived.
        if (allPageListModels == null) {
            allPageListModels = ArrayList()
        }
        if (allListModels == null) {
            allListModels = ArrayList()
        }
        adapter?.notifyDataSetChanged()

        holder?.refreshFilterSelection()

        // Type -1 shows every item; any other type keeps only items whose gameType equals the
        // button's value, so value 5 keeps rows tagged 5. Headers stay on top in both cases, and
        // an empty result shows the empty row.
        if (gameFilterModel.type == -1) {
            listModels.clear()
            if (CommonUtils.isListNotEmpty(headerListModels)) {
                listModels.addAll(headerListModels)
            }
            if (allListModels.isEmpty()) {
                addEmptyView()
            } else {
                listModels.addAll(allListModels)
            }
            adapter.notifyDataSetChanged()
        } else {
            val tempList: MutableList<LiveListModel> = ArrayList()
            for (i in allListModels.indices) {
                val model = allListModels[i]
                if (allListModels[i].gameType == gameFilterModel.value) {
                    tempList.add(model)
                }
            }
            listModels.clear()
            if (headerListModels != null) {
                if (headerListModels.isNotEmpty()) {
                    listModels.addAll(headerListModels)
                }
            }
            if (tempList.isEmpty()) {
                addEmptyView()
            } else {
                listModels.addAll(tempList)
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun showNetError() {
        // A failure while content is shown only toasts and keeps the list. The list is replaced by
        // a single error row only when it is empty or already ends with one.
        if (listModels.isNotEmpty()) {
            if (listModels[listModels.size - 1].viewType != 17) {
                showToastShort(R.string.net_error)
                return
            }
        }
        val errorListModel = buildLiveList()
        errorListModel.viewType = 17
        listModels.clear()
        listModels.add(errorListModel)
        adapter.notifyDataSetChanged()
    }

    override fun getSpan(type: Int): Int {
        // With span count 2, live rows take one column so two sit side by side, and every other
        // row fills the width.
        return if (type == getLiveViewType()) 1 else 2
    }

    override fun getLiveViewType(): Int {
        return 23
    }

    override fun needShowBackTop(): Boolean {
        return false
    }

    override fun getDividerResId(): Int {
        return R.dimen.five_dp
    }

    override fun setCacheLiveListModels(): Int {
        try {
            if(LiveConfigs.liveListB==null)
                LiveConfigs.liveListB = ArrayList()
            else
                LiveConfigs.liveListB.clear()

            // 第一个直播项的位置，找不到时为最后一项
            var index = 0
            val preIndex=listModels.size
            // Finds the first live row (type 23). If there is none, the loop ends on the last
            // index, so [16, 23, 23] copies two rows and returns 1, while three rows with no live
            // row copy only the last. An empty list copies nothing and returns 0.
            for (i in listModels.indices)
            {
                index = i
                if(listModels[i].viewType==23)
                    break
            }
            //添加到LiveConfigs
            LiveConfigs.liveListB.addAll(listModels.subList(index,preIndex))
            return index
        } catch (e: Exception) {
            Logger6.error(e)
            return 0
        }
    }

    override fun loadMore(): Boolean {
        return false
    }

    override fun getLiveType():String{
        return "e_explore_game_click"
    }
}
