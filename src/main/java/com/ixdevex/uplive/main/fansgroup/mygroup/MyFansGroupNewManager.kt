/*
 * Drives the fan-group member screen: it picks a data controller from the fragment arguments,
 * shows the spinner and issues the first member request during construction, then routes handler
 * messages by their what code into spinner and isLoading changes, controller updates, toasts or
 * more engine calls. Event-bus subscribers turn announcement and name edits into an engine request
 * followed at once by a reload. initDC runs first, so myFansGroupDC is already set before any
 * request is issued.
 */
package com.ixdevex.uplive.main.fansgroup.mygroup

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.fansgroup.FansGroupEvent
import com.ixdevex.uplive.live.fansgroup.FansGroupNameEvent
import com.ixdevex.uplive.main.fansgroup.FansGroupEngine
import com.ixdevex.uplive.main.fansgroup.announcement.FansGroupAnnouncementEvent
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansRcGroupTaskPage

import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseView
import unnamed.DataController
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

/**
 * f stays a property because initDC reads its arguments; a null fragment leaves both flags false
 * and selects MyFansGroupDefaultDC.
 */
class MyFansGroupNewManager(val f: BaseFragment?, inflater: LayoutInflater, container: ViewGroup?) : BaseView(f, inflater, container) {
    /**
     * Either MyFansGroupLiveDC or MyFansGroupDefaultDC, chosen once in initDC; the message
     * branches reach it only through safe calls.
     */
    private var myFansGroupDC: MyFansGroupNewDC? = null
    /**
     * Read from the "fromRoom" argument; it decides both the controller type and whether a reload
     * shows the spinner.
     */
    private var fromLivingRoom = false
    private var isAuthorInSelf = false
    private var fansGroupEngine: FansGroupEngine? = null

    init {
        initDC(inflater, container)
        fansGroupEngine = FansGroupEngine(this)
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this)
        // The spinner shown here is dismissed by the 10000001 and 10000003 branches.
        showloading()
        fansGroupEngine?.getFansGroupMembersNew(1)
    }

    private fun initDC(inflater: LayoutInflater, container: ViewGroup?) {
        // Null arguments or a null fragment fall through the elvis operator to false.
        fromLivingRoom = f?.arguments?.getBoolean("fromRoom") ?: false
        isAuthorInSelf = f?.arguments?.getBoolean("isAuthorInSelf") ?: false
        if (fromLivingRoom) {
            // Read only on the living-room path, because only MyFansGroupLiveDC takes this flag.
            val isFromLiveTopLabelDialog = f?.arguments?.getBoolean("isFromLiveTopLabelDialog") ?: false
            val dc = MyFansGroupLiveDC(this, inflater, container, isAuthorInSelf)
            dc.isFromLiveTopLabelDialog = isFromLiveTopLabelDialog
            myFansGroupDC = dc
        } else {
            myFansGroupDC = MyFansGroupDefaultDC(this, inflater, container)
        }
    }

    override fun getDC(): DataController? {
        return myFansGroupDC
    }

    /**
     * Each what code is handled on its own, and codes not listed are ignored.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            10000000 -> {

                // In the room only arg1 == 1 shows the spinner, so a request with arg1 2 loads
                // silently; outside the room every request shows it.
                if (fromLivingRoom) {//房间内
                    if (msg.arg1 == 1) {
                        showloading()
                    }
                } else {
                    showloading()
                }

                fansGroupEngine?.getFansGroupMembersNew(msg.arg1)
            }
            10000001 -> {
                // The spinner and isLoading are cleared before the code is checked, so a
                // non-success result stops loading but never reaches updateData.
                dismissLoading()
                myFansGroupDC?.isLoading = false
                // The unchecked cast requires obj to be a ResultResponse.Result, and it sits
                // outside the try below.
                val result = msg.obj as ResultResponse.Result
                if (result.code == ResultResponse.Code.SC_SUCCESS) {//粉丝团数据
                    // data is null when the payload is another type or unpacking throws, and
                    // updateData is still called with that null.
                    val data: FansApiGroupMemberPage.Response? = try {
                        if (result.data.`is`(FansApiGroupMemberPage.Response::class.java)) {
                            val instance = result.data.unpack(FansApiGroupMemberPage.Response::class.java)
                            // The global copy is written only after a successful unpack, before
                            // the controller receives the data.
                            LiveConfigs.fansGroupInfo = instance.groupInfo //全局保存粉丝团信息

                            instance
                        } else null
                    } catch (e: Exception) {
                        Logger6.error(e)
                        null
                    }

                    // The message's arg1 is handed to the controller together with the data.
                    myFansGroupDC?.updateData(data, msg.arg1)
                }
            }
            10000002 -> {//操作结果：成功则刷新列表，否则提示
                // obj is cast as a nullable Code, so null or any code other than the two listed
                // gives the generic error toast.
                when (msg.obj as ResultResponse.Code?) {
                    ResultResponse.Code.SC_SUCCESS -> fansGroupEngine?.getFansGroupMembersNew(1)
                    ResultResponse.Code.SC_SENSITIVE_CONTENT -> showToastShort(R.string.edit_sensitive)
                    else -> showToastShort(R.string.pk_common_error_hint)
                }
            }
            10000003 -> {//获取粉丝团数据失败
                dismissLoading()
                myFansGroupDC?.isLoading = false

                // Same cleanup as the success branch, then arg1 is handed to showNetError.
                myFansGroupDC?.showNetError(msg.arg1)
            }
            // The task branches leave the spinner and isLoading untouched, unlike the member
            // branches.
            10000010 ->
                fansGroupEngine?.getFansGroupTaskHost()
            10000011 -> {
                val data: FansRcGroupTaskPage.Response? =
                    (msg.obj as? FansRcGroupTaskPage.Response)
                myFansGroupDC?.onTaskResponse(data)
            }
            10000012 -> {
                myFansGroupDC?.onTaskResponseNet()
            }
        }
    }


    /**
     * 公告改变~
     * 在哪个线程发布,哪个线程执行
     * 请求粉丝团保存公告接口
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAnnouncementChanged(event: FansGroupAnnouncementEvent) {
        fansGroupEngine?.modifyGroupAnnouncement(event.announcement)//请求 粉丝团保存公告接口
        // Issued right after the save request without waiting for its result.
        fansGroupEngine?.getFansGroupMembersNew(-1)//重新获取更新粉丝团成员列表
    }

    /**
     * 类型为 0 时重新获取粉丝团成员列表
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRefreshData(event: FansGroupEvent) {
        // Any other event type is ignored.
        if (event.type == 0) {
            fansGroupEngine?.getFansGroupMembersNew(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onNameChanged(event: FansGroupNameEvent) {
        // Same pattern as onAnnouncementChanged: the rename and the reload with -1 are sent back
        // to back.
        fansGroupEngine?.modifyGroupName(event.name)
        fansGroupEngine?.getFansGroupMembersNew(-1)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }
}
