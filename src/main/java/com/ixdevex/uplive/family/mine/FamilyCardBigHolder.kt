/*
 * Fills a family card layout from a FamilyDetailModel. The constructor looks up the child views
 * and attaches click listeners, and those listeners read whichever model the latest setData call
 * stored. setData sets the border, avatar, text fields, rank, level styling and member-section
 * visibility, and posts a FamilyToolbarEvent. Which avatar to show depends on whether the current
 * user is the family's parentId and on the audit state, and UserSession remembers a rejected audit
 * image so a repeat rejection can be recognised. Each step catches its own exceptions, then logs
 * and reports them instead of throwing.
 */
package com.ixdevex.uplive.family.mine

import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.detail.FamilyLevelUtils
import com.ixdevex.uplive.family.model.FamilyAvatarCheckState
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyMenuClickEvent
import com.ixdevex.uplive.family.utils.FamilyAvatarResourceUtil
import com.ixdevex.uplive.family.widget.FamilyAvatarView
import com.ixdevex.uplive.model.event.FamilyToolbarEvent
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.UserSession

class FamilyCardBigHolder(val manager: BaseView, val view: View) {
    private var model: FamilyDetailModel? = null
    private var ivFamilyLabel: View? = null
    private var llFamilyLabel: View? = null
    private var avatar: FamilyAvatarView? = null

    private var idText: TextView? = null
    private var paiText: TextView? = null
    private var nameText: TextView? = null
    private var sloganText: TextView? = null
    private var fireText: TextView? = null
    private var memberText: TextView? = null
    private var topText: TextView? = null
    /**
     * Holds the last URI passed to setAvatar. When the pending audit image is shown, this differs
     * from familyInfo.avatar.
     */
    var realAvatar = ""
    private var menuIcon: View? = null
    private var fmFamilyBorderContainer: PPImageView? = null

    init {
        try {
            ivFamilyLabel = view.findViewById(R.id.ivFamilyLabel)
            llFamilyLabel = view.findViewById(R.id.llFamilyLabel)
            avatar = view.findViewById(R.id.family_avatar)
            idText = view.findViewById(R.id.txtId)
            paiText = view.findViewById(R.id.pai_name)
            nameText = view.findViewById(R.id.name)
            sloganText = view.findViewById(R.id.desc)
            fireText = view.findViewById(R.id.fireCountText)
            memberText = view.findViewById(R.id.memberCountText)
            topText = view.findViewById(R.id.topCountText)
            menuIcon = view.findViewById(R.id.iconMore)
            fmFamilyBorderContainer = view.findViewById(R.id.fmFamilyBorderContainer)
            // Listeners are attached before any model exists. Each handler reads model when
            // clicked and does nothing while it is still null.
            setListener()
        } catch (e: Exception) {
            Logger6.log(e)
            CrashReport.report(e)
        }
    }

    private fun initAvatar() {
        try {
            // Defaults to 0 when no model is set. It is replaced only in the repeat-rejection case
            // below.
            var state = model?.avatarStatus ?: 0
            // An empty or missing family avatar falls back to the current user's own avatar.
            var avatarUrl = if (model?.familyInfo?.avatar.isNullOrEmpty().not()) {
                model?.familyInfo?.avatar
            } else {
                UserSession.getUserAvatar()
            }
            // 只有酋长能看到预审核的头像
            if (model?.familyInfo?.parentId == UserSession.getUserId()) {
                if (model?.avatarStatus == FamilyAvatarCheckState.CHECKING.ordinal) {
                    avatarUrl = model?.auditIngAvatar
                } else if (model?.avatarStatus == FamilyAvatarCheckState.CHECK_FAILURE.ordinal) {
                    if (model?.auditIngAvatar.isNullOrEmpty().not()) {
                        // On the first failure of a given auditIngAvatar, the image is shown and
                        // stored in UserSession. When that same URL comes back failed on a later
                        // load, the family avatar stays and the state becomes CHECK_FAILURE_AGAIN.
                        // For example, "a" fails, so "a" is shown and stored; on the next load "a"
                        // matches the stored value.
                        if ((UserSession.getInvalidFamilyAvatar() == model?.auditIngAvatar)) {
                            //再次审核失败
                            state = FamilyAvatarCheckState.CHECK_FAILURE_AGAIN.ordinal
                        } else {
                            //审核失败，显示提交审核的头像并记录下来
                            avatarUrl = model?.auditIngAvatar
                            UserSession.setInvalidFamilyAvatar(model?.auditIngAvatar)
                        }
                    }
                }
            }
            // In the CHECKING branch avatarUrl becomes null if auditIngAvatar is null, so this
            // falls back to the user's avatar.
            setAvatar(avatarUrl ?: UserSession.getUserAvatar(), state)
        } catch (e: Exception) {
            Logger6.log(e)
            CrashReport.report(e)
        }

    }

    /**
     * 跳转家族酋长个人主页
     */
    internal fun jumpProfiler() {
        try {
            model?.familyInfo?.let {
                // The suffix is appended to the family avatar, while the profile that opens is
                // parentId's.
                val avatarUrl = ImageUrlUtils.appendSuffix(it.avatar, "_300_300")
                AppJumper.openProfileWithAvatar(manager.context, it.parentId, avatarUrl)
            }
        } catch (e: Exception) {
            Logger6.log(e)
            CrashReport.report(e)
        }
    }

