/*
 * Shows the multi-anchor PK prepare list. It is a pull-to-refresh list of friend anchors followed
 * by recommended anchors, paged through getMultiPkFriends. requestData reloads page one and
 * rebuilds friendList in place, adding synthetic title rows by type (-1 for friends, -2 or -3 for
 * recommended). loadMore appends later pages when scrolling nears the end. The SwipeRefreshLayout
 * refreshing flag is set before the button and scroll paths start a request, and each callback
 * clears it through manager.post. Apply and invite responses reset actionStatus on matching rows,
 * and initViews must run first because it sets binding and errView.
 */
package com.ixdevex.uplive.live.multipk

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LivePkMultiPopBinding
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.utils.NetworkUtils
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.BaseLiveManager
import unnamed.EmptyStateView
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.SafeClickListener
import unnamed.StringFormatter

//多人连线准备holder
class LiveMultiPkPrepareHolder(val selectHolder: LivePkTypeSelectHolder) : LiveBaseHolder(selectHolder.manager){


    /**
     * Stays null until initViews binds it, and every access is null-safe, so view updates before
     * that are skipped.
     */
    private var binding : LivePkMultiPopBinding?=null
    private val tag = javaClass.simpleName
    /**
     * Backs the adapter directly and is mutated in place, so each change must be followed by a
     * matching notify call.
     */
    private val friendList = ArrayList<MultiPkAnchorModel>()

    private val adapter = LiveMultiPkFriendAdapter(friendList,manager,false)
    private val layoutManager = WrapContentLinearLayoutManager(manager.context)
    /**
     * One-based page index: requestData resets it, and loadMore increments it and rolls it back
     * when a page fails or comes back empty.
     */
    private var pageNum=1
    private var pageSize=20
    /**
     * True only after a page returned at least pageSize anchors (20), which means another page may
     * exist.
     */
    @Volatile
    private var canLoadMore=false

