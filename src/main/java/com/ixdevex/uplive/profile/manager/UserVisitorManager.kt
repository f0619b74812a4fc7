/*
 * Runs the visitor list on top of BaseMemberManager. Messages request pages from UserVisitorEngine
 * and feed results, errors and end-of-data into UserVisitorDC. A clear request empties the list
 * and the visitor badge. Most membership hooks forward to the DC or do nothing. A member-button
 * click recorded by onMemberOrderSuccess makes the next onResume send message 10032 once.
 */
package com.ixdevex.uplive.profile.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.profile.dc.UserVisitorDC
import com.ixdevex.uplive.profile.engine.UserVisitorEngine
import com.ixdevex.uplive.profile.model.MallSubConfigModel
import com.ixdevex.uplive.profile.model.UserVisiterModel
import com.ixdevex.uplive.proto.UserVisitorListClear
import unnamed.BadgeCountManager
import unnamed.DataController

class UserVisitorManager(f: BaseFragment, inflater: LayoutInflater, parent: ViewGroup?) : BaseMemberManager(f, inflater, parent) {

    private val userVisitorEngine = UserVisitorEngine(this)
    private val userVisitorDC: UserVisitorDC = UserVisitorDC(this, inflater, parent)
    /**
     * Set by onMemberOrderSuccess, then read and reset by onResume.
     */
    private var hadClickMemberBtn = false

    companion object {
        /**
         * Code 105 asks the engine to clear the list, and 106 carries the clear result back.
         */
        const val REQUEST_CLEAR = 105
        const val REQUEST_CLEAR_RESULT = 106
    }

    init {
        // Only the mainDC field is assigned here, and setMainDC is not called.
        mainDC = userVisitorDC
    }

    override fun handleMessage(msg: Message) {
        // The base handler runs first, so codes it handles are processed before the ones below.
        super.handleMessage(msg)
        when (msg.what) {
            100 -> {
                // arg1 is passed to the engine as is.
                userVisitorEngine.getUserVisitor(msg.arg1)
            }
            101 -> {
                // The total count in arg2 is stored before setData, which receives the list in obj
                // and arg1.
                userVisitorDC.dataTotalCount = msg.arg2
                userVisitorDC.setData(msg.obj as List<UserVisiterModel>,msg.arg1)
            }
            10000 -> {
                userVisitorDC.showNetError()
                userVisitorDC.cancelRefreshing()
            }
            UserVisitorDC.NO_MORE_DATA -> {
                userVisitorDC.cancelRefreshing()
                userVisitorDC.hasMoreData = false
            }
            REQUEST_CLEAR -> {
                userVisitorEngine.clearUserVisitor()
            }
            REQUEST_CLEAR_RESULT -> {
                val response = msg.obj
                if (response is UserVisitorListClear.Response) {
                    // A result of 0 empties the list and clears the visitor badge. A NOPOWER
                    // reason shows a toast, and any other failure shows the network error and
                    // stops refreshing. A payload that is not a Response is ignored.
                    if (response.result == 0) {
                        userVisitorDC.setData(emptyList(),msg.arg1)
                        BadgeCountManager.clearVisitorMessages()
                    } else {
                        if ((msg.obj as UserVisitorListClear.Response).reason == UserVisitorListClear.REASON.NOPOWER) {
                            showToastShort(context.getString(R.string.member_nopower))
                        } else {
                            userVisitorDC.showNetError()
                            userVisitorDC.cancelRefreshing()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (hadClickMemberBtn) {
            // The flag is reset before sending, so message 10032 goes out once per recorded click.
            hadClickMemberBtn = false
            sendEmptyMessage(10032)
        }
    }


    override fun addMemberSuccess() {
    }

    override fun addSuccess() {
        userVisitorDC.addSuccess()
    }

    override fun deleteSuccess() {
    }

    override fun getDC(): DataController {
        return userVisitorDC
    }

    override fun onMemberBuySuccess() {
        userVisitorDC.onMemberBuySuccess()
    }

    override fun onMemberConfigSuccess(response: MutableList<MallSubConfigModel>?) {
    }

    override fun onMemberOrderSuccess(productId: String) {
        hadClickMemberBtn = true
    }

    override fun selectSubConfig(model: MallSubConfigModel?) {

    }
}