    private fun setListener() {
        try {
            menuIcon?.setOnClickListener {
                // The menu click has no local effect; it only releases a FamilyMenuClickEvent
                // through ReferenceUtil.
                ReferenceUtil.release(FamilyMenuClickEvent())
            }

            view.findViewById<View>(R.id.memberCount)?.setOnClickListener {
                model?.familyInfo?.let {
                    AppJumper.openFamilyMembers(manager.context, it)
                }
            }

            view.findViewById<View>(R.id.fireCount)?.setOnClickListener {
                model?.familyInfo?.let {
                    AppJumper.openFamilyMemberRank(manager.context, it.familyId, it.name, it.countryCode, true)
                }
            }
            view.findViewById<View>(R.id.topCount)?.setOnClickListener {
                model?.familyInfo?.let {
                    AppJumper.openOldFamilyRank(manager.context, it.countryCode, true)
                }
            }

        } catch (e: Exception) {
            Logger6.log(e)
            CrashReport.report(e)
        }
    }


    fun setAvatar(uri: String, state: Int) {
        // The state goes through FamilyAvatarView's class-level updateAvatarState, not through the
        // bound avatar instance.
        FamilyAvatarView.updateAvatarState(state)
        realAvatar = uri
        avatar?.setAvatar(uri)
    }

    /**
     * 设置数据
     */
    fun setData(model: FamilyDetailModel) {
        try {
            this.model = model
            //是否是酋长
            val isChieftain = (model.familyInfo != null && model.familyInfo?.parentId == UserSession.getUserId())
            //设置家族装扮
            fmFamilyBorderContainer?.setAutoPlayUrl(FamilyAvatarResourceUtil.getFamilyBorderResource(model.familyLevelInfo?.level ?: 1))
            avatar?.bindManager(manager, isChieftain, 1, object : FamilyAvatarView.AvatarClickListener {
                override fun onClick(state: Int): Boolean {
                    // A non-chieftain always opens the profile. A chieftain opens the family edit
                    // screen only when the clicked state is CHECK_FAILURE, and opens the profile
                    // otherwise.
                    if (!isChieftain) {
                        jumpProfiler()
                    } else if (isChieftain) {
                        if (state == FamilyAvatarCheckState.CHECK_FAILURE.ordinal) {
                            AppJumper.openFamilyEdit(manager.context, model)
                        } else {
                            jumpProfiler()
                        }
                    }
                    return true
                }
            })
            // initAvatar runs only when the avatar view exists in this layout.
            if (avatar != null) {
                initAvatar()
            }
            model.familyInfo?.notice?.let {
                setDesc(it)
            }
            model.familyInfo?.name?.let {
                setName(it)
            }
            model.familyInfo?.pai?.let {
                setPai(it)
            }
            model.familyInfo?.let {
                setID(it.familyId.toString())
            }
            model.familyInfo?.let {
                setMemberCount(it.memberNumber)
            }

            //如果是我的家族 取我的家族的点数
            val fireCount: Number? = when (model.familyInfo?.familyId == UserConfigs.getFamilyId()) {
                true -> model.familyInfo?.point
                false -> model.familyRank?.point
            }
            if (fireCount != null) {
                setFireCount(PPI18nUtils.getI18nApi().numberSeparatorFormat(fireCount.toLong()))
            }
            //家族排名
            model.familyRank.let {
                it?.rankNo?.let { r ->
                    if (r > 0) {
                        topText?.text = r.toString()
                    }
                }
            }

            model.familyInfo?.let {
                ReferenceUtil.release(FamilyToolbarEvent(it))
            }

            //设置卡片样式及图标
            val familyLabelUtils = FamilyLevelUtils.getInstance()

            llFamilyLabel?.let {
                familyLabelUtils.setCardStyle(it, model.familyLevelInfo?.level ?: 1)
            }
            ivFamilyLabel?.let {
                familyLabelUtils.setFamilyIcon(it, model.familyLevelInfo?.level ?: 1)
            }
            // The statistic is saved only when consumeFlag returns true for "family_home".
            if (UserConfigs.consumeFlag("family_home"))
                ClientStatisticsReporter.saveStatistics("family_home")

            try {
                // For familyStatus 1 or 2, the member section in the manager's main view is
                // hidden. Nothing here makes it visible again, so it stays hidden for later
                // models. A failure here is caught on its own.
                if (model.familyStatus == 2 || model.familyStatus == 1) {
                    manager.mainDC.getView().findViewById<View?>(R.id.llFamilyMember)?.visibility = View.GONE
                }
            } catch (e: Exception) {
                Logger6.log(e)
                CrashReport.report(e)
            }

        } catch (e: Exception) {
            Logger6.log(e)
            CrashReport.report(e)
        }
    }

    fun getAvatar(): String? {
        return avatar?.getAvatarUrl()
    }

    fun hideMenu() {
        menuIcon?.visibility = View.GONE
    }

    fun setDesc(desc: String) {
        sloganText?.let {
            val format = manager.getString(R.string.notice_tip)
            // The notice_tip resource is used as a format string with the notice as its argument.
            it.text = String.format(format, desc)
        }
    }

    fun setFireCount(fireCount: String) {
        fireText?.text = fireCount
    }

    fun setID(id: String) {
        // The prefix uses a full-width colon.
        idText?.text = "ID：$id"
    }

    fun setMemberCount(memberCount: Long) {
        memberText?.text = memberCount.toString()
    }

    fun setName(name: String) {
        nameText?.text = name
    }

    fun setPai(paiName: String) {
        paiText?.text = paiName
    }
}
