/*
 * Binds the family member strip: initView attaches a six-column avatar grid to the RecyclerView
 * found in view. showMember fills that grid and the member count label from a FamilyDetailModel,
 * and routes taps through processClick to one of two AppJumper screens. initView must run before
 * showMember, because showMember reaches the list and adapter only through the fields that
 * initView sets.
 */
package com.ixdevex.uplive.family.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.group.list.groupavatar.MemberDetailGroupAdapter
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager

import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6

class FamilyMemberHolder(var view: View?, var manager: BaseView) {

    private var memberDetailRv: RecyclerView? = null
    private var groupAvatarAdapter: MemberDetailGroupAdapter? = null

    fun initView() {
        try {
            // The null check makes repeated calls keep the first RecyclerView and adapter instead
            // of building new ones.
            if (memberDetailRv == null) {
                memberDetailRv = view?.findViewById(R.id.memberDetailRv) as RecyclerView?
                memberDetailRv?.layoutManager = WrapContentGridLayoutManager(manager.context, 6)
                groupAvatarAdapter = MemberDetailGroupAdapter(manager)
                memberDetailRv?.adapter = groupAvatarAdapter
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    fun processClick(model: FamilyDetailModel?) {
        try {
            model?.familyInfo?.run {
                // When isNewApply equals 1 the apply list opens; any other value opens the member
                // list. Both calls receive familyInfo, the receiver of run, and nothing happens
                // when model or familyInfo is null.
                if (model.isNewApply == 1) {
                    AppJumper.openFamilyApplyList(manager.context, this)
                } else {
                    AppJumper.openFamilyMembers(manager.context, this)
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    fun showMember(model: FamilyDetailModel?) {
        try {
            val list = model?.avatars;
            // The grid is shown only when avatars has entries; otherwise it is set to GONE so it
            // takes no space.
            if (CommonUtils.isListNotEmpty(list)) {
                memberDetailRv?.visibility = View.VISIBLE
                groupAvatarAdapter?.setData(model)
            } else {
                Logger6.logMessage("家族成员头像空")
                memberDetailRv?.visibility = View.GONE
            }

            model?.familyInfo?.run {
                // A limit of zero or less drops the denominator: memberNumber 12 with limit 50
                // gives "(12/50)", and with limit 0 gives "(12)".
                val limit = model.memberNumberLimit
                var n = ""
                if (limit > 0) {
                    n = "/" + model.memberNumberLimit
                }
                view?.findViewById<TextView>(R.id.memberDetailText)?.text = "(" + memberNumber + n + ")"
            }

            view?.findViewById<View>(R.id.memberDetail)?.setOnClickListener {
                processClick(model)
            }

            view?.findViewById<RecyclerView>(R.id.memberDetailRv)?.setOnClickListener{
                processClick(model)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }
}