    override fun initViews(contentView: View) {
        super.initViews(contentView)
        binding= LivePkMultiPopBinding.bind(contentView)


        // Forces right-to-left text in the search box when the app language is Egyptian Arabic.
        if (AppConfig.defaultLanguage == "ar-EG"){
            binding?.editSearch?.textDirection=View.TEXT_DIRECTION_RTL
        }
        // Tapping the search area hands control to the owning selectHolder instead of searching
        // here.
        binding?.clSearch?.setOnClickListener(object :SafeClickListener(){
            override fun onClicked(v: View?) {
                selectHolder.onMultiPkSearchClicked()
            }
        })
        // The China region uses its own hint string, and other regions format search_hint with the
        // up_no string.
        binding?.editSearch?.hint =if (RegionUtils2.isChinaRegion()) manager.getString(R.string.search_china_750) else
            StringFormatter.format(manager.getString(R.string.search_hint),manager.getString(R.string.up_no))

        binding?.sfLayout?.setColorSchemeColors(manager.getColor(R.color.colorPrimaryDark))

        // Pull-to-refresh always reloads from page one.
        binding?.sfLayout?.setOnRefreshListener {
            requestData()
        }
        binding?.recyclerView?.adapter=adapter
        binding?.recyclerView?.layoutManager=layoutManager

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Sizes count title rows too: for example, with 21 rows and last visible position
                // 16, 21 - 16 = 5 triggers loadMore.
                var lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                if (canLoadMore&&CommonUtils.isListNotEmpty(friendList)){
                    if ((friendList.size - lastVisiblePosition )<=5&& binding?.sfLayout?.isRefreshing==false){
                        // Setting refreshing first makes further scroll events fail the
                        // isRefreshing==false check until the callback clears it.
                        binding?.sfLayout?.isRefreshing=true
                        loadMore()
                    }

                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState){
                    RecyclerView.SCROLL_STATE_DRAGGING->{
                        // Hides the soft keyboard as soon as the user starts dragging the list.
                        KeyboardUtils.hideSoftInput(manager.context)
                    }
                }
            }
        })

        binding?.editSearch?.hint =if (RegionUtils2.isChinaRegion()) manager.getString(R.string.search_china_750) else
            StringFormatter.format(manager.getString(R.string.search_hint),manager.getString(R.string.up_no))


        //空数据
        errView =
            EmptyStateView(
                contentView,
                manager
            )
        // errView switches the recyclerView between content, empty and error states, and its retry
        // button reruns requestData.
        errView?.setTargetView(binding?.recyclerView)
        errView?.setEmptyText(R.string.uplive_voiceroom_label_3_790)
            ?.setEmptyImage(R.mipmap.empty_anchor)
            ?.setOnRetryClickListener {
                requestData()
            }
    }

    fun onPkBtnClick(){
        Logger6.d(tag,"onPkBtnClick isRefreshing=${binding?.sfLayout?.isRefreshing}")
       // Starts the first load only when no refresh is showing.
       if (binding?.sfLayout?.isRefreshing==false){
           binding?.sfLayout?.isRefreshing = true
           requestData()
       }
    }

    private fun requestData() {
        // Resets paging before the request so the next loadMore asks for page 2.
        pageNum=1
        canLoadMore=false
        getBaseLiveManager()?.getLiveRequest()?.getMultiPkFriends(LiveConfigs.getCurrentUid(),pageNum,pageSize){

          // A null response counts as failure: the toast appears only when the network is down,
          // the error state is shown, and friendList is left as it was.
          if (it==null){
              if (!NetworkUtils.networkIsValiable) {
                  manager.showToastShort(R.string.net_error)
              }
              errView?.showError()
          }else{
              // The old row count is kept so the change can be reported as removed, inserted and
              // changed ranges instead of a full reset.
              var currentSize = friendList.size
              friendList.clear()
              var showTitle = false
              val list = it.anchorList
              if (list != null) {
                  // Paging depends only on anchorList, and recommended anchors never enable
                  // loadMore.
                  canLoadMore=list.size>=pageSize
                  showTitle= list.size>0
                  Logger6.d(tag, "requestData.response.size=" + list.size)
                  if (showTitle){
                      var model = MultiPkAnchorModel()
                      // -1: friends title item
                      model.type= -1
                      friendList.add(model)
                  }

                  friendList.addAll(list)
              }
              val recommendList = it.recommendList
              if (recommendList != null) {
                  Logger6.d(tag, "requestData.response.recommend.size=" + recommendList.size)
                  if (recommendList.size>0){
                      // -2 / -3: recommend title item, with or without friends above it
                      var oldTitle =
                          friendList.firstOrNull { model -> model.type == -2 || model.type == -3 }
                      if (oldTitle != null) {
                          friendList.remove(oldTitle)
                      }
                      var model = MultiPkAnchorModel()
                      // -2 marks a recommended title that follows the friends section, and -3
                      // marks one with no friend rows above it.
                      model.type= if (showTitle)
                          -2
                      else
                          -3
                      friendList.add(model)
                  }
                  friendList.addAll(recommendList)
              }
              // For example, going from 30 to 22 rows removes 8 rows at 22 and marks 0 to 21
              // changed, while going from 10 to 15 inserts 5 at 10 and marks 0 to 9 changed.
              if (currentSize>friendList.size){
                  adapter.notifyItemRangeRemoved(friendList.size,(currentSize-friendList.size))
              }else if (friendList.size>currentSize){
                  adapter.notifyItemRangeInserted(currentSize,(friendList.size-currentSize))
              }
              adapter.notifyItemRangeChanged(0,minOf(currentSize,friendList.size))
              if (friendList.size==0){
                  errView?.showEmpty()
              }else{
                  errView?.showContent()
              }
          }
            // Runs after both success and failure, so the refreshing spinner always stops once a
            // response arrives.
            manager.post {
                binding?.sfLayout?.isRefreshing = false
            }
        }
    }

    private fun loadMore() {
        pageNum++

        getBaseLiveManager()?.getLiveRequest()?.getMultiPkFriends(LiveConfigs.getCurrentUid(),pageNum,pageSize){

            if (it==null){
                // Rolls back the page so the next scroll retries the same page.
                pageNum--
                manager.showToastShort(R.string.net_error)
            }else{
                val list = it.anchorList
                // An empty page also rolls back pageNum, and canLoadMore stays false because 0 <
                // pageSize.
                if (list==null||list.isEmpty()){
                    pageNum--
                    canLoadMore = false
                }
                // Counts the net rows appended so the insert notification covers exactly the new
                // tail.
                var itemCount = 0

                if (list != null) {
                    itemCount+=list.size
                    canLoadMore=list.size>=pageSize
                    Logger6.d(tag, "loadMore.response.size=" + list.size)
                    friendList.addAll(list)
                }
                var needLocalNotify=false
                val recommendList = it.recommendList
                if (recommendList != null) {
                    Logger6.d(tag, "loadMore.response.recommend.size=" + recommendList.size)
                    if (recommendList.size>0){
                        var oldTitle =
                            friendList.firstOrNull { model -> model.type == -2 || model.type == -3 }
                        if (oldTitle != null) {
                            // Moving an existing recommended title removes a row from the middle
                            // of the list, so a tail insert can't describe the change and a full
                            // refresh is used.
                            friendList.remove(oldTitle)
                            itemCount -= 1
                            needLocalNotify=true
                        }
                        var model = MultiPkAnchorModel()
                        // Pages after the first always use -2 for the recommended title.
                        model.type= -2
                        friendList.add(model)
                        itemCount += 1
                    }
                    friendList.addAll(recommendList)
                    itemCount += recommendList.size
                }
                if (needLocalNotify){
                    adapter.notifyDataSetChanged()
                }else{
                    // For example, 45 rows after appending 20 gives an insert of 20 starting at
                    // 25.
                    adapter.notifyItemRangeInserted(friendList.size-itemCount,itemCount)
                }
            }

            manager.post {
                binding?.sfLayout?.isRefreshing = false
            }
        }
    }

    private fun resetActionState(id:Long) {
        // Uses the first row with a matching uid, and does nothing when no row matches.
        var obj = friendList.firstOrNull { model -> model.uid == id }
        if (obj != null) {
            obj.actionStatus= 0
        }
        if (obj != null) {
            adapter.notifyItemChanged(friendList.indexOf(obj))
        }
    }

    private fun getBaseLiveManager():BaseLiveManager?{
        // Returns null when manager is not a BaseLiveManager, in which case neither request is
        // sent.
        return manager as? BaseLiveManager
    }

    fun onApplyAccept(response: MultiPkResponse) {
        resetActionState(response.uid)
    }

    fun onApplyRefuse(response: MultiPkResponse) {
        resetActionState(response.uid)
    }

    /**
     * An accepted invite can involve several anchors, so each listed id gets its row reset.
     */
    fun onInviteAccept(response: MultiPkResponse) {
        var ids = response.getAnchorIdList()
        ids.forEach {
            resetActionState(it)
        }

    }

    fun onInviteRefuse(response: MultiPkResponse) {
        resetActionState(response.uid)
    }


    /**
     * Assigned in initViews. requestData and its retry path use it, and it stays null before
     * initViews runs.
     */
    private var errView : EmptyStateView?=null

}
